/*
 * Three nested levels, province, city and area, each carry a name, and the lists link one level to
 * the next. A picker walks getCityList and then getAreaList, so either list can be null if never
 * set and needs a check before indexing.
 */
package com.yd.rypyc.model;

import java.util.List;

/**
 * One province of assets/province.json with its cities and their areas, for the address picker.
 */
public class AddressBean {

    private String name;
    /**
     * The lists are stored and handed out as given, with no copy, so changes made through a
     * getter's result show up in this object.
     */
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * One city and its areas.
     */
    public static class CityListBean {
        private String name;
        private List<AreaListBean> areaList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

        /**
         * One area (district or county).
         */
        public static class AreaListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

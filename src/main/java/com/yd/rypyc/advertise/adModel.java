package com.yd.rypyc.advertise;

/**
 * One ad slot setting from the server: the slot's type (the key the app stores it under, such as
 * "my_banner_ad") and the ad network's code id for it.
 */
public class adModel {
    private String adType;
    private String codeId;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}

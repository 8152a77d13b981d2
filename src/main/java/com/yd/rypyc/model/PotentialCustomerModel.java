/*
 * Groups the option lists for a customer form: grade and role as plain strings, sources as id and
 * title pairs in SourceBean, and schools as SchoolModel objects. The class only stores and returns
 * these lists.
 */
package com.yd.rypyc.model;

import java.util.List;

/**
 * Student/getConfig: the choices offered when a customer is added or edited.
 */
public class PotentialCustomerModel {

    private List<String> grade;
    private List<String> role;
    /**
     * Each source keeps an int id next to its title, so the id of a chosen entry is at hand
     * together with the text shown for it.
     */
    private List<SourceBean> source;
    /**
     * Each getter returns the held list itself, and each list is null until its setter is called.
     */
    private List<SchoolModel> school_list;

    public List<String> getGrade() {
        return grade;
    }

    public void setGrade(List<String> grade) {
        this.grade = grade;
    }

    public List<String> getRole() {
        return role;
    }

    public void setRole(List<String> role) {
        this.role = role;
    }

    public List<SourceBean> getSource() {
        return source;
    }

    public void setSource(List<SourceBean> source) {
        this.source = source;
    }

    public List<SchoolModel> getSchool_list() {
        return school_list;
    }

    public void setSchool_list(List<SchoolModel> school_list) {
        this.school_list = school_list;
    }

    /**
     * One customer source (channel).
     */
    public static class SourceBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

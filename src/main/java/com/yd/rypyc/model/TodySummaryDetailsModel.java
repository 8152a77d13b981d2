/*
 * Holds a student's summary for one day as a tree. The top level has attendance and performance
 * fields, a list of HabitListBean entries that each pair a habit with a score, and a list of
 * SubjectBean entries. Each SubjectBean has its own text fields and its own list of DataBean
 * homework items. Every level is a plain bean with getter and setter pairs and no checks, so a
 * list reads null until it is set, and the getters and setters hand over the list object itself
 * rather than a copy.
 */
package com.yd.rypyc.model;

import java.util.List;

/**
 * Teacher/getTodySummary and Teacher/getSummaryInfo: the daily summary of a student.
 */
public class TodySummaryDetailsModel {

    private int id;
    /**
     * Kept as a string; no date parsing or checking happens here.
     */
    private String today;
    /**
     * Sign-in and sign-out times are stored as the text given, and either may be null.
     */
    private String sign_in;
    private String sign_out;
    private String habit_performance;
    private String attention_performance;
    /**
     * A plain int with no range check; it reads 0 when unset.
     */
    private int attention_score;
    /**
     * Null until set; the setter keeps the caller's list object, so later changes to that list
     * show up here.
     */
    private List<HabitListBean> habit_list;
    private List<SubjectBean> subject;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getSign_in() {
        return sign_in;
    }

    public void setSign_in(String sign_in) {
        this.sign_in = sign_in;
    }

    public String getSign_out() {
        return sign_out;
    }

    public void setSign_out(String sign_out) {
        this.sign_out = sign_out;
    }

    public String getHabit_performance() {
        return habit_performance;
    }

    public void setHabit_performance(String habit_performance) {
        this.habit_performance = habit_performance;
    }

    public String getAttention_performance() {
        return attention_performance;
    }

    public void setAttention_performance(String attention_performance) {
        this.attention_performance = attention_performance;
    }

    public int getAttention_score() {
        return attention_score;
    }

    public void setAttention_score(int attention_score) {
        this.attention_score = attention_score;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object.
     */
    public List<HabitListBean> getHabit_list() {
        return habit_list;
    }

    public void setHabit_list(List<HabitListBean> habit_list) {
        this.habit_list = habit_list;
    }

    /**
     * May return null when no subject list was set; callers should check before iterating.
     */
    public List<SubjectBean> getSubject() {
        return subject;
    }

    public void setSubject(List<SubjectBean> subject) {
        this.subject = subject;
    }

    /**
     * One habit and its score, 0 = not scored yet.
     */
    public static class HabitListBean {
        private String title;
        private int score;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

    /**
     * One subject: merits, what to improve, advice and the day's homework.
     */
    public static class SubjectBean {
        private String name;
        private String merit;
        private String promote;
        private String proposal;
        /**
         * The day's homework items for this subject; null until set, and shared with whoever
         * passed it in.
         */
        private List<DataBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMerit() {
            return merit;
        }

        public void setMerit(String merit) {
            this.merit = merit;
        }

        public String getPromote() {
            return promote;
        }

        public void setPromote(String promote) {
            this.promote = promote;
        }

        public String getProposal() {
            return proposal;
        }

        public void setProposal(String proposal) {
            this.proposal = proposal;
        }

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * One homework and the teacher's comment on it.
         */
        public static class DataBean {
            private String content;
            private String comment;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }
    }
}

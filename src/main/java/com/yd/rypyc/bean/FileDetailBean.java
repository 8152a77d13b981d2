/*
 * Mutable data holder for one detail result: an outer object with code, msg, count and a nested
 * DataBean. DataBean in turn holds text and integer fields plus a list of SubjectBean name and
 * info pairs. Each field is read and written only through a plain getter and setter, with no
 * checks or conversion, so int fields read 0 and object fields read null until they are set.
 */
package com.yd.rypyc.bean;

import java.util.List;

public class FileDetailBean {

    /**
     * code and count are ints, so an unset value reads 0 and cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers reading nested fields need to check it first.
     */
    private DataBean data;
    private int count;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * A nested static class, so it can be created without an outer FileDetailBean instance.
     */
    public static class DataBean {

        /**
         * Text fields stay null when unset, and none is trimmed or validated here.
         */
        private String classroom;
        private String emotion;
        private String family;
        private String like;
        private String merit;
        private String promoted;
        /**
         * type is an int with no range check; any value set is returned unchanged.
         */
        private int type;
        private int sketch_time;
        private int sketch_count;
        private int sketch_correct_sum;
        /**
         * Unlike the sketch counts above, the rate is kept as a String, so any arithmetic on it
         * needs parsing first.
         */
        private String sketch_correct_rate;
        /**
         * These three counts are plain ints and default to 0.
         */
        private int deleting_time;
        private int missing_strokes;
        private int dislocation;
        private String attention_level;
        private String recording_span;
        private String long_term_memory;
        private String hearing;
        private String counselling_advice;
        private String careful_matter;
        private int did;
        /**
         * List of SubjectBean entries; it is null until set and may be empty.
         */
        private List<SubjectBean> subject;

        public String getClassroom() {
            return classroom;
        }

        public void setClassroom(String classroom) {
            this.classroom = classroom;
        }

        public String getEmotion() {
            return emotion;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getMerit() {
            return merit;
        }

        public void setMerit(String merit) {
            this.merit = merit;
        }

        public String getPromoted() {
            return promoted;
        }

        public void setPromoted(String promoted) {
            this.promoted = promoted;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSketch_time() {
            return sketch_time;
        }

        public void setSketch_time(int sketch_time) {
            this.sketch_time = sketch_time;
        }

        public int getSketch_count() {
            return sketch_count;
        }

        public void setSketch_count(int sketch_count) {
            this.sketch_count = sketch_count;
        }

        public int getSketch_correct_sum() {
            return sketch_correct_sum;
        }

        public void setSketch_correct_sum(int sketch_correct_sum) {
            this.sketch_correct_sum = sketch_correct_sum;
        }

        /**
         * Returns the text as stored; no formatting such as a percent sign is added or removed.
         */
        public String getSketch_correct_rate() {
            return sketch_correct_rate;
        }

        public void setSketch_correct_rate(String sketch_correct_rate) {
            this.sketch_correct_rate = sketch_correct_rate;
        }

        public int getDeleting_time() {
            return deleting_time;
        }

        public void setDeleting_time(int deleting_time) {
            this.deleting_time = deleting_time;
        }

        public int getMissing_strokes() {
            return missing_strokes;
        }

        public void setMissing_strokes(int missing_strokes) {
            this.missing_strokes = missing_strokes;
        }

        public int getDislocation() {
            return dislocation;
        }

        public void setDislocation(int dislocation) {
            this.dislocation = dislocation;
        }

        public String getAttention_level() {
            return attention_level;
        }

        public void setAttention_level(String attention_level) {
            this.attention_level = attention_level;
        }

        public String getRecording_span() {
            return recording_span;
        }

        public void setRecording_span(String recording_span) {
            this.recording_span = recording_span;
        }

        public String getLong_term_memory() {
            return long_term_memory;
        }

        public void setLong_term_memory(String long_term_memory) {
            this.long_term_memory = long_term_memory;
        }

        public String getHearing() {
            return hearing;
        }

        public void setHearing(String hearing) {
            this.hearing = hearing;
        }

        public String getCounselling_advice() {
            return counselling_advice;
        }

        public void setCounselling_advice(String counselling_advice) {
            this.counselling_advice = counselling_advice;
        }

        public String getCareful_matter() {
            return careful_matter;
        }

        public void setCareful_matter(String careful_matter) {
            this.careful_matter = careful_matter;
        }

        public int getDid() {
            return did;
        }

        public void setDid(int did) {
            this.did = did;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean.
         */
        public List<SubjectBean> getSubject() {
            return subject;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        /**
         * Static pair of name and info strings, each null until set.
         */
        public static class SubjectBean {

            private String name;
            private String info;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}

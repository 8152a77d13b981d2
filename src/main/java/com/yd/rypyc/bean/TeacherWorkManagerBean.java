package com.yd.rypyc.bean;

import java.util.List;

/**
 * Reply of Teacher/getStudentTaskInfo: a homework with the teacher's comment, images and voice.
 */
public class TeacherWorkManagerBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The homework; voice is the recording's url, image the picture urls.
     */
    public static class DataBean {
        private String title;
        private String content;
        private String comment;
        private String voice;
        private List<String> image;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getComment() {
            return comment;
        }

        public String getVoice() {
            return voice;
        }

        public List<String> getImage() {
            return image;
        }
    }
}

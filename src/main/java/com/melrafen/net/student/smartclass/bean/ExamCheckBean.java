/*
 * Result wrapper with an int state, a message and a nested ContentBean. ContentBean repeats the
 * nine question fields of ExamBean. Only ContentBean implements Serializable; the outer
 * ExamCheckBean does not. All parts are null or 0 until their setters run.
 */
package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;

public class ExamCheckBean {

    /**
     * Status code stored as-is. This class gives its values no meaning.
     */
    private int state;
    private String message;
    /**
     * Null until setContent runs, so a reader of getContent has to handle a missing value.
     */
    private ContentBean content;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so it can be built and deserialized without an outer ExamCheckBean. It
     * has the same fields as ExamBean but is a different type, so turning one into the other means
     * copying each field.
     */
    public static class ContentBean implements Serializable{
        /**
         * Fixed version id for Java serialization of ContentBean by itself.
         */
        private static final long serialVersionUID = 1L;
        /**
         * 试题I D
         */
        private String ques_id;
        /**
         * 试题URL
         */
        private String ques_url;
        /**
         * 数量
         */
        private int ques_count;
        /**
         * 选项个数
         */
        private int ques_option;
        /**
         * 试题类型（如	3：判断）
         */
        private int ques_type;
        /**
         * 持续时间
         */
        private int ques_time;
        /**
         * 用户I D
         */
        private String user_id;
        /**
         * 用户名称
         */
        private String user_name;
        /**
         * 试题描述/名称
         */
        private String ques_name;

        public int getQues_count() {
            return ques_count;
        }

        public String getQues_id() {
            return ques_id;
        }

        public String getQues_name() {
            return ques_name;
        }

        public int getQues_option() {
            return ques_option;
        }

        public int getQues_time() {
            return ques_time;
        }

        /**
         * Returns the type code, which follows QuesType: for example 2 is multiple choice and 5 is
         * subjective.
         */
        public int getQues_type() {
            return ques_type;
        }

        public String getQues_url() {
            return ques_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setQues_count(int ques_count) {
            this.ques_count = ques_count;
        }

        public void setQues_id(String ques_id) {
            this.ques_id = ques_id;
        }

        public void setQues_name(String ques_name) {
            this.ques_name = ques_name;
        }

        public void setQues_option(int ques_option) {
            this.ques_option = ques_option;
        }

        public void setQues_time(int ques_time) {
            this.ques_time = ques_time;
        }

        public void setQues_type(int ques_type) {
            this.ques_type = ques_type;
        }

        public void setQues_url(String ques_url) {
            this.ques_url = ques_url;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}

/*
 * Models a response whose result array lists homework records, one ResultBean each, holding
 * assignment, exam and paper ids, notes, stored content, title, user and several time strings.
 * Most fields are strings; only accuracy and id are int. With no @SerializedName, Gson's default
 * naming matches each JSON key to the field name exactly. Missing keys leave object fields null
 * and int fields 0.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class UserOutClassHomeWorkHisBean {

    private String msg;
    private int state;
    /**
     * One ResultBean per array element, in order; null when the key is missing, so check it before
     * looping.
     */
    private List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * accuracy is int: under Gson, 85 or "85" both give 85, but a fractional value such as
         * 85.5 cannot fit and makes the parse fail.
         */
        private int accuracy;
        private String assign_extend;
        private String assign_id;
        /**
         * class_id, exam_id, paper_id and assign_id are strings, so under Gson a JSON number 12
         * arrives as "12" and must be parsed before any numeric use.
         */
        private String class_id;
        private String create_time;
        private String exam_id;
        private int id;
        private String notes;
        private String paper_id;
        private String start_time;
        /**
         * This entry state is a String, while the response-level state is an int; the two are
         * separate fields and nothing here links them.
         */
        private String state;
        private String storage;
        /**
         * Held as one string with no parsing; any structure inside it is left to the reader.
         */
        private String submit_content;
        private String title;
        private String user_id;
        /**
         * Its accessors sit after the others, which has no effect on mapping, since Gson matches
         * by name and not by order.
         */
        private String submit_time;

        public int getAccuracy() {
            return accuracy;
        }

        public String getAssign_extend() {
            return assign_extend;
        }

        public String getAssign_id() {
            return assign_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExam_id() {
            return exam_id;
        }

        public int getId() {
            return id;
        }

        public String getNotes() {
            return notes;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getState() {
            return state;
        }

        public String getStorage() {
            return storage;
        }

        public String getSubmit_content() {
            return submit_content;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public void setAssign_extend(String assign_extend) {
            this.assign_extend = assign_extend;
        }

        public void setAssign_id(String assign_id) {
            this.assign_id = assign_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStorage(String storage) {
            this.storage = storage;
        }

        public void setSubmit_content(String submit_content) {
            this.submit_content = submit_content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSubmit_time() {
            return submit_time;
        }

        public void setSubmit_time(String submit_time) {
            this.submit_time = submit_time;
        }
    }
}

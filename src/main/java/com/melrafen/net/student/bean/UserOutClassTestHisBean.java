/*
 * Models a response whose result array holds test records, one ResultBean each, with title, style,
 * question ids, question count, error figures, state, a duration string and several ids. Ids and
 * counts mix int and String types, so callers must use the declared type of each field. Without
 * @SerializedName, Gson's default naming matches each JSON key to the field name exactly. Missing
 * keys leave object fields null and int fields 0.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class UserOutClassTestHisBean {

    private String msg;
    private int state;
    /**
     * Null rather than empty when result is missing, so check it before iterating.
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

        private String create_time;
        /**
         * error_num and error_rate are strings, so no arithmetic is done on them here; under Gson
         * a JSON number 3 arrives as "3".
         */
        private String error_num;
        private String error_rate;
        private int gra_id;
        private int id;
        /**
         * Kept as a raw string; nothing here turns it into a number or a duration.
         */
        private String lengthtime;
        /**
         * Held as one string; this class does not split it into ids or check it against
         * question_count.
         */
        private String ques_ids;
        /**
         * An int, unlike error_num, so a missing key yields 0 and a fractional JSON value fails
         * the parse under Gson.
         */
        private int question_count;
        /**
         * The entry state is a String, while the response state above is an int; they are separate
         * values.
         */
        private String state;
        private String style;
        private String sub_content;
        private int sub_id;
        private String test_id;
        private String title;
        private String user_id;
        /**
         * gra_id, sub_id and xd_id are int while test_id and user_id are strings, so the ids in
         * one entry do not share a type.
         */
        private int xd_id;

        public String getCreate_time() {
            return create_time;
        }

        public String getError_num() {
            return error_num;
        }

        public String getError_rate() {
            return error_rate;
        }

        public int getGra_id() {
            return gra_id;
        }

        public int getId() {
            return id;
        }

        public String getLengthtime() {
            return lengthtime;
        }

        public String getQues_ids() {
            return ques_ids;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public String getState() {
            return state;
        }

        public String getStyle() {
            return style;
        }

        public String getSub_content() {
            return sub_content;
        }

        public int getSub_id() {
            return sub_id;
        }

        public String getTest_id() {
            return test_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getXd_id() {
            return xd_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setError_num(String error_num) {
            this.error_num = error_num;
        }

        public void setError_rate(String error_rate) {
            this.error_rate = error_rate;
        }

        public void setGra_id(int gra_id) {
            this.gra_id = gra_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLengthtime(String lengthtime) {
            this.lengthtime = lengthtime;
        }

        public void setQues_ids(String ques_ids) {
            this.ques_ids = ques_ids;
        }

        public void setQuestion_count(int question_count) {
            this.question_count = question_count;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setSub_content(String sub_content) {
            this.sub_content = sub_content;
        }

        public void setSub_id(int sub_id) {
            this.sub_id = sub_id;
        }

        public void setTest_id(String test_id) {
            this.test_id = test_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setXd_id(int xd_id) {
            this.xd_id = xd_id;
        }
    }
}

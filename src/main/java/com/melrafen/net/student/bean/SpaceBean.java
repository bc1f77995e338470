/*
 * Binds a reply whose result is a JSON array to a List of ResultBean rows, each a flat record of
 * mostly string columns. With no @SerializedName, the Java names must be the JSON keys themselves,
 * which is why they keep underscores. getResult returns the stored list itself, not a copy, so
 * adding or removing items through it changes this bean. A reply without a "result" key leaves the
 * list null rather than empty.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class SpaceBean {

    private String msg;
    private int state;
    /**
     * The generic element type lets Gson build ResultBean objects for each array item. A JSON
     * object here instead of an array makes parsing fail.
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

        private int id;
        private String space_id;
        private String space_creater;
        private String space_name;
        private String space_type;
        private String space_brief;
        /**
         * is_auth and status are strings while is_recommend is an int. A quoted value such as "1"
         * stays text in the first two, and Gson also accepts quoted digits for the int by parsing
         * them.
         */
        private String is_auth;
        /**
         * The times are stored exactly as the JSON sends them, with no parsing, so any format
         * check or conversion falls to the caller.
         */
        private String update_time;
        private String create_time;
        private String space_avatar;
        private int is_recommend;
        private String space_bkgimg;
        private String auth_info;
        private String status;

        public int getId() {
            return id;
        }

        public String getSpace_id() {
            return space_id;
        }

        public String getSpace_creater() {
            return space_creater;
        }

        public String getSpace_name() {
            return space_name;
        }

        public String getSpace_type() {
            return space_type;
        }

        public String getSpace_brief() {
            return space_brief;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSpace_avatar() {
            return space_avatar;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public String getSpace_bkgimg() {
            return space_bkgimg;
        }

        public String getAuth_info() {
            return auth_info;
        }

        public String getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public void setSpace_creater(String space_creater) {
            this.space_creater = space_creater;
        }

        public void setSpace_name(String space_name) {
            this.space_name = space_name;
        }

        public void setSpace_type(String space_type) {
            this.space_type = space_type;
        }

        public void setSpace_brief(String space_brief) {
            this.space_brief = space_brief;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setSpace_avatar(String space_avatar) {
            this.space_avatar = space_avatar;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setSpace_bkgimg(String space_bkgimg) {
            this.space_bkgimg = space_bkgimg;
        }

        public void setAuth_info(String auth_info) {
            this.auth_info = auth_info;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

/*
 * Models a paged response: msg and state at the top, and a ResultBean that holds a total count
 * plus a lists array of ListsBean records, each with user, type and time fields and a nested son
 * array. The fields carry no @SerializedName, so under Gson's default naming each JSON key must
 * match the field name exactly, for example add_time or user_name. Missing keys leave object
 * fields null and int fields 0.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class UserHisBeanDetail {

    private String msg;
    private ResultBean result;
    private int state;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ResultBean {

        /**
         * Stored as sent and never checked against lists, so total and the size of lists can
         * differ.
         */
        private int total;
        /**
         * Null, not empty, when the lists key is missing.
         */
        private List<ListsBean> lists;

        public int getTotal() {
            return total;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            private int ac_id;
            private int ac_type;
            private String add_time;
            private String content;
            private int fclass_id;
            /**
             * A plain int, so a missing pid and a real 0 both read as 0.
             */
            private int pid;
            private int role_type;
            /**
             * user_id is a String while the other ids are int, so it must be compared as text.
             */
            private String user_id;
            private String user_name;
            /**
             * The element type is left open, so each element must be checked and cast by the
             * reader; under Gson a JSON object element arrives as a map, not as a ListsBean.
             */
            private List<?> son;

            public int getAc_id() {
                return ac_id;
            }

            public int getAc_type() {
                return ac_type;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }

            public int getFclass_id() {
                return fclass_id;
            }

            public int getPid() {
                return pid;
            }

            public int getRole_type() {
                return role_type;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public List<?> getSon() {
                return son;
            }

            public void setAc_id(int ac_id) {
                this.ac_id = ac_id;
            }

            public void setAc_type(int ac_type) {
                this.ac_type = ac_type;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFclass_id(int fclass_id) {
                this.fclass_id = fclass_id;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setRole_type(int role_type) {
                this.role_type = role_type;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setSon(List<?> son) {
                this.son = son;
            }
        }
    }
}

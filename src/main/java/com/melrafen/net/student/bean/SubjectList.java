/*
 * Binds a reply whose result is a JSON array to a List of ResultBean rows. Each row maps
 * snake_case JSON keys to camelCase fields through @SerializedName. getResult returns the stored
 * list itself, and a missing "result" key leaves it null.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectList {

    @SerializedName("msg")
    private String msg;
    @SerializedName("state")
    private int state;
    @SerializedName("result")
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
         * Only this annotation links "subject_id" to subjectId; dropping it would leave the field
         * at 0.
         */
        @SerializedName("subject_id")
        private int subjectId;
        @SerializedName("sub_type")
        private int subType;
        @SerializedName("subject_name")
        private String subjectName;
        /**
         * Only stored; Gson keeps the array in JSON order, so any sorting by listorder must be
         * done by the caller.
         */
        @SerializedName("listorder")
        private int listorder;

        public int getSubjectId() {
            return subjectId;
        }

        public int getSubType() {
            return subType;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public int getListorder() {
            return listorder;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setListorder(int listorder) {
            this.listorder = listorder;
        }
    }
}

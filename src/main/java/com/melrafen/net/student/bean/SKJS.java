/*
 * Holds a Gson-mapped response with a nested ResultBean, a teacher name, a ZhuangtaiBean, an int
 * len and an error String. Each @SerializedName binds a JSON key, such as teacher_name, to a
 * camel-case field. Renaming a Java field therefore leaves the JSON mapping intact, while changing
 * an annotation value breaks it. Keys missing from the JSON leave fields at their defaults: null
 * for objects and Strings, 0 for ints.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

public class SKJS {

    @SerializedName("result")
    private ResultBean result;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("zhuangtai")
    private ZhuangtaiBean zhuangtai;
    @SerializedName("len")
    private int len;
    /**
     * Nothing here ties error to the other fields; result and zhuangtai may each be null on their
     * own, so callers check both before reading them.
     */
    @SerializedName("error")
    private String error;

    public ResultBean getResult() {
        return result;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public ZhuangtaiBean getZhuangtai() {
        return zhuangtai;
    }

    public int getLen() {
        return len;
    }

    public String getError() {
        return error;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setZhuangtai(ZhuangtaiBean zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setError(String error) {
        this.error = error;
    }

    public static class ResultBean {

        @SerializedName("id")
        private int id;
        @SerializedName("class_id")
        private int classId;
        @SerializedName("url")
        private String url;
        @SerializedName("ip")
        private String ip;

        public int getId() {
            return id;
        }

        public int getClassId() {
            return classId;
        }

        public String getUrl() {
            return url;
        }

        public String getIp() {
            return ip;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }

    /**
     * Both this bean and ResultBean map their own class_id key; the two values are read separately
     * and never compared here.
     */
    public static class ZhuangtaiBean {

        @SerializedName("class_id")
        private int classId;
        /**
         * suo_state and tong_state are kept as raw ints, with no constants or range checks in this
         * class.
         */
        @SerializedName("suo_state")
        private int suoState;
        @SerializedName("tong_state")
        private int tongState;

        public int getClassId() {
            return classId;
        }

        public int getSuoState() {
            return suoState;
        }

        public int getTongState() {
            return tongState;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setSuoState(int suoState) {
            this.suoState = suoState;
        }

        public void setTongState(int tongState) {
            this.tongState = tongState;
        }
    }
}

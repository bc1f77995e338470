/*
 * Holds a response that Gson maps into msg, state and a list of ResultBean entries. SerializedName
 * binds the entries' snake_case JSON keys to camel-case fields. Most entry values are stored as
 * parsed. The three fields the sample shows as null are typed Object, and getCsPicture alone
 * replaces null with an empty string.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Course {

    /**
     * result : [{"cs_name":"ee","cs_brief":"eee","cs_state":3,"is_tuijian":0,"cs_addtime":"2019-08-16 11:24:12","shihe":"1111","youxiaoqi":0,"cs_price":1000,"stu_numbers":null,"cs_picture":"/rjw_school_admin/22b1fbdd7cab9f1af0a05cd4b1fc34c0","xuexiao_names":null,"course_type":"1","pre_id":2,"isover":0,"cs_xuni":null,"cs_teacher":3,"subject_id":1,"mubiao":"ccc","id":6,"press_id":1,"sec_numbers":100,"top_id":3,"labelid":null,"grade_id":7,"listorder":0,"ty_id":0}]
     * msg :
     * state : 200
     */

    @SerializedName("msg")
    private String msg;
    /**
     * An absent state key leaves 0, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("state")
    private int state;
    /**
     * Null when the result key is absent or null; callers should check before iterating.
     */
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

    /**
     * Missing keys and JSON nulls leave the int fields at 0 and the reference fields at null,
     * because Gson does not assign null to primitive fields.
     */
    public static class ResultBean {
        /**
         * cs_name : ee
         * cs_brief : eee
         * cs_state : 3
         * is_tuijian : 0
         * cs_addtime : 2019-08-16 11:24:12
         * shihe : 1111
         * youxiaoqi : 0
         * cs_price : 1000
         * stu_numbers : null
         * cs_picture : /rjw_school_admin/22b1fbdd7cab9f1af0a05cd4b1fc34c0
         * xuexiao_names : null
         * course_type : 1
         * pre_id : 2
         * isover : 0
         * cs_xuni : null
         * cs_teacher : 3
         * subject_id : 1
         * mubiao : ccc
         * id : 6
         * press_id : 1
         * sec_numbers : 100
         * top_id : 3
         * labelid : null
         * grade_id : 7
         * listorder : 0
         * ty_id : 0
         */

        @SerializedName("course_type")
        private String courseType;
        /**
         * The timestamp is kept as the raw string; nothing here parses it.
         */
        @SerializedName("cs_addtime")
        private String csAddtime;
        @SerializedName("cs_brief")
        private String csBrief;
        @SerializedName("cs_name")
        private String csName;
        /**
         * Can be null after parsing; read it through getCsPicture for an empty-string fallback.
         */
        @SerializedName("cs_picture")
        private String csPicture;
        /**
         * A whole number, stored as sent; this class applies no unit or scaling.
         */
        @SerializedName("cs_price")
        private int csPrice;
        @SerializedName("cs_state")
        private int csState;
        @SerializedName("cs_teacher")
        private int csTeacher;
        /**
         * Typed Object, so Gson fills it with whatever the JSON holds: a number becomes a Double,
         * an object a map, an array a list, and null stays null.
         */
        @SerializedName("cs_xuni")
        private Object csXuni;
        @SerializedName("grade_id")
        private int gradeId;
        @SerializedName("id")
        private int id;
        @SerializedName("is_tuijian")
        private int isTuijian;
        @SerializedName("isover")
        private int isover;
        /**
         * Same Object mapping as csXuni, so a value of 5 arrives as the Double 5.0.
         */
        @SerializedName("labelid")
        private Object labelid;
        @SerializedName("listorder")
        private int listorder;
        @SerializedName("mubiao")
        private String mubiao;
        @SerializedName("pre_id")
        private int preId;
        @SerializedName("press_id")
        private int pressId;
        @SerializedName("sec_numbers")
        private int secNumbers;
        @SerializedName("shihe")
        private String shihe;
        /**
         * Same Object mapping, so a count of 30 reads back as 30.0 and needs a cast from Double
         * before any integer use.
         */
        @SerializedName("stu_numbers")
        private Object stuNumbers;
        @SerializedName("subject_id")
        private int subjectId;
        @SerializedName("top_id")
        private int topId;
        @SerializedName("ty_id")
        private int tyId;
        @SerializedName("youxiaoqi")
        private int youxiaoqi;

        /**
         * Kept as a string because the payload quotes it, as in "1", so comparing it with an int
         * needs parsing first.
         */
        public String getCourseType() {
            return courseType;
        }

        public String getCsAddtime() {
            return csAddtime;
        }

        public String getCsBrief() {
            return csBrief;
        }

        public String getCsName() {
            return csName;
        }

        /**
         * Returns an empty string for a missing picture, so string or image code always gets a
         * non-null value. In the sample the value is a path starting with a slash, with no scheme
         * or host.
         */
        public String getCsPicture() {
            return csPicture == null ? "" : csPicture;
        }

        public int getCsPrice() {
            return csPrice;
        }

        public int getCsState() {
            return csState;
        }

        public int getCsTeacher() {
            return csTeacher;
        }

        /**
         * Returns the raw parsed object, so callers should check its runtime type before casting.
         */
        public Object getCsXuni() {
            return csXuni;
        }

        public int getGradeId() {
            return gradeId;
        }

        public int getId() {
            return id;
        }

        public int getIsTuijian() {
            return isTuijian;
        }

        public int getIsover() {
            return isover;
        }

        /**
         * Returns the raw parsed object, which is null when the key was null or absent.
         */
        public Object getLabelid() {
            return labelid;
        }

        public int getListorder() {
            return listorder;
        }

        public String getMubiao() {
            return mubiao;
        }

        public int getPreId() {
            return preId;
        }

        public int getPressId() {
            return pressId;
        }

        public int getSecNumbers() {
            return secNumbers;
        }

        public String getShihe() {
            return shihe;
        }

        public Object getStuNumbers() {
            return stuNumbers;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getTopId() {
            return topId;
        }

        public int getTyId() {
            return tyId;
        }

        public int getYouxiaoqi() {
            return youxiaoqi;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public void setCsAddtime(String csAddtime) {
            this.csAddtime = csAddtime;
        }

        public void setCsBrief(String csBrief) {
            this.csBrief = csBrief;
        }

        public void setCsName(String csName) {
            this.csName = csName;
        }

        /**
         * Stores null as given; only the getter substitutes the empty string.
         */
        public void setCsPicture(String csPicture) {
            this.csPicture = csPicture;
        }

        public void setCsPrice(int csPrice) {
            this.csPrice = csPrice;
        }

        public void setCsState(int csState) {
            this.csState = csState;
        }

        public void setCsTeacher(int csTeacher) {
            this.csTeacher = csTeacher;
        }

        public void setCsXuni(Object csXuni) {
            this.csXuni = csXuni;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsTuijian(int isTuijian) {
            this.isTuijian = isTuijian;
        }

        public void setIsover(int isover) {
            this.isover = isover;
        }

        public void setLabelid(Object labelid) {
            this.labelid = labelid;
        }

        public void setListorder(int listorder) {
            this.listorder = listorder;
        }

        public void setMubiao(String mubiao) {
            this.mubiao = mubiao;
        }

        public void setPreId(int preId) {
            this.preId = preId;
        }

        public void setPressId(int pressId) {
            this.pressId = pressId;
        }

        public void setSecNumbers(int secNumbers) {
            this.secNumbers = secNumbers;
        }

        public void setShihe(String shihe) {
            this.shihe = shihe;
        }

        /**
         * Accepts any object, so a direct call can store a type different from what parsing would
         * produce.
         */
        public void setStuNumbers(Object stuNumbers) {
            this.stuNumbers = stuNumbers;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setTopId(int topId) {
            this.topId = topId;
        }

        public void setTyId(int tyId) {
            this.tyId = tyId;
        }

        public void setYouxiaoqi(int youxiaoqi) {
            this.youxiaoqi = youxiaoqi;
        }
    }
}

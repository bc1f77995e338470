/*
 * Holds one reply envelope of a text msg, an int state and a single nested ResultBean record, with
 * every JSON key bound explicitly through Gson's @SerializedName. Gson fills the private fields
 * directly by reflection, so the getters and setters serve callers and are not needed for parsing.
 * A key missing from the JSON leaves its field at the Java default: null for strings and objects,
 * 0 for ints. Nothing here checks values or links fields, so any meaning given to state or msg is
 * decided by the code that reads them.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

public class STXQ {

    /**
     * The annotation pins the JSON key, so the Java field can be renamed without changing which
     * key it reads.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private ResultBean result;
    @SerializedName("state")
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

    /**
     * Static, so Gson can create it on its own without an enclosing STXQ instance.
     */
    public static class ResultBean {

        @SerializedName("id")
        private int id;
        @SerializedName("stem")
        private String stem;
        @SerializedName("xa")
        private String xa;
        @SerializedName("xb")
        private String xb;
        @SerializedName("xc")
        private String xc;
        @SerializedName("xd")
        private String xd;
        @SerializedName("daan")
        private String daan;
        @SerializedName("analysis")
        private String analysis;
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("typeid")
        private int typeid;
        /**
         * The JSON key is snake case while the field is camel case; only this annotation connects
         * them, and without it csId would stay 0.
         */
        @SerializedName("cs_id")
        private int csId;
        @SerializedName("teacherid")
        private int teacherid;
        @SerializedName("title")
        private String title;
        @SerializedName("uncertain")
        private int uncertain;
        /**
         * Declared as Object, so the Java type follows the JSON. With Gson's default handling, a
         * number such as 3 arrives as Double 3.0, a string as String, and null or a missing key as
         * null. Callers must check the type before casting.
         */
        @SerializedName("subject_id")
        private Object subjectId;
        @SerializedName("grade_id")
        private Object gradeId;

        public int getId() {
            return id;
        }

        public String getStem() {
            return stem;
        }

        public String getXa() {
            return xa;
        }

        public String getXb() {
            return xb;
        }

        public String getXc() {
            return xc;
        }

        public String getXd() {
            return xd;
        }

        public String getDaan() {
            return daan;
        }

        public String getAnalysis() {
            return analysis;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getTypeid() {
            return typeid;
        }

        public int getCsId() {
            return csId;
        }

        public int getTeacherid() {
            return teacherid;
        }

        public String getTitle() {
            return title;
        }

        public int getUncertain() {
            return uncertain;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public Object getGradeId() {
            return gradeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public void setXa(String xa) {
            this.xa = xa;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public void setXc(String xc) {
            this.xc = xc;
        }

        public void setXd(String xd) {
            this.xd = xd;
        }

        public void setDaan(String daan) {
            this.daan = daan;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public void setCsId(int csId) {
            this.csId = csId;
        }

        public void setTeacherid(int teacherid) {
            this.teacherid = teacherid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUncertain(int uncertain) {
            this.uncertain = uncertain;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public void setGradeId(Object gradeId) {
            this.gradeId = gradeId;
        }
    }
}

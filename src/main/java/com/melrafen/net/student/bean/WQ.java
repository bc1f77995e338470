/*
 * Maps a response of msg, state and a result array into typed fields through @SerializedName. Each
 * element becomes a ResultBean with text fields (title, stem, analysis, daan and the four strings
 * xa to xd), int ids and counters, and two fields typed Object. The getters return what Gson
 * stored, and the setters overwrite it without checks. Missing keys leave object fields null and
 * int fields 0.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*错题*/
public class WQ {

    /**
     * Message text; null when the key is missing.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Status code; a missing key leaves 0, the same as a real 0.
     */
    @SerializedName("state")
    private int state;
    /**
     * One ResultBean per array element, in array order; null when result is missing or JSON null.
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
     * Static so Gson can build each element without an enclosing WQ instance.
     */
    public static class ResultBean {
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("analysis")
        private String analysis;
        @SerializedName("cs_id")
        private int csId;
        @SerializedName("daan")
        private String daan;
        /**
         * Typed Object, so Gson picks the Java type from the JSON token: 3 becomes Double 3.0, "3"
         * stays a String, and null stays null; callers must check the type before casting.
         */
        @SerializedName("grade_id")
        private Object gradeId;
        @SerializedName("id")
        private int id;
        @SerializedName("stem")
        private String stem;
        /**
         * Object like gradeId, so the same per-token rule applies; casting a parsed Double to
         * Integer throws ClassCastException.
         */
        @SerializedName("subject_id")
        private Object subjectId;
        @SerializedName("teacherid")
        private int teacherid;
        @SerializedName("title")
        private String title;
        @SerializedName("typeid")
        private int typeid;
        /**
         * Stored as whatever int the JSON gives; nothing here limits it to particular values.
         */
        @SerializedName("uncertain")
        private int uncertain;
        /**
         * xa through xd are four separate string fields rather than a list, so code that handles
         * them must touch each field on its own.
         */
        @SerializedName("xa")
        private String xa;
        @SerializedName("xb")
        private String xb;
        @SerializedName("xc")
        private String xc;
        @SerializedName("xd")
        private String xd;

        public String getAddtime() {
            return addtime;
        }

        public String getAnalysis() {
            return analysis;
        }

        public int getCsId() {
            return csId;
        }

        public String getDaan() {
            return daan;
        }

        /**
         * Returns the parsed value as is, which may be a Double, a String or null.
         */
        public Object getGradeId() {
            return gradeId;
        }

        public int getId() {
            return id;
        }

        public String getStem() {
            return stem;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public int getTeacherid() {
            return teacherid;
        }

        public String getTitle() {
            return title;
        }

        public int getTypeid() {
            return typeid;
        }

        public int getUncertain() {
            return uncertain;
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

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setCsId(int csId) {
            this.csId = csId;
        }

        public void setDaan(String daan) {
            this.daan = daan;
        }

        /**
         * Accepts any object, so nothing keeps its type matched to what parsing would produce.
         */
        public void setGradeId(Object gradeId) {
            this.gradeId = gradeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public void setTeacherid(int teacherid) {
            this.teacherid = teacherid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public void setUncertain(int uncertain) {
            this.uncertain = uncertain;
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
    }
}

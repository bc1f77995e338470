/*
 * Holds a Gson-mapped item made of a ti_info object, a ti_id String and a ti_score int, with each
 * JSON key bound to its field by @SerializedName. TiInfoBean carries text fields such as stem,
 * title, daan and analysis, four separate Strings xa to xd, and several ids. No method does more
 * than read or write one field, so any parsing of these values happens in callers.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

public class STCS {

    @SerializedName("ti_info")
    private TiInfoBean tiInfo;
    /**
     * ti_id is a String while TiInfoBean's id is an int, so matching them needs a conversion: "12"
     * must be parsed before it equals 12, and Integer.parseInt throws NumberFormatException on
     * non-numeric text.
     */
    @SerializedName("ti_id")
    private String tiId;
    /**
     * A primitive int, so a score missing from the JSON stays 0 and cannot be told apart from a
     * real score of 0.
     */
    @SerializedName("ti_score")
    private int tiScore;

    public TiInfoBean getTiInfo() {
        return tiInfo;
    }

    public String getTiId() {
        return tiId;
    }

    public int getTiScore() {
        return tiScore;
    }

    public void setTiInfo(TiInfoBean tiInfo) {
        this.tiInfo = tiInfo;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }

    public void setTiScore(int tiScore) {
        this.tiScore = tiScore;
    }

    public static class TiInfoBean {

        /**
         * The int id here and the outer String ti_id come from different keys and are never
         * compared in this class.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("typeid")
        private int typeid;
        @SerializedName("cs_id")
        private int csId;
        /**
         * Typed Object, so Gson fills it from whatever JSON value arrives: a number becomes a
         * Double, text a String, and null stays null. A JSON 5 reads back as 5.0, and casting it
         * to Integer throws ClassCastException.
         */
        @SerializedName("subject_id")
        private Object subjectId;
        @SerializedName("stem")
        private String stem;
        @SerializedName("title")
        private String title;
        @SerializedName("teacherid")
        private int teacherid;
        /**
         * Same Object typing as subjectId, so the same instanceof checks apply before it is used
         * as a number.
         */
        @SerializedName("grade_id")
        private Object gradeId;
        /**
         * xa, xb, xc and xd are separate fields rather than a list, so code that walks them has to
         * call each getter in turn.
         */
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
        @SerializedName("addtime")
        private String addtime;
        /**
         * Kept as a plain int with no meaning assigned in this class; interpreting its values is
         * left to callers.
         */
        @SerializedName("uncertain")
        private int uncertain;
        /**
         * Like every String here, it is null when the key is missing from the JSON, since this
         * bean applies no defaults.
         */
        @SerializedName("analysis")
        private String analysis;

        public int getId() {
            return id;
        }

        public int getTypeid() {
            return typeid;
        }

        public int getCsId() {
            return csId;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public String getStem() {
            return stem;
        }

        public String getTitle() {
            return title;
        }

        public int getTeacherid() {
            return teacherid;
        }

        public Object getGradeId() {
            return gradeId;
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

        public String getAddtime() {
            return addtime;
        }

        public int getUncertain() {
            return uncertain;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public void setCsId(int csId) {
            this.csId = csId;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTeacherid(int teacherid) {
            this.teacherid = teacherid;
        }

        public void setGradeId(Object gradeId) {
            this.gradeId = gradeId;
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

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setUncertain(int uncertain) {
            this.uncertain = uncertain;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }
    }

}

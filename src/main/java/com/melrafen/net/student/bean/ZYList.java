/*
 * Maps a JSON response through Gson @SerializedName keys into a message, an int state and a list
 * of ResultBean records. Each record stores paired *_id and *_score values for determine, essay,
 * fill, single_choice and material, along with paper, grade, subject, teacher, timing and finish
 * values. Parsing fills the fields directly, and callers read them back through getters. The
 * setters let code build or edit records without JSON.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZYList {

    /**
     * The annotations fix the JSON keys, so renaming a Java field does not change what is read or
     * written.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("state")
    private int state;
    /**
     * Stays null when the key is missing, so callers must check it before iterating.
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Implements Serializable on its own while ZYList does not, so a single record can go through
     * Java serialization but the wrapper cannot. The Object-typed fields are written using
     * whatever runtime type parsing put in them.
     */
    public static class ResultBean implements Serializable {

        @SerializedName("addtime")
        private String addtime;
        /**
         * Declared Object, so Gson stores whatever JSON type arrives: null stays null, a number
         * such as 5 becomes the Double 5.0, a string stays a String and an object becomes a map.
         * Callers need an instanceof check before casting.
         */
        @SerializedName("cs_id")
        private Object csId;
        /**
         * The *_id fields here are Strings while the *_score fields are ints. Gson turns a JSON
         * number 12 into the text "12" for a String field and accepts a quoted "12" as 12 for an
         * int field, but a non-numeric string in an int field makes parsing fail.
         */
        @SerializedName("determine_id")
        private String determineId;
        @SerializedName("determine_score")
        private int determineScore;
        @SerializedName("essay_id")
        private String essayId;
        @SerializedName("essay_score")
        private int essayScore;
        @SerializedName("fill_id")
        private String fillId;
        @SerializedName("fill_score")
        private int fillScore;
        @SerializedName("finish_id")
        private int finishId;
        @SerializedName("grade_id")
        private int gradeId;
        @SerializedName("id")
        private int id;
        /**
         * Kept as a plain int; nothing here limits it to 0 or 1.
         */
        @SerializedName("is_finish")
        private int isFinish;
        /**
         * Stays 0 when the key is absent, because an int field keeps its default if Gson finds
         * nothing to assign.
         */
        @SerializedName("limitedTime")
        private int limitedTime;
        @SerializedName("material_id")
        private Object materialId;
        @SerializedName("material_score")
        private Object materialScore;
        @SerializedName("papers_id")
        private int papersId;
        private String pID;
        @SerializedName("single_choice_id")
        private String singleChoiceId;
        @SerializedName("single_choice_score")
        private int singleChoiceScore;
        /**
         * Uses the same key name as the outer state field but holds a separate value for each
         * record.
         */
        @SerializedName("state")
        private int state;
        @SerializedName("subject_id")
        private int subjectId;
        @SerializedName("teacherid")
        private int teacherid;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public Object getCsId() {
            return csId;
        }

        public void setCsId(Object csId) {
            this.csId = csId;
        }

        public String getDetermineId() {
            return determineId;
        }

        public void setDetermineId(String determineId) {
            this.determineId = determineId;
        }

        public int getDetermineScore() {
            return determineScore;
        }

        public void setDetermineScore(int determineScore) {
            this.determineScore = determineScore;
        }

        public String getEssayId() {
            return essayId;
        }

        public void setEssayId(String essayId) {
            this.essayId = essayId;
        }

        public int getEssayScore() {
            return essayScore;
        }

        public void setEssayScore(int essayScore) {
            this.essayScore = essayScore;
        }

        public String getFillId() {
            return fillId;
        }

        public void setFillId(String fillId) {
            this.fillId = fillId;
        }

        public int getFillScore() {
            return fillScore;
        }

        public void setFillScore(int fillScore) {
            this.fillScore = fillScore;
        }

        public int getFinishId() {
            return finishId;
        }

        public void setFinishId(int finishId) {
            this.finishId = finishId;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public int getLimitedTime() {
            return limitedTime;
        }

        public void setLimitedTime(int limitedTime) {
            this.limitedTime = limitedTime;
        }

        public Object getMaterialId() {
            return materialId;
        }

        public void setMaterialId(Object materialId) {
            this.materialId = materialId;
        }

        public Object getMaterialScore() {
            return materialScore;
        }

        public void setMaterialScore(Object materialScore) {
            this.materialScore = materialScore;
        }

        public int getPapersId() {
            return papersId;
        }

        public void setPapersId(int papersId) {
            this.papersId = papersId;
        }

        public String getpID() {
            return pID;
        }

        public void setpID(String pID) {
            this.pID = pID;
        }

        public String getSingleChoiceId() {
            return singleChoiceId;
        }

        public void setSingleChoiceId(String singleChoiceId) {
            this.singleChoiceId = singleChoiceId;
        }

        public int getSingleChoiceScore() {
            return singleChoiceScore;
        }

        public void setSingleChoiceScore(int singleChoiceScore) {
            this.singleChoiceScore = singleChoiceScore;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public int getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(int teacherid) {
            this.teacherid = teacherid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

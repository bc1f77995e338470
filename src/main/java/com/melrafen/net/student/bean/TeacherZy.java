/*
 * Maps a reply envelope whose result is a JSON array to a List of wide ResultBean rows of ids,
 * scores, codes and text. Every field is bound to its JSON key by @SerializedName. Gson fills the
 * fields by reflection, missing keys leave 0 or null, and getResult returns the stored list
 * itself. The class computes nothing from these values: it does not total scores, split id strings
 * or convert times.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherZy {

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

        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("listorder")
        private int listorder;
        @SerializedName("type")
        private int type;
        /**
         * The key "add_time" fills addTime, while "addtime" below fills a separate field whose
         * name differs only in letter case. The two are filled independently, and the getters
         * getAddTime and getAddtime are easy to mix up.
         */
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("subject_id")
        private int subjectId;
        /**
         * determine, fill, single_choice and essay scores are ints, so a JSON value such as 2.5
         * makes parsing fail. material_score is an Object and accepts whatever type arrives.
         */
        @SerializedName("determine_score")
        private int determineScore;
        @SerializedName("fill_score")
        private int fillScore;
        @SerializedName("single_choice_score")
        private int singleChoiceScore;
        @SerializedName("papers_id")
        private int papersId;
        @SerializedName("school_id")
        private int schoolId;
        @SerializedName("grade_id")
        private int gradeId;
        @SerializedName("master_id")
        private int masterId;
        /**
         * The determine, single_choice, fill and essay ids are kept as raw strings while papers_id
         * and the other ids are ints. Nothing here splits or validates the string ids.
         */
        @SerializedName("determine_id")
        private String determineId;
        /**
         * As an Object, a JSON number such as 7 arrives from Gson as Double 7.0, so casting it to
         * Integer throws ClassCastException; JSON null or a missing key stays null.
         */
        @SerializedName("material_id")
        private Object materialId;
        @SerializedName("single_choice_id")
        private String singleChoiceId;
        @SerializedName("fill_id")
        private String fillId;
        @SerializedName("addtime")
        private String addtime;
        /**
         * This per-row state is separate from the envelope's state field. getState on a row and on
         * TeacherZy can return different values.
         */
        @SerializedName("state")
        private int state;
        @SerializedName("essay_score")
        private int essayScore;
        @SerializedName("essay_id")
        private String essayId;
        @SerializedName("material_score")
        private Object materialScore;
        @SerializedName("teacherid")
        private int teacherid;
        /**
         * Object here, while STXQ.ResultBean binds the same "cs_id" key to an int. The two classes
         * therefore handle that key differently.
         */
        @SerializedName("cs_id")
        private Object csId;
        /**
         * The student, teacher and master code strings are held exactly as received.
         */
        @SerializedName("student_code")
        private String studentCode;
        @SerializedName("teacher_code")
        private String teacherCode;
        @SerializedName("master_code")
        private String masterCode;
        /**
         * classId and className sit side by side, and nothing checks that they agree.
         */
        @SerializedName("class_id")
        private int classId;
        @SerializedName("class_name")
        private String className;
        /**
         * This key is camel case unlike the others. Gson matches keys case-sensitively, so the
         * annotation text must match the JSON spelling exactly.
         */
        @SerializedName("limitedTime")
        private int limitedTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getListorder() {
            return listorder;
        }

        public int getType() {
            return type;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getDetermineScore() {
            return determineScore;
        }

        public int getFillScore() {
            return fillScore;
        }

        public int getSingleChoiceScore() {
            return singleChoiceScore;
        }

        public int getPapersId() {
            return papersId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public int getGradeId() {
            return gradeId;
        }

        public int getMasterId() {
            return masterId;
        }

        public String getDetermineId() {
            return determineId;
        }

        public Object getMaterialId() {
            return materialId;
        }

        public String getSingleChoiceId() {
            return singleChoiceId;
        }

        public String getFillId() {
            return fillId;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getState() {
            return state;
        }

        public int getEssayScore() {
            return essayScore;
        }

        public String getEssayId() {
            return essayId;
        }

        public Object getMaterialScore() {
            return materialScore;
        }

        public int getTeacherid() {
            return teacherid;
        }

        public Object getCsId() {
            return csId;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public String getTeacherCode() {
            return teacherCode;
        }

        public String getMasterCode() {
            return masterCode;
        }

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public int getLimitedTime() {
            return limitedTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setListorder(int listorder) {
            this.listorder = listorder;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setDetermineScore(int determineScore) {
            this.determineScore = determineScore;
        }

        public void setFillScore(int fillScore) {
            this.fillScore = fillScore;
        }

        public void setSingleChoiceScore(int singleChoiceScore) {
            this.singleChoiceScore = singleChoiceScore;
        }

        public void setPapersId(int papersId) {
            this.papersId = papersId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setMasterId(int masterId) {
            this.masterId = masterId;
        }

        public void setDetermineId(String determineId) {
            this.determineId = determineId;
        }

        public void setMaterialId(Object materialId) {
            this.materialId = materialId;
        }

        public void setSingleChoiceId(String singleChoiceId) {
            this.singleChoiceId = singleChoiceId;
        }

        public void setFillId(String fillId) {
            this.fillId = fillId;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setEssayScore(int essayScore) {
            this.essayScore = essayScore;
        }

        public void setEssayId(String essayId) {
            this.essayId = essayId;
        }

        public void setMaterialScore(Object materialScore) {
            this.materialScore = materialScore;
        }

        public void setTeacherid(int teacherid) {
            this.teacherid = teacherid;
        }

        public void setCsId(Object csId) {
            this.csId = csId;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public void setTeacherCode(String teacherCode) {
            this.teacherCode = teacherCode;
        }

        public void setMasterCode(String masterCode) {
            this.masterCode = masterCode;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setLimitedTime(int limitedTime) {
            this.limitedTime = limitedTime;
        }
    }
}

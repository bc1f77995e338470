/*
 * Holds one teacher-class response in the shape Gson reads through the @SerializedName keys: msg,
 * state and a result array whose elements each become a ResultBean describing one class, with its
 * school, grade, subject and the codes tied to it. Nothing here checks or derives values. Getters
 * return the stored fields and setters replace them, so the object is only as complete as the JSON
 * it came from. A key missing from the JSON leaves an object field null and an int field 0.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*老师班级bean*/
public class Teacher_BJ{

    /**
     * Message text from the response; null when the msg key is missing, so callers should check it
     * before use.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Status code from the response; a missing key also leaves 0 here, so a real 0 and an absent
     * value look the same.
     */
    @SerializedName("state")
    private int state;
    /**
     * One ResultBean per array element, in array order; null rather than empty when result is
     * missing or JSON null.
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Keeps the given reference without copying, so later changes to that list show up here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One class entry of the result array; it is static, so Gson can build it without an enclosing
     * Teacher_BJ instance.
     */
    public static class ResultBean {

        /**
         * add_time and addtime are two different JSON keys filling two different fields; a
         * response that carries only one of them leaves the other null.
         */
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("city")
        private String city;
        /**
         * Ids such as classId are int: under Gson a quoted number like "12" still gives 12, but a
         * non-numeric string makes the whole parse fail.
         */
        @SerializedName("class_id")
        private int classId;
        @SerializedName("class_name")
        private String className;
        @SerializedName("county")
        private String county;
        @SerializedName("grade_id")
        private int gradeId;
        @SerializedName("grade_name")
        private String gradeName;
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("listorder")
        private int listorder;
        /**
         * The code fields (masterCode, schoolCode, studentCode, teacherCode) are strings, unlike
         * the numeric id fields, so leading zeros or letters in a code are kept as sent.
         */
        @SerializedName("master_code")
        private String masterCode;
        @SerializedName("master_id")
        private int masterId;
        @SerializedName("profile")
        private String profile;
        @SerializedName("province")
        private String province;
        @SerializedName("school_code")
        private String schoolCode;
        @SerializedName("school_id")
        private int schoolId;
        @SerializedName("school_name")
        private String schoolName;
        /**
         * Read as a plain int with no range check, so any integer the JSON gives is kept.
         */
        @SerializedName("schoolmaster")
        private int schoolmaster;
        @SerializedName("scid")
        private int scid;
        /**
         * Per-class state, separate from the outer response state; both are plain ints and nothing
         * here ties one to the other.
         */
        @SerializedName("state")
        private int state;
        @SerializedName("student_code")
        private String studentCode;
        @SerializedName("sub_type")
        private int subType;
        @SerializedName("subject_id")
        private int subjectId;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("teacher_code")
        private String teacherCode;
        @SerializedName("teacher_id")
        private int teacherId;

        public String getAddTime() {
            return addTime;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getCity() {
            return city;
        }

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getCounty() {
            return county;
        }

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getListorder() {
            return listorder;
        }

        public String getMasterCode() {
            return masterCode;
        }

        public int getMasterId() {
            return masterId;
        }

        public String getProfile() {
            return profile;
        }

        public String getProvince() {
            return province;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public int getSchoolmaster() {
            return schoolmaster;
        }

        public int getScid() {
            return scid;
        }

        public int getState() {
            return state;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public int getSubType() {
            return subType;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeacherCode() {
            return teacherCode;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setListorder(int listorder) {
            this.listorder = listorder;
        }

        public void setMasterCode(String masterCode) {
            this.masterCode = masterCode;
        }

        public void setMasterId(int masterId) {
            this.masterId = masterId;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolmaster(int schoolmaster) {
            this.schoolmaster = schoolmaster;
        }

        public void setScid(int scid) {
            this.scid = scid;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setTeacherCode(String teacherCode) {
            this.teacherCode = teacherCode;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }
    }
}

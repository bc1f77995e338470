/*
 * Maps a reply envelope whose single result object wraps an int page_total and a List of
 * TeachersBean rows, two levels of static nested classes deep. No field has @SerializedName, so
 * JSON keys must equal the field names, underscores included. Nothing here relates page_total to
 * the size of the list, and getTeachers returns the stored list itself, so changes made through it
 * alter this bean.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class TeacherListBean {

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
         * Reads 0 both when the key is missing and when the reply sends zero.
         */
        private int page_total;
        private List<TeachersBean> teachers;

        public int getPage_total() {
            return page_total;
        }

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public void setPage_total(int page_total) {
            this.page_total = page_total;
        }

        public void setTeachers(List<TeachersBean> teachers) {
            this.teachers = teachers;
        }

        /**
         * Static inside a static class, so Gson can create it alone. Outside this file it is named
         * TeacherListBean.ResultBean.TeachersBean.
         */
        public static class TeachersBean {

            /**
             * sid and user_id are two separate ints; nothing here checks or links their values.
             */
            private int sid;
            private String name;
            private String accid;
            private String acctoken;
            private int user_id;
            /**
             * A double, so a whole JSON number such as 4 becomes 4.0 and a fraction such as 4.5 is
             * kept as is.
             */
            private double score;
            private String avatar;
            private String subject_name;
            /**
             * work_status is free text, compared with equals; answer_num below defaults to 0 when
             * absent.
             */
            private String work_status;
            private String profile_text;
            private int answer_num;

            public int getSid() {
                return sid;
            }

            public String getName() {
                return name;
            }

            public String getAccid() {
                return accid;
            }

            public String getAcctoken() {
                return acctoken;
            }

            public int getUser_id() {
                return user_id;
            }

            public double getScore() {
                return score;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getWork_status() {
                return work_status;
            }

            public String getProfile_text() {
                return profile_text;
            }

            public int getAnswer_num() {
                return answer_num;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAccid(String accid) {
                this.accid = accid;
            }

            public void setAcctoken(String acctoken) {
                this.acctoken = acctoken;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }

            public void setProfile_text(String profile_text) {
                this.profile_text = profile_text;
            }

            public void setAnswer_num(int answer_num) {
                this.answer_num = answer_num;
            }
        }
    }
}

package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 老师端的举手学生列表，每个学生显示头像和姓名
 */
public class TeacherRaise {

    public static class ResultBean {
        /**
         * avatar : 头像地址，空字符串时显示默认头像
         * student_name : 学生姓名
         */
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("student_name")
        private String studentName;

        public String getAvatar() {
            return avatar;
        }

        public String getStudentName() {
            return studentName;
        }
    }
}

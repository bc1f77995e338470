package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The teacher's app's list of students raising their hands; each is shown with avatar and name
 */
public class TeacherRaise {

    public static class ResultBean {
        /**
         * avatar : avatar address; the default avatar is shown when it is an empty string
         * student_name : the student's name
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

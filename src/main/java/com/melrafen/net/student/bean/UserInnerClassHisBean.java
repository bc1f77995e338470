/*
 * Models a response of msg, state and a ResultBean that holds a total count and a lists array.
 * Each ListsBean entry ties a start and end time to a teacher and to class, grade, subject and
 * school ids. Without @SerializedName, Gson's default naming needs each JSON key to match the
 * field name exactly, such as start_time. Missing keys leave object fields null and int fields 0.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class UserInnerClassHisBean {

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
         * Kept as sent and never compared with lists, so it may differ from lists.size().
         */
        private int total;
        /**
         * Null rather than empty when the key is missing, so check it before iterating.
         */
        private List<ListsBean> lists;

        public int getTotal() {
            return total;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            private String add_time;
            private int class_id;
            /**
             * start_time and end_time stay raw strings; nothing here parses them, so ordering
             * entries by time needs parsing first, not string comparison.
             */
            private String end_time;
            private int grade_id;
            /**
             * A plain int, so a missing id and a real 0 look alike.
             */
            private int id;
            private int school_id;
            private String start_time;
            private int subject_id;
            /**
             * teacher_id and teacher_name are strings while the other ids are int, so this id
             * cannot be compared directly with the numeric ones.
             */
            private String teacher_id;
            private String teacher_name;

            public String getAdd_time() {
                return add_time;
            }

            public int getClass_id() {
                return class_id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public int getId() {
                return id;
            }

            public int getSchool_id() {
                return school_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public String getTeacher_id() {
                return teacher_id;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSchool_id(int school_id) {
                this.school_id = school_id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public void setTeacher_id(String teacher_id) {
                this.teacher_id = teacher_id;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }
        }
    }
}

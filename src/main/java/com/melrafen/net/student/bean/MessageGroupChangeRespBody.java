/*
 * Carries a group's id, its teacher's id and name, all as strings, plus a list of GroupStusInfoDTO
 * entries, each holding a user's header url, id and name. Field names match the snake_case keys of
 * the sample object in the comment below. Every accessor returns or stores its field as is.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class MessageGroupChangeRespBody {

    /**
     * group_id : 11
     * teacher_id : 0
     * teacher_name : 0
     * group_stus_info : [{"user_headerurl":"a","user_id":"c","user_name":"d"}]
     */

    private String group_id;
    private String teacher_id;
    private String teacher_name;
    /**
     * Remains null until set; setGroup_stus_info keeps the caller's list reference, so later
     * changes to that list show up here.
     */
    private List<GroupStusInfoDTO> group_stus_info;

    public String getGroup_id() {
        return group_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public List<GroupStusInfoDTO> getGroup_stus_info() {
        return group_stus_info;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setGroup_stus_info(List<GroupStusInfoDTO> group_stus_info) {
        this.group_stus_info = group_stus_info;
    }

    /**
     * Static nested, so entries can be created without an enclosing MessageGroupChangeRespBody
     * instance; all three fields, user_id included, are strings.
     */
    public static class GroupStusInfoDTO {
        /**
         * user_headerurl : a
         * user_id : c
         * user_name : d
         */

        private String user_headerurl;
        private String user_id;
        private String user_name;

        public String getUser_headerurl() {
            return user_headerurl;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_headerurl(String user_headerurl) {
            this.user_headerurl = user_headerurl;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}

/*
 * Data holder for a praise action: a count and a name, a remark, a list of student ids and a list
 * of student names, and the acting user's id, name and role. Each field has a plain getter and
 * setter. Nothing here ties the sizes of the two lists together.
 */
package com.melrafen.net.student.smartclass.bean;

import java.util.List;

public class SetpraiseBean  {
    private int praise_count;
    private String praise_name;
    private String remark;
    /**
     * Stored by reference. getStuid_list returns this same list object, so changes made through it
     * show up in the bean.
     */
    private List<String> stuid_list;
    private List<String> stuname_list;
    private String user_id;
    private String user_name;
    /**
     * Role as an int, 0 until set. This class gives its values no meaning.
     */
    private int user_role;

    public int getPraise_count() {
        return praise_count;
    }

    public String getPraise_name() {
        return praise_name;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getStuid_list() {
        return stuid_list;
    }

    public List<String> getStuname_list() {
        return stuname_list;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUser_role() {
        return user_role;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setPraise_name(String praise_name) {
        this.praise_name = praise_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show up here.
     */
    public void setStuid_list(List<String> stuid_list) {
        this.stuid_list = stuid_list;
    }

    /**
     * Also stores the caller's list directly. Its entries are not matched to stuid_list.
     */
    public void setStuname_list(List<String> stuname_list) {
        this.stuname_list = stuname_list;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

}

/*
 * Serializable holder for one shared note: its id, name, share time and address, the sharing
 * student's id and name, and an object name. Every field is private, with a plain getter and
 * setter. A new instance has null strings and a note_time of 0.
 */
package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;
import java.util.Objects;

public class ClassNodeBean implements Comparable<ClassNodeBean> , Serializable {

    private String	note_id; //		笔记I D
    private	String note_name;//		笔记描述/名称
    private	int note_time;//		分享时间
    private	String note_url;//		笔记地址
    private String user_id;//		学生I D
    private	String user_name;//		学生名称
    /**
     * Has no label, unlike the other fields, and is left out of hashCode.
     */
    private String object_name;


    public ClassNodeBean() {
    }

    public String getNote_id() {
        return note_id;
    }

    public String getNote_name() {
        return note_name;
    }

    public int getNote_time() {
        return note_time;
    }

    public String getNote_url() {
        return note_url;
    }

    public String getObject_name() {
        return object_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Hashes six fields with Objects.hash. Null fields are allowed. object_name is not included,
     * so two beans that differ only in object_name get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(note_id, note_name, note_time, note_url, user_id, user_name);
    }

    public void setNote_id(String note_id) {
        this.note_id = note_id;
    }

    public void setNote_name(String note_name) {
        this.note_name = note_name;
    }

    public void setNote_time(int note_time) {
        this.note_time = note_time;
    }

    public void setNote_url(String note_url) {
        this.note_url = note_url;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public int compareTo(ClassNodeBean classNodeBean) {
        return 0;
    }
}

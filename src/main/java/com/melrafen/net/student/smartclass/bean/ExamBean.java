/*
 * Serializable description of one question: id, name, option count, type code, count, duration,
 * the user's id and name, and a question URL. All fields are private, with plain getters and
 * setters. Strings start as null and ints start as 0.
 */
package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;

/**
 * 题目
 */

public class ExamBean implements Serializable {
    /**
     * Fixed serialVersionUID, so Java serialization accepts streams written before compatible
     * field changes. Changing it makes older serialized ExamBean data unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String      ques_id; //        试题I D
    private String      ques_name; //        试题描述/名称
    /**
     * Number of answer options as a plain int. Nothing here checks that it matches ques_type.
     */
    private int         ques_option; //        选项个数
    /**
     * Uses the same codes as QuesType. For example, 3 equals QuesType_Judge, and 1 is
     * QuesType_SingleChoise.
     */
    private int         ques_type; //        试题类型（如	3：判断）
    private	int         ques_count; //        数量
    private int         ques_time; //        持续时间
    private	String      user_id; //        用户I D
    private String      user_name; //        用户名称
    /**
     * Kept as a raw string; no URL format is checked.
     */
    private	String      ques_url; //        试题URL


    public int getQues_count() {
        return ques_count;
    }

    public String getQues_id() {
        return ques_id;
    }

    public String getQues_name() {
        return ques_name;
    }

    public int getQues_option() {
        return ques_option;
    }

    public int getQues_time() {
        return ques_time;
    }

    public int getQues_type() {
        return ques_type;
    }

    public String getQues_url() {
        return ques_url;
    }

    public String getUser_id() {
        return user_id;
    }
    public String getUser_name() {
        return user_name;
    }
    public void setQues_count(int ques_count) {
        this.ques_count = ques_count;
    }
    public void setQues_id(String ques_id) {
        this.ques_id = ques_id;
    }
    public void setQues_name(String ques_name) {
        this.ques_name = ques_name;
    }
    public void setQues_option(int ques_option) {
        this.ques_option = ques_option;
    }
    public void setQues_time(int ques_time) {
        this.ques_time = ques_time;
    }
    public void setQues_type(int ques_type) {
        this.ques_type = ques_type;
    }
    public void setQues_url(String ques_url) {
        this.ques_url = ques_url;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}

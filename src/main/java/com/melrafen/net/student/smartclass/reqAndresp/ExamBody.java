/*
 * Holds one answer submission: a question id, the answering user's id and name, and a Vector of
 * answer strings, each reached through a plain getter and setter.
 */
package com.melrafen.net.student.smartclass.reqAndresp;

import com.melrafen.net.student.smartclass.bean.BaseRequestBody;

import java.util.Vector;

public class ExamBody extends BaseRequestBody {
    /**
     * ques_id : 试题ID
     * user_id : 用户ID
     * user_name : 用户名称
     * answers : 答案
     */

    private String ques_id;
    private String user_id;
    private String user_name;
    /**
     * The setter keeps the caller's Vector itself, so later changes the caller makes to it show up
     * here too.
     */
    private Vector<String> answers;

    public Vector<String> getAnswers() {
        return answers;
    }

    public String getQues_id() {
        return ques_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAnswers(Vector<String> answers) {
        this.answers = answers;
    }

    public void setQues_id(String ques_id) {
        this.ques_id = ques_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}

/*
 * Wraps one answer_json string, kept as raw text and not parsed here.
 */
package com.melrafen.net.student.bean;

public class bb {

    private String answer_json;

    public String getAnswer_json() {
        return answer_json;
    }

    public void setAnswer_json(String answer_json) {
        this.answer_json = answer_json;
    }
}

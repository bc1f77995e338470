/*
 * Pairs an action string with a list of content strings; both stay null until their setters run,
 * so readers must check for null first.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class UserHisBean {

    private String action;
    private List<String> contentList;

    public String getAction() {
        return action;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }
}

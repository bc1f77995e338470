/*
 * Holds a pair of strings, jcNum and jcTime, filled together by the two-argument constructor or
 * later by the setters; the empty constructor leaves both null.
 */
package com.melrafen.net.student.bean;

public class JCTime {
    public JCTime(String jcNum, String jcTime) {
        this.jcNum = jcNum;
        this.jcTime = jcTime;
    }
    public JCTime() {
    }

    private String jcNum;
    private String jcTime;

    public String getJcNum() {
        return jcNum;
    }

    public String getJcTime() {
        return jcTime;
    }

    public void setJcNum(String jcNum) {
        this.jcNum = jcNum;
    }

    public void setJcTime(String jcTime) {
        this.jcTime = jcTime;
    }
}

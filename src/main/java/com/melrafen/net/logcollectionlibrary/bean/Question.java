/*
 * Holds one question's metadata (an id, subject, chapter, knowledge text and two numeric scores)
 * through getter and setter pairs that copy values in and out unchanged.
 */
package com.melrafen.net.logcollectionlibrary.bean;

/**
 * Bean - 问题
 *
 */
public class Question {
    /**
     * 题目准确率
     */
    private int accuracy;
    /**
     * 题目章节
     */
    private String chapter;
    /**
     * 题目难度
     */
    private double degree;
    /**
     * 题目知识点
     */
    private String knowledge;
    /**
     * 题目id
     */
    private String question_id;
    /**
     * 题目科目
     */
    private String subjects;

    /**
     * accuracy is an int while degree is a double, so a fractional accuracy must be rounded or
     * truncated by the caller before setAccuracy; unset, it reads 0.
     */
    public int getAccuracy() {
        return accuracy;
    }

    public String getChapter() {
        return chapter;
    }

    public double getDegree() {
        return degree;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    /**
     * Stores the degree as given; no range is enforced.
     */
    public void setDegree(double degree) {
        this.degree = degree;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }
}

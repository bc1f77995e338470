/*
 * Aggregate container that groups lists of Append, Interace, HomeWork, Module, Poems and Question
 * entries with a single Collapse, a Sign and an appInstall string. Every member is a plain field
 * with a getter and setter. Setters store the passed reference as is, without copying or checking
 * for null.
 */
package com.melrafen.net.logcollectionlibrary.bean;

import java.util.List;

public class Data {

    /**
     * Every list field starts as null rather than empty, so a reader must handle null before
     * iterating.
     */
    private List<Append> append_list;

    public List<Interace> getInterace_list() {
        return Interace_list;
    }

    /**
     * The parameter is named list rather than matching the field, so the assignment needs no this.
     * qualifier.
     */
    public void setInterace_list(List<Interace> list) {
        Interace_list = list;
    }

    /**
     * Unlike the other fields, this name starts with a capital letter; the accessors are still
     * getInterace_list and setInterace_list.
     */
    private List<Interace> Interace_list;

    public List<Append> getAppend_list() {
        return append_list;
    }

    public void setAppend_list(List<Append> append_list) {
        this.append_list = append_list;
    }

    /**
     * These three members hold single values rather than lists and default to null.
     */
    private Collapse appCollapse;
    private String appInstall;
    private List<HomeWork> homework_list;
    private List<Module> module_list;
    private List<Poems> poems_list;
    private List<Question> questions_list;
    private Sign sign_up;

    public Collapse getAppCollapse() {
        return appCollapse;
    }

    public void setAppCollapse(Collapse appCollapse) {
        this.appCollapse = appCollapse;
    }

    public String getAppInstall() {
        return appInstall;
    }

    public void setAppInstall(String appInstall) {
        this.appInstall = appInstall;
    }

    public List<HomeWork> getHomework_list() {
        return homework_list;
    }

    public void setHomework_list(List<HomeWork> homework_list) {
        this.homework_list = homework_list;
    }

    public List<Module> getModule_list() {
        return module_list;
    }

    public void setModule_list(List<Module> module_list) {
        this.module_list = module_list;
    }

    public List<Poems> getPoems_list() {
        return poems_list;
    }

    public void setPoems_list(List<Poems> poems_list) {
        this.poems_list = poems_list;
    }

    public List<Question> getQuestions_list() {
        return questions_list;
    }

    public void setQuestions_list(List<Question> questions_list) {
        this.questions_list = questions_list;
    }

    public Sign getSign_up() {
        return sign_up;
    }

    public void setSign_up(Sign sign_up) {
        this.sign_up = sign_up;
    }

}

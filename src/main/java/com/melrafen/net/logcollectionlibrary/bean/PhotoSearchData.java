/*
 * Carries a set of String values (address, class, grade and school ids and names, an image path, a
 * source and a trace id) that start null and are stored and returned unchanged by plain getter and
 * setter pairs.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class PhotoSearchData {

    private String address_new;
    private String class_id;
    private String class_name;
    private String grade_id;
    private String grade_name;
    private String imgPath;
    private String school_id;
    private String school_name;
    private String source;

    /**
     * Declared ahead of the trace_id field it writes; Java lets a method use a field declared
     * later in the class, so this order changes nothing at run time.
     */
    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    private String trace_id;

    public String getAddress_new() {
        return address_new;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    /**
     * imgPath is the one field not named in snake case, and its accessors follow that spelling.
     */
    public String getImgPath() {
        return imgPath;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getSource() {
        return source;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setAddress_new(String address_new) {
        this.address_new = address_new;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    /**
     * No setter here trims, checks or rejects null; the object holds whatever was last passed in.
     */
    public void setSource(String source) {
        this.source = source;
    }
}

package com.melrafen.net.logcollectionlibrary.bean;

/**
 * Bean - task body of the photo-search entry log: the student's class, grade, school and trace ID
 */
public class EntranceBean {

    private String class_id;
    private String class_name;
    private String grade_id;
    private String grade_name;
    private String school_id;
    private String school_name;
    private String trace_id;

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

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }
}

/*
 * Holds one timetable row as a number label and a course name, both set through the constructor
 * and readable as public fields or through getters.
 */
package com.melrafen.net.student.bean;

/**
 * 课表item
 */
public class TodayCourse {
    public String num;
    public String course = "-";

    public TodayCourse(String num, String course) {
        this.num = num;
        this.course = course;
    }

    public String getCourse() {
        return course;
    }

    public String getNum() {
        return num;
    }
}

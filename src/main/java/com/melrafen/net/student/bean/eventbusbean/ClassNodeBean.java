package com.melrafen.net.student.bean.eventbusbean;

/**
 * The selection of class notes changed (ticking items or select-all in manage mode)
 */
public class ClassNodeBean {
}

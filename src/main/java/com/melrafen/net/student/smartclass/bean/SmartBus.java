/*
 * Pairs an untyped Object payload with a SmartEnum tag. A reader has to cast getObject() to
 * whatever type goes with the tag.
 */
package com.melrafen.net.student.smartclass.bean;

public class SmartBus {
    private Object object;
    private SmartEnum smartEnum;

    public Object getObject() {
        return object;
    }

    public SmartEnum getSmartEnum() {
        return smartEnum;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setSmartEnum(SmartEnum smartEnum) {
        this.smartEnum = smartEnum;
    }
}

package com.melrafen.net.student.bean;

/**
 * One row of a grid with titles: when type is "title" it shows title; when it is "content", object
 * is that cell's data
 * (GridBean.ResultBean, or FileInfo in the class notes)
 */
public class BaseGridItemBean {
    private String type;
    private String title;
    private Object object;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}

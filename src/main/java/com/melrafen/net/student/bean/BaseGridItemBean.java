package com.melrafen.net.student.bean;

/**
 * 带标题的网格中的一行：type 为 "title" 时显示 title，为 "content" 时 object 是该格的数据
 * （GridBean.ResultBean，课堂笔记里是 FileInfo）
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

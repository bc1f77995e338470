package com.melrafen.net.student.bean;

/**
 * 一对 id 和名称，如学科 id 和学科名
 */
public class IDName {
    private String id;
    private String name;

    public IDName(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package com.melrafen.net.student.bean;

/**
 * A pair of id and name, e.g. a subject id and the subject name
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

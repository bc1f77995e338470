/*
 * Bundles an int type and a String input behind accessors, plus two public int fields, check and
 * title, which are read and written directly.
 */
package com.melrafen.net.student.bean;

public class Model {
    private int type;
    public int check;
    public int title;
    private String input;

    public String getInput() {
        return input;
    }

    public int getType() {
        return type;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.melrafen.net.student.bean;

/**
 * One touch of the remote control (Gson turns it into JSON that is sent to the teacher's app):
 * action is the MotionEvent action; x/y are absolute coordinates on a press and the offset from
 * the previous point on a move;
 * appWidth/appHeight are the width and height of the controlled area.
 */
public class Action {
    private int action;
    private float x;
    private float y;
    private int appWidth;
    private int appHeight;

    public void setAction(int action) {
        this.action = action;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setAppWidth(int appWidth) {
        this.appWidth = appWidth;
    }

    public void setAppHeight(int appHeight) {
        this.appHeight = appHeight;
    }
}

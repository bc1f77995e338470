package com.melrafen.net.student.bean;

/**
 * 远程控制的一次触摸（Gson 转成 JSON 发给老师端）：
 * action 为 MotionEvent 的动作，按下时 x/y 为绝对坐标，移动时为相对上一点的偏移；
 * appWidth/appHeight 为控制区域的宽高。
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

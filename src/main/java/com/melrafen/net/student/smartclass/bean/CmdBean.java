/*
 * Holds a command id string and a flag that says whether that command is locked. The flag is false
 * until setLock is called.
 */
package com.melrafen.net.student.smartclass.bean;

public class CmdBean {
    private String cmdID;   //命令
    private boolean isLock;//是否锁定中
    public String getCmdID() {
        return cmdID;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setCmdID(String cmdID) {
        this.cmdID = cmdID;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }
}

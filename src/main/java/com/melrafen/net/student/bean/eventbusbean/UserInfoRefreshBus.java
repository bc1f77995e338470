/*
 * Event payload carrying a user head photo string, set and read through its accessors.
 */
package com.melrafen.net.student.bean.eventbusbean;

public class UserInfoRefreshBus {
    private String userHeadPhoto;

    public String getUserHeadPhoto() {
        return userHeadPhoto;
    }

    public void setUserHeadPhoto(String userHeadPhoto) {
        this.userHeadPhoto = userHeadPhoto;
    }
}

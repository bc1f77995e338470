package com.melrafen.net.student.bean.eventbusbean;

/**
 * 用户获得新的签到状态
 */
public class SignBus {

}

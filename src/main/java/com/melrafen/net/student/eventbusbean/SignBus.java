package com.melrafen.net.student.eventbusbean;

/**
 * 用户获得新的签到状态
 */
public class SignBus {

}

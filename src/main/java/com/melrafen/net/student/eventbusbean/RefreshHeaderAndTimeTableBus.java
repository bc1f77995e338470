package com.melrafen.net.student.eventbusbean;

/**
 * 刷新用户头像和课表
 */
public class RefreshHeaderAndTimeTableBus {
}

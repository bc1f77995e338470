package com.melrafen.net.student.bean.eventbusbean;

/**
 * 刷新用户头像和课表
 */
public class RefreshHeaderAndTimeTableBus {
}

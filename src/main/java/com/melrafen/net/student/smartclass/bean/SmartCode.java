package com.melrafen.net.student.smartclass.bean;

/**
 * Status codes passed with error callbacks, for example SMART_ERROR_DATA_CONVERT_FAILE when a
 * received frame cannot be parsed.
 */
public enum SmartCode {
    SMART_ERROR_DEFAULT, //默认错误状态
    SMART_ERROR_CONNECT_SUCCESS, //连接服务器成功
    SMART_ERROR_CONNECT_FAILE, //连接服务器失败
    SMART_ERROR_DATA_CONVERT_SUCCESS, //数据转换成功
    SMART_ERROR_DATA_CONVERT_FAILE, //数据转换错误
}

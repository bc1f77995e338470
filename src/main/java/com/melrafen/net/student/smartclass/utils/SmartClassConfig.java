package com.melrafen.net.student.smartclass.utils;

/**
 * SmartClass配置信息
 */

public class SmartClassConfig {
}

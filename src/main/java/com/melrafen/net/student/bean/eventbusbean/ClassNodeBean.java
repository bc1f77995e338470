package com.melrafen.net.student.bean.eventbusbean;

/**
 * 课堂笔记的选中状态改变了（管理模式下勾选、全选）
 */
public class ClassNodeBean {
}

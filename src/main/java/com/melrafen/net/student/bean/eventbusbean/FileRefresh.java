package com.melrafen.net.student.bean.eventbusbean;

/**
 * 课堂笔记文件已下载并存入数据库，笔记列表需要刷新
 */
public class FileRefresh {
}

package com.melrafen.net.student;

import com.melrafen.net.student.bean.MessageCountClass;
import com.melrafen.net.student.start.startup.StartupManager;
import com.melrafen.net.student.start.startup.iface.Startup;
import com.melrafen.net.student.start.task.CrashReportTask;
import com.melrafen.net.student.start.task.InitJPushTask;
import com.melrafen.net.student.start.task.KOOMTask;
import com.melrafen.net.student.start.task.QuinApiTask;
import com.melrafen.net.student.start.task.RHttpInitTask;
import com.melrafen.net.student.start.task.SensorsInitTask;
import com.melrafen.net.student.start.task.UtilInitTask;
import com.melrafen.net.student.start.task.X5Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;

/**
 * 学生端的Application：启动时按依赖顺序执行 start/task 里的初始化任务
 */
public class MyApplication extends BaseApplication {

    /**
     * 拍照搜题：搜题结果的json和图片的base64
     */
    public static String jsonData = "";
    public static String imageStr = "";
    /**
     * 拍照搜题、搜题记录的进入时间
     */
    public static long startTime_paisou;
    public static long startTime_paisou_his;
    public static List<Object> list = new ArrayList<>();
    /**
     * 互动课堂的未读消息数
     */
    public static MessageCountClass unReadCount = new MessageCountClass();

    @Override
    public void onCreate() {
        super.onCreate();
        new StartupManager(this, Arrays.<Startup<?>>asList(
                new CrashReportTask(this),
                new InitJPushTask(this),
                new KOOMTask(this),
                new QuinApiTask(this),
                new RHttpInitTask(this),
                new SensorsInitTask(),
                new UtilInitTask(),
                new X5Task(this)
        )).start().await();
    }
}

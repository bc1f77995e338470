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
 * The student app's Application: at startup runs the init tasks in start/task in dependency order
 */
public class MyApplication extends BaseApplication {

    /**
     * Photo search: the JSON of the search result and the base64 of the image
     */
    public static String jsonData = "";
    public static String imageStr = "";
    /**
     * Entry times of photo search and of the search history
     */
    public static long startTime_paisou;
    public static long startTime_paisou_his;
    public static List<Object> list = new ArrayList<>();
    /**
     * Unread message count of the interactive classroom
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

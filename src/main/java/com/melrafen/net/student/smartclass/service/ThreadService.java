package com.melrafen.net.student.smartclass.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 *
 * 只是用于通过service在后台线程中启动一个runnable.run的任务
 */
public class ThreadService extends IntentService {
    // 动作1
    private static final String ACTION_FOO = "rjw.net.baselibrary.service.action.ThreadService";

    private static final String EXTRA_PARAM_TASK = "rjw.net.baselibrary.service.extra.task";
    /**
     * Pending tasks, one per started intent, taken in order by the worker thread.
     */
    private static final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /**
     * Intents are handled one after another on a single worker thread.
     */
    public ThreadService() {
        super("ThreadService");
    }

    /**
     * 启动异步任务
     * @param runnable 任务
     */
    public static void startActionTask(Context context,Runnable runnable) {
        Intent intent = new Intent(context, ThreadService.class);
        intent.setAction(ACTION_FOO);
        // A Runnable cannot be put in the Intent, so it is handed over through this static queue.
        if (runnable != null) {
            tasks.offer(runnable);
        }
        context.startService(intent);
    }

    /**
     * 处理意图，放到异步中去处理
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Read once into a local, so the null check and the run use the same reference.
            Runnable current = tasks.poll();
            if (current != null) {
                current.run();
            }
        }
    }
}

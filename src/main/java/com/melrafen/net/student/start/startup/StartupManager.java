package com.melrafen.net.student.start.startup;

import android.content.Context;

import com.melrafen.net.student.start.startup.iface.Startup;
import com.melrafen.net.student.start.startup.sort.TopologySort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 启动任务的调度：按拓扑顺序执行，子线程任务交给线程池，主线程任务在当前线程执行，
 * 每个任务先等它依赖的任务完成；await() 等待需要主线程等待的任务
 */
public class StartupManager {

    private static final ExecutorService EXECUTOR =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private final Context context;
    private final List<? extends Startup<?>> startupList;
    private StartupSortStore startupSortStore;
    /**
     * key=任务类，value=它还在等待的依赖数
     */
    private final Map<Class<?>, CountDownLatch> dependencyLatchMap = new HashMap<>();
    private CountDownLatch mainThreadWaitLatch;

    public StartupManager(Context context, List<? extends Startup<?>> startupList) {
        this.context = context;
        this.startupList = startupList;
    }

    public StartupManager start() {
        startupSortStore = TopologySort.sort(startupList);
        int needWaitCount = 0;
        for (Startup<?> startup : startupSortStore.getResult()) {
            dependencyLatchMap.put(startup.getClass(), new CountDownLatch(startup.getDependenciesCount()));
            if (!startup.callCreateOnMainThread() && startup.needMainThreadWait()) {
                needWaitCount++;
            }
        }
        mainThreadWaitLatch = new CountDownLatch(needWaitCount);
        for (final Startup<?> startup : startupSortStore.getResult()) {
            if (startup.callCreateOnMainThread()) {
                execute(startup);
            } else {
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        execute(startup);
                    }
                });
            }
        }
        return this;
    }

    private void execute(Startup<?> startup) {
        try {
            dependencyLatchMap.get(startup.getClass()).await();
            startup.create(context);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            //通知依赖这个任务的任务
            List<Class<?>> dependents = startupSortStore.getDependenciesMap().get(startup.getClass());
            if (dependents != null) {
                for (Class<?> cls : dependents) {
                    CountDownLatch latch = dependencyLatchMap.get(cls);
                    if (latch != null) {
                        latch.countDown();
                    }
                }
            }
            if (!startup.callCreateOnMainThread() && startup.needMainThreadWait()) {
                mainThreadWaitLatch.countDown();
            }
        }
    }

    /**
     * 主线程等待 needMainThreadWait() 为 true 的子线程任务完成
     */
    public void await() {
        try {
            mainThreadWaitLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

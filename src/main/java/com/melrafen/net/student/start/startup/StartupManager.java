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
 * Scheduler of the startup tasks: runs them in topological order; worker-thread tasks go to the
 * thread pool, main-thread tasks run on the current thread,
 * and each task first waits for the tasks it depends on; await() waits for the tasks the main
 * thread has to wait for
 */
public class StartupManager {

    private static final ExecutorService EXECUTOR =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private final Context context;
    private final List<? extends Startup<?>> startupList;
    private StartupSortStore startupSortStore;
    /**
     * key = task class, value = the number of dependencies it is still waiting for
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
            //Notify the tasks that depend on this task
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
     * The main thread waits until the worker-thread tasks with needMainThreadWait() true are done
     */
    public void await() {
        try {
            mainThreadWaitLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

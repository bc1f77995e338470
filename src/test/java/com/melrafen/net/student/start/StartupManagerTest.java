/*
 * Tests a startup runner with small tasks whose create sleeps, then appends its class's simple
 * name and its thread to two shared static lists. Each test builds a StartupManager over a task
 * list, calls start() and then await(), and reads the recorded order and threads afterwards.
 * Because the lists are static and outlive each test, a test clears the ones it reads before
 * running anything.
 */
package com.melrafen.net.student.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.StartupManager;
import com.melrafen.net.student.start.startup.iface.Startup;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * The runner: each task after those it depends on, worker tasks off the calling thread, main
 * tasks on it, and await() returning only once the tasks the main thread waits for are done.
 */
public class StartupManagerTest {

    /**
     * Vector synchronizes add, so worker threads and the test thread can append at the same time;
     * entries appear in the order the tasks finished create.
     */
    private static final List<String> ran = new Vector<>();
    private static final List<Thread> threads = new Vector<>();

    abstract static class Task extends AndroidStartup<Boolean> {
        private final boolean main;
        private final boolean wait;

        Task(boolean main, boolean wait) {
            this.main = main;
            this.wait = wait;
        }

        @Override
        public Boolean create(Context context) {
            try {
                // The 50 ms sleep keeps each task busy long enough that one started before its
                // dependencies finished would have a chance to record ahead of them.
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            ran.add(getClass().getSimpleName());
            threads.add(Thread.currentThread());
            return true;
        }

        @Override
        public boolean callCreateOnMainThread() {
            return main;
        }

        @Override
        public boolean needMainThreadWait() {
            return wait;
        }

        @Override
        public List<Class<? extends Startup<?>>> dependencies() {
            // Base keeps this null list; NeedsBase and MainNeedsBoth override it with their
            // dependencies.
            return null;
        }
    }

    static class Base extends Task {
        Base() {
            super(false, false);
        }
    }

    static class NeedsBase extends Task {
        NeedsBase() {
            super(false, true);
        }

        @Override
        public List<Class<? extends Startup<?>>> dependencies() {
            return Collections.singletonList(Base.class);
        }
    }

    static class MainNeedsBoth extends Task {
        MainNeedsBoth() {
            super(true, false);
        }

        @Override
        public List<Class<? extends Startup<?>>> dependencies() {
            return Arrays.asList(Base.class, NeedsBase.class);
        }
    }

    @Test
    public void tasksRunAfterTheirDependenciesOnTheirThreads() {
        ran.clear();
        threads.clear();
        // Tasks are listed in the reverse of dependency order, so the expected order Base,
        // NeedsBase, MainNeedsBoth cannot come from the list order; the null Context is never read
        // by create.
        new StartupManager(null, Arrays.<Startup<?>>asList(new MainNeedsBoth(), new NeedsBase(), new Base()))
                .start().await();

        assertEquals(Arrays.asList("Base", "NeedsBase", "MainNeedsBoth"), ran);
        // The first two records come from tasks built with main false, and the third from
        // MainNeedsBoth, the only task built with main true.
        assertNotSame(Thread.currentThread(), threads.get(0));
        assertNotSame(Thread.currentThread(), threads.get(1));
        assertSame(Thread.currentThread(), threads.get(2));
    }

    @Test
    public void awaitWaitsForWorkerTasksThatAskForIt() {
        ran.clear();
        // Only NeedsBase is built with wait true, so it is the task await() must have seen finish;
        // the test checks only that it ran, not the order.
        new StartupManager(null, Arrays.<Startup<?>>asList(new Base(), new NeedsBase())).start().await();

        assertTrue(ran.contains("NeedsBase"));
    }
}

/*
 * Runs background work one task at a time on a single-thread executor held by a lazily created
 * singleton. A NimTask's runInBackground result is posted to onCompleted on the main looper. Plain
 * Runnables share the same queue but get no callback. Tasks run in the order they are submitted.
 */
package com.netease.nim.chatroom.student.base.executor;

import android.os.Handler;

import com.netease.nim.chatroom.student.DemoCache;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 执行后台任务的线程池
 */
public class NimSingleThreadExecutor {
	/**
	 * Initialized while the singleton is built, so DemoCache must already have a context when
	 * getInstance first runs.
	 */
	private Handler uiHander = new Handler(DemoCache.getContext().getMainLooper());
	private Executor executor;
    private static NimSingleThreadExecutor instance;

	private NimSingleThreadExecutor() {
		executor = Executors.newSingleThreadExecutor();
	}

	/**
	 * Synchronized so that two threads calling this at the same time create only one instance.
	 */
	public static synchronized NimSingleThreadExecutor getInstance() {
		if (instance == null) {
			instance = new NimSingleThreadExecutor();
		}
		return instance;
	}

	public <T> void execute(NimTask<T> task) {
		if (executor != null) {
			executor.execute(new NimRunnable<T>(task));
		}
	}

    public void execute(Runnable runnable) {
		if (executor != null) {
			executor.execute(runnable);
		}
	}

	public interface NimTask<T> {
		T runInBackground();

		void onCompleted(T result);
	}

	private class NimRunnable<T> implements Runnable {
		private NimTask<T> task;

		public NimRunnable(NimTask<T> task) {
			this.task = task;
		}

		@Override
		public void run() {
			// Runs on the executor thread. If it throws, nothing is posted and onCompleted is
			// never called.
			final T res = task.runInBackground();
			if (uiHander != null) {
				uiHander.post(new Runnable() {
					@Override
					public void run() {
						task.onCompleted(res);
					}
				});
			}
		}

	}

}

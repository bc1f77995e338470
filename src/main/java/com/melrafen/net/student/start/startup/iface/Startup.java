package com.melrafen.net.student.start.startup.iface;

import android.content.Context;

import java.util.List;

/**
 * 启动任务
 */
public interface Startup<T> {

    /**
     * 执行初始化，返回初始化的结果
     */
    T create(Context context);

    /**
     * 是否在主线程执行
     */
    boolean callCreateOnMainThread();

    /**
     * 主线程是否需要等待该任务执行完成
     */
    boolean needMainThreadWait();

    /**
     * 依赖的任务，没有依赖时返回null
     */
    List<Class<? extends Startup<?>>> dependencies();

    /**
     * 依赖任务的个数（入度）
     */
    int getDependenciesCount();
}

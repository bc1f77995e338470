package com.melrafen.net.student.start.startup;

import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;

/**
 * 启动任务的基类：入度由 dependencies() 得出
 */
public abstract class AndroidStartup<T> implements Startup<T> {

    @Override
    public int getDependenciesCount() {
        List<Class<? extends Startup<?>>> dependencies = dependencies();
        return dependencies == null ? 0 : dependencies.size();
    }
}

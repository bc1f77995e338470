package com.melrafen.net.student.start.startup;

import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;

/**
 * Base class of startup tasks: the in-degree comes from dependencies()
 */
public abstract class AndroidStartup<T> implements Startup<T> {

    @Override
    public int getDependenciesCount() {
        List<Class<? extends Startup<?>>> dependencies = dependencies();
        return dependencies == null ? 0 : dependencies.size();
    }
}

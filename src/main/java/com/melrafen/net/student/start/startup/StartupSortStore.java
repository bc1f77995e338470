package com.melrafen.net.student.start.startup;

import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;
import java.util.Map;

/**
 * Result of the topological sort
 */
public class StartupSortStore {
    /**
     * The sorted tasks: worker-thread tasks first, then main-thread tasks
     */
    private final List<Startup<?>> result;
    /**
     * key = task class, value = task
     */
    private final Map<Class<?>, Startup<?>> startupMap;
    /**
     * key = class of a task that others depend on, value = classes of the tasks that depend on it
     */
    private final Map<Class<?>, List<Class<?>>> dependenciesMap;

    public StartupSortStore(List<Startup<?>> result, Map<Class<?>, Startup<?>> startupMap,
                            Map<Class<?>, List<Class<?>>> dependenciesMap) {
        this.result = result;
        this.startupMap = startupMap;
        this.dependenciesMap = dependenciesMap;
    }

    public List<Startup<?>> getResult() {
        return result;
    }

    public Map<Class<?>, List<Class<?>>> getDependenciesMap() {
        return dependenciesMap;
    }
}

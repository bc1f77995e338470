package com.melrafen.net.student.start.startup;

import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;
import java.util.Map;

/**
 * 拓扑排序的结果
 */
public class StartupSortStore {
    /**
     * 排好序的任务：先子线程任务，后主线程任务
     */
    private final List<Startup<?>> result;
    /**
     * key=任务类，value=任务
     */
    private final Map<Class<?>, Startup<?>> startupMap;
    /**
     * key=被依赖的任务类，value=依赖它的任务类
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

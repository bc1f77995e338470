/*
 * Orders startup tasks with Kahn's algorithm. Each task's in-degree is its dependency count, and
 * tasks with zero in-degree seed a queue. Taking a task off the queue lowers the count of every
 * task that depends on it, and any task whose count reaches zero joins the queue. Taken tasks are
 * split by callCreateOnMainThread into a background list and a main-thread list. The returned
 * StartupSortStore holds all background tasks followed by all main-thread tasks, together with the
 * class-to-task map and the dependency-to-dependents map.
 */
package com.melrafen.net.student.start.startup.sort;

import com.melrafen.net.student.start.startup.StartupSortStore;
import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拓扑排序（入度存储思想）
 */

public class TopologySort {
    public static StartupSortStore sort(List<? extends Startup<?>> startupList) {
        Map<Class<?>, Integer> inDegreeMap = new HashMap<>();//入度引用统计，key=观察者，value=观察者所依赖的目标数量（入度）
        Deque<Class<?>> zeroDeque = new ArrayDeque<>();//入度为0所组成的队列，参考广度优先算法的队列
        Map<Class<?>, Startup<?>> startupMap = new HashMap<>();//key=观察者，value=Startup<?>
        Map<Class<?>, List<Class<?>>> dependenciesMap = new HashMap<>();//key=目标，value=观察者（依赖这个目标的无序队列）

        // 组装所有的入度、依赖队列和入度为 0 的队列
        for (Startup<?> startup : startupList) {//入度记录 作为观察者 的 依赖数量
            // Entries are keyed by runtime class, so a later instance of the same class replaces
            // the earlier one in startupMap and inDegreeMap.
            startupMap.put(startup.getClass(), startup);
            int dependenciesCount = startup.getDependenciesCount();
            inDegreeMap.put(startup.getClass(), dependenciesCount);
            if (dependenciesCount == 0) {//入度为0
                zeroDeque.offer(startup.getClass());
            } else {//入度不为0
                // dependencies() is only iterated when the reported count is non-zero; each listed
                // class gains this task as a dependent.
                for (Class<?> cls : startup.dependencies()) {
                    List<Class<?>> list = dependenciesMap.get(cls);
                    if (list == null) {//作为目标并且依赖于 key=cls 的观察者队列
                        list = new ArrayList<>();
                        dependenciesMap.put(cls, list);
                    }
                    list.add(startup.getClass());//将当前遍历的等待依赖目标 cls 观察者加入到全局依赖队列
                }
            }
        }
        List<Startup<?>> result = new ArrayList<>();
        List<Startup<?>> mainThreadStartup = new ArrayList<>();
        List<Startup<?>> threadStartup = new ArrayList<>();
        // Example: A has no deps, B needs A, C needs A and B. The queue starts as [A]. Popping A
        // brings B to 0 (enqueued) and C to 1. Popping B brings C to 0. Tasks caught in a cycle,
        // or waiting on a class absent from the list, never reach zero and are left out of the
        // result.
        while (!zeroDeque.isEmpty()) {//从 0入度 队列中取出元素并更新依赖于当前执行 Task 的观察者，直到0入度队列取空
            Class<?> clz = zeroDeque.poll();//参考广度优先算法
            Startup<?> startup = startupMap.get(clz);//获取具体的启动任务对象
            if (startup.callCreateOnMainThread()) {//主线程
                mainThreadStartup.add(startup);//主线程执行
            } else {//子线程
                threadStartup.add(startup);//入队子线程使用线程池统一调用
            }
            if (dependenciesMap.containsKey(clz)) {//如果有观察者依赖当前目标，将这些观察者的入度减一
                for (Class<?> cls : dependenciesMap.get(clz)) {//遍历依赖 clz 的观察者
                    Integer count = inDegreeMap.get(cls);//沿途清除依赖关系，变为0入度队列，这样可以方便后续 Task 的执行可以直接从 0入度队列 出队调用
                    inDegreeMap.put(cls, count - 1);//该 Task 依赖关系减一索引通知
                    if (count - 1 == 0) {//说明该观察者所依赖的目标都已处理完，0入度分支，入队后可以作为目标被其他对象所依赖
                        zeroDeque.offer(cls);
                    }
                }
            }
        }
        // Order inside each group follows dequeue order.
        result.addAll(threadStartup);//结果集先将子线程的对象添加
        result.addAll(mainThreadStartup);
        return new StartupSortStore(result, startupMap, dependenciesMap);
    }
}

package com.sankuai.sjst.rms.storemonitor.client.helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Named worker threads of the monitor client, grouped by module.
 */
public final class Threads {

    private static final Map<String, Group> GROUPS = new ConcurrentHashMap<>();

    private Threads() {
    }

    public static Group forGroup(String name) {
        return GROUPS.computeIfAbsent(name, Group::new);
    }

    /**
     * A long-running job: run() loops until shutdown() is called.
     */
    public interface Task extends Runnable {

        String getName();

        void shutdown();
    }

    public static final class Group {

        private final ThreadGroup group;
        private final AtomicInteger index = new AtomicInteger();

        private Group(String name) {
            this.group = new ThreadGroup(name);
        }

        /**
         * Starts the task on a new thread of this group, named after the group and the task.
         */
        public Thread start(Task task, boolean daemon) {
            Thread thread = new Thread(group, task, group.getName() + "-" + task.getName() + "-" + index.incrementAndGet());
            thread.setDaemon(daemon);
            thread.start();
            return thread;
        }
    }
}

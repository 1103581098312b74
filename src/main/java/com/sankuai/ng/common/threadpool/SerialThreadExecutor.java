/*
 * Runs each instance's tasks one after another, like the per-instance variant, but all instances
 * share one worker through the static state. The first constructor to find state at the sentinel
 * installs its holder; later constructors discard theirs, so the first prefix or factory wins.
 * Queue and active are per instance, so ordering holds within an instance, not across instances.
 * shutdown from any instance returns state to the sentinel for all, and the next constructor
 * installs a fresh holder.
 */
package com.sankuai.ng.common.threadpool;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 根据提交的任务，顺序执行。
 * 任务顺序执行。
 * 所有实例共享同一个执行器。
 */
class SerialThreadExecutor extends ScheduledExecutor {

    private static final String THREAD_NAME_PREFIX = "NGSerialThread-";

    private static final SerialExecutorHolder SHUTDOWN_STATE = new SerialExecutorHolder(null);
    static {
        SHUTDOWN_STATE.shutdownExecutor();
    }

    private final ArrayDeque<Runnable> taskQueue;
    private Runnable active;
    /**
     * Static, so every instance reads and swaps the same holder.
     */
    private static volatile AtomicReference<SerialExecutorHolder> state;

    static {
        state = new AtomicReference<>(SHUTDOWN_STATE);
    }

    public SerialThreadExecutor() {
        this.taskQueue = new ArrayDeque<Runnable>();
        this.active = null;
        SerialExecutorHolder temp = new SerialExecutorHolder(new NGThreadFactory(THREAD_NAME_PREFIX));
        // Fails when another instance already installed a holder; the unused temp is then shut
        // down and dropped.
        if (!state.compareAndSet(SHUTDOWN_STATE, temp)) {
            temp.shutdownExecutor();
        }
    }

    public SerialThreadExecutor(String prefix) {
        this.taskQueue = new ArrayDeque<Runnable>();
        this.active = null;
        SerialExecutorHolder temp = new SerialExecutorHolder(new NGThreadFactory(prefix));
        if (!state.compareAndSet(SHUTDOWN_STATE, temp)) {
            temp.shutdownExecutor();
        }
    }

    public SerialThreadExecutor(ThreadFactory threadFactory) {
        this.taskQueue = new ArrayDeque<Runnable>();
        this.active = null;
        SerialExecutorHolder temp = new SerialExecutorHolder(threadFactory);
        if (!state.compareAndSet(SHUTDOWN_STATE, temp)) {
            temp.shutdownExecutor();
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        taskQueue.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // Hands over this instance's next task after the current one ends or throws.
                    scheduleNext();
                }
            }
        });
        // Idle instance: start its chain now; otherwise the finally above continues it.
        if (active == null) {
            scheduleNext();
        }
    }

    protected synchronized void scheduleNext() {
        // An empty queue leaves active null, marking the instance idle.
        if ((active = taskQueue.poll()) != null) {
            createWorker().execute(active);
        }
    }

    @Override
    public void shutdown() {
        SerialExecutorHolder current = state.get();
        if (current == SHUTDOWN_STATE) {
            return;
        }
        // Affects every instance, since state is shared.
        if (state.compareAndSet(current, SHUTDOWN_STATE)) {
            current.shutdownExecutor();
        }
    }

    @Override
    public boolean isShutdown() {
        return (state.get() == SHUTDOWN_STATE);
    }

    @Override
    protected SchedulerExecutor createWorker() {
        // After shutdown this is the sentinel, which builds a new DaemonExecutor on
        // NGThreadFactory.NONE on each call.
        return state.get().getExecutor();
    }

    private static final class DaemonExecutor extends SchedulerExecutor {
        DaemonExecutor(ThreadFactory threadFactory) {
            super(threadFactory, true);
        }
    }

    private static final class SerialExecutorHolder {
        private final ThreadFactory factory;
        private DaemonExecutor executor;

        SerialExecutorHolder(ThreadFactory factory) {
            this.factory = factory;
        }

        public synchronized DaemonExecutor getExecutor() {
            if (this.factory == null) {
                return new DaemonExecutor(NGThreadFactory.NONE);
            } else {
                if (this.executor == null) {
                    this.executor = new DaemonExecutor(this.factory);
                }
                return this.executor;
            }
        }

        public synchronized void shutdownExecutor() {
            if (this.executor != null) {
                this.executor.shutdown();
            }
        }
    }

}

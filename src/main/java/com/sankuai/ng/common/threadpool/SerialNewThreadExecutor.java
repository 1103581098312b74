/*
 * Runs submitted tasks strictly one after another on a worker that belongs to this instance alone.
 * execute wraps each task so that, when it ends normally or by exception, scheduleNext hands the
 * next queued task to the worker. The worker is built lazily by the ExecutorHolder in state.
 * shutdown swaps state to a shared sentinel holder and stops the old worker, after which
 * isShutdown reports true.
 */
package com.sankuai.ng.common.threadpool;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 任务顺序执行。
 * 每个实例使用各自的执行器。
 */
public class SerialNewThreadExecutor extends ScheduledExecutor {

    private static final String THREAD_NAME_PREFIX = "NGSerialNewThread-";

    /**
     * Sentinel holder with no factory; isShutdown tests identity against it, and once it is
     * installed, createWorker gets a new DaemonExecutor built on NGThreadFactory.NONE from every
     * call.
     */
    private static final ExecutorHolder SHUTDOWN_STATE = new ExecutorHolder(null);
    static {
        SHUTDOWN_STATE.shutdownExecutor();
    }

    private final ArrayDeque<Runnable> taskQueue;
    /**
     * The wrapped task now on the worker, or null when the queue has drained; written only inside
     * this instance's synchronized methods.
     */
    private Runnable active;
    private AtomicReference<ExecutorHolder> state;

    public SerialNewThreadExecutor() {
        state = new AtomicReference<>(SHUTDOWN_STATE);
        this.taskQueue = new ArrayDeque<Runnable>();
        this.active = null;
        // The holder keeps only the factory here; the worker is not built until createWorker first
        // asks for it.
        state.set(new ExecutorHolder(new NGThreadFactory(THREAD_NAME_PREFIX)));
    }

    public SerialNewThreadExecutor(String prefix) {
        state = new AtomicReference<>(SHUTDOWN_STATE);
        this.taskQueue = new ArrayDeque<Runnable>();
        this.active = null;
        state.set(new ExecutorHolder(new NGThreadFactory(prefix)));
    }

    public SerialNewThreadExecutor(ThreadFactory threadFactory) {
        state = new AtomicReference<>(SHUTDOWN_STATE);
        this.taskQueue = new ArrayDeque<Runnable>();
        this.active = null;
        state.set(new ExecutorHolder(threadFactory));
    }

    @Override
    public synchronized void execute(final Runnable command) {
        taskQueue.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // Runs on the worker after the task, even if it threw, so one failing task
                    // does not stall the queue.
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when idle; otherwise the running task's finally picks this one up.
        // E.g. A then B submitted: A goes to the worker at once, and B waits in the queue until A
        // ends.
        if (active == null) {
            scheduleNext();
        }
    }

    protected synchronized void scheduleNext() {
        // poll returns null on an empty queue, which also resets active to null so the next
        // execute restarts the chain.
        if ((active = taskQueue.poll()) != null) {
            createWorker().execute(active);
        }
    }

    /**
     * Delayed and periodic tasks go to the same one-thread worker, so they too run one at a time
     * (the polling dispatcher schedules all its work here).
     */
    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Bypasses taskQueue, so delayed work is not ordered against execute tasks by this class's
        // queue.
        return createWorker().schedule(command, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return createWorker().scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public void shutdown() {
        ExecutorHolder current = this.state.get();
        if (current == SHUTDOWN_STATE) {
            return;
        }
        // compareAndSet lets only one of several concurrent callers stop the old worker.
        if (this.state.compareAndSet(current, SHUTDOWN_STATE)) {
            current.shutdownExecutor();
        }
    }

    @Override
    public boolean isShutdown() {
        return (state.get() == SHUTDOWN_STATE);
    }

    @Override
    protected SchedulerExecutor createWorker() {
        return state.get().getExecutor();
    }

    private static final class DaemonExecutor extends SchedulerExecutor {
        DaemonExecutor(ThreadFactory threadFactory) {
            super(threadFactory, true);
        }
    }

    private static final class ExecutorHolder {
        private final ThreadFactory factory;
        private DaemonExecutor executor;

        ExecutorHolder(ThreadFactory factory) {
            this.factory = factory;
        }

        public synchronized DaemonExecutor getExecutor() {
            if (this.factory == null) {
                return new DaemonExecutor(NGThreadFactory.NONE);
            } else {
                // Built once and reused, so every task of this instance goes to the same
                // DaemonExecutor.
                if (this.executor == null) {
                    this.executor = new DaemonExecutor(this.factory);
                }
                return this.executor;
            }
        }

        public void shutdownExecutor() {
            if (this.executor != null) {
                this.executor.shutdown();
            }
        }
    }

}

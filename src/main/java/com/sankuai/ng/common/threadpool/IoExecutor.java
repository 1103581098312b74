/*
 * Runs each task on a single-thread worker borrowed exclusively for it, so a blocking task cannot
 * hold up other tasks. Tasks are wrapped so that, when they finish or throw, their worker goes
 * back to an idle queue; a new worker is made only when none is idle, and an evictor thread shuts
 * down workers idle past their deadline. The pool sits in a static reference shared by all
 * instances, swapped in and out by compare-and-set, and the periodic methods use one static timer
 * thread that hands each run to a borrowed worker.
 */
package com.sankuai.ng.common.threadpool;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 支持阻塞式IO调用的线程池
 * 这是一个每次任务都会创建新线程或者复用已有线程的线程池
 * 线程池没有固定的线程数量，会根据任务情况进行线程动态调整
 * 这是一种独占式的线程池定时器，避免了阻塞任务进行间的相互影响。
 */
class IoExecutor extends ScheduledExecutor {

    private static final String IO_THREAD_PREFIX = "NGIOThread-";

    /**
     * Its null factory makes borrow hand out unpooled workers on NGThreadFactory.NONE, and
     * identity with it is the shutdown test.
     */
    private static final IdlePool EMPTY_POOL = new IdlePool(null);

    private static volatile AtomicReference<IdlePool> pool;

    private static ScheduledExecutorService scheduler;

    static {
        // The sentinel's constructor started an evictor thread; stopping it here leaves no thread
        // running for a pool that is never used.
        EMPTY_POOL.shutdownWorkers();
        pool = new AtomicReference<IdlePool>(EMPTY_POOL);
        // One timer thread shared by every instance; it only dispatches periodic runs, while the
        // tasks themselves run on borrowed workers.
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    public IoExecutor() {
        IdlePool newPool = new IdlePool(new NGThreadFactory(IO_THREAD_PREFIX));
        // Fails if a live pool exists; the new pool is then shut down, evictor included, and the
        // existing pool keeps serving.
        if (!pool.compareAndSet(EMPTY_POOL, newPool)) {
            newPool.shutdownWorkers();
        }
    }

    public IoExecutor(String threadPrefix) {
        IdlePool newPool = new IdlePool(new NGThreadFactory(threadPrefix));
        if (!pool.compareAndSet(EMPTY_POOL, newPool)) {
            newPool.shutdownWorkers();
        }
    }

    public IoExecutor(ThreadFactory threadFactory) {
        IdlePool newPool = new IdlePool(threadFactory);
        if (!pool.compareAndSet(EMPTY_POOL, newPool)) {
            newPool.shutdownWorkers();
        }
    }

    @Override
    public void execute(Runnable command) {
        SchedulerExecutor executor = createWorker();
        // The same worker goes into the wrapper, so it is released back to the pool that lent it
        // once the command finishes.
        executor.execute(new RunnableTask(executor, command));
    }

    @Override
    public Future<?> submit(Runnable command) {
        SchedulerExecutor executor = createWorker();
        return executor.submit(new RunnableTask(executor, command));
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        SchedulerExecutor executor = createWorker();
        return executor.submit(new CallableTask(executor, task));
    }

    @Override
    public <T> Future<T> submit(Runnable command, T result) {
        SchedulerExecutor executor = createWorker();
        return executor.submit(new RunnableTask(executor, command), result);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        SchedulerExecutor executor = createWorker();
        // The worker is borrowed now and stays out of the idle queue for the whole delay, because
        // only the wrapped task releases it.
        return executor.schedule(new RunnableTask(executor, command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> task, long delay, TimeUnit unit) {
        SchedulerExecutor executor =createWorker();
        return executor.schedule(new CallableTask(executor, task), delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(final Runnable task, long initialDelay, long period, TimeUnit unit) {
        // Each timer tick only borrows a worker and hands it the task, so the returned future
        // follows the dispatching runnable rather than the task, and cancelling it stops further
        // dispatches.
        return scheduler.scheduleAtFixedRate(new ThrottledRunnable(new Runnable() {
            @Override
            public void run() {
                SchedulerExecutor executor = createWorker();
                executor.execute(new RunnableTask(executor, task));
            }
        }, period, unit), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(final Runnable task, long initialDelay, long delay, TimeUnit unit) {
        // The delay is measured between dispatches, not between task completions, because the
        // dispatching runnable returns as soon as the task is handed off.
        return scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                SchedulerExecutor executor = createWorker();
                executor.execute(new RunnableTask(executor, task));
            }
        }, initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        IdlePool p = pool.get();
        if (p == EMPTY_POOL) {
            return;
        }

        if (pool.compareAndSet(p, EMPTY_POOL)) {
            p.shutdownWorkers();
        }
    }

    @Override
    public boolean isShutdown() {
        return pool.get() == EMPTY_POOL;
    }

    @Override
    protected SchedulerExecutor createWorker() {
        return pool.get().borrow();
    }

    private static final class IoWorker extends SchedulerExecutor {

        private IdlePool owner;
        /**
         * Holds the eviction deadline, release time plus the idle timeout, not the release time
         * itself.
         */
        private long idleSince;

        IoWorker(IdlePool owner, ThreadFactory factory) {
            super(factory, true);
            this.owner = owner;
            this.idleSince = 0;
        }

        public long getIdleSince() {
            return idleSince;
        }

        public void setIdleSince(long idleSince) {
            this.idleSince = idleSince;
        }

        public void release() {
            if (owner != null) {
                owner.release(this);
            }
        }
    }

    private static final class RunnableTask implements Runnable {

        private IoWorker worker;
        private Runnable task;

        public RunnableTask(SchedulerExecutor worker, Runnable task) {
            // The cast holds because createWorker here only ever returns IoWorker instances.
            this.worker = (IoWorker) worker;
            this.task = task;
        }

        @Override
        public void run() {
            // Release sits in finally so the worker returns to the idle queue even when the task
            // throws.
            try {
                if (task != null) {
                    task.run();
                }
            } finally {
                if (worker != null) {
                    worker.release();
                }
            }
        }
    }

    private static final class CallableTask implements Callable {

        private IoWorker worker;
        private Callable task;

        public CallableTask(SchedulerExecutor worker, Callable task) {
            this.worker = (IoWorker) worker;
            this.task = task;
        }

        @Override
        public Object call() throws Exception {
            // A null callable yields null but still releases the worker.
            try {
                if (task == null) {
                    return null;
                }
                return task.call();
            } finally {
                if (worker != null) {
                    worker.release();
                }
            }
        }
    }

    private static final class IdlePool {

        // worker空闲回收时间
        private final long idleTimeoutNanos = TimeUnit.SECONDS.toNanos(30L);

        /**
         * Workers ready for reuse; a worker is here only between its release and its next borrow
         * or eviction.
         */
        private final ConcurrentLinkedQueue<IoWorker> idleWorkers = new ConcurrentLinkedQueue<IoWorker>();

        /**
         * Every live worker, busy or idle, so shutdownWorkers also reaches workers still running
         * tasks.
         */
        private final ConcurrentLinkedQueue<IoWorker> allWorkers = new ConcurrentLinkedQueue<IoWorker>();

        private final ThreadFactory threadFactory;

        private final ScheduledExecutorService evictor;
        private final Future<?> evictorTask;

        IdlePool(ThreadFactory threadFactory) {
            this.threadFactory = threadFactory;
            // Each pool gets its own low-priority evictor thread, first run after 30 seconds, then
            // 30 seconds after each run ends.
            ScheduledExecutorService evictor = Executors.newScheduledThreadPool(1, new NGThreadFactory("NGEvictorThread-", Thread.MIN_PRIORITY));
            Future<?> task = evictor.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            evictIdle();
                        }
                    }, idleTimeoutNanos, idleTimeoutNanos, TimeUnit.NANOSECONDS);
            this.evictor = evictor;
            this.evictorTask = task;
        }

        /**
         * Synchronized with borrow and release so a worker cannot be handed out while it is being
         * shut down. An idle worker lives roughly 30 to 60 seconds: released 5 s after the pool
         * starts, its deadline is 35 s, so it survives the check at 30 s and goes at the next one
         * near 60 s.
         */
        private synchronized void evictIdle() {
            if (idleWorkers.isEmpty()) {
                return;
            }

            long now = System.nanoTime();
            for (Iterator<IoWorker> iterator = idleWorkers.iterator(); iterator.hasNext(); ) {
                IoWorker worker = iterator.next();
                if (worker.getIdleSince() <= now) {
                    iterator.remove();
                    // Also dropped from allWorkers, so a later shutdownWorkers does not touch it
                    // again.
                    allWorkers.remove(worker);
                    worker.shutdown();
                }
            }
        }

        public synchronized IoWorker borrow() {
            // Only the sentinel has a null factory; the worker returned is neither queued nor
            // tracked, and its factory throws AssertionError if a thread is needed.
            if (threadFactory == null) {
                return new IoWorker(this, NGThreadFactory.NONE);
            }

            // Idle workers are reused before any new one is made, oldest release first since the
            // queue is FIFO.
            while (!idleWorkers.isEmpty()) {
                IoWorker worker = idleWorkers.poll();
                if (worker == null) {
                    continue;
                }

                return worker;
            }

            IoWorker worker = new IoWorker(this, threadFactory);
            // Tracked at once so shutdown reaches it even if it never becomes idle.
            allWorkers.add(worker);
            return worker;
        }

        public synchronized void release(IoWorker worker) {
            // The contains check stops a worker from being queued twice, which would let two
            // borrowers share it.
            if (worker == null || idleWorkers.contains(worker)) {
                return;
            }

            worker.setIdleSince(System.nanoTime() + idleTimeoutNanos);
            idleWorkers.offer(worker);
        }

        public synchronized void shutdownWorkers() {
            // Eviction is stopped, then every tracked worker is shut down, busy ones included
            // through allWorkers.
            if (evictorTask != null) {
                evictorTask.cancel(true);
            }
            if (evictor != null) {
                evictor.shutdownNow();
            }
            for (IoWorker worker : allWorkers) {
                worker.shutdown();
            }
        }
    }
}

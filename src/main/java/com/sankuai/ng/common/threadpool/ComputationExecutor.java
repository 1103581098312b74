/*
 * Spreads compute tasks over a fixed set of single-thread workers, one per available processor,
 * picking the next worker in turn on every call. The worker set sits in a static reference shared
 * by all instances: the first constructor to replace the empty sentinel installs its pool, and
 * later constructors discard theirs, so their prefix or factory has no effect while a pool is
 * live. Shutdown puts the sentinel back, after which a new instance can install a fresh pool.
 */
package com.sankuai.ng.common.threadpool;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 计算密集型任务线程池
 * 可用线程数为机器的可用CPU数量，默认优先级为10
 */
class ComputationExecutor extends ScheduledExecutor {

    private static final String COMPUTATION_THREAD_PREFIX = "NGComputationThread-";
    /**
     * Read once at class load; fixes how many workers each pool creates.
     */
    private static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

    private static final RoundRobinPool EMPTY_POOL;
    /**
     * Shared by all instances; holds either a live pool or EMPTY_POOL, and identity with the
     * sentinel is the shutdown test.
     */
    private static volatile AtomicReference<RoundRobinPool> pool;

    static {
        // Zero cores means no workers and no threads, so shutting it down loops over an empty
        // array.
        EMPTY_POOL = new RoundRobinPool(null, 0);
        EMPTY_POOL.shutdownWorkers();

        pool = new AtomicReference<RoundRobinPool>(EMPTY_POOL);
    }

    public ComputationExecutor() {
        RoundRobinPool newPool = new RoundRobinPool(new NGThreadFactory(COMPUTATION_THREAD_PREFIX, Thread.MAX_PRIORITY), PROCESSOR_COUNT);
        // Succeeds only when no live pool exists; otherwise the workers just built are shut down
        // and the existing pool keeps serving.
        if (!pool.compareAndSet(EMPTY_POOL, newPool)) {
            newPool.shutdownWorkers();
        }
    }

    public ComputationExecutor(String threadPrefix) {
        RoundRobinPool newPool = new RoundRobinPool(new NGThreadFactory(threadPrefix, Thread.MAX_PRIORITY), PROCESSOR_COUNT);
        if (!pool.compareAndSet(EMPTY_POOL, newPool)) {
            newPool.shutdownWorkers();
        }
    }

    public ComputationExecutor(ThreadFactory threadFactory) {
        RoundRobinPool newPool = new RoundRobinPool(threadFactory, PROCESSOR_COUNT);
        if (!pool.compareAndSet(EMPTY_POOL, newPool)) {
            newPool.shutdownWorkers();
        }
    }

    @Override
    public void execute(Runnable command) {
        // Each call takes the next worker, so consecutive tasks can land on different threads with
        // no ordering between them.
        final SchedulerExecutor worker = createWorker();
        worker.execute(command);
    }

    @Override
    public Future<?> submit(Runnable command) {
        final SchedulerExecutor worker = createWorker();
        return worker.submit(command);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        final SchedulerExecutor worker = createWorker();
        return worker.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable command, T result) {
        final SchedulerExecutor worker = createWorker();
        return worker.submit(command, result);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        final SchedulerExecutor worker = createWorker();
        return worker.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        final SchedulerExecutor worker = createWorker();
        return worker.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        final SchedulerExecutor worker = createWorker();
        return worker.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        final SchedulerExecutor worker = createWorker();
        return worker.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        RoundRobinPool existPool = pool.get();
        if (existPool == EMPTY_POOL) {
            return;
        }

        // If another thread swapped the pool first, this compare-and-set fails and that thread
        // stops the old workers, so they are shut down only once.
        if (pool.compareAndSet(existPool, EMPTY_POOL)) {
            existPool.shutdownWorkers();
        }
    }

    @Override
    public boolean isShutdown() {
        return pool.get() == EMPTY_POOL;
    }

    @Override
    protected SchedulerExecutor createWorker() {
        // After shutdown this resolves to EMPTY_POOL, whose next builds a new worker on
        // NGThreadFactory.NONE; that factory throws AssertionError whenever a thread is requested.
        return pool.get().next();
    }

    private static final class ComputationWorker extends SchedulerExecutor {

        /**
         * Passing true registers each worker's executor for the periodic purge of cancelled tasks.
         */
        ComputationWorker(ThreadFactory threadFactory) {
            super(threadFactory, true);
        }
    }

    /**
     * ComputationExecutor内部线程池，使用RoundRobin轮询方式返回一个ComputationWorker
     */
    private static final class RoundRobinPool {
        private final ComputationWorker[] workers;
        private final int size;
        private final AtomicInteger nextIndex = new AtomicInteger();

        RoundRobinPool(ThreadFactory factory, int cores) {
            this.size = cores;
            this.workers = new ComputationWorker[cores];
            for (int i = 0; i < cores; i++) {
                workers[i] = new ComputationWorker(factory);
            }
        }

        public ComputationWorker next() {
            // Only the sentinel has size 0, because availableProcessors never returns less than
            // one; a worker is built per call instead of indexing an empty array.
            if (size == 0) {
                return new ComputationWorker(NGThreadFactory.NONE);
            }
            int index = size;
            // Masking the sign bit keeps the index non-negative after the counter wraps: with 4
            // workers, counter 6 gives 6 % 4 = 2, and Integer.MIN_VALUE masks to 0.
            return workers[(nextIndex.getAndIncrement() & Integer.MAX_VALUE) % index];
        }

        public void shutdownWorkers() {
            for (ComputationWorker worker : workers) {
                worker.shutdown();
            }
        }
    }
}

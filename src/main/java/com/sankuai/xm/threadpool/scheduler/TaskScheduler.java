package com.sankuai.xm.threadpool.scheduler;

import android.os.Handler;
import android.os.Looper;

import com.sankuai.xm.threadpool.ThreadPoolService;
import com.sankuai.xm.threadpool.ThreadPools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's thread pool. Each group id (see ThreadPoolService) gets its own single-thread executor,
 * so tasks of one group run in order; ungrouped and async work goes to a shared cached pool, and
 * delayed work to one scheduler thread that hands it on to the group's executor. Tasks and
 * delayed futures are tracked per group so cancelGroup and remove can drop them.
 */
public class TaskScheduler implements ThreadPoolService {
    private static final int GROUP_DEFAULT = 0;

    private final Map<Integer, ExecutorService> groupExecutors = new HashMap<>();
    private final Map<Integer, List<Future<?>>> groupFutures = new HashMap<>();
    private final Map<Runnable, List<ScheduledFuture<?>>> delayed = new HashMap<>();
    private final ExecutorService commonPool = ThreadPools.newCachedThreadPool("common", null);
    private final ScheduledExecutorService timer = ThreadPools.newSingleThreadScheduledExecutor("timer", null);
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private volatile boolean shutdown = false;

    private static class Holder {
        static final TaskScheduler INSTANCE = new TaskScheduler();
    }

    public static TaskScheduler getInstance() {
        return Holder.INSTANCE;
    }

    private TaskScheduler() {
    }

    private synchronized ExecutorService executorOf(int groupId) {
        if (groupId == GROUP_DEFAULT) {
            return commonPool;
        }
        ExecutorService executor = groupExecutors.get(groupId);
        if (executor == null) {
            executor = ThreadPools.newSingleThreadExecutor("g" + groupId, null);
            groupExecutors.put(groupId, executor);
        }
        return executor;
    }

    private Future<?> run(int groupId, Runnable runnable) {
        if (runnable == null || shutdown) {
            return null;
        }
        Future<?> future = executorOf(groupId).submit(runnable);
        track(groupId, future);
        return future;
    }

    /** Keeps the future under its group for cancelGroup, dropping the group's finished ones. */
    private void track(int groupId, Future<?> future) {
        synchronized (groupFutures) {
            List<Future<?>> futures = groupFutures.get(groupId);
            if (futures == null) {
                futures = new ArrayList<>();
                groupFutures.put(groupId, futures);
            }
            for (Iterator<Future<?>> it = futures.iterator(); it.hasNext(); ) {
                if (it.next().isDone()) {
                    it.remove();
                }
            }
            futures.add(future);
        }
    }

    private void delay(final int groupId, final Runnable runnable, long delayMillis) {
        if (runnable == null || shutdown) {
            return;
        }
        if (delayMillis <= 0) {
            run(groupId, runnable);
            return;
        }
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        synchronized (delayed) {
            self[0] = timer.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (delayed) {
                        List<ScheduledFuture<?>> list = delayed.get(runnable);
                        if (list != null) {
                            list.remove(self[0]);
                            if (list.isEmpty()) {
                                delayed.remove(runnable);
                            }
                        }
                    }
                    TaskScheduler.this.run(groupId, runnable);
                }
            }, delayMillis, TimeUnit.MILLISECONDS);
            List<ScheduledFuture<?>> list = delayed.get(runnable);
            if (list == null) {
                list = new ArrayList<>();
                delayed.put(runnable, list);
            }
            list.add(self[0]);
        }
        track(groupId, self[0]);
    }

    @Override
    public void execute(int priority, int groupId, Runnable runnable) {
        run(groupId, runnable);
    }

    @Override
    public void schedule(int priority, int groupId, Runnable runnable, long delayMillis) {
        delay(groupId, runnable, delayMillis);
    }

    @Override
    public void execute(int groupId, Runnable runnable) {
        run(groupId, runnable);
    }

    @Override
    public void schedule(int groupId, Runnable runnable, long delayMillis) {
        delay(groupId, runnable, delayMillis);
    }

    @Override
    public void execute(Runnable runnable) {
        run(GROUP_DEFAULT, runnable);
    }

    @Override
    public void schedule(Runnable task, long delayMillis) {
        delay(GROUP_DEFAULT, task, delayMillis);
    }

    /** Runs the task on the shared pool; the caller does not wait for it. */
    public void executeAsync(Runnable runnable) {
        run(GROUP_DEFAULT, runnable);
    }

    /** Same as execute(Runnable): queued work off the calling thread. */
    public void post(Runnable runnable) {
        run(GROUP_DEFAULT, runnable);
    }

    /** Queues the task on its group and returns its future (null after shutdown). */
    public Future<?> submit(int groupId, Runnable runnable) {
        return run(groupId, runnable);
    }

    public void runOnUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    @Override
    public void cancelGroup(int groupId) {
        synchronized (groupFutures) {
            List<Future<?>> futures = groupFutures.remove(groupId);
            if (futures != null) {
                for (Future<?> future : futures) {
                    future.cancel(false);
                }
                // A cancelled delayed task never fires to drop its own entry.
                synchronized (delayed) {
                    for (Iterator<List<ScheduledFuture<?>>> it = delayed.values().iterator(); it.hasNext(); ) {
                        List<ScheduledFuture<?>> list = it.next();
                        list.removeAll(futures);
                        if (list.isEmpty()) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isThreadAlive(final String name, final int delay) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName() != null && thread.getName().contains(name)) {
                if (delay <= 0) {
                    return true;
                }
                // A thread that stays alive for the given delay counts as alive.
                try {
                    thread.join(delay);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return thread.isAlive();
            }
        }
        return false;
    }

    @Override
    public synchronized void shutdown() {
        shutdown = true;
        timer.shutdownNow();
        commonPool.shutdown();
        for (ExecutorService executor : groupExecutors.values()) {
            executor.shutdown();
        }
        groupExecutors.clear();
    }

    @Override
    public void remove(Runnable runnable) {
        synchronized (delayed) {
            List<ScheduledFuture<?>> list = delayed.remove(runnable);
            if (list != null) {
                for (ScheduledFuture<?> future : list) {
                    future.cancel(false);
                }
            }
        }
        uiHandler.removeCallbacks(runnable);
    }

    @Override
    public void removeDelayed(Runnable runnable, long delayMillis) {
        remove(runnable);
    }
}

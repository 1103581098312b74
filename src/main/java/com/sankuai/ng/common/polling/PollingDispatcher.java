/*
 * A polling task that PollingManager ticks at a fixed rate on this class's own serial executor.
 * Each tick scans the task list and hands every enabled task whose interval has elapsed to that
 * task's executor or to the manager's pool. Adds, removes, resorts and state refreshes are posted
 * as zero-delay jobs to the same single-thread executor, so they run in submission order between
 * scans, never during one. After a task runs, refreshTaskState recomputes its next due time and
 * re-sorts the list by next time, then priority. Cron tasks get their interval recomputed from the
 * next fire time each time they are dispatched.
 */
package com.sankuai.ng.common.polling;

import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class PollingDispatcher extends BasePollingTask2 {
    private static final String LOG_TAG = "DispatchPollingTask";

    /**
     * Changed only by jobs on the executor, under a lock on the list so findTask from other
     * threads sees a whole list. The unlocked scan in doAction runs on that same thread.
     */
    private ArrayList<BasePollingTask2> tasks = new ArrayList<>();

    /**
     * A single thread, so ticks and list jobs never overlap.
     */
    private ScheduledExecutorService executor = ThreadPools.newSerialNewThreadExecutor("polling::dispatch");

    /**
     * Starts true. stop() clears it, and the manager's tick checks it before each scan.
     */
    private AtomicBoolean pollingEnabled = new AtomicBoolean(true);

    PollingDispatcher() {
    }

    @Override
    public long getInterval() {
        return PollingManager.getInstance().getInterval();
    }

    @Override
    public boolean isPolling() {
        return pollingEnabled.get();
    }

    @Override
    public void doAction() {
        try {
            for (final BasePollingTask2 task : tasks) {
                if (!task.isPolling()) {
                    continue;
                }
                // abs counts the distance even if the clock moved backward. For a new interval
                // task the last time is 0, so diff is huge and it runs on the first tick. Later,
                // with last=10000, interval=5000 and now=16000, diff is 6000 >= 5000, so it is
                // dispatched.
                long diff = Math.abs(System.currentTimeMillis() - task.getLastIntervalTimeStamp());
                if (diff >= task.getScheduleInterval()) {
                    // For cron tasks this recomputes the interval to the next fire time. The next
                    // line then stamps the run time and snapshots the priority.
                    updateSchedule(task, false);
                    task.setLastIntervalTimeStamp(System.currentTimeMillis());
                    // Dispatch is asynchronous, so the scan moves on without waiting for the task.
                    dispatchTask(task);
                }
            }
        } catch (Exception e) {
            // An exception ends this tick's scan early; the remaining tasks are retried on the
            // next tick.
            Logger.error(LOG_TAG, "doAction error", StringUtils.getStackTraceString(e));
        }
    }

    private void dispatchTask(final BasePollingTask2 task) {
        if (task.getExecutor() == null) {
            PollingManager.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug(LOG_TAG, "dispatch doAction " + task.getTag() + " :: " + Thread.currentThread().getName() + " " + Thread.currentThread().getId());
                        task.doAction();
                        // The refresh runs only if doAction returns normally. A throwing task
                        // keeps its old next time and sort position.
                        refreshTaskState(task);
                    } catch (Throwable e) {
                        Logger.error(LOG_TAG, "doAction error ", StringUtils.getStackTraceString(e));
                    }
                }
            });
        } else {
            task.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.debug(LOG_TAG, "dispatch doAction " + task.getTag() + " :: " + Thread.currentThread().getName() + " " + Thread.currentThread().getId());
                        task.doAction();
                        refreshTaskState(task);
                    } catch (Throwable e) {
                        Logger.error(LOG_TAG, "doAction error", StringUtils.getStackTraceString(e));
                    }
                }
            });
        }
    }

    @Override
    protected ScheduledExecutorService getExecutor() {
        return executor;
    }

    void addTask(final BasePollingTask2 task) {
        // The tag check runs inside the serial job, so a second add with the same tag is dropped.
        // The "add task" log line is still written before the check.
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                Logger.info(LOG_TAG, "add task ", task.getTag());
                for (BasePollingTask2 t : tasks) {
                    if (StringUtils.equals((CharSequence) task.getTag(), (CharSequence) t.getTag())) {
                        return;
                    }
                }
                // 计算下次执行的间隔
                updateSchedule(task, true);
                synchronized (tasks) {
                    tasks.add(task);
                }
                // This posts another job, so the sort happens after the current job finishes.
                sortTasks();
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    void removeTaskByTag(final String tag) {
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                Logger.info(LOG_TAG, "remove task by tag ", tag);
                // Takes the first task whose tag matches. An unknown tag is only logged.
                BasePollingTask2 t = findTask(tag);
                if (t != null) {
                    synchronized (tasks) {
                        tasks.remove(t);
                    }
                } else {
                    Logger.info(LOG_TAG, "remove task by tag null");
                }
            }
        }, 0, TimeUnit.MILLISECONDS);

    }

    void removeTask(final BasePollingTask2 task) {
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                Logger.info(LOG_TAG, "remove task ", task.getTag());
                synchronized (tasks) {
                    // Removing a task that is not in the list does nothing.
                    tasks.remove(task);
                }
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    void enable() {
        // This only flips the flag; the repeating tick scheduled by the manager keeps running.
        pollingEnabled.compareAndSet(false, true);
    }

    void disable() {
        pollingEnabled.compareAndSet(true, false);
    }

    private void refreshTaskState(final BasePollingTask2 task) {
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                // Expected next = last + interval; for example, last=10000 and interval=5000 give
                // next=15000. The list is re-sorted only when that time or the priority has
                // changed.
                if (task.getNextIntervalTimeStamp() != task.getLastIntervalTimeStamp() + task.getScheduleInterval() ||
                        task.getCachePriority() != task.getPriority()) {
                    task.setNextIntervalTimeStamp(task.getLastIntervalTimeStamp() + task.getScheduleInterval());
                    task.setCachePriority(task.getPriority());
                    sortTasks();
                }
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    private void sortTasks() {
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (tasks) {
                Collections.sort(tasks, new Comparator() {
                    @Override
                    public int compare(Object o, Object o1) {
                        return compareTasks((BasePollingTask2) o, (BasePollingTask2) o1);
                    }

                    /**
                     * 排序逻辑：1. 时间 2. 优先级
                     */
                    public int compareTasks(final BasePollingTask2 t1, final BasePollingTask2 t2) {

                        // Earlier next time sorts first. On a tie, the negated compare puts the
                        // higher live priority first: with priorities 5 and 2, compare gives 1,
                        // negated to -1, so 5 goes first.
                        if (t1.getNextIntervalTimeStamp() > t2.getNextIntervalTimeStamp()) {
                            return 1;
                        } else if (t1.getNextIntervalTimeStamp() < t2.getNextIntervalTimeStamp()) {
                            return -1;
                        } else {
                            return -(Integer.compare(t1.getPriority(), t2.getPriority()));
                        }
                    }
                });
                }
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    void runTaskNow(final String tag) {
        // Runs doAction on the caller's thread, outside the executor, and does not touch the
        // timestamps. An unknown tag does nothing.
        BasePollingTask2 task = findTask(tag);
        if (task != null) {
            task.doAction();
        }
    }

    void runTaskAsync(final String tag) {
        // The lookup runs on the serial executor, so it sees adds posted earlier. The run updates
        // no schedule state.
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                final BasePollingTask2 task = findTask(tag);
                if (task != null) {
                    if (task.getExecutor() == null) {
                        PollingManager.getInstance().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                task.doAction();
                            }
                        });
                    } else {
                        task.getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                task.doAction();
                            }
                        });
                    }
                }
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    public BasePollingTask2 findTask(final String tag) {
        // The lock keeps callers on other threads from reading the list mid-change. Null entries
        // are skipped.
        synchronized (tasks) {
            for (BasePollingTask2 task : tasks) {
                if (task != null && StringUtils.equals((CharSequence) tag, (CharSequence) task.getTag())) {
                    return task;
                }
            }
        }
        return null;
    }

    private void updateSchedule(final BasePollingTask2 task, final boolean firstTime) {
        // A cron that parses takes precedence over getInterval().
        Date next = CronUtils.getNextFireTime(task.getScheduleCorn());
        if (next == null) {
            // 如果cron不存在，则采用传统轮询方案
            task.setScheduleInterval(task.getInterval());
            if (firstTime) {
                //添加任务，首次调度时间
                task.setNextIntervalTimeStamp(System.currentTimeMillis() + (task.getScheduleInterval() > 3000 ? new Random(System.currentTimeMillis()).nextInt(3000) : task.getScheduleInterval()));
            }
            return;
        }
        // For a cron task, the last time is now, the interval is the distance to the fire time,
        // and next is the fire time. At 12:00:00.200 with a fire at 12:01:00, the interval is
        // 59800 ms, so the task is dispatched at the first tick at or after 12:01:00.
        task.setLastIntervalTimeStamp(System.currentTimeMillis());
        task.setScheduleInterval(next.getTime() - System.currentTimeMillis());
        task.setNextIntervalTimeStamp(next.getTime());
    }

    @Override
    public int getPriority() {
        // The highest possible priority.
        return Integer.MAX_VALUE;
    }

    @Override
    public String getTag() {
        return "Dispatcher";
    }

    @Override
    public boolean isNeedNetWork() {
        return false;
    }
}

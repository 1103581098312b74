/*
 * Runs named tasks one at a time in priority order. enqueue rejects a name already present, stamps
 * the task and adds it to waitingTasks, then dispatchNext moves the head into runningTasks and
 * calls execute. The outcome flows back through the TaskCallback to onTaskFinished or failTask.
 * Each of these removes the task and dispatches the next, so tasks chain until the queue is empty
 * or paused. pause, resume and stopAll flip the paused flag and pass state changes on to running
 * tasks. execute can be overridden to run tasks on another thread, and the next dispatch then
 * waits for that task's callback.
 */
package com.meituan.android.mrn.utils.worker;

import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 子任务队列
 */
public abstract class TaskQueue {
    /**
     * A task is added here on dispatch and removed on finish, failure or cancel; while this list
     * is non-empty, canDispatch refuses to start another task.
     */
    protected final List<Task> runningTasks;
    protected boolean paused;

    /**
     * Ordered by Task.compareTo; every access locks on this collection object, separately from the
     * queue's own monitor.
     */
    @GuardedBy("mWaitingTasks")
    protected final PriorityQueue<Task> waitingTasks;

    public TaskQueue() {
        this.waitingTasks = new PriorityQueue<>();
        this.runningTasks = new CopyOnWriteArrayList<>();
        this.paused = false;
    }

    /**
     * 继续执行耽搁的子任务列表
     */
    public synchronized void resume() {
        // Waiting tasks were held back while paused, so a dispatch follows the resume of running
        // tasks.
        if (!paused) return;
        paused = false;
        for (Task task : runningTasks) {
            resumeTask(task);
        }
        dispatchNext();
    }

    /**
     * 暂停正在执行的子任务列表
     */
    public synchronized void pause() {
        if (paused) return;
        paused = true;
        for (Task task : runningTasks) {
            pauseTask(task);
        }
    }

    /**
     * 停止所有子任务
     */
    public synchronized void stopAll() {
        // Pausing first means a task that finishes after the cancel cannot start another one; the
        // queue stays paused afterwards, so later enqueues wait for resume.
        pause();
        cancelTasks(runningTasks);
        cancelTasks(waitingTasks);
    }

    private void cancelTasks(@NonNull Collection<Task> tasks) {
        synchronized (tasks) {
            // cancelTask removes from the collection, so iterate over a copy
            for (Task task : new ArrayList<>(tasks)) {
                cancelTask(task);
            }
            tasks.clear();
        }
    }

    /**
     * 根据子任务名称停止等待某个任务
     *
     * @param name 子任务名称
     */
    public void cancel(String name) {
        // Running tasks are searched before waiting ones; an unknown or null name does nothing.
        cancelTask(findTask(name));
    }

    protected void pauseTask(Task task) {
        if (task == null) return;
        TaskState state = task.getState();
        if (state == TaskState.PAUSED) return;
        if (state == TaskState.EXECUTING && task.isPausable()) {
            task.setState(TaskState.PAUSED);
        }
    }

    protected void resumeTask(Task task) {
        if (task == null) return;
        if (task.getState() != TaskState.PAUSED) return;
        if (task.isResumable()) {
            task.setState(TaskState.EXECUTING);
        }
    }

    /**
     * Only removes the task and, if cancellable, marks it CANCELED; code already inside execute
     * keeps running, and nothing new is dispatched here.
     */
    protected void cancelTask(Task task) {
        if (task == null) return;
        synchronized (waitingTasks) {
            waitingTasks.remove(task);
        }
        runningTasks.remove(task);
        if (task.getState() == TaskState.CANCELED) return;
        if (task.isCancellable()) {
            task.setState(TaskState.CANCELED);
        }
    }

    /**
     * 根据子任务名称查找具体任务
     *
     * @param name 子任务名称
     */
    public Task findTask(String name) {
        // Null never matches, so unnamed tasks are never found or treated as duplicates.
        if (name == null) return null;
        for (Task task : runningTasks) {
            if (name.equals(task.getName())) {
                return task;
            }
        }
        synchronized (waitingTasks) {
            for (Task task : waitingTasks) {
                if (name.equals(task.getName())) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * 是否包含某名称的子任务
     *
     * @param name 子任务名称
     */
    public boolean hasTask(String name) {
        return findTask(name) != null;
    }

    public synchronized void enqueue(@NonNull Task task) {
        // A task whose name is already running or waiting is not queued and goes to failDuplicate
        // instead.
        Task oldTask = findTask(task.getName());
        if (oldTask != null) {
            failDuplicate(task, oldTask);
            return;
        }
        // The enqueue time breaks ties between equal priorities in the ordering.
        task.setEnqueuedAt(currentTime());
        task.setState(TaskState.IN_QUEUE);
        synchronized (waitingTasks) {
            waitingTasks.offer(task);
        }
        onTaskAdded(task);
    }

    /**
     * Only subclasses with a scheduler, such as ScheduledTaskQueue, support delays.
     */
    public void scheduleDelayed(@NonNull Task task, long delayMs) {
        throw new UnsupportedOperationException("Not implemented");
    }

    protected long currentTime() {
        return System.currentTimeMillis();
    }

    protected void onTaskAdded(Task task) {
        dispatchNext();
    }

    protected synchronized void onTaskFinished(Task task) {
        task.setState(TaskState.FINISHED);
        runningTasks.remove(task);
        dispatchNext();
    }

    protected void dispatchNext() {
        if (!canDispatch()) return;
        Task task = takeNext();
        if (task != null) {
            if (task.getState() == TaskState.EXECUTING) {
                throw new IllegalStateException(
                        String.format("The task %s is already executed.", task)
                );
            }

            // The task is recorded as running before execute is called, so a synchronous execute
            // that finishes at once can remove it again and dispatch the next.
            task.setState(TaskState.EXECUTING);
            runningTasks.add(task);
            execute(task);
        }
    }

    protected boolean canDispatch() {
        // Example: with one task running and the queue not paused this gives false, so a new
        // enqueue only adds the task to the waiting queue.
        return !paused && runningTasks.isEmpty();
    }

    protected synchronized void failTask(Task task, Throwable ex) {
        task.setState(TaskState.FAILED);
        runningTasks.remove(task);
        dispatchNext();
        // Rethrown after dispatching, so the queue moves on first; the exception then leaves
        // Task.run and reaches whoever called execute, such as an executor thread.
        task.rethrow(ex);
    }

    /**
     * The new task never enters either collection; only its state changes.
     */
    protected void failDuplicate(Task newTask, Task oldTask) {
        newTask.onDuplicate(oldTask);
        newTask.setState(TaskState.FAILED);
    }

    /**
     * Runs the task on the calling thread, so in this class a whole chain of tasks runs inside the
     * enqueue call that started it.
     */
    protected void execute(final Task task) {
        task.run(new TaskCallback() {
            @Override
            public void onSuccess() {
                onTaskFinished(task);
            }

            @Override
            public void onError(Throwable th) {
                failTask(task, th);
            }
        });
    }

    protected Task takeNext() {
        synchronized (waitingTasks) {
            return waitingTasks.poll();
        }
    }

    /**
     * 获取队列头即下一次执行的子任务优先级
     *
     * @return 队列头即下一次执行的子任务优先级
     */
    public int peekPriority() {
        synchronized (waitingTasks) {
            // An empty queue reports DEFAULT_PRIORITY, the same value as a waiting task of default
            // priority.
            return waitingTasks.isEmpty() ? Task.DEFAULT_PRIORITY : waitingTasks.peek().getPriority();
        }
    }

    /**
     * Same as stopAll, so the queue stays paused afterwards.
     */
    public void close() {
        stopAll();
    }
}

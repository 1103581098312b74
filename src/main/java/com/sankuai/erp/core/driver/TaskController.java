/*
 * Runs driver maintenance tasks one at a time on a single-worker pool and resubmits each task
 * until the assistant reports it completed or it is withdrawn. pendingTasks records which tasks
 * are still wanted: addTask registers an entry and submits a TaskRunnable, removeTask and stop
 * delete entries so that a running task does not requeue itself, and the reject handler drops
 * entries the pool refuses. start must run before addTask, because the executor is only created
 * there.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.assistant.AssistantManager;
import com.sankuai.erp.core.assistant.AssistantPlugin;
import com.sankuai.erp.core.assistant.control.DriverControlPlugin;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TaskController<T extends TransmitChannel> implements DriverControl  {
    private static final Logger2 logger = LoggerFactory2.getLogger("TaskController");
    /**
     * 当前待办任务
     */
    private final ConcurrentHashMap<DriverControlPlugin.ControlTask, Runnable> pendingTasks =
            new ConcurrentHashMap<>();

    protected final AssistantManager assistant;

    protected final T device;

    private ThreadPoolExecutor executor;

    public TaskController(AssistantManager assistant, ConnectionParameter parameter, T device) {
        this.assistant = assistant;
        this.device = device;
    }

    /**
     * 启动维护线程
     */
    @Override
    public void start() {
        if (CommonUtils2.isExecutorActive(this.executor)) {
            return;
        }
        // Core size 0 and maximum 1 allow at most one worker, so tasks never run at the same time.
        // The worker exits after 30 idle seconds, and a new one starts on the next submission.
        // Once 10 runnables are waiting while the worker is busy, further submissions go to
        // TaskRejectHandler.
        this.executor = new ThreadPoolExecutor(0, 1,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(10),
                new NamedThreadFactory("ControlExecutor"),
                new TaskRejectHandler());
    }

    /**
     * 添加任务
     *
     * @param controlTask 维护任务
     */
    @Override
    public void addTask(DriverControlPlugin.ControlTask controlTask) {
        if (controlTask == null) {
            return;
        }
        logger.info("添加任务Task：{}", controlTask.getAssistantPluginTag());
        TaskRunnable taskRunnable = new TaskRunnable(controlTask);
        this.pendingTasks.put(controlTask, taskRunnable);
        this.executor.execute(taskRunnable);
    }

    /**
     * 移出任务
     *
     * @param controlTask 维护任务
     */
    @Override
    public void removeTask(DriverControlPlugin.ControlTask controlTask) {
        // Removing the map entry stops a running instance from requeueing itself, and removing the
        // queued runnable stops a waiting instance from running at all.
        Runnable controlJobRun = this.pendingTasks.remove(controlTask);
        if (controlJobRun != null) {
            this.executor.getQueue().remove(controlJobRun);
        }
    }

    /**
     * 删除任务以及关闭服务
     */
    @Override
    public void stop() {
        // The map is cleared first so that a task finishing at the same moment sees itself
        // withdrawn and does not resubmit. shutdownNow then drops queued runnables and interrupts
        // the worker.
        this.pendingTasks.clear();
        if (this.executor != null) {
            this.executor.shutdownNow();
        }
    }

    private class TaskRunnable implements Runnable {

        private final AssistantPlugin.PluginTask task;

        public TaskRunnable(AssistantPlugin.PluginTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                // 同一设备上的任务串行执行，未完成且仍待办时重新入队
                synchronized (device) {
                    // A task removed while it was running fails the containsKey check and is
                    // dropped here. An incomplete task goes to the back of the queue behind any
                    // others waiting. If that resubmission is rejected, TaskRejectHandler removes
                    // the entry.
                    if (!assistant.executeTask(task, device).isCompleted()
                            && pendingTasks.containsKey(task)) {
                        executor.execute(this);
                    } else {
                        pendingTasks.remove(task);
                    }
                }

            } catch (PrinterException e) {
                logger.error("execute -> e:", e);
                pendingTasks.remove(task);
            }
        }
    }

    // The pool calls this when its queue is full or it has been shut down; the refused task is
    // forgotten rather than retried later.
    private class TaskRejectHandler implements RejectedExecutionHandler {

        @Override
        public void rejectedExecution(Runnable controlJobRun, ThreadPoolExecutor executor) {
            if (controlJobRun instanceof TaskController.TaskRunnable) {
                TaskRunnable taskRunnable = (TaskRunnable) controlJobRun;
                logger.info("添加任务被拒绝：{}", taskRunnable.task.getAssistantPluginTag());
                pendingTasks.remove(taskRunnable.task);
            }
        }
    }
}

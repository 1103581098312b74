/*
 * Holds tasks per stage (1 to 4) until that stage is marked ready, then runs them in a
 * stage-specific way. enqueue stores a task and, if its stage is already ready, triggers it at
 * once through advanceTo. Stage 1 flushes directly; stage 2 flushes, then readies stages 3 and 4;
 * stage 3 flushes 500 ms later on the main handler; and stage 4 runs task by task when the main
 * looper is idle. flushTasks drains a stage's list and hands its tasks to TaskDispatcher2 as one
 * proxy graph with dependencies.
 */
package com.meituan.android.aurora;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Startup 任务调度，按阶段（1~4）暂存任务，阶段到位后触发执行。
 */
class TaskScheduler {

    /**
     * 暂存任务，key为阶段值，value为任务集合
     */
    private Map<Integer, List<AuroraTask>> taskMap = new ConcurrentHashMap<>();
    /**
     * Ready flags are only set to true, by advanceTo; stages 3 and 4 are also readied by stage 2.
     */
    private boolean stage4Ready = false;
    private boolean stage2Ready = false;
    private boolean stage3Ready = false;
    private boolean stage1Ready = false;
    private static final long DELAY_MS = 500L;

    boolean isStage1Ready() {
        return stage1Ready;
    }

    /**
     * A task for a stage outside 1 to 4 is stored, but checkStage never triggers it.
     */
    void enqueue(AuroraTask task, int stage) {
        if (task == null) {
            return;
        }
        List<AuroraTask> pool = taskMap.get(stage);
        if (pool == null) {
            pool = new ArrayList<>();
            pool.add(task);
            taskMap.put(stage, pool);
        } else if (!pool.contains(task)) {
            pool.add(task);
        }
        // If the stage is already ready, the whole pending list is triggered now, so tasks
        // enqueued late are not stranded.
        checkStage(stage);
    }

    /**
     * 加入队列后，
     * 检查当前阶段是否已到位，如果是则提档并及时执行相关任务
     */
    private void checkStage(int stage) {
        switch (stage) {
            case 1:
                if (stage1Ready) {
                    advanceTo(stage);
                }
                break;
            case 2:
                if (stage2Ready) {
                    advanceTo(stage);
                }
                break;
            case 3:
                if (stage3Ready) {
                    advanceTo(stage);
                }
                break;
            case 4:
                if (stage4Ready) {
                    advanceTo(stage);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 标记阶段已到位，并按该阶段的方式触发其任务。
     */
    void advanceTo(int stage) {
        if (stage == 1) {
            stage1Ready = true;
            runStage1(stage);
        } else if (stage == 4) {
            stage4Ready = true;
            runStageOnIdle(stage);
        } else if (stage == 2) {
            stage2Ready = true;
            runStage2(stage);
        } else if (stage == 3) {
            stage3Ready = true;
            runStageDelayed(stage);
        }
    }

    private void runStage1(int stage) {
        flushTasks(stage);
        RegistrationStore.flush();
    }

    /**
     * 执行阶段二任务后，同时开启阶段三与阶段四。
     */
    private void runStage2(int stage) {
        flushTasks(stage);
        // 推送初始化
        PushChannel.start();
        // Stages 3 and 4 are readied here, so their tasks start 500 ms from now and at the next
        // idle pass respectively.
        advanceTo(3);
        advanceTo(4);
        RegistrationStore.flush();
        AppInitializer.init();
    }

    private void runStageDelayed(int stage) {
        AuroraConfig.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flushTasks(stage);
            }
        }, DELAY_MS);
    }

    private void runStageOnIdle(int stage) {
        // Uses the calling thread's queue, so that thread must have a Looper.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                List<AuroraTask> tasks = taskMap.get(stage);
                if (null == tasks || 0 >= tasks.size()) {
                    // Returning false unregisters the idle handler; tasks enqueued later still
                    // run, because checkStage adds a new one.
                    return false;
                }

                Iterator<AuroraTask> it = tasks.iterator();
                while (it.hasNext()) {
                    AuroraTask task = it.next();
                    if (task != null) {
                        // Blocking tasks go to the executor, and the others run inline on the idle
                        // thread.
                        if (task.isBlocking()) {
                            AuroraConfig.getExecutor().submit(task);
                        } else {
                            task.run();
                        }
                    }
                    it.remove();
                    // 主线程不空闲时让出，剩余任务留待下次空闲执行
                    if (!TaskUtils.isMainLooperIdle()) {
                        // Returning true keeps the handler registered; for example, with 3 tasks
                        // and a busy looper after the first, 2 remain for the next idle pass.
                        return it.hasNext();
                    }
                }
                return !tasks.isEmpty();
            }
        });
    }

    /**
     * 根据taskMap中存储的任务数据将taskList转换成依赖网状图，
     * 再次根据任务的性质加入等待空闲任务集合，然后交给TaskDispatcher2执行。
     */
    private synchronized void flushTasks(int stage) {
        List<AuroraTask> taskList = taskMap.get(stage);
        if (null == taskList || 0 >= taskList.size()) {
            return;
        }
        // This local map shadows the field. It is keyed by task id in insertion order, so a later
        // task with the same id replaces the earlier one but keeps its position.
        Map<String, AuroraTask> taskMap = new LinkedHashMap<>();
        Iterator<AuroraTask> it = taskList.iterator();
        while (it.hasNext()) {
            AuroraTask task = it.next();
            taskMap.put(task.getTaskId(), task);
            it.remove();
        }

        if (taskMap.isEmpty()) {
            return;
        }
        List<String> newIdleList = new ArrayList<>();
        TaskProxy.Builder proxyBuilder = new TaskProxy.Builder("Project_" + stage);
        for (Map.Entry<String, AuroraTask> entry : taskMap.entrySet()) {
            AuroraTask task = entry.getValue();
            if (task == null) {
                continue;
            }
            proxyBuilder.add(task);
            if (task.shouldWaitForIdle()) {
                newIdleList.add(task.getTaskId());
            }
            // Page names are looked up as task ids in this stage; only names found there become
            // dependencies, and the others are ignored.
            if (null != task.getPageNames() && !task.getPageNames().isEmpty()) {
                // 遍历该任务依赖的任务
                for (String pageName : task.getPageNames()) {
                    if (taskMap.get(pageName) != null) {
                        proxyBuilder.addDependency(taskMap.get(pageName));
                    }
                }
            }
        }

        // Idle-waiting ids are registered for this stage before the built proxy is run.
        TaskDispatcher2.getInstance()
                .registerList(stage, newIdleList)
                .runTask(stage, proxyBuilder.build());
    }
}

/*
 * Keeps a process-wide list of registered tasks, resets their stored flags to unfinished, and
 * starts each unfinished task on its own new thread. Add tasks before calling init. init resets
 * only the tasks already in the list, and a task whose flag was never reset reads as finished and
 * is skipped.
 */
package com.sankuai.sjst.rms.ls.login;

import com.sankuai.sjst.local.server.utils.context.thread.pool.CtxSchedulers;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 首登完成后，异步执行任务列表管理器
 *
 */
public class FirstLoginAsyncNotCheckTaskManager {

    private static final Logger log = LoggerFactory.getLogger(FirstLoginAsyncNotCheckTaskManager.class);

    private static List<AbstractFirstLoginAsyncNotCheckTask> tasks = new ArrayList<>();

    public static synchronized void addTask(AbstractFirstLoginAsyncNotCheckTask task) {
        tasks.add(task);
        log.info("add new task {}", task);
    }

    public static synchronized void run() {
        for (AbstractFirstLoginAsyncNotCheckTask task : tasks) {
            if (task.getExecuteResult()) {
                continue;
            }
            // Returns as soon as the jobs are scheduled, not when they finish. The class lock is
            // not held while a task body runs, and executeTask catches any Exception from run().
            Flowable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    task.executeTask();
                    return true;
                }
            }).subscribeOn(CtxSchedulers.newThread()).subscribe();
        }
    }

    /**
     * 将所有已注册任务重置为未完成状态
     */
    public static synchronized void init() {
        log.info("init");
        for (AbstractFirstLoginAsyncNotCheckTask task : tasks) {
            task.setExecuteResult(false);
        }
    }
}

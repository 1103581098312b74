/*
 * Runs a background job after first login and keeps a flag in account preferences that says
 * whether the job has finished. executeTask reads the flag, runs the subclass body, and writes the
 * outcome back. A failed run leaves the flag false, so a later call retries it. A flag that was
 * never written reads as finished.
 */
package com.sankuai.sjst.rms.ls.login;

import com.sankuai.sjst.rms.ls.login.helper.AccountStorageHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 首登完成后异步执行的任务（出错不影响正常运行）
 *
 */
public abstract class AbstractFirstLoginAsyncNotCheckTask {
    private final static Logger log = LoggerFactory.getLogger(AbstractFirstLoginAsyncNotCheckTask.class);

    /**
     * 任务名称，作为存储任务执行状态的键的一部分
     *
     * @return 任务名称
     */
    public abstract String name();

    /**
     * 具体任务内容
     */
    public abstract void run();


    /**
     * 执行任务：成功后标记为已完成，失败时保持未完成状态，下次运行时重试
     */
    synchronized void executeTask() {
        // The stored flag defaults to true when the key is missing, so the body only runs after
        // the flag has been set to false.
        if (getExecuteResult()) {
            return;
        }
        log.info("[first-login] start task:{}", name());
        boolean success = true;
        try {
            run();
            log.info("[first-login] run success task:{}", name());
        } catch (Exception e) {
            log.info("[first-login] run error  task:{}", name(), e);
            success = false;
        } finally {
            // Runs even when run() throws an Exception, so a failure is stored as false and the
            // next executeTask call tries again.
            setExecuteResult(success);
        }
    }

    /**
     * 获取任务是否已完成状态
     */
    boolean getExecuteResult() {
        boolean result = AccountStorageHelper.getPreference().getBoolean(getKey(), true);
        log.info("[first-login] get result is {}, task:{}", result, name());
        return result;
    }

    /**
     * 设置任务完成状态
     */
    void setExecuteResult(boolean result) {
        log.info("[first-login] set result is {}, task:{}", result, name());
        AccountStorageHelper.getPreference().putBoolean(getKey(), result);
    }

    private String getKey() {
        // The key is built from name(), so two tasks that return the same name share one flag.
        return "FIRST_LOGIN_ASYNC_NOT_CHECK_TASK_" + name();
    }
}

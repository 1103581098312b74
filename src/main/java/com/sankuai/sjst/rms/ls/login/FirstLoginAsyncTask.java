/*
 * Base for a first-login task whose outcome goes to LoginInitManager instead of being stored.
 * Subclasses supply the name, the progress value and the body. executeTask runs the body and
 * always reports that the task has finished, and it recalculates progress only after a successful
 * run.
 */
package com.sankuai.sjst.rms.ls.login;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class FirstLoginAsyncTask {
    private final static Logger log = LoggerFactory.getLogger(FirstLoginAsyncTask.class);

    /**
     * 任务名称
     *
     * @return 任务名称
     */
    public abstract String name();

    /**
     * 进度
     *
     * @return 进度
     */
    public abstract int progress();

    /**
     * 具体任务内容
     *
     * @throws Exception 异常
     */
    public abstract void run() throws Exception;

    public int getProgress() {
        int result = progress();
        log.info("[first-login] get progress task:{}, progress:{}", name(), result);
        return result;
    }

    /**
     * 执行任务，异常不向外抛出，结束后将执行结果通知给首登流程
     */
    public void executeTask() {
        log.info("[first-login] start task:{}", name());
        boolean success = true;
        try {
            run();
            log.info("[first-login] run success  task:{}", name());
            // This call sits inside the try, so if it throws, the task is reported as failed.
            LoginInitManager.calFirstLoginAsyncProgress();
        } catch (Exception e) {
            log.info("[first-login] run error  task:{}", name(), e);
            success = false;
        } finally {
            //无论成功与否都通知首登任务结束
            LoginInitManager.finishFirstLoginTask(success);
        }
    }
}

/*
 * Runs doRun and logs any Exception it throws, so the exception does not reach the pool's worker
 * thread; Errors are not caught.
 */
package com.sankuai.ng.common.tts.thread;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 安全执行任务
 *
 */
public abstract class SafeRunnable implements Runnable{

    private static final String TAG="SafeRunnable";

    @Override
    public void run(){
        try{
            doRun();
        }
        catch(Exception e){
            LogHelper.logError("run()",e);
        }
    }

    /**
     * 执行操作，运行时可能会抛出异常
     */
    protected abstract void doRun();
}

/*
 * Tries to take a process lock on a per-context lock file, retrying once a second up to five times
 * through a DelayedTask. A static latch is opened either when the lock is won or when the chain's
 * cancel callback runs. awaitLock lets other code block for that signal, for at most five seconds.
 */
package com.sankuai.meituan.location.collector.io;

import android.content.Context;

import com.meituan.android.common.locate.util.LogUtils;
import com.sankuai.meituan.location.collector.io.util.ProcessLocks;
import com.sankuai.meituan.location.collector.utils.DelayedTask;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 进程锁拥有者工具
 */
public class ProcessLockHolder {


    private static final String TAG = "ProcessLockHolder ";

    private volatile ProcessLocks.ProcessLock lock = null;
    private static final int TIMEOUT_SECONDS = 5;
    /**
     * Static with a count of one, so every holder shares it and it opens only once. After that,
     * awaitLock returns at once.
     */
    private static CountDownLatch latch = new CountDownLatch(1);
    private DelayedTask chain;


    public static void awaitLock(){
        try {
            // The timeout result is ignored, so this returns the same way whether the latch opened
            // or five seconds passed.
            latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            LogUtils.log(e);
        }
    }

    public void acquireLock(Context context){
        final File lockFile = LockFiles.lockFileFor(context);


        // The latch is left closed here, so awaitLock waits out its full timeout.
        if(lockFile == null){
            LogUtils.d(TAG + "got lock fail:null");
            return;
        }
        // retry acquiring the lock every second, at most 5 times
        chain = new DelayedTask().setDelay(1000L).setTask(new Runnable() {
            @Override
            public void run() {
                lock = ProcessLocks.acquire(lockFile);
                if(lock != null){
                    latch.countDown();
                    // Stops the remaining retries once the lock is held.
                    chain.cancel();
                    LogUtils.d(TAG + "got self lock success");
                }else{
                    LogUtils.d(TAG + "got self lock failed,will retry");
                }

            }
        }).setCancelCallback(new Runnable() {
            @Override
            public void run() {
                if(latch.getCount() > 0) latch.countDown();
            }
        }).setMaxCount(5L);
        chain.startImmediately();
    }

}

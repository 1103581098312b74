/*
 * Static helpers for scheduling: an ordering of tasks by priority and then submit time, a
 * main-thread check, a process check and a probe of whether the main looper is idle.
 */
package com.meituan.android.aurora;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.sankuai.common.utils.ProcessUtils;

class TaskUtils {
    /**
     * 基于任务的优先级, 提交时间完成比较
     * <pre>
     * 高优先级排列在前
     * 如果相同优先级按提交时间进行排序
     * 小的在前
     * </pre>
     *
     * @param aurora
     * @param tasking
     * @return
     */
    public static int compare(@NonNull AuroraTask aurora, @NonNull AuroraTask tasking) {
        //高优先级在前,先执行
        if (aurora.getPriority() < tasking.getPriority()) return 1;
        else if (aurora.getPriority() > tasking.getPriority()) return -1;
            //提交时间小的优先级在前
        else if (aurora.getSubmitTime() < tasking.getSubmitTime())
            return -1;
        else if (aurora.getSubmitTime() > tasking.getSubmitTime())
            return 1;
        else return 0;
    }

    /**
     * Throws a RuntimeException when called on any thread other than the main looper's thread.
     */
    public static void checkMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new RuntimeException("AuroraAnchorsManager#start should be invoke on MainThread!");
        }
    }


    /**
     * 是否处于 :dppushservice 进程
     *
     * @return
     */
    public static boolean isDpPushService(Context context) {
        return ProcessUtils.isInProcess(context, ":dppushservice");
    }

    /**
     * 是否当前主线程空闲
     *
     * @return
     */
    public static boolean isMainLooperIdle() {
        // MessageQueue.isIdle exists only from API 23. It checks the calling thread's queue, so it
        // describes the main looper only when called on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Looper.myQueue().isIdle();
        } else {
            // Older releases instead post an empty message through AuroraConfig's handler and
            // return true only when that message was not queued.
            return !AuroraConfig.getHandler().sendEmptyMessage(0);
        }
    }
}

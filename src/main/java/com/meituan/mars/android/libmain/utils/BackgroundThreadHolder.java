/*
 * Lazily creates one background HandlerThread for the whole process and exposes its Handler and
 * Looper, so callers can post Runnables that run one after another on that thread. getInstance
 * uses double-checked locking on the volatile instance. The constructor starts the thread and
 * builds the Handler in one step, so getHandler, post and postDelayed work as soon as an instance
 * exists. The thread subclass catches anything thrown out of its message loop, reports it and
 * re-enters the loop, so a failing task does not end the thread. quitThread stops the looper of an
 * existing instance and leaves the instance field set.
 */
package com.meituan.mars.android.libmain.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 统一调度后台线程
 */
public class BackgroundThreadHolder {
    /**
     * volatile so that the unlocked read in getInstance sees a fully constructed instance.
     */
    private static volatile BackgroundThreadHolder instance;

    private HandlerThread thread;
    private Handler handler;

    public static BackgroundThreadHolder getInstance() {
        if(instance == null) {
            synchronized (BackgroundThreadHolder.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance and a thread.
                if(instance == null){
                    instance = new BackgroundThreadHolder();
                }
            }
        }
        return instance;
    }

    private BackgroundThreadHolder() {
        thread = new LocateThread("locateThread");
        thread.start();
        // HandlerThread.getLooper blocks until the started thread has prepared its Looper, so the
        // Handler is bound to locateThread and not to the caller's thread.
        handler = new Handler( thread.getLooper());
    }

    /**
     * 获取Thread的Handler对象
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * 获取Thread的Looper
     */
    public Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * 发送Runnable到这个Thread
     *
     * @param r Runnable对象
     */
    public void post(Runnable r) {
        handler.post(r);
    }

    /**
     * 发送Runnable到这个Thread, 在指定的时间后执行.
     *
     * @param r     Runnable对象
     * @param delay 延迟时间
     * @see android.os.Handler#postDelayed(Runnable,long)
     */
    public void postDelayed (Runnable r, long delay){
        handler.postDelayed(r,  delay);
    }

    private static class LocateThread extends HandlerThread {

        public LocateThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            try {
                super.run();
            } catch (Throwable e) {
                // Reaching here means the loop ended by a throw. After logging and reporting, the
                // thread keeps serving its queue through loopForever instead of finishing.
                LogUtils.log(getClass(), e);
                CrashReporter.reportError(e);
                loopForever();
            }
        }

        private void loopForever() {
            // Each pass re-enters Looper.loop on this thread's existing Looper. A normal return,
            // after quit, ends the thread; a throw from a task is reported and the loop starts
            // again.
            while (true) {
                try {
                    Looper.loop();
                    return;
                } catch (Throwable e) {
                    CrashReporter.reportError(e);
                    LogUtils.log(getClass(), e);
                }
            }

        }
    }

    /**
     * Thread销毁
     */
    public static void quitThread() {
        // Returns without calling getInstance, so calling this before any instance exists never
        // starts a thread only to stop it.
        if(instance == null || instance.thread == null){
            return ;
        }
        BackgroundThreadHolder.getInstance().thread.quit();
    }
}

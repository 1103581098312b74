package com.meituan.android.common.locate.util;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * The location SDK's own serial thread: tasks run one after another, in order, on the thread
 * "locate-serial". Its handler also takes delayed tasks.
 */
public final class SerialExecutor implements Executor {
    private static volatile SerialExecutor instance;

    private final Handler handler;

    private SerialExecutor() {
        HandlerThread thread = new HandlerThread("locate-serial");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static SerialExecutor getInstance() {
        if (instance == null) {
            synchronized (SerialExecutor.class) {
                if (instance == null) {
                    instance = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        if (task != null) {
            handler.post(task);
        }
    }

    public Handler getHandler() {
        return handler;
    }
}

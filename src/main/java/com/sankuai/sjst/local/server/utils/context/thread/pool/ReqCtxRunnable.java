package com.sankuai.sjst.local.server.utils.context.thread.pool;

import java.util.List;

/**
 * A Runnable that runs with the thread contexts of the thread that created it.
 */
public class ReqCtxRunnable implements Runnable {

    private final Runnable runnable;

    private final List<Object> contexts;

    private ReqCtxRunnable(Runnable runnable) {
        this.runnable = runnable;
        this.contexts = ThreadContext.capture();
    }

    public static Runnable get(Runnable runnable) {
        return runnable instanceof ReqCtxRunnable ? runnable : new ReqCtxRunnable(runnable);
    }

    @Override
    public void run() {
        List<Object> previous = ThreadContext.restore(contexts);
        try {
            runnable.run();
        } finally {
            ThreadContext.restore(previous);
        }
    }
}

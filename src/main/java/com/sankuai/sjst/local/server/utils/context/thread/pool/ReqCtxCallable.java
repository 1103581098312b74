package com.sankuai.sjst.local.server.utils.context.thread.pool;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A Callable that runs with the thread contexts of the thread that created it.
 */
public class ReqCtxCallable<T> implements Callable<T> {

    private final Callable<T> callable;

    private final List<Object> contexts;

    private ReqCtxCallable(Callable<T> callable) {
        this.callable = callable;
        this.contexts = ThreadContext.capture();
    }

    public static <T> Callable<T> get(Callable<T> callable) {
        return callable instanceof ReqCtxCallable ? callable : new ReqCtxCallable<>(callable);
    }

    @Override
    public T call() throws Exception {
        List<Object> previous = ThreadContext.restore(contexts);
        try {
            return callable.call();
        } finally {
            ThreadContext.restore(previous);
        }
    }
}

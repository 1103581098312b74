/*
 * Binds ExecutorWrapper to plain Executor and exposes its constructor publicly.
 */
package com.meituan.mtrace.thread.pool;

import java.util.concurrent.Executor;

public class PlainExecutorWrapper extends ExecutorWrapper<Executor> {
    public PlainExecutorWrapper(Executor delegate) {
        super(delegate);
    }
}

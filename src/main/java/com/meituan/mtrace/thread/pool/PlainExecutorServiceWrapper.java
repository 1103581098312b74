/*
 * Binds ExecutorServiceWrapper to plain ExecutorService and exposes a public constructor.
 */
package com.meituan.mtrace.thread.pool;

import java.util.concurrent.ExecutorService;

public class PlainExecutorServiceWrapper extends ExecutorServiceWrapper<ExecutorService> {
    public PlainExecutorServiceWrapper(ExecutorService delegate) {
        super(delegate);
    }
}

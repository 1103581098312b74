package com.meituan.android.common.holmes.commands.method;

import java.util.List;

/**
 * The end of a watched call: the invocation, and its result or the throwable it ended with.
 */
public class MethodEndEvent {
    private final MethodInvocation invocation;
    private final Object result;
    private final Throwable throwable;

    public MethodEndEvent(MethodInvocation invocation, Object result, Throwable throwable) {
        this.invocation = invocation;
        this.result = result;
        this.throwable = throwable;
    }

    public MethodInvocation getInvocation() {
        return invocation;
    }

    public Object getResult() {
        return result;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public List<StackTraceElement> getStackTrace() {
        return invocation == null ? null : invocation.getStackTrace();
    }
}

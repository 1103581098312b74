/*
 * Keeps at most one exception per thread: set replaces the previous one, and get returns null
 * until set is called on that thread. clear removes the entry so a reused thread starts empty.
 */
package com.sankuai.sjst.rms.ls.common.context;

/**
 * 异常上下文，用来存取线程中出现的异常
 **/
public class CloudSysExceptionContext {
    private static final ThreadLocal<Exception> EXCEPTION_CONTEXTS = new ThreadLocal<>();

    public static Exception get() {
        return EXCEPTION_CONTEXTS.get();
    }

    public static void set(Exception e) {
        EXCEPTION_CONTEXTS.set(e);
    }

    public static void clear() {
        EXCEPTION_CONTEXTS.remove();
    }
}

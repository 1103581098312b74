/*
 * Exposes the mtrace.ignore.context.exception system property as a flag fixed at class load.
 */
package com.meituan.mtrace.api;

/**
 * 开关，表示是否屏蔽context exception
 *
 */
public class ContextExceptionSwitch {
    private static final String IGNORE_CONTEXT_EXCEPTION_PROPERTY = "mtrace.ignore.context.exception";

    /**
     * True only if the property reads "true", ignoring case; later changes to the property go
     * unseen.
     */
    private static final boolean IGNORE_CONTEXT_EXCEPTION = Boolean.getBoolean(IGNORE_CONTEXT_EXCEPTION_PROPERTY);

    private ContextExceptionSwitch() {

    }

    public static boolean isIgnoreContextException() {
        return IGNORE_CONTEXT_EXCEPTION;
    }
}

/*
 * Collects the throwables raised during a business flow in a per-thread context, so later code on
 * the same thread can check whether a disk-full error occurred. get() lazily creates a context
 * with an empty list, addThrowable appends to it, and getDiskFullException scans it.
 */
package com.sankuai.sjst.rms.ls.common.context;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.context.thread.pool.ThreadContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

import lombok.Builder;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务流程，系统运行上下文
 */
public class SystemContext {

    private static final ThreadContext<Context> CONTEXTS = ThreadContext.newInstance(Context.class);

    @Data
    @Builder
    public static class Context {
        List<Throwable> throwables;
    }

    public static void set(Context context) {
        CONTEXTS.set(context);
    }

    public static Context get() {
        // The first access on each thread installs a context holding an empty, mutable list, so
        // addThrowable can append straight away.
        if (CONTEXTS.get() == null) {
            CONTEXTS.set(Context.builder().throwables(new ArrayList<>()).build());
        }
        return CONTEXTS.get();
    }

    public static void clear() {
        CONTEXTS.clear();
    }

    public static void addThrowable(Exception e) {
        get().getThrowables().add(e);
    }

    public static RmsException getDiskFullException() {
        if (CollectionUtils.isEmpty(get().getThrowables())) {
            return null;
        }
        // Returns the first RmsException whose code equals DISK_FULL and skips every other
        // throwable, returning null if none matches.
        for (Throwable e : get().getThrowables()) {
            if (e instanceof RmsException) {
                RmsException rmsException = (RmsException) e;
                if (rmsException.getCode() == LsExceptionCode.DISK_FULL.getCode()) {
                    return rmsException;
                }
            }
        }
        return null;
    }
}

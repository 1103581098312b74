/*
 * Single callback deciding whether a thread's throwable should be treated as handled.
 */
package com.sankuai.erp.waiter.guard.listener;

/**
 * 对外暴露判断外部是否面对需要处理的异常
 */
public interface CrashInterceptor {

    boolean shouldInterceptCrash(Thread thread, Throwable exception);

}

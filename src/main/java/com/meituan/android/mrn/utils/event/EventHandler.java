package com.meituan.android.mrn.utils.event;

/**
 * 事件监听
 * @param <L> 监听所属的类型
 * @param <O> 触发事件的类型
 */
public interface EventHandler<L, O> {
    String getName();
    /**
     * Receives the name again, so one handler can serve several event names.
     */
    void handle(String name, L listener, O event);
}

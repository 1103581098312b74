package com.meituan.android.mrn.utils.event;

/**
 * 事件监听拦截器
 */
public interface EventInterceptor {
    /**
     * 事件分发检查
     * @param name 事件名称
     * @param event 事件对象
     * @param listener 监听器
     */
    boolean allowDispatch(String name, Object event, Object listener);

    /**
     * 事件完成通知检查
     * @param name 事件名称
     * @param event 事件对象
     * @param listener 监听器
     */
    boolean allowCompletion(String name, Object event, Object listener);
}

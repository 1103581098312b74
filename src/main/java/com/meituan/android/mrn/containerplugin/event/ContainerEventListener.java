package com.meituan.android.mrn.containerplugin.event;

/**
 * S is the context type and P the params type handed to onEvent for the named event.
 */
public interface ContainerEventListener<S, P> {

    /**
     * 返回事件名称
     *
     * @return 名称
     */
    String getEventName();

    /**
     * 事件处理回调
     *
     * @param eventName 事件名字
     * @param context   上下文
     */
    void onEvent(String eventName, S context, P params);
}

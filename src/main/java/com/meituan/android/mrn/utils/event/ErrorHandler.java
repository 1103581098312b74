package com.meituan.android.mrn.utils.event;

/**
 * 错误或异常处理
 */
public interface ErrorHandler {
    /**
     * 错误或异常处理
     * @param th 错误或异常
     * @param name 事件名
     * @param handler 事件监听
     * @param listener 监听器
     * @param event 事件对象
     */
    boolean handleError(Throwable th, String name, EventHandler handler, Object listener, Object event);
}

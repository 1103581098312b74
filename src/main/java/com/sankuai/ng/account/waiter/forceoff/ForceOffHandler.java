package com.sankuai.ng.account.waiter.forceoff;

import android.content.Context;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 强弹 Handler 接口
 */
public interface ForceOffHandler<T extends BusEvent> {

    /** 处理事件
     * @param event 事件内容
     * @param ignoreDialog 是否忽略弹出框
     */
    void handle(T event, boolean ignoreDialog);

    /** 当前可否关闭 */
    boolean canDismiss();

    /** 弹出下线提示 */
    void show(Context context);

    /** 释放资源 */
    void release();

}

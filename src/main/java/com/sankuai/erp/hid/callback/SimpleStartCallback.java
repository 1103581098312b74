/*
 * Single start notification for calls that report nothing else.
 */
package com.sankuai.erp.hid.callback;

/**
 * 有些接口无返回或者返回时的回调，只对开始的一次回调敏感。异常时只能通过try-catch捕捉
 *
 */
public interface SimpleStartCallback {
    void onStart();
}

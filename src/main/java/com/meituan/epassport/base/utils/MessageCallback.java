package com.meituan.epassport.base.utils;

/**
 * 逻辑处理的结果回调.
 */

@SuppressWarnings("PMD.MethodArgumentCouldBeFinal")
public interface MessageCallback {

    /**
     * 消息回调.
     *
     * @param msg 消息内容
     */
    void onMessage(String msg);
}

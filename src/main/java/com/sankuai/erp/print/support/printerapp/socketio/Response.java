/*
 * Holds the action code and content of a socket message, and SocketIOClient fills one from each
 * reply to sendRequest.
 */
package com.sankuai.erp.print.support.printerapp.socketio;

import android.support.annotation.Keep;

/**
 * 响应数据
 */
@Keep
public class Response<T> {
    // 消息类型
    private int mAction;
    // 消息内容
    private T mContent;


    public int getAction() {
        return mAction;
    }

    public void setAction(int mAction) {
        this.mAction = mAction;
    }

    public T getContent() {
        return mContent;
    }

    public void setContent(T mContent) {
        this.mContent = mContent;
    }

    /**
     * Overwrites both fields from the given response and returns this for chaining, and a null
     * argument throws NullPointerException.
     */
    Response<T> copyFrom(Response<T> response) {
        this.mAction = response.getAction();
        this.mContent = response.getContent();
        return this;
    }
}

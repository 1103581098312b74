/*
 * Generic result wrapper that pairs a BizResponseStatus with a message and an optional typed
 * payload. Status, message and data all stay mutable through setters after construction.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

/**
 * @description: Biz层返回参数
 */
public class BizResponse<T> {

    /**
     * 状态
     */
    BizResponseStatus status;
    /**
     * 提示message
     */
    String message;

    /**
     * 返回数据
     */
    T data;

    /**
     * The shorter constructors all delegate to the four-argument one and fill in an empty message
     * and null data, so a response built without a message returns "" rather than null from
     * getMessage.
     */
    public BizResponse(BizResponseStatus status) {
        this(status, "", null);
    }

    public BizResponse(BizResponseStatus status, String message) {
        this(status, message, null);
    }

    public BizResponse(BizResponseStatus status, T data) {
        this(status, "", data);
    }

    public BizResponse(BizResponseStatus status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }


    public void setStatus(BizResponseStatus status) {
        this.status = status;
    }

    public BizResponseStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}

/*
 * Generic result holder pairing a status code with a message, a payload and a spare extra object;
 * the setters return this so calls chain, and success means the code is exactly 200.
 */
package com.sankuai.ng.deal.member;

public class Result2<T> {

    /**
     * 无异常时，异常码为CODE_SUCCESS(200)
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_ERROR_501 = 501;
    public static final int CODE_ERROR_502 = 502;
    public static final int CODE_ERROR_504 = 504;

    public static final String DEFAULT_MESSAGE = "数据异常";

    /**
     * 异常码
     */
    private int code;

    /**
     * 异常的指导信息
     */
    private String message;

    /**
     * 具体数据
     */
    private T data;

    /**
     * 备用拓展字段
     */
    private Object extra;

    public int getCode() {
        return code;
    }

    /**
     * Changes only the code; message, data and extra stay as they were.
     */
    public void setSuccess() {
        setCode(CODE_SUCCESS);
    }

    /**
     * A new Result2 has code 0, so it is not successful until setSuccess or setCode(200) is
     * called; any other code, such as 501, gives false.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public Result2<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public Result2<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    public Result2<T> setData(T data) {
        this.data = data;
        return this;
    }

    public Object getExtra() {
        return extra;
    }

    public Result2<T> setExtra(Object extra) {
        this.extra = extra;
        return this;
    }
}

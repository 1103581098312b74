/*
 * Generic response wrapper that holds a success flag, a payload, and an error message and code.
 * Callers build one either through the constructors or by calling isSuccess or isFail on an
 * instance. Those methods set the fields and return the same object, so calls can be chained.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

public class Result<T> {
    /**
     * This is a boxed Boolean, so it stays null when the object is built with the no-argument
     * constructor or the message-and-code constructor.
     */
    private Boolean isSuccess;
    private T data;
    private String errorMsg;
    private Integer errorCode;

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public T getData() {
        return data;
    }

    public Result() {
    }

    public Result(Boolean isSuccess, T data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }
    public Result(String errorMsg, Integer errorCode) {
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
    }
    public Result(Boolean isSuccess, String errorMsg, Integer errorCode,T data) {
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.data = data;
    }
    /**
     * Despite its name this acts as a setter: it stores the payload, marks success, and returns
     * this, while any earlier error fields are left unchanged.
     */
    public Result<T> isSuccess(T data){
        this.data = data;
        this.isSuccess = true;
        return this;
    }
    public Result<T> isFail(String errorMsg){
        isSuccess = false;
        this.errorMsg=errorMsg;
        this.isSuccess = false;
        return this;
    }

    public  Result<T> isFail(Integer errorCode, String errorMsg){
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.isSuccess = false;
        return this;
    }
}

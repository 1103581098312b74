// Stand-in for the verification service's error struct (com.meituan.rc.yoda.thrift.api, not
// served by any registry): the error code and message of a refused step.
package com.meituan.rc.yoda.thrift.api;

public class YodaError {
    private Integer code;
    private String message;

    public YodaError() {
    }

    public YodaError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Mutable carrier for three text values, a name, a message and a detail, each read and replaced
 * through its own getter and setter with no checks.
 */
package com.meituan.inf.xmdlog.remote.beans;

public class RemoteBean {

    private String name;

    private String message;

    private String detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}

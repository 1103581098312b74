/*
 * Holds a numeric code and a message for one log entry, plus a checked flag that callers flip with
 * toggleChecked or set directly; clone yields a shallow copy of the fields.
 */
package com.sankuai.ng.business.order.common.data.vo.log;

public class LogInfo implements Cloneable {
    public boolean checked = false;
    public int code;
    public String message;

    public LogInfo() {
    }

    public LogInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void toggleChecked() {
        checked = !checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Object clone() {
        // The class implements Cloneable, so Object.clone copies code, message and checked, and
        // the catch branch that would leave the result null is not reached for this class or its
        // subclasses.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}

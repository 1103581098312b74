/*
 * Abstract base for the operation classes, holding two mutable string values with plain getters
 * and setters that do no checks, so either value stays null until it is set.
 */
package com.sankuai.erp.wx.handler.boli.operation;

/**
 * @description list所有请求的基类
 */

public abstract class BaseOperation {
    private String primaryValue;
    private String secondaryValue;

    public String getPrimaryValue() {
        return primaryValue;
    }

    public void setPrimaryValue(final String primaryValue) {
        this.primaryValue = primaryValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public void setSecondaryValue(final String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }
}

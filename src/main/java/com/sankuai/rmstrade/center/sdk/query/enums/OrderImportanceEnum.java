/*
 * Marks how important an order is, NORMAL at code 0 or HIGH at code 100, with lookups by code and
 * by constant name and a check for HIGH.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * 订单重要程度，
 */
@ThriftEnum
public enum OrderImportanceEnum {
    NORMAL(0, "普通"),
    HIGH(100, "大单（自营外卖存在）");

    public static final OrderImportanceEnum DEFAULT = NORMAL;

    private final Integer code;
    private final String description;

    OrderImportanceEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Never returns null: an unmatched code such as 50, or null, falls back to DEFAULT, which is
     * NORMAL.
     */
    public static OrderImportanceEnum getByCode(Integer code) {
        for (OrderImportanceEnum oie : OrderImportanceEnum.values()) {
            if (oie.getCode().equals(code)) {
                return oie;
            }
        }
        return DEFAULT;
    }

    /**
     * Compares against name() case-sensitively, so "HIGH" matches but "high" does not; unlike
     * getByCode, a miss returns null.
     */
    public static OrderImportanceEnum getByName(String name) {
        for (OrderImportanceEnum oie : OrderImportanceEnum.values()) {
            if (oie.name().equals(name)) {
                return oie;
            }
        }
        return null;
    }

    public Boolean isBigOrder() {
        if (this.equals(HIGH)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return code;
    }
}

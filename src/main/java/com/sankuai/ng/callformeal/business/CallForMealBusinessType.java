/*
 * Lists the call-for-meal business types with codes 0, 100, 200 and 400 and their descriptions. It
 * offers lookup by code and a list of all values.
 */
package com.sankuai.ng.callformeal.business;

import com.sankuai.ng.common.annotation.Keep;

import java.util.Arrays;
import java.util.List;

/**
 * 叫号取餐 业务类型
 *
 */
@Keep
public enum CallForMealBusinessType {

    /**
     * 全部来源
     */
    ALL(0, "全部来源"),
    /**
     * 堂食
     */
    DINE(100, "堂食"),
    /**
     * 整单外带
     */
    ALL_TAKE_OUT(200, "整单外带"),
    /**
     * 部分外带
     */
    PART_TAKE_OUT(400, "部分外带"),
    ;

    private int code;
    private String description;

    CallForMealBusinessType(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int code() {
        return code;
    }

    public String description() {
        return description;
    }

    /**
     * Wraps a fresh values() array, so the list is fixed-size and changing it never affects the
     * enum.
     */
    public static List<CallForMealBusinessType> toList() {
        return Arrays.asList(CallForMealBusinessType.values());
    }

    /**
     * 通过 code 获取
     *
     * @param code
     * @return
     */
    public static CallForMealBusinessType getTypeByCode(int code) {
        // Codes outside the four, such as 300, fall through to ALL, the same result as code 0.
        switch (code) {
            case 0:
                return ALL;
            case 100:
                return DINE;
            case 200:
                return ALL_TAKE_OUT;
            case 400:
                return PART_TAKE_OUT;
        }
        return ALL;
    }


    /**
     * String conversion shows the description instead of the constant name; name() still returns
     * the constant name.
     */
    @Override
    public String toString() {
        return description;
    }
}

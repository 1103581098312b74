/*
 * Pairs each pick-up type with an integer code and display text, and converts in both directions.
 * getCode maps a constant, or null, to its code. getType maps a code back to a constant through a
 * static map and falls back to DELIVERY_BY_SHIPPER.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单取餐类型：是否到店取餐
 *
 */

@Keep
public enum UnifiedWmOrderPickUpTypeEnum {
    DELIVERY_BY_SHIPPER(0, "普通取餐"),
    IN_PERSON(1, "到店取餐"),
    IN_COMPANY(2, "企业到店买单（饿了么专有）");

    private final int code;
    private final String description;

    UnifiedWmOrderPickUpTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final UnifiedWmOrderPickUpTypeEnum DEFAULT = DELIVERY_BY_SHIPPER;

    public static int getCode(@Nullable UnifiedWmOrderPickUpTypeEnum type) {
        return (type == null ? DEFAULT : type).getCode();
    }

    /**
     * Filled once in the static block below and keyed by code. Each code is unique, so each put
     * adds a new entry and the map holds all three constants.
     */
    private static @NonNull Map<Integer, UnifiedWmOrderPickUpTypeEnum> sTypeMap = new HashMap<>(3);
    static {
        // The enum constants are created before any other static initializer runs, so each
        // constant and its code already exist when these puts execute.
        sTypeMap.put(DELIVERY_BY_SHIPPER.code, DELIVERY_BY_SHIPPER);
        sTypeMap.put(IN_PERSON.code, IN_PERSON);
        sTypeMap.put(IN_COMPANY.code, IN_COMPANY);
    }

    @NonNull
    public static UnifiedWmOrderPickUpTypeEnum getType(int code) {
        // The int is autoboxed to an Integer key; a code that is not in the map yields null.
        UnifiedWmOrderPickUpTypeEnum type = sTypeMap.get(code);
        // An unrecognised code, for example getType(5), returns DELIVERY_BY_SHIPPER instead of
        // null or an exception, so it reads as ordinary pick-up.
        return type == null ? DEFAULT : type;
    }
}

/*
 * Marks an order as instant (0) or booked ahead (1). Conversion works both ways: getCode turns a
 * nullable constant into its code, and getType resolves a code through a static map built at class
 * load. Both directions fall back to INSTANT.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 外卖订单预约类型
 */
@Keep
public enum UnifiedWmOrderAppointmentTypeEnum {
    INSTANT(0, "立即"),
    PRE_BOOK(1, "预定");

    /**
     * Shared fallback for getCode and getType.
     */
    public static final UnifiedWmOrderAppointmentTypeEnum DEFAULT = INSTANT;

    /**
     * Keyed by code, with one entry per constant, filled in the static block below.
     */
    @NonNull
    private static Map<Integer, UnifiedWmOrderAppointmentTypeEnum> sTypeMap = new HashMap<>(2);

    static {
        sTypeMap.put(INSTANT.code, INSTANT);
        sTypeMap.put(PRE_BOOK.code, PRE_BOOK);
    }

    private final int code;
    private final String description;

    UnifiedWmOrderAppointmentTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static int getCode(@Nullable UnifiedWmOrderAppointmentTypeEnum uwoate) {
        return (uwoate == null ? DEFAULT : uwoate).code;
    }

    /**
     * Never returns null. An unknown code such as 2 resolves to INSTANT, so an unrecognised value
     * is treated as an immediate order.
     */
    @NonNull
    public static UnifiedWmOrderAppointmentTypeEnum getType(int type) {
        UnifiedWmOrderAppointmentTypeEnum uwoate = sTypeMap.get(type);
        return uwoate == null ? DEFAULT : uwoate;
    }
}

/*
 * Maps integer business-type codes to ordinary delivery, customer pickup or an OTHER fallback
 * through a static lookup map. A second getType converts a unified pickup-type enum to its code
 * and then runs the same lookup.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPickUpTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public enum WmBusinessTypeEnum {

    OTHER(-1, "异常"),
    DELIVERY(0, "普通取餐"),
    PICKUP(1, "自取订单");

    private static @NonNull
    Map<Integer, WmBusinessTypeEnum> sTypeMap = new HashMap<>(3);

    static {
        sTypeMap.put(OTHER.type, OTHER);
        sTypeMap.put(DELIVERY.type, DELIVERY);
        sTypeMap.put(PICKUP.type, PICKUP);
    }

    public int type;
    public String name;

    WmBusinessTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static @NonNull
    WmBusinessTypeEnum getType(int type) {
        WmBusinessTypeEnum businessType = sTypeMap.get(type);
        // Unknown codes, for example 5, give OTHER, the same constant as an explicit -1.
        return businessType == null ? OTHER : businessType;
    }

    public static @NonNull
    WmBusinessTypeEnum getType(@Nullable UnifiedWmOrderPickUpTypeEnum pickUpType) {
        // The result depends on the code that getCode yields; an unmapped value ends as OTHER.
        return getType(UnifiedWmOrderPickUpTypeEnum.getCode(pickUpType));
    }

}

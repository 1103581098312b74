/*
 * Maps integer pay-type codes, and the unified online-pay enum, onto three local pay types, with
 * OTHER as the fallback for anything unrecognised.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPayOnlineTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public enum  WmPayTypeEnum {

    OTHER(-1, "异常"),
    CASH(1, "货到付款"),
    ONLINE(2, "在线支付");


    @NonNull
    private static Map<Integer, WmPayTypeEnum> sTypeMap = new HashMap<>(3);
    public int type;
    public String name;

    static {
        // Every constant is registered, so lookups cover codes -1, 1 and 2.
        sTypeMap.put(OTHER.type, OTHER);
        sTypeMap.put(CASH.type, CASH);
        sTypeMap.put(ONLINE.type, ONLINE);
    }

    WmPayTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WmPayTypeEnum getType(int type) {
        WmPayTypeEnum wpte = sTypeMap.get(type);
        // A code outside the map falls back to OTHER, so for example 3 returns OTHER and never
        // null.
        return wpte == null ? OTHER : wpte;
    }

    @NonNull
    public static WmPayTypeEnum getType(@Nullable UnifiedWmOrderPayOnlineTypeEnum uwopote) {
        // The unified value is reduced to its code and looked up through the integer overload, so
        // its fallback to OTHER applies.
        return getType(UnifiedWmOrderPayOnlineTypeEnum.getCode(uwopote));
    }
    
}

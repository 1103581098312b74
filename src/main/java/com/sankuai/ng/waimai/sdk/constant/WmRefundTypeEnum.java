/*
 * Resolves refund-type codes, from an int or from the unified refund-type enum's code, to FULL (1)
 * or PARTIAL (2), and defaults to FULL for any other code.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderRefundTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public enum  WmRefundTypeEnum{

    FULL(1, "全额退款"),
    PARTIAL(2, "部分退款"),
    ;
    /**
     * 退款类型
     */
    public int type;
    
    /**
     * 退款类型名称
     */
    public String name;
    
    @NonNull private static Map<Integer, WmRefundTypeEnum> sTypeMap = new HashMap<>(2);
    
    static {
        sTypeMap.put(FULL.type, FULL);
        sTypeMap.put(PARTIAL.type, PARTIAL);
    }
    
    WmRefundTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }
    
    @NonNull
    public static WmRefundTypeEnum getType(int type) {
        WmRefundTypeEnum wrte = sTypeMap.get(type);
        // getType(0), or any code other than 1 and 2, returns FULL, so the result is never null.
        return wrte == null ? FULL : wrte;
    }
    
    @NonNull
    public static WmRefundTypeEnum getType(@Nullable UnifiedWmOrderRefundTypeEnum uworte) {
        // Passes the unified enum's integer code to the int lookup, so the same FULL default
        // applies.
        return getType(UnifiedWmOrderRefundTypeEnum.getCode(uworte));
    }
}

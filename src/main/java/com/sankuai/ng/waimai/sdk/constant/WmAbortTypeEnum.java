/*
 * Maps integer abort codes to three states (none, cancellation or refund) through a static map
 * that is filled once when the enum loads. Both getType overloads fall back to NONE for any
 * unknown code; the second converts a unified abort type to its code first.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAbortTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public enum WmAbortTypeEnum {
    NONE(0, "不在取退流程中"),
    CANCELLATION(1, "取消"),
    REFUNDING(2, "退款");

    private static @NonNull
    Map<Integer, WmAbortTypeEnum> sTypeMap = new HashMap<>(3);

    static {
        // Runs after all constants are built, since enum constants initialize before other static
        // fields; filling the map from the constructor would hit a null map.
        sTypeMap.put(NONE.type, NONE);
        sTypeMap.put(CANCELLATION.type, CANCELLATION);
        sTypeMap.put(REFUNDING.type, REFUNDING);
    }

    public int type;
    public String name;

    WmAbortTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static @NonNull
    WmAbortTypeEnum getType(int type) {
        WmAbortTypeEnum abortType = sTypeMap.get(type);
        // Unknown codes such as 7 yield NONE rather than null.
        return abortType == null ? NONE : abortType;
    }

    public static @NonNull
    WmAbortTypeEnum getType(@Nullable UnifiedWmOrderAbortTypeEnum unifiedType) {
        // The result depends on the code that getCode yields, and an unmapped code still ends as
        // NONE.
        return getType(UnifiedWmOrderAbortTypeEnum.getCode(unifiedType));
    }

}

/*
 * Maps integer delivery-time codes to constants that each carry a display name and the matching
 * unified delivery-time type. Lookup goes through a static map filled at class load. The main
 * getType falls back to OTHER, while the deprecated overload lets the caller choose the fallback.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDeliveryTimeTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public enum WmDeliveryTypeEnum {
    /**
     * OTHER carries the same unified type as ALL, so the unified form alone cannot tell the two
     * apart.
     */
    OTHER(-1, "异常", UnifiedWmOrderDeliveryTimeTypeEnum.ALL),
    INSTANT(1, "立即送达", UnifiedWmOrderDeliveryTimeTypeEnum.INSTANT),
    ONE_HOUR(2, "60分钟之内", UnifiedWmOrderDeliveryTimeTypeEnum.ONE_HOUR),
    OVER_TIME(3, "已过预定时间", UnifiedWmOrderDeliveryTimeTypeEnum.OVER_TIME),
    TODAY(4, "今天", UnifiedWmOrderDeliveryTimeTypeEnum.TODAY),
    TOMORROW(5, "明天", UnifiedWmOrderDeliveryTimeTypeEnum.TOMORROW),
    DAY_AFTER_TOMORROW(6, "后天", UnifiedWmOrderDeliveryTimeTypeEnum.DAY_AFTER_TOMORROW),
    SEVEN_DAYS(7, "未来七天内", UnifiedWmOrderDeliveryTimeTypeEnum.SEVEN_DAYS),
    ALL(8, "全部", UnifiedWmOrderDeliveryTimeTypeEnum.ALL),
    ;

    @NonNull
    private static Map<Integer, WmDeliveryTypeEnum> sTypeMap = new HashMap<>(9);

    static {
        sTypeMap.put(OTHER.type, OTHER);
        sTypeMap.put(INSTANT.type, INSTANT);
        sTypeMap.put(ONE_HOUR.type, ONE_HOUR);
        sTypeMap.put(OVER_TIME.type, OVER_TIME);

        sTypeMap.put(TODAY.type, TODAY);
        sTypeMap.put(TOMORROW.type, TOMORROW);
        sTypeMap.put(DAY_AFTER_TOMORROW.type, DAY_AFTER_TOMORROW);
        sTypeMap.put(SEVEN_DAYS.type, SEVEN_DAYS);
        sTypeMap.put(ALL.type, ALL);
    }

    /**
     * 配送类型
     */
    public int type;

    /**
     * 配送类型名称
     */
    public String name;

    /** 统一的类型 */
    public UnifiedWmOrderDeliveryTimeTypeEnum unifiedTypeEnum;

    WmDeliveryTypeEnum(int type, String name, UnifiedWmOrderDeliveryTimeTypeEnum unifiedTypeEnum) {
        this.type = type;
        this.name = name;
        this.unifiedTypeEnum = unifiedTypeEnum;
    }

    @NonNull
    public static WmDeliveryTypeEnum getType(int type) {
        // For example, 4 gives TODAY, while 0 or 9 are absent from the map and give OTHER.
        WmDeliveryTypeEnum wmDeliveryTypeEnum = sTypeMap.get(type);
        return wmDeliveryTypeEnum == null ? OTHER : wmDeliveryTypeEnum;
    }

    @Deprecated
    @Nullable
    public static WmDeliveryTypeEnum getType(int type, WmDeliveryTypeEnum defaultEnum) {
        // Returns defaultEnum unchanged on a miss, so the result is null whenever the caller
        // passes null as the default.
        WmDeliveryTypeEnum wmDeliveryTypeEnum = sTypeMap.get(type);
        return wmDeliveryTypeEnum == null ? defaultEnum : wmDeliveryTypeEnum;
    }


}

/*
 * Enumerates the takeout and pickup channels an order can come from, each with a numeric code, a
 * description, a coarse category and the order business type it maps to. Lookups by code or name
 * go through DescribableEnum.Helper with UNKNOWN as the fallback, so they never return null, and
 * the predicates group constants into third-party platforms and store-run channels.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration;

import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import lombok.Getter;

@Getter
public enum UnifiedWmPlatformTypeEnum implements DescribableEnum {

    /**
     * UNKNOWN reuses the Meituan business type, so code reading only orderBusinessType cannot tell
     * it apart from MT.
     */
    UNKNOWN(0, "未知", "未知", OrderBusinessTypeEnum.MT_WM),

    MT(1, "美团外卖", "外卖", OrderBusinessTypeEnum.MT_WM),

    ELEME(2, "饿了么外卖", "外卖", OrderBusinessTypeEnum.ELE_WM),

    SELF_RUN(3, "自营外卖", "外卖",OrderBusinessTypeEnum.SELF_WM),

    SELF_PICKUP(4, "自提", "自提", OrderBusinessTypeEnum.SELF_PICKUP),

    DY(5, "抖音外卖", "外卖",OrderBusinessTypeEnum.DY_WM),

    /**
     * 美团在线点
     */
    MT_SELF_PICK_UP(6, "自提-美团在线点", "自提", OrderBusinessTypeEnum.SELF_PICKUP),

    KEETA(7, "kee-ta外卖", "外卖",OrderBusinessTypeEnum.KEETA_WM),

    ;

    public static final UnifiedWmPlatformTypeEnum DEFAULT = UNKNOWN;


    private final int code;

    private final String description;

    private final String category;

    private final OrderBusinessTypeEnum orderBusinessType;

    UnifiedWmPlatformTypeEnum(int code, String description, String category,
            OrderBusinessTypeEnum orderBusinessType) {
        this.code = code;
        this.description = description;
        this.category = category;
        this.orderBusinessType = orderBusinessType;
    }

    /**
     * A null or unmatched code, for example 9, yields UNKNOWN.
     */
    public static UnifiedWmPlatformTypeEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmPlatformTypeEnum.class, code, DEFAULT);
    }

    public static UnifiedWmPlatformTypeEnum getByName(String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmPlatformTypeEnum.class, name, DEFAULT);
    }

    public boolean isPlatform() {
        return MT.equals(this) || ELEME.equals(this) || DY.equals(this);
    }

    public static boolean isPlatform(String name) {
        return MT.name().equals(name) || ELEME.name().equals(name) || DY.name().equals(name);
    }

    /**
     * MT_SELF_PICK_UP is excluded here even though its business type is also SELF_PICKUP.
     */
    public boolean isRMSSelf() {
        return SELF_RUN.equals(this) || SELF_PICKUP.equals(this);
    }

    public static boolean isRMSSelf(String name) {
        return SELF_RUN.name().equals(name) || SELF_PICKUP.name().equals(name);
    }

}

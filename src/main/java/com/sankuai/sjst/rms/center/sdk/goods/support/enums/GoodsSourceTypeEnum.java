/*
 * Records where a goods item comes from. It offers predicates for the shop and the two delivery
 * platforms, plus a reverse lookup by code.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

/**
 * 商品来源枚举
 */
public enum GoodsSourceTypeEnum {

    SHOP(0, "店内菜品"),
    SCAN_ORDER(20, "扫码下单"),
    PRE_ORDER(30, "预订单"),
    /**
     * SELF_CATERING and SELF_LIFTING share the same description, so only the codes 40 and 50 tell
     * them apart.
     */
    SELF_CATERING(40, "自提"),
    SELF_LIFTING(50, "自提"),
    WAIMAI_MEITUAN(1, "美团外卖菜品"),
    WAIMAI_ELEME(2, "饿了么外卖菜品"),;

    private final Integer type;
    private final String desc;

    public String getDesc() {
        return desc;
    }

    GoodsSourceTypeEnum(int code, String desc) {
        this.type = code;
        this.desc = desc;
    }

    /**
     * Stored boxed but returned as int. The constructor takes an int, so the value is never null.
     */
    public int getType() {
        return type;
    }

    public static boolean isShop(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, SHOP.getType());
    }

    public static boolean isMeiTuanWaiMai(Integer value) {
        if (value == null) {
            return Boolean.FALSE;
        }
        return Objects.equals(WAIMAI_MEITUAN.getType(), value);
    }

    public static boolean isElemeWaiMai(Integer value) {
        if (value == null) {
            return Boolean.FALSE;
        }

        return Objects.equals(WAIMAI_ELEME.getType(), value);
    }

    /**
     * Scans values() in declaration order and returns null for an unlisted code, such as
     * fromType(10), so callers must check for null.
     */
    public static GoodsSourceTypeEnum fromType(int type) {
        for (GoodsSourceTypeEnum gste : GoodsSourceTypeEnum.values()) {
            if (gste.type == type) {
                return gste;
            }
        }
        return null;
    }
}

/*
 * Lists the ordering channels, each with a numeric code and a display name;
 * ChannelPriceCategoryCodeEnum reuses these same codes to pick each channel's price category.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 渠道枚举
 *
 * @see ChannelPriceCategoryCodeEnum 对应多价格类型中价格分类编码
 */
@Getter
@AllArgsConstructor
public enum ChannelEnum {

    SHOU_YIN(1, "收银端"),
    DIAN_CAN(2, "扫码点餐"),
    PRE_ORDER(30, "预点餐"),
    SELF_TAKEAWAY(40, "自营外卖"),
    SELF_PICKUP(50, "自提"),
    MT_MW(60, "美团外卖"),
    ELE_WM(70, "饿了么外卖")
    ;

    /**
     * 渠道
     */
    private Integer code;

    /**
     * 名称
     */
    private String name;

}

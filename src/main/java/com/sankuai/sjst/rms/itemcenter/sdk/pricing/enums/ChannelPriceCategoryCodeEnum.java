/*
 * Maps each channel code to the price category used for that channel. A static lookup table is
 * filled once when the class loads. It lets getByCode turn a channel code (the same numbers as
 * ChannelEnum) into its entry, whose priceCategoryCodeEnum names the channel price to read.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums;

import com.google.common.collect.Maps;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Map;

/**
 * 渠道取价优先级列表
 * 各渠道指定价格分类时使用
 *
 * @see ChannelEnum
 */
@Getter
@AllArgsConstructor
public enum ChannelPriceCategoryCodeEnum {

    /**
     * 收银端 -> POS
     */
    SHOU_YIN(1, "收银端", PriceCategoryCodeEnum.POS_PRICE),

    /**
     * 扫码点餐
     */
    DIAN_CAN(2, "扫码点餐", PriceCategoryCodeEnum.DC_PRICE),

    /**
     * 预点餐
     */
    PRE_ORDER(30, "预点餐", PriceCategoryCodeEnum.PRE_ORDER_PRICE),

    /**
     * 自营外卖
     */
    SELF_TAKEAWAY(40, "自营外卖", PriceCategoryCodeEnum.SELF_TAKEAWAY_PRICE),

    /**
     * 自提
     */
    SELF_PICKUP(50, "自提", PriceCategoryCodeEnum.SELF_PICKUP_PRICE),

    /**
     * 美团外卖
     */
    MT_MW(60, "美团外卖", PriceCategoryCodeEnum.MT_WM_PRICE),

    /**
     * 饿了么外卖
     */
    ELE_WM(70, "饿了么外卖", PriceCategoryCodeEnum.ELE_WM_PRICE),
        ;

    /**
     * Filled by the static block below, which runs after all constants exist; the codes are
     * unique, so no entry overwrites another.
     */
    private static Map<Integer, ChannelPriceCategoryCodeEnum>  channelPriceCategoryCodeEnumMap = Maps.newHashMap();
    static {
        for (ChannelPriceCategoryCodeEnum channelPriceCategoryCodeEnum : ChannelPriceCategoryCodeEnum.values()) {
            channelPriceCategoryCodeEnumMap.put(channelPriceCategoryCodeEnum.getCode(), channelPriceCategoryCodeEnum);
        }
    }

    /**
     * 编码
     */
    private Integer code;

    /**
     * 名称
     */
    private String name;

    /**
     * 实际价格类型
     */
    private PriceCategoryCodeEnum priceCategoryCodeEnum;

    /**
     * 根据code获取渠道和价格配置的对应关系
     *
     * @param code 渠道code
     * @return 渠道信息
     */
    public static ChannelPriceCategoryCodeEnum getByCode(Integer code) {
        // Returns null for a null or unknown code; for example 30 gives PRE_ORDER, whose category
        // is PRE_ORDER_PRICE with code 220.
        return channelPriceCategoryCodeEnumMap.get(code);
    }

}

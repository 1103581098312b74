/*
 * Maps the four price types, codes 1 to 4, to their base price categories, and looks a type up by
 * code through a table filled when the class loads.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums;

import com.google.common.collect.Maps;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Map;

/**
 * 价格类型
 *
 * @see PriceCategoryCodeEnum 价格类型与价格分类枚举的对应关系
 * @see ChannelPriceCategoryCodeEnum 渠道取价优先级列表
 */
@Getter
@AllArgsConstructor
public enum PriceTypeEnum {

    /**
     * 售价
     */
    SALE_PRICE(1, "售价", PriceCategoryCodeEnum.BASE_PRICE),

    /**
     * 会员价
     */
    MEMBER_PRICE(2, "会员价", PriceCategoryCodeEnum.MEMBER_PRICE),

    /**
     * 成本价
     */
    COST_PRICE(3, "成本价", PriceCategoryCodeEnum.COST_PRICE),

    /**
     * 原价
     */
    ORIGINAL_PRICE(4, "原价", PriceCategoryCodeEnum.ORIGINAL_PRICE);

    /**
     * Keys are the type codes 1–4, filled once by the static block below.
     */
    private static Map<Integer, PriceTypeEnum> priceTypeEnumMap = Maps.newHashMap();

    static {
        for (PriceTypeEnum priceTypeEnum : PriceTypeEnum.values()) {
            priceTypeEnumMap.put(priceTypeEnum.getCode(), priceTypeEnum);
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
     * 价格分类枚举
     */
    private PriceCategoryCodeEnum priceCategoryCodeEnum;

    public static PriceTypeEnum getByCode(Integer code) {
        // Returns null for a null or unknown code; 4 gives ORIGINAL_PRICE, whose category code is
        // 40.
        return priceTypeEnumMap.get(code);
    }

}

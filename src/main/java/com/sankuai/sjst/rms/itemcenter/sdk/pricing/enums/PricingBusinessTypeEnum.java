/*
 * Lists the pricing business types and decides, through two fixed sets, whether menu prices and
 * multiple prices apply to a type. A code lookup table and both sets are filled in static blocks
 * when the class loads. A caller first converts a type code with getBusinessTypeEnumByType, then
 * passes the enum to isMenuPriceEffect or isMultiPriceEffect.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import lombok.Getter;

import java.util.Map;
import java.util.Set;

/**
 * 计价业务类型
 *
 */
@Getter
public enum PricingBusinessTypeEnum {

    DINNER(10, "正餐"),
    FASTFOOD(20, "快餐"),
    BANQUET_BOOKING(30, "宴会预订"),
    BANQUET_TABLE(40, "宴会开台"),
            ;

    private static Map<Integer,PricingBusinessTypeEnum> pricingBusinessTypeEnumMap = Maps.newHashMap();
    static {
        for(PricingBusinessTypeEnum pricingBusinessTypeEnum : PricingBusinessTypeEnum.values()) {
            // getType returns an int, which is autoboxed to an Integer key.
            pricingBusinessTypeEnumMap.put(pricingBusinessTypeEnum.getType(),pricingBusinessTypeEnum);
        }
    }

    private int type;
    private String name;

    PricingBusinessTypeEnum(){}

    PricingBusinessTypeEnum(int type,String name){
        this.type=type;
        this.name=name;
    }

    public static PricingBusinessTypeEnum getBusinessTypeEnumByType(Integer type){
        // Returns null for a null or unknown type, e.g. 50.
        return pricingBusinessTypeEnumMap.get(type);
    }

    private static Set<PricingBusinessTypeEnum> menuEffectBusinessSet = Sets.newHashSet();
    private static Set<PricingBusinessTypeEnum> multiPriceEffectBusinessSet = Sets.newHashSet();

    static {
        // BANQUET_BOOKING (30) is the only type left out of the menu-price set.
        menuEffectBusinessSet.add(DINNER);
        menuEffectBusinessSet.add(FASTFOOD);
        menuEffectBusinessSet.add(PricingBusinessTypeEnum.BANQUET_TABLE);
    }

    static {
        // Multiple prices apply only to DINNER and BANQUET_TABLE, so FASTFOOD gets menu prices but
        // not multiple prices.
        multiPriceEffectBusinessSet.add(DINNER);
        multiPriceEffectBusinessSet.add(PricingBusinessTypeEnum.BANQUET_TABLE);
    }

    /**
     * 菜单价是否对该业务类型生效
     * @param pricingBusinessTypeEnum 业务类型
     * @return 生效时为true
     */
    public static boolean isMenuPriceEffect(PricingBusinessTypeEnum pricingBusinessTypeEnum) {
        return menuEffectBusinessSet.contains(pricingBusinessTypeEnum);
    }

    /**
     * 多价格是否对该业务类型生效
     * @param pricingBusinessTypeEnum 业务类型
     * @return 生效时为true
     */
    public static boolean isMultiPriceEffect(PricingBusinessTypeEnum pricingBusinessTypeEnum) {
        return multiPriceEffectBusinessSet.contains(pricingBusinessTypeEnum);
    }
}

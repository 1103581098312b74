/*
 * Names the level a property belongs to (order, goods, campaign or coupon) with codes 0 to 3. It
 * resolves a code to its constant through a map built when the enum class initializes.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum PropertyScopeEnum {

    /**
     * 订单维度
     */
    ORDER(0, "订单维度"),

    /**
     * 菜品维度
     */
    GOODS(1, "菜品维度"),

    /**
     * 优惠维度
     */
    CAMPAIGN(2, "优惠维度"),

    /**
     * 券维度
     */
    COUPON(3, "券维度"),

    ;
    private static final Map<Integer, PropertyScopeEnum> CODE_MAP = Maps.newHashMap();

    private int code;

    private String desc;

    static {
        PropertyScopeEnum[] scopes = PropertyScopeEnum.values();
        for (PropertyScopeEnum scope : scopes) {
            CODE_MAP.put(scope.getCode(), scope);
        }
    }

    PropertyScopeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a code outside 0 to 3, for example codeOf(4).
     */
    public static final PropertyScopeEnum codeOf(int i) {
        return CODE_MAP.get(i);
    }

}

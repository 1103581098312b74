/*
 * Lists the clients that send prices, each with an int type code and a name, and resolves a type
 * code back to its constant through a map filled when the class loads.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums;

import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

/**
 * 送价客户端
 *
 */
@Getter
public enum PricingClientEnum {

    /**
     * 收银端
     */
    POS(10, "POS机"),

    ASSISTOR_APP(20, "点餐助手"),

    PAD(30, "点餐PAD"),

    DCB(40, "点菜宝"),

    DIANCAN(50, "扫码点餐"),

    LS_ORDER(60, "LocalServer的订单模块"),
    ;

    private static Map<Integer, PricingClientEnum> PRICING_CLIENT_ENUM_MAP = new HashMap<>();

    static {
        for (PricingClientEnum pricingClientEnum : PricingClientEnum.values()) {
            PRICING_CLIENT_ENUM_MAP.put(pricingClientEnum.getType(), pricingClientEnum);
        }
    }

    private int type;
    private String name;

    PricingClientEnum() {

    }

    PricingClientEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static PricingClientEnum getPricingClientEnumByType(Integer type) {
        // Returns null for a null or unknown type; 50 gives DIANCAN.
        return PRICING_CLIENT_ENUM_MAP.get(type);
    }
}

/*
 * Identifies the client kinds that request sale data, such as POS and scan-to-order, by numeric
 * type. A static map, built once at class load from values(), lets callers resolve a type code to
 * its constant.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 高级报价维度客户端代号
 */
public enum SaleClientEnum {

    /**
     * POS机类型
     */
    POS(10, "POS机"),

    /**
     * 点餐助手类型
     */
    ASSISTOR_APP(20, "点餐助手"),

    /**
     * 点餐PAD类型
     */
    PAD(30, "点餐PAD"),

    /**
     * 点菜宝类型
     */
    DCB(40, "点菜宝"),

    /**
     * 扫码点餐类型
     */
    DIANCAN(50, "扫码点餐"),

    /**
     * LocalServer的订单模块
     */
    LS_ORDER(60, "LocalServer的订单模块");

    private int type;

    private String name;

    /**
     * Keyed by type and filled in the static block, which runs after all constants exist.
     */
    private static Map<Integer, SaleClientEnum> PRICING_CLIENT_ENUM_MAP = new HashMap<>();

    SaleClientEnum() {

    }

    SaleClientEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    static {
        // The type codes are distinct, so each constant gets its own entry; a repeated type would
        // keep only the later constant.
        for (SaleClientEnum sce : SaleClientEnum.values()) {
            PRICING_CLIENT_ENUM_MAP.put(sce.getType(), sce);
        }
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static SaleClientEnum getPricingClientEnumByType(Integer type) {
        // Returns null for a null type or a code not in the map, such as 70, so callers must check
        // the result.
        return PRICING_CLIENT_ENUM_MAP.get(type);
    }
}

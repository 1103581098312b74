/*
 * Names the four scopes a property can belong to (order, goods, campaign and coupon), coded 0 to
 * 3, with a static map that looks a scope up by its code.
 */
package com.sankuai.sjst.rms.promotioncenter.calculator.enums;

import com.google.common.collect.Maps;
import lombok.Getter;

import java.util.Map;

/**
 * Property属性 作用域枚举类
 */
@Getter
public enum PropertyScopeEnum {
    ORDER(0, "\u8ba2\u5355\u7ef4\u5ea6"),

    GOODS(1, "\u83dc\u54c1\u7ef4\u5ea6"),

    CAMPAIGN(2, "\u4f18\u60e0\u7ef4\u5ea6"),

    COUPON(3, "\u5238\u7ef4\u5ea6");

    private static final Map<Integer, PropertyScopeEnum> CODE_MAP = Maps.newHashMap();
    static {
        PropertyScopeEnum[] pses = values();
        for (PropertyScopeEnum pse : pses) {
            CODE_MAP.put(pse.getCode(), pse);
        }
    }

    private int code;

    private String desc;

    PropertyScopeEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * This method takes a primitive int, so there is no null case; any code outside 0 to 3 returns
     * null.
     */
    public static final PropertyScopeEnum codeOf(int code){
        return CODE_MAP.get(code);
    }
}

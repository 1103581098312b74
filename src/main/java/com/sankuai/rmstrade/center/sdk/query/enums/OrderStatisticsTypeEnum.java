/*
 * Enumerates the order types counted in order statistics, codes 0 to 6. Each has the same constant
 * name and code as one of the first seven AcceptOrderTypeEnum constants, and a code resolves back
 * to its constant.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum OrderStatisticsTypeEnum {
    //1:美团外卖，2:饿了么外卖，3:自营外卖，4:自提,5:三方小程序快餐sdk
    UNKNOWN(0, "未知"),
    MT(1, "美团外卖接单数量"),
    ELEME(2, "饿了么外卖接单数量"),
    SELF_RUN(3, "自营外卖接单数量"),
    SELF_PICKUP(4, "自提接单数量"),
    THIRD_ORDER_SNACK(5, "三方小程序快餐接单数量"),
    WM_GROUP(6, "外卖团购接单数量");


    private Integer type;
    private String name;

    OrderStatisticsTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns the label text; the constant name itself comes from name().
     */
    public String getName() {
        return name;
    }

    public static Boolean isValid(Integer type) {
        for (OrderStatisticsTypeEnum oste : OrderStatisticsTypeEnum.values()) {
            if (oste.getType().equals(type)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Overloads the implicit valueOf(String); codes 7 and up, or null, give null.
     */
    public static OrderStatisticsTypeEnum valueOf(Integer type) {
        for (OrderStatisticsTypeEnum oste : OrderStatisticsTypeEnum.values()) {
            if (oste.getType().equals(type)) {
                return oste;
            }
        }
        return null;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }
}

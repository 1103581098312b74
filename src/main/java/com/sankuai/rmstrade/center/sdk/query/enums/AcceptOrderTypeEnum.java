/*
 * Lists the channels that orders are accepted from, each with an integer code sent over Thrift and
 * a display label. Static predicates group the channels to decide where contact data, order
 * status, pickup type, day sequence and refunds come from. Every predicate that takes a channel
 * returns false for a null channel.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

import java.util.Arrays;

@ThriftEnum
public enum AcceptOrderTypeEnum {
    //0:未知，1:美团外卖，2:饿了么外卖，3:自营外卖，4:自提，5:三方小程序快餐, 6:外卖团购, 7:美团自提在线点, 8:抖音，9:预点餐
    UNKNOWN(0, "未知"),
    MT(1, "美团"),
    ELEME(2, "饿了么"),
    SELF_RUN(3, "自营外卖"),
    SELF_PICKUP(4, "自提"),
    THIRD_ORDER_SNACK(5, "三方小程序快餐"),
    WM_GROUP(6, "团购配送"),
    MT_ONLINE_PICK_UP(7, "美团自提在线点"),
    DY(8, "抖音"),
    PRE_ODC(9, "预点餐"),
    KEETA_WM(10, "keeta");


    private Integer type;
    private String name;

    AcceptOrderTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns the label, not the constant name that name() gives.
     */
    public String getName() {
        return name;
    }

    /**
     * Linear scan of values(); a null code matches nothing and gives FALSE.
     */
    public static Boolean isValid(Integer type) {
        for (AcceptOrderTypeEnum aote : AcceptOrderTypeEnum.values()) {
            if (aote.getType().equals(type)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Overloads the implicit valueOf(String), so a bare null argument does not compile; an unknown
     * code, e.g. 11, returns null.
     */
    public static AcceptOrderTypeEnum valueOf(Integer type) {
        for (AcceptOrderTypeEnum aote : AcceptOrderTypeEnum.values()) {
            if (aote.getType().equals(type)) {
                return aote;
            }
        }
        return null;
    }

    /**
     * Code 4 is in this set and also in the set used by whetherGetContactInfoFromOrderWM, so both
     * return true for it.
     */
    public static Boolean whetherGetContactInfoFromBase(AcceptOrderTypeEnum aote) {
        return Arrays.asList(THIRD_ORDER_SNACK, SELF_PICKUP).contains(aote);
    }

    public static Boolean whetherUseDinnerOrderStatus(AcceptOrderTypeEnum aote) {
        if (THIRD_ORDER_SNACK.equals(aote)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public static Boolean whetherUseDinnerPickupType(AcceptOrderTypeEnum aote) {
        if (THIRD_ORDER_SNACK.equals(aote)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public static Boolean whetherHasPickupNo(AcceptOrderTypeEnum aote) {
        if (THIRD_ORDER_SNACK.equals(aote)
            || SELF_PICKUP.equals(aote)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Checks codes 1, 2, 3, 4 and 6; the next three methods check the same set.
     */
    public static Boolean whetherGetContactInfoFromOrderWM(AcceptOrderTypeEnum aote) {
        return Arrays.asList(MT, ELEME, SELF_RUN, SELF_PICKUP, WM_GROUP).contains(aote);
    }

    public static Boolean whetherUseWMOrderStatus(AcceptOrderTypeEnum aote) {
        return Arrays.asList(MT, ELEME, SELF_RUN, SELF_PICKUP, WM_GROUP).contains(aote);
    }

    public static Boolean whetherUseWMPickupType(AcceptOrderTypeEnum aote) {
        return Arrays.asList(MT, ELEME, SELF_RUN, SELF_PICKUP, WM_GROUP).contains(aote);
    }

    public static Boolean whetherUseDaySeq(AcceptOrderTypeEnum aote) {
        return Arrays.asList(MT, ELEME, SELF_RUN, SELF_PICKUP, WM_GROUP).contains(aote);
    }

    /**
     * refundType is unboxed, so it must not be null. Example: code 3 with refundType 0 gives true,
     * but with 1 it falls through to the list and gives false; codes 4 and 6 give true for any
     * refundType.
     */
    public static Boolean getRefundFromRefundService(AcceptOrderTypeEnum aote, Integer refundType) {
        if (refundType == 0 && SELF_RUN.equals(aote)) {
            return true;
        }
        return Arrays.asList(SELF_PICKUP, WM_GROUP).contains(aote);
    }

    /**
     * Code 3 is true here and also in getRefundFromRefundService when refundType is 0.
     */
    public static Boolean getRefundFromOrderLog(AcceptOrderTypeEnum aote) {
        return Arrays.asList(THIRD_ORDER_SNACK, SELF_RUN).contains(aote);
    }

    public static Boolean isSelfRunOrPickup(AcceptOrderTypeEnum aote) {
        return SELF_RUN.equals(aote) || SELF_PICKUP.equals(aote);
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }
}

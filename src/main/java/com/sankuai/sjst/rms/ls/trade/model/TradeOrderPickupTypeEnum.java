/*
 * Pickup methods are coded 1 to 5, and getByCodeDefaultFlowNo resolves a code, rewriting
 * flow-number pickup based on the order source and falling back to flow number when nothing else
 * applies.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderPickupTypeEnum {


    TABLE_NO(1, "桌台号取餐"),

    FLOW_NO(2, "流水号取餐"),

    BRAND_NO(3, "号牌取餐"),

    DELIVERY_BY_SHIPPER(4, "外卖普通配送取餐"),

    IN_PERSON(5, "外卖到店取餐"),
    ;

    private final Integer code;
    private final String description;

    TradeOrderPickupTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * A matching code other than 2 returns its own constant, for example 5 gives IN_PERSON. With
     * code 2, a SELF_PICKUP or MT_SELF_PICK_UP source gives IN_PERSON, a THIRD_APPLET source gives
     * FLOW_NO, and a SELF_WM source depends on tableNo. An unmatched code, null, or code 2 with
     * any other source falls through to FLOW_NO.
     */
    public static TradeOrderPickupTypeEnum getByCodeDefaultFlowNo(Integer code, Integer source, Integer tableNo) {
        for (TradeOrderPickupTypeEnum topte : TradeOrderPickupTypeEnum.values()) {
            if (topte.getCode().equals(code)) {
                // 特殊处理流水号为自提到店取餐
                if (!FLOW_NO.equals(topte)) {
                    return topte;
                }
                if (TradeOrderSourceEnum.SELF_PICKUP.getSource().equals(source)
                    || TradeOrderSourceEnum.MT_SELF_PICK_UP.getSource().equals(source)) {
                    return IN_PERSON;
                }
                if (TradeOrderSourceEnum.THIRD_APPLET.getSource().equals(source)) {
                    return FLOW_NO;
                }
                if (TradeOrderSourceEnum.SELF_WM.getSource().equals(source)) {
                    // A positive table number keeps flow-number pickup: tableNo 7 gives FLOW_NO,
                    // while null or 0 gives DELIVERY_BY_SHIPPER.
                    if (tableNo != null && tableNo > 0) {
                        return FLOW_NO;
                    }
                    return DELIVERY_BY_SHIPPER;
                }

            }
        }
        return FLOW_NO;
    }
}

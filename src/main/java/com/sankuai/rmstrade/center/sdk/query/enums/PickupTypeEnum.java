/*
 * Defines pickup types, each with its own type code and an order-center pickup code. Several
 * constants share an order-center code; 1 appears three times. getByAcceptOrderType converts an
 * order-center code into a pickup type, limiting the candidates by the group the accept order type
 * belongs to. getByType resolves the enum's own type code.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

import java.util.Arrays;

/**
 * @ClassName PickupTypeEnum
 * @Description 取餐类型
 **/
@ThriftEnum
public enum PickupTypeEnum {
    TABLE_NO(1, 1, "桌台号"),
    FLOW_NO(2, 2, "取餐号"),
    BRAND_NO(3, 3, "取餐号"),
    DELIVERY_BY_SHIPPER(4, 0, "外卖普通配送取餐"),
    IN_PERSON(5, 1, "外卖到店取餐"),
    IN_COMPANY(6, 1, "企业到店买单（饿了么专有）");

    private final Integer type;
    private final Integer orderCenterPickupType;
    private final String description;

    PickupTypeEnum(Integer type, Integer orderCenterPickupType, String description) {
        this.type = type;
        this.orderCenterPickupType = orderCenterPickupType;
        this.description = description;
    }

    public Integer getType() {
        return type;
    }

    public Integer getOrderCenterPickupType() {
        return orderCenterPickupType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据接单类型分析取餐类型，只有堂食和外卖需要有取餐类型
     *
     * @param aote                  接单类型
     * @param orderCenterPickupType 订单中心取餐类型
     * @return 转换出来的取餐类型，非堂食、外卖单返回为空
     */
    public static PickupTypeEnum getByAcceptOrderType(AcceptOrderTypeEnum aote,Integer orderCenterPickupType) {
        // Boolean.TRUE.equals treats a null result like false. This branch is checked first, so it
        // wins if both checks would pass. Code 1 gives TABLE_NO and 3 gives BRAND_NO; null or any
        // unmatched code falls back to FLOW_NO.
        if (Boolean.TRUE.equals(AcceptOrderTypeEnum.whetherUseDinnerPickupType(aote))) {
            for (PickupTypeEnum pte : Arrays.asList(TABLE_NO, FLOW_NO, BRAND_NO)) {
                if (pte.getOrderCenterPickupType().equals(orderCenterPickupType)) {
                    return pte;
                }
            }
            return FLOW_NO;
        }
        // Only DELIVERY_BY_SHIPPER and IN_PERSON are candidates, so this method never returns
        // IN_COMPANY even though it also has code 1. Code 1 gives IN_PERSON, and anything
        // unmatched gives DELIVERY_BY_SHIPPER.
        if (Boolean.TRUE.equals(AcceptOrderTypeEnum.whetherUseWMPickupType(aote))){
            for (PickupTypeEnum pte : Arrays.asList(DELIVERY_BY_SHIPPER, IN_PERSON)) {
                if (pte.getOrderCenterPickupType().equals(orderCenterPickupType)) {
                    return pte;
                }
            }
            return DELIVERY_BY_SHIPPER;
        }
        return null;
    }

    /**
     * Matches on the enum's own type code, so 6 returns IN_COMPANY here; null or an unknown code
     * returns null.
     */
    public static PickupTypeEnum getByType(Integer type) {
        for (PickupTypeEnum pte : PickupTypeEnum.values()) {
            if (pte.getType().equals(type)) {
                return pte;
            }
        }
        return null;
    }


    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }
}

/*
 * Maps pickup types to numeric pickup and group codes and to display labels, and resolves a
 * received code back to a pickup type according to the accept-order type. Codes are not unique,
 * since TABLE_NO and IN_PERSON both give 1, so resolvePickupType narrows the candidates by order
 * family before matching.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.OrderPickupTypeEnum;
import com.sankuai.rmstrade.center.sdk.query.enums.AcceptOrderTypeEnum;

import java.util.Arrays;

public class OrderPickupTypeHelper {

    /**
     * A null argument throws NullPointerException from the switch; constants not listed fall
     * through to 0.
     */
    public static Integer toPickupCode(final OrderPickupTypeEnum orderPickupType) {
        switch (orderPickupType) {
            case TABLE_NO:
                return 1;
            case FLOW_NO:
                return 2;
            case BRAND_NO:
                return 3;
            case DELIVERY_BY_SHIPPER:
                return 0;
            case IN_PERSON:
                return 1;
            case IN_COMPANY:
                return 1;
        }
        return 0;
    }

    /**
     * Dine-in numbering types keep their own groups 1, 2 and 3, while the takeaway types share
     * group 2 with FLOW_NO.
     */
    public static Integer toPickupGroupCode(final OrderPickupTypeEnum orderPickupType) {
        switch (orderPickupType) {
            case TABLE_NO:
                return 1;
            case FLOW_NO:
                return 2;
            case BRAND_NO:
                return 3;
            case DELIVERY_BY_SHIPPER:
                return 2;
            case IN_PERSON:
                return 2;
            case IN_COMPANY:
                return 2;
        }
        return 0;
    }

    public static OrderPickupTypeEnum resolvePickupType(final AcceptOrderTypeEnum acceptOrderType, final Integer code) {
        // Dine-in is tested first, and Boolean.TRUE.equals treats a null answer as false. Codes 1,
        // 2 and 3 give TABLE_NO, FLOW_NO and BRAND_NO; any other code, null included, gives
        // FLOW_NO.
        if(Boolean.TRUE.equals(AcceptOrderTypeEnum.whetherUseDinnerPickupType(acceptOrderType))) {
            for(OrderPickupTypeEnum orderPickupType : Arrays.asList(OrderPickupTypeEnum.TABLE_NO, OrderPickupTypeEnum.FLOW_NO, OrderPickupTypeEnum.BRAND_NO)) {
                if(toPickupCode(orderPickupType).equals(code)) {
                    return orderPickupType;
                }
            }
            return OrderPickupTypeEnum.FLOW_NO;
        }
        // Only code 0 matches DELIVERY_BY_SHIPPER and 1 matches IN_PERSON, so IN_COMPANY is never
        // resolved; other codes default to DELIVERY_BY_SHIPPER.
        if(Boolean.TRUE.equals(AcceptOrderTypeEnum.whetherUseWMPickupType(acceptOrderType))) {
           for(OrderPickupTypeEnum orderPickupType : Arrays.asList(OrderPickupTypeEnum.DELIVERY_BY_SHIPPER,OrderPickupTypeEnum.IN_PERSON)) {
               if(toPickupCode(orderPickupType).equals(code)) {
                   return orderPickupType;
               }
           }
           return OrderPickupTypeEnum.DELIVERY_BY_SHIPPER;
        }
        // Reached when neither family applies.
        return null;
    }

    public static String describe(final OrderPickupTypeEnum orderPickupType) {
        switch (orderPickupType) {
            case TABLE_NO:
                return "桌台号";
            case FLOW_NO:
                return "取餐号";
            case BRAND_NO:
                return "取餐号";
            case DELIVERY_BY_SHIPPER:
                return "外卖普通配送取餐";
            case IN_PERSON:
                return "外卖到店取餐";
            case IN_COMPANY:
                return "企业到店买单（饿了么专有）";
        }
        return "取餐号";
    }

}

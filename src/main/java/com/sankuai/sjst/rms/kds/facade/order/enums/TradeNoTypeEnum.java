/*
 * Names which identifier a KDS order is traded under: the takeaway orderId, the dine-in localId or
 * the dine-in orderNo.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import java.io.Serializable;

/**
 * 交易编号类型
 */

public enum TradeNoTypeEnum implements Serializable {

    /**
     * 外卖订单orderId
     */
    ORDER_ID(1, "外卖orderId"),

    /**
     * 堂食订单localId
     */
    LOCAL_ID(2,"堂食订单localId"),

    /**
     * 堂食订单orderNo
     */
    ORDER_NO(3,"堂食订单orderNo"),

    ;

    private int type;

    private String desc;

    TradeNoTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * 根据信息获取订单交易标识类型
     *
     * @param businessType
     * @param localId
     * @return
     */
    public static TradeNoTypeEnum getByBusinessType(Integer businessType, String localId) {

        // A takeaway business type gives ORDER_ID whatever localId holds. Otherwise a non-empty
        // localId selects LOCAL_ID, and a null or zero-length localId falls through to ORDER_NO.
        if (KdsBusinessTypeEnum.isWmType(businessType)) {
            return ORDER_ID;
        } else if (localId != null && localId.length() != 0) {
            return LOCAL_ID;
        } else {
            return ORDER_NO;
        }
    }

}

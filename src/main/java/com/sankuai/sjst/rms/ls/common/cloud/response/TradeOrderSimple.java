/*
 * Flat view of one trade: id, business, payment and business-type codes each paired with a name,
 * plus time, value, source and device.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class TradeOrderSimple {
    Long id;
    Integer business;
    String businessName;

    Integer paymentType;
    String paymentTypeName;

    Long time;
    Long value;

    Integer businessType;
    String businessTypeName;

    Integer orderSource;
    // 设备号，标识terminal的id
    String deviceId;

    public String extra;

    /**
     * 支付运营商
     */
    Integer paymentOperator;
}

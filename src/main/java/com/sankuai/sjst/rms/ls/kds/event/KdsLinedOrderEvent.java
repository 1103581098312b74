/*
 * Describes a KDS order-online event for one trade number, with its source and voucher types. The
 * operator and device values go into the inherited base fields. Unlike the voucher events, it
 * carries no event id.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Data;

@Data
public class KdsLinedOrderEvent extends KdsEvent{

    private String tradeNo;

    private Integer sourceType;

    private Integer voucherType;

    /**
     * Lombok builds the builder from these parameters, and the constructor routes operator and
     * device values through the base-class setters.
     */
    @Builder
    public KdsLinedOrderEvent(Integer operatorId,
                              String tradeNo,
                              Integer sourceType,
                              DeviceType deviceType,
                              Integer deviceId,
                              Integer voucherType) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.tradeNo = tradeNo;
        this.sourceType = sourceType;
        this.voucherType = voucherType;
    }
}

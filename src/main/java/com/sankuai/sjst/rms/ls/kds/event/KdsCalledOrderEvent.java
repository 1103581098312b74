/*
 * Carries one trade number with its source and voucher types, plus the operator and device behind
 * the event. The constructor, which also backs the generated builder, stores the operator and
 * device values through inherited setters.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode ignore the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class KdsCalledOrderEvent extends KdsEvent {

    /**
     * 正式订单号
     */
    private String tradeNo;

    private Integer sourceType;

    private Integer voucherType;

    @Builder(builderClassName = "KdsCalledOrderEventBuilder")
    public KdsCalledOrderEvent(Integer operatorId, String tradeNo, Integer sourceType, DeviceType deviceType, Integer deviceId, Integer voucherType) {
        setOperatorId(operatorId);
        setDeviceId(deviceId);
        setDeviceType(deviceType);
        this.tradeNo = tradeNo;
        this.sourceType = sourceType;
        this.voucherType = voucherType;
    }
}

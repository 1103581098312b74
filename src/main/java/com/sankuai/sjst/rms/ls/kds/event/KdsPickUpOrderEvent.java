/*
 * Describes a KDS pick-up for one trade number, with its production source type, voucher type and
 * an event id, on top of the operator and device details kept by KdsEvent.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Data;

/**
 * 取餐
 *
 */
@Data
public class KdsPickUpOrderEvent extends KdsEvent {
    /**
     * 事件标识
     */
    protected String eventId;
    /**
     * 单号
     */
    private String tradeNo;

    /**
     * 出品来源
     */
    private Integer sourceType;
    /**
     * 凭条类型
     */
    private Integer voucherType;

    /**
     * The builder fills the base fields through setters and this class's own fields directly,
     * without checks.
     */
    @Builder
    public KdsPickUpOrderEvent(String eventId, Integer operatorId, String tradeNo, Integer sourceType, DeviceType deviceType, Integer deviceId, Integer voucherType) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.tradeNo = tradeNo;
        this.sourceType = sourceType;
        this.voucherType = voucherType;
        this.eventId = eventId;
    }
}

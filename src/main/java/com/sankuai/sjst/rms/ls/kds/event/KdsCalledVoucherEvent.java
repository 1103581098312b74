/*
 * Carries one voucher-call event from a KDS device, identified by its own event id, for a single
 * trade number with source and voucher types. The operator, device id and device type are stored
 * in the inherited base fields, and the remaining values in this class.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Data;

@Data
public class KdsCalledVoucherEvent extends KdsEvent {

    protected String eventId;

    private String tradeNo;

    private Integer sourceType;

    private Integer voucherType;

    /**
     * Lombok generates a builder from this constructor's parameters, so builder calls fill both
     * the inherited operator and device fields and this class's own fields.
     */
    @Builder
    public KdsCalledVoucherEvent(String eventId, Integer operatorId, String tradeNo, Integer sourceType,
                                 DeviceType deviceType, Integer deviceId, Integer voucherType) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.tradeNo = tradeNo;
        this.sourceType = sourceType;
        this.voucherType = voucherType;
        this.eventId = eventId;
    }
}

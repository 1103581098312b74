/*
 * Event for a POS pick-up call on one trade number, with the issuing operator and device kept in
 * the inherited fields.
 */
package com.sankuai.sjst.rms.ls.kds.event.posCallOrder;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.kds.event.KdsEvent;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description POS叫号取餐
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class KdsPosPickUpOrderEvent extends KdsEvent {

    /**
     * Equality and hashing look only at this value, so operator, device type and device id never
     * affect them.
     */
    private String tradeNo;

    @Builder
    public KdsPosPickUpOrderEvent(Integer operatorId, String tradeNo, DeviceType deviceType, Integer deviceId) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.tradeNo = tradeNo;
    }
}

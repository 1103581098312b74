/*
 * Carries the trade numbers and event id of a call-order cancellation, along with the operator and
 * device that raised it. The operator and device values are stored in inherited fields through
 * their setters.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode compare only eventId and tradeNos.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CallOrderCancelEvent extends KdsEvent {

    private String eventId;

    /**
     * 正式订单号
     */
    private List<String> tradeNos;

    @Builder(builderClassName = "CallOrderCancelEventBuilder")
    public CallOrderCancelEvent(String eventId, Integer operatorId, List<String> tradeNos, DeviceType deviceType, Integer deviceId) {
        setOperatorId(operatorId);
        setDeviceId(deviceId);
        setDeviceType(deviceType);

        this.eventId = eventId;
        this.tradeNos = tradeNos;
    }

}

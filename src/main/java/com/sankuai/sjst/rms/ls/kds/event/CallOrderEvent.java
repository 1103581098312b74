/*
 * Carries the trade numbers of a call-order request plus the operator and device behind it. The
 * constructor is the only one, and it also backs the builder.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode look only at tradeNos and ignore the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CallOrderEvent extends KdsEvent{

    /**
     * 正式订单号
     */
    private List<String> tradeNos;

    @Builder(builderClassName = "CallOrderEventBuilder")
    public CallOrderEvent(Integer operatorId, List<String> tradeNos,DeviceType deviceType,Integer deviceId) {
        setOperatorId(operatorId);
        setDeviceId(deviceId);
        setDeviceType(deviceType);

        this.tradeNos = tradeNos;
    }

}

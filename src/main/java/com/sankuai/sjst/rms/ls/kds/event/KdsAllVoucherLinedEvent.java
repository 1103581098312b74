/*
 * Carries one trade number and its source type, plus the operator and device that raised the
 * event. The constructor, which also backs the generated builder, pushes those last three values
 * into inherited fields.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class KdsAllVoucherLinedEvent extends KdsEvent{

    /**
     * 正式订单号
     */
    private String tradeNo;

    private Integer sourceType;

    @Builder(builderClassName = "KdsAllVoucherLinedEventBuilder")
    public KdsAllVoucherLinedEvent(Integer operatorId, String tradeNo, Integer sourceType,DeviceType deviceType,Integer deviceId) {
        setOperatorId(operatorId);
        setDeviceId(deviceId);
        setDeviceType(deviceType);
        this.tradeNo = tradeNo;
        this.sourceType = sourceType;
    }

}

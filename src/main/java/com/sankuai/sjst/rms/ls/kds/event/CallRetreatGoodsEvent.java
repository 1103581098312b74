/*
 * Carries trade numbers and refunded dishes for a retreat-goods call, with an event id and the
 * sending operator and device. The operator and device values go into inherited fields through
 * setters.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.kds.bo.RefundDish;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Inherited operator and device fields are left out of equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CallRetreatGoodsEvent extends KdsEvent{

    private String eventId;

    /**
     * 正式订单号
     */
    private List<String> tradeNos;

    private List<RefundDish> refundDishes;

    @Builder(builderClassName = "CallRetreatGoodsEventBuilder")
    public CallRetreatGoodsEvent(Integer operatorId, List<String> tradeNos,DeviceType deviceType,Integer deviceId,List<RefundDish> refundDishes,String eventId) {
        setOperatorId(operatorId);
        setDeviceId(deviceId);
        setDeviceType(deviceType);

        this.tradeNos = tradeNos;
        this.refundDishes = refundDishes;
        this.eventId = eventId;
    }

}

/*
 * Describes a request to check out an order (结账). It passes every shared operate field to the
 * parent constructor and reports a fixed operation name.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.bo;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 尝试结账
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class TryCheckoutInfo extends AbstractTryOperateInfo {

    /**
     * Lombok builds a builder from this constructor. All ten arguments go to the parent in the
     * same order.
     */
    @Builder
    public TryCheckoutInfo(Integer poiId, int appCode, String deviceName, String deviceId, String clientId, String clientName, int operatorType, int operateType, String localId, Integer forceOperate) {
        super(poiId, appCode, deviceName, deviceId, clientId, clientName, operatorType, operateType, localId, forceOperate);
    }

    @Override
    public String getOperateName() {
        // Constant label that does not depend on operateType or any other field.
        return "结账";
    }
}

/*
 * Describes a request to pay for an order. It adds the pay type, the pay type's display name and a
 * pay-only flag to the shared operate fields that the parent constructor receives.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.bo;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 尝试付款
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class TryPayInfo extends AbstractTryOperateInfo {

    /**
     * 支付类型
     */
    private Integer payType;

    /**
     * 支付类型名称
     */
    private String payTypeName;

    /**
     * 是否只收款
     */
    private Boolean isPayOnly;

    /**
     * The first ten arguments go to the parent and the last three are kept here. A boxed field
     * left unset in the builder stays null.
     */
    @Builder
    public TryPayInfo(Integer poiId, int appCode, String deviceName, String deviceId, String clientId, String clientName, int operatorType, int operateType, String localId, Integer forceOperate, Integer payType, String payTypeName, Boolean isPayOnly) {
        super(poiId, appCode, deviceName, deviceId, clientId, clientName, operatorType, operateType, localId, forceOperate);
        this.payType = payType;
        this.payTypeName = payTypeName;
        this.isPayOnly = isPayOnly;
    }

    @Override
    public String getOperateName() {
        // Unlike the fixed labels of cancel and checkout, the name is the pay type name, so it is
        // null if payTypeName was never set.
        return payTypeName;
    }
}

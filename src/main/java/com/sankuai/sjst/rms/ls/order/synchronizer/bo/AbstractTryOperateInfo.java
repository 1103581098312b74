/*
 * Holds the fields shared by try-operation requests on an order: store, payer app, device, client,
 * operator and operate types, order localId, and a force flag. Lombok @Data generates accessors,
 * equals, hashCode and toString. @AllArgsConstructor requires every field, and subclasses must
 * supply getOperateName.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.bo;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public abstract class AbstractTryOperateInfo {

    /**
     * 门店id
     */
    private Integer poiId;
    /**
     * 付款方
     */
    private int appCode;
    /**
     * 设备名
     */
    private String deviceName;
    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 客户端id
     */
    private String clientId;
    /**
     * 客户端name
     */
    private String clientName;
    /**
     * 操作人商户端
     */
    private int operatorType;
    /**
     * 操作类型
     */
    private int operateType;
    /**
     * 订单localId
     */
    private String localId;
    /**
     * 强制操作标识
     */
    private Integer forceOperate;

    /**
     * No field backs this name, so each concrete subclass must compute it.
     */
    public abstract String getOperateName();


}

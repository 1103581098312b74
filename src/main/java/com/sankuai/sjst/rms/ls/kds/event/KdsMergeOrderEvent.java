/*
 * Carries a KDS order-merge request: the original and target trade numbers, the SKU numbers taken
 * from the original order and the voucher type, with operator and device details stored in the
 * KdsEvent base.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 *kds合单
 */
@Data
public class KdsMergeOrderEvent extends KdsEvent {

    /**
     * 原单号
     */
    private String originalTradeNo;
    /**
     * 主单号
     */
    private String targetTradeNo;
    /**
     * 原单商品sku号
     */
    private List<String> originalSkuNos;

    /**
     * 凭条类型
     */
    private Integer voucherType;

    /**
     * Lombok builds its builder from this constructor. Operator, device id and device type go
     * through the base-class setters, and no argument is checked, so omitted values stay null.
     */
    @Builder
    public KdsMergeOrderEvent(Integer operatorId, DeviceType deviceType, Integer deviceId,
                              String originalTradeNo, String targetTradeNo, List<String> originalSkuNos,
                              Integer voucherType) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.originalTradeNo = originalTradeNo;
        this.targetTradeNo = targetTradeNo;
        this.originalSkuNos = originalSkuNos;
        this.voucherType = voucherType;
    }

}

/*
 * Carries a batch of local trade numbers, store and account ids, a settlement status and refund
 * flag, plus per-trade refund numbers in RefundInfoTO; Lombok generates accessors and a builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.trade;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DealAndRefundStatusUpdateReq {

    /**
     * 本地流水号列表
     */
    private List<Long> tradeNoList;

    /**
     * 门店Id
     */
    private Integer poiId;

    /**
     * 操作账户Id
     */
    private Integer accId;

    /**
     * 结算状态
     */
    private Integer dealStatus;

    /**
     * 是否能支持退单重置结算订单状态为可退状态
     */
    private Integer canRefund;

    /**
     * 需要回传退款单信息
     */
    List<RefundInfoTO> refundInfoTOS;
}

/*
 * Carries a charge-back request, with order identity, reasons, breakage type, print flags and the
 * dishes to refund; Lombok @Data generates its accessors.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.request;

import lombok.Data;

import java.util.List;

/**
 * chargeback-request
 */
@Data
public class ChargeBackRequest {


    private String orderId;

    /**
     * A primitive int, so it reads 0 when the field is not set.
     */
    private int orderVersion;

    private int source;

    private List<String> reasons;

    /**
     * 退款类型
     */
    private int breakageType;

    /**
     * 是否打印退单
     */
    boolean isPrintReceipt;

    /**
     * 是否打印退菜
     */
    boolean isPrintRefundReverse;

    /**
     * 退菜
     */
    private List<RefundGoodsParam> breakageGoodsList;

}

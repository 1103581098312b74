/*
 * Carries a serializable partial-refund request: refunded and broken dishes, service fees, payback
 * items and print flags; Lombok generates accessors.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.request;

import com.sankuai.sjst.rms.ls.aftersale.client.vo.PayBackItem;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 *  ls Api 请求参数
 */
@Data
public class PartRefundRequest implements Serializable {

    private String orderId;

    private int orderVersion;

    /**
     * A primitive boolean that defaults to false.
     */
    private boolean isPrintReceipt;

    private boolean isPrintRefundReverse;

    private List<RefundGoodsParam> refundGoodsList;

    /**
     * Broken dishes are kept in a separate list from refundGoodsList.
     */
    private List<RefundGoodsParam> breakageGoodsList;

    /**
     * Identifies the service fees to refund by their string numbers.
     */
    private List<String> refundOrderServiceFeeNos;

    private List<PayBackItem> payBackItemList;

    /**
     * 退款方式
     */
    private Integer source;

    /**
     * 退款原因
     */
    private List<String> reasons;


    /**
     * 退款类型
     */
    private int breakageType;

}

package com.sankuai.ng.business.order.common.data.vo.waimai;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import java.util.List;

/**
 * 外卖订单详情中的退款信息：每笔退款一条记录，以及所有退款菜品数量的汇总文案（如“共6项”）。
 */
public class WaiMaiRefundSummary {

    public List<RefundPayInfo> refundPayInfos;
    public String totalItemsText;

    /**
     * 一笔退款：操作人、金额（含支付方式名）、状态、退款方式和原因、时间、流水号，以及退款菜品
     * （菜品名、数量、金额）。
     */
    public static class RefundPayInfo {
        public String operatorName;
        public String payAmount;
        public String payStatus;
        public String refundWay;
        public String refundReason;
        public String createdTime;
        public String refundTime;
        public String tradeNo;
        public List<ImmutableTriple<String, Integer, Long>> refundItems;
    }
}

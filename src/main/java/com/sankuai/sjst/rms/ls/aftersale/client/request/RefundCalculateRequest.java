package com.sankuai.sjst.rms.ls.aftersale.client.request;

import java.util.List;

import lombok.Data;

/**
 * 退货计算上下文-请求参数
 */
@Data
public class RefundCalculateRequest {

    /**
     * 订单编号
     */
    private String orderId;

    /**
     * 订单版本号
     */
    private int orderVersion;

    /**
     * 请求来源
     */
    private Integer source;

    /**
     * 退货商品列表
     */
    private List<RefundGoodsParam> refundGoodsList;

    /**
     * 退单服务费单号
     */
    List<String> refundOrderServiceFeeNos;

    /**
     * 优先支付方式
     */
    Integer priorityPayType;

    /**
     * 是否是整单退
     */
    public Boolean allRefund;
}

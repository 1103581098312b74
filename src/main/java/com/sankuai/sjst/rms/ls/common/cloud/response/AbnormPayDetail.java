/*
 * Data holder for one order's payment and refund details, with Lombok @Data generating accessors,
 * equals, hashCode and toString. Primitive int fields read as 0 when never set, while the Long,
 * Integer and String fields stay null, so callers must null-check those before unboxing.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class AbnormPayDetail {

    /**
     * 下单时间
     */
    private Long createdTime;

    /**
     * 支付状态
     */
    private int payStatus;

    /**
     * 支付总额
     */
    private int totalFee;

    /**
     * 交易号
     */
    private Long tradeno;

    /**
     * 退款单号
     */
    private Long refundNo;

    /**
     * 退款金额
     */
    private int refundFee;

    /**
     * 退款失败原因
     */
    private String refundFailedReason;

    private int tradeTag;

    /**
     * 支付时间
     */
    private Long payTime;

    /**
     * 支付方式
     */
    private int payType;

    /**
     * 支付账户id
     */
    private Integer accId;

    /**
     * 处理状态
     */
    private Integer dealStatus;

    /**
     * 支付场景编码
     */
    private Integer paySceneCode;

    /**
     * 支付场景名称
     */
    private String paySceneName;

    /**
     * 是否可以进行退款金额处理
     */
    private Integer canRefund;

    /**
     * 平台交易号
     */
    private String pTradeno;

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * Nested extra data whose contents are defined by TagExtraData; it is null unless set.
     */
    private TagExtraData tagExtraData;
}

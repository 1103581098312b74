/*
 * Lombok data bean for one payment record of an order, carrying status, amounts in fen, refund
 * number and operator on top of the inherited extensible entity; the generated equals and hashCode
 * ignore the superclass fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.response.odc.OdcExtensibleEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 代客下单-线上消费/支付订单
 */
@ToString
@Data
@EqualsAndHashCode(callSuper = false)
public class OdcOrderPayTO extends OdcExtensibleEntity {
    /**
     * 状态(-2:支付失败 -1:未支付 0:支付成功 1:已退款 2:体验单 3:部分退款 4:部分支付成功 5:线下支付)
     */
    private Integer status;

    private String tradeNo;

    /**
     *  枚举appinterface.model.order.ApplyPayTypeEnum
     */
    private Integer type;
    private Integer payType;
    /**
     * 用于显示的支付方式描述
     */
    private String payTypeName;
    private String reason;
    /**
     * 实际需要支付的金额, 即payment - payDiscount 分
     */
    private Long payed;
    /**
     * Boxed, so it may be null as well as true or false when never set.
     */
    private Boolean newAdd;
    /**
     * 退款时使用(ApplyPay#Payed - addCash)
     */
    private String refundNo;

    /**
     * 个人欠款支付金额
     */
    private long debtIndividual;

    /**
     * 操作员
     */
    private String operatorName;

    /**
     * 是否手动交款单
     */
    private boolean manual;

    private String extra;
}

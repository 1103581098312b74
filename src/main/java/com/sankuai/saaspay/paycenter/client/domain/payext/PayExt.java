package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.Data;
import lombok.Setter;

/**
 * 支付公共参数
 */
@Data
public class PayExt {
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 支付金额
     */
    private Long amount;

    /**
     * 应收
     */
    private Long receivable;

    /**
     * 实际支付
     */
    @Setter
    private Long payed;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 本地id
     */
    private String localId;

    /**
     * 渠道扩展信息
     */
    private String channelExtra;

    /**
     * 支付方式收款凭证标记
     */
    private Integer receiptFlag;

}

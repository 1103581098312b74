package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * @description: 第三方 交易公共类
 */
@Data
public class CouponPaymentBase {
    /**
     * 外部交易流水号
     */
    private Long tradeNo;

    /**
     * 交易会话标识
     */
    private String localId;

    /**
     * poiId
     */
    private Integer poiId;

    /**
     * 支付类型
     */
    private Integer payType;

    /**
     * 支付时间戳
     */
    private Long paytime;

    /**
     * 交易状态
     */
    private Integer status;
}

package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * @description: 团购券消费记录
 */
@Data
public class CouponRecordTO {
    /**
     * 外部交易流水号
     */
    private String tradeNo;

    /**
     * 券码
     */
    private String couponCode;

    /**
     * 团单名称
     */
    private String dealTitle;

    /**
     * 消费时间
     */
    private Long consumeTime;

    /**
     * 撤销时间
     */
    private Long revokeTime;

    /**
     * 团单面值
     */
    private Long dealValue;

    /**
     * 券码实付
     */
    private Long couponBuyPrice;

    /**
     * 券码状态
     */
    private Integer status;

    /**
     * 当前交易渠道
     */
    private Integer channel;

    /**
     * 加密码
     */
    private String encryptedCode;
}

package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 按天结算【券平台】
 */
@Data
public class CouponSettleReq {
    /**
     * 幂等标识
     */
    private String localId;

    /**
     * 核销标识
     */
    private Long tradeNo;

    /**
     * 加密的券码
     */
    private String couponCode;

    /**
     * 券所属平台
     */
    private String couponPlatform;
}

package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 券支持退款和重新上架售卖
 */
@Data
public class CouponRevokeReq {
    /**
     * 加密券码
     */
    private String couponCode;

    /**
     * 店铺id
     */
    private Integer eId;

    /**
     * 门店名
     */
    private String eName;

    /**
     * 核销标识
     */
    private String tradeNo;

    /**
     * 美团点评/糯米/搜乐/口碑
     */
    private String couponPlatform;

    /**
     * 加密券码
     */
    private String encryptedCode;
}

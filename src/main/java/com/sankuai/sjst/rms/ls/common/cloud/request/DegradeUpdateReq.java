package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * @description: 降级更新req
 */
@Data
public class DegradeUpdateReq {

    /**
     * 业务id
     */
    private String localId;

    /**
     * 第三方系统交易号
     */
    private String tradeNo;

    /**
     * 券码
     */
    private String couponCode;

    /**
     * 券使用金额
     */
    private Long settlementAmount;
}

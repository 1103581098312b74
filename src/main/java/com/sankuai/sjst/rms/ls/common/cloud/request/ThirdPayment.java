package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * @Description 三方支付参数
 */
@Data
public class ThirdPayment {

    /**
     * 三方订单号
     */
    String bizId;

    /**
     * 1代表三方外卖
     */
    Integer payType;

    /**
     * 支付次数
     */
    Long expectedUseCount;

    /**
     * 支付金额 单位为分
     */
    Long expectedUseAmount;
}

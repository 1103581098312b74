package com.sankuai.sjst.rms.ls.common.cloud.common.crm;

import lombok.Data;

/**
 * 积分支付方式
 */
@Data
public class CrmIntegratePaymentTO {

    /**
     * 支付方式类型
     */
    private Integer payType;

    /**
     * 支付操作id,业务方生成的唯一id,支付撤销或者退款方使用;
     */
    private String bizId;

    /**
     * 支付原始订单,退款或撤销方使用;
     */
    private String originalBizId;

    /**
     * 期望抵扣积分
     */
    private Long expectedUseCount;

    /**
     * 期望抵扣积分金额(积分面值)
     */
    private Long expectedUseAmount;

}

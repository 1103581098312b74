/*
 * Holds the result of a balance deduction: a code, a message, the business id, and the gift and
 * recharge shares of the deducted amount.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 使用余额Result
 */

@Data
public class BalanceUsedResult {

    Integer code;

    String msg;
    /**
     * 业务id
     */
    String bizId;


    /**
     * 本次扣减金额中的赠送金额
     */
    Long changeGiftAmount;
    /**
     * 本次扣减金额中的充值金额
     */
    Long changeRechargeAmount;
}

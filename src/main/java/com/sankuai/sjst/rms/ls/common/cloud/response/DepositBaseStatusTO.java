/*
 * Holds a short status snapshot of one deposit, with its amounts as Long values and a flag for
 * whether the status is final.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DepositBaseStatusTO {
    /**
     * 储蓄单的id
     */
    public Long id;

    /**
     * 储蓄单状态
     */
    public Integer status;

    /**
     * 储蓄单类型
     */
    public Integer type;

    /**
     * 储蓄总额
     */
    public Long amount;

    /**
     * 储蓄余额
     */
    public Long restAmount;

    /**
     * 业务编号
     */
    public String bizOrderNo;

    /**
     * 是否终态
     */
    public Boolean finalStatus;
}

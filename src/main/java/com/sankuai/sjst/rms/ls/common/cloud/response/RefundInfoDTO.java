/*
 * Carries refund totals as plain data with no logic: counts, money amounts and points as numbers,
 * plus two point values also kept as text. Lombok @Data generates the accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class RefundInfoDTO {

    /**
     * 退款笔数
     */
    public int refundNum;

    /**
     * 储值退款金额
     */
    public long refundDepositMoney;

    /**
     * 赠送退款金额
     */
    public long refundGrantMoney;

    /**
     * 返积分数
     */
    public long refundPointsNum;

    /**
     * 积分抵扣金额
     */
    public long refundPointsActMoney;

    /**
     * 赠送返积分数
     */
    public long refundGiftPointsNum;

    /**
     * 会员退款积分返还字符串
     */
    public String refundPointsNumTxt;

    /**
     * 会员退款积分赠送返还字符串
     */
    public String refundGiftPointsNumTxt;
}

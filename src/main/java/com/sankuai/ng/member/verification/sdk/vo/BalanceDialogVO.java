package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 余额VO
 */
@Data
@Keep
public class BalanceDialogVO {
    /**
     * 会员卡余额，总资产余额【会员卡+礼品卡】
     */
    private long accountBalance;
    /**
     * 当前订单可抵扣金额 accountBalance和availableBalance不相等，则说明订单使用了减免优惠, availableBalance不能超过accountBalance
     */
    private long availableBalance;
    /**
     * 会员卡初始值
     */
    private long initValue;
    /**
     * 会员卡需要补充值的金额
     */
    private long balanceNeedPay;


}

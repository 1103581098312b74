/*
 * Plain holder for the balance-payment option: visibility, enabled state with a reason, card
 * balances, deductible and top-up amounts, and flags; Lombok @Data generates its accessors.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 余额VO
 */
@Data
@Keep
public class BalanceVO {

    public static final int LIMIT_POI = 1;

    /**
     * 余额支付是否展示，默认false
     */
    private boolean isVisible;
    /**
     * Lombok names accessors for a boolean field called isX as isX() and setX(), so this is read
     * by isEnabled() and written by setEnabled().
     */
    private boolean isEnabled;
    private String disableReason;
    /**
     * 会员卡余额【不考虑使用礼品卡】
     */
    private long accountBalance;
    /**
     * 是否展示充值功能
     */
    private boolean showRecharge;
    /**
     * 是否开启集团
     */
    public boolean isPoiGroupSwitchOn;
    /**
     * 本门店会员卡，可抵扣金额
     */
    private long avaliableBalance;
    public long shopBalance;
    /**
     * 补充值的金额
     */
    private long balanceNeedPay;
    private int limitPoi;
    public boolean isFirstChargeIncentive = false;

}

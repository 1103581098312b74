/*
 * Extends the common mark-pay inputs with cash-only settings: the auto rounding-off switch, its
 * maximum amount and whether a zero payment is allowed.
 */
package com.sankuai.ng.checkout.bean;

public class CashPayInputParams extends CommonMarkPayInputParams {
    /**
     * 是否显示自动抹零功能
     */
    public boolean showAutoOddment;

    /**
     * 自动抹零的最大金额
     */
    public long autoOddment;

    /**
     * 是否允许零金额支付
     */
    public boolean canPayZero;

}

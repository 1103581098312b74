/*
 * Holds the route paths for the bscanc checkout screen, one for phones and one for pads. It also
 * defines the string keys for the extras passed to that screen: receivable amount, money-edit
 * lock, cscanb display, need-result flag, pay type, the bscanc result, front-desk pay display and
 * quick pay.
 */
package com.sankuai.ng.checkout.service.common;

/**
 * 被扫界面相关常量定义
 */
public final class BscancConstants {
    /**
     * The private empty constructor stops instances from being made, so the members are only read
     * statically.
     */
    private BscancConstants() {
    }

    /**
     * Route Path
     */
    public static final String ROUTE_PATH = "/checkout/bscanc";
    /**
     * 平板的
     */
    public static final String PAD_ROUTE_PATH = "/pad/checkout/bscanc";

    /**
     * 应收款
     */
    public static final String EXTRA_RECEIVABLE_MONEY = "extra_receivable_money";

    /**
     * 金额不可编辑
     */
    public static final String EXTRA_MONEY_UNEDITABLE = "extra_money_uneditable";

    /**
     * 是否展示主扫
     */
    public static final String EXTRA_SHOW_CSCANB = "extra_show_cscanb";

    /**
     * 是否需要返回结果
     */
    public static final String EXTRA_NEED_RESULT = "extra_need_result";

    /**
     * 支付方式
     */
    public static final String EXTRA_PAY_TYPE = "extra_pay_type";


    /**
     * 扫码PayResult
     */
    public static final String EXTRA_BSCANC_RESULT = "extra_bscanc_result";

    /**
     * 是否显示收银台支付
     */
    public static final String EXTRA_SHOW_FRONT_DESK_PAY = "extra_show_front_desk_pay";

    /**
     * 是否快捷支付
     */
    public static final String EXTRA_IS_QUICK_PAY = "extra_is_quick_pay";
}

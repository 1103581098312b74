/*
 * Holds event code strings as constants, one per user action or page step named in its trailing
 * comment, such as entering the fetch-order page, pulling an order or completing checkout. Callers
 * read the constants directly.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

public final class McEventCodes {
    public static final String mcEnterFetchOrderPage = "b_eco_e2cr1pfk_mc";// 进入取单页面
    public static final String mcPullOrder = "b_eco_voi7zlc3_mc";// 拉单，并支持线上扫码自动拉单
    public static final String mcJumpToOrderDishPage = "b_eco_4z8wv4kq_mc";// 跳转点餐页面
    public static final String mcCancelEntry = "b_eco_8t8513de_mc";// 取消入口
    public static final String mcJumpToCheckoutPage = "b_eco_ll5wz6gy_mc";// 跳转结账页面
    public static final String mcJumpToCheckoutSuccessPage = "b_eco_snjinjt1_mc";// 跳转结账成功页面
    public static final String mcZeroAmountCheckout = "b_eco_dynziho8_mc";// 0元单情况下，完成结账
    public static final String mcCompleteAndPrintReceipt = "b_eco_j140ncrl_mc";// 支付成功后，完单并打印小票
    public static final String mcVipCodeScanSuccess = "b_eco_6iflshkk_mc";// 贵宾码扫码成功
    public static final String mcVipCodeScanFail = "b_eco_yoetoxdd_mc";// 贵宾码扫码失败
    public static final String mcCompletedStatus = "b_eco_p55aljhc_mc";// 完单页面增加已完成状态
    /**
     * The private constructor keeps the class as a constant holder with no instances.
     */
    private McEventCodes(){}
}

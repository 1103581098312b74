/*
 * Router path strings for the home, point-of-sale, daily cash audit, KDS call, order assistant,
 * stock and other pages. They are constants so every caller uses the same spelling of each route.
 */
package com.sankuai.ng.component.home.interfaces;

/**
 * Final and holding only static strings, so it acts as a holder and cannot be subclassed.
 */
public final class RouterPaths {

    public static final String homeMain = "/home/main";
    public static final String launcher = "/home/launcher";
    public static final String dinner = "/pos/dinner";
    public static final String banquet = "/pos/banquet";
    public static final String stash = "/pos/stash";
    public static final String dailyCashAudit = "/daily/cash_audit";
    public static final String kdsCallMain = "/kds_call/main";
    /**
     * A separate route from kdsCallMain, and both remain defined.
     */
    public static final String kdsCallMainV2 = "/kds_call/main_v2";
    public static final String orderAssistant = "/order/assistant";
    public static final String smartRes = "/smart/res";
    public static final String homeRemote = "/home/remote";
    public static final String hardwareAssistant = "/hardware/assistant";
    public static final String depositMain = "/pos/main/deposit";
    public static final String giftCouponMain = "/gift/coupon/main";
    public static final String expiryManage = "/expiry/manage";
    public static final String dishManage = "/dish/manage";
    public static final String learningCenter = "/pos/learning_center";
    /**
     * stockMrnMain and stockMain are distinct routes and must not be swapped.
     */
    public static final String stockMrnMain = "/stock/mrnmain";
    public static final String stockMain = "/stock/main";
}

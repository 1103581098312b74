package com.sankuai.ng.member.verification.sdk.util;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException;

/**
 * Tells whether an error is an order version conflict that the order module has already handled
 * (it refreshed the order and told the user), so the member flow only logs it and reports nothing.
 */
public final class OrderVersionHandler {

    /**
     * 订单发生改变，请刷新后重试
     */
    private static final int ORDER_VERSION_EXPIRE = 1003;
    /**
     * 订单信息已变化，请刷新后重新操作
     */
    private static final int ORDER_VERSION_ILLEGAL = 1021;

    private OrderVersionHandler() {
    }

    /**
     * True for a handled ApiException whose code is an order version conflict; false for null.
     */
    public static boolean isHandleOrderVersionException(ApiException e) {
        if (e == null || !e.isHandle()) {
            return false;
        }
        return e.getErrorCode() == ORDER_VERSION_EXPIRE || e.getErrorCode() == ORDER_VERSION_ILLEGAL;
    }

    /**
     * Third-party member errors: a version conflict code counts as handled, since the caller has
     * already passed the message on; false for null.
     */
    public static boolean isHandleOrderVersionException(ThirdMemberException e) {
        if (e == null) {
            return false;
        }
        return e.getCode() == ORDER_VERSION_EXPIRE || e.getCode() == ORDER_VERSION_ILLEGAL;
    }
}

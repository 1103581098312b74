/*
 * Checked exception for a failed coupon pre-check that carries a numeric code, a dialog title, a
 * message and the coupon info involved. The constants pair codes with titles and messages for
 * callers to pass into the constructor. Lombok @Data adds getters, equals and hashCode over the
 * four public final fields.
 */
package com.sankuai.ng.sdk.groupcoupon.exception;

import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;

import lombok.Data;

/**
 *  团购券前置校验失败异常
 *
 */
@Data
public class CouponVerifyException extends Exception {

    // 团购券未关联配置菜品
    public static final String TITLE_COUPON_NOT_CONNECT_GOODS = "团购券未关联菜品";
    // 团购券不可用
    public static final String TITLE_COUPON_CANNOT_USE = "团购券不可用";
    // 订单中没有可抵扣的菜品
    public static final String TITLE_COUPON_NO_GOODS = "订单中没有可抵扣的菜品";

    public static final int MULTI_PLATFORM_CHECK_RESULT_ERROR = 101604;

    /**
     * 团购券未关联菜品code
     */
    public static final int COUPON_NOT_RELATE_GOODS = 2;
    /**
     * 未知异常code
     */
    public static final int COUPON_UNKNOW_ERROR = 1;
    /**
     * 本入口不支持核销团购代金券
     */
    public static final int BEFOREPAY_VOUCHERCOUPON = 6;
    /**
     * 团购券未关联菜品msg
     */
    public static final String COUPON_NOT_RELATE_GOODS_MSG = "团购券未关联菜品，请前往管家PC端设置(营销中心>团购管理)";
    /**
     * 未知异常msg
     */
    public static final String COUPON_UNKNOW_ERROR_MSG = "验券失败，团购券信息返回为空";
    /**
     * 本入口不支持核销团购代金券msg
     */
    public static final String BEFOREPAY_VOUCHERCOUPON_MSG = "本入口不支持核销团购代金券，请前往结账页核销";
    /**
     * 团购券未下载商品
     */
    public static final int COUPON_NOT_DOWNLOAD_GOODS = 3;

    public static final int DEAL_LIMIT_RULE = 7;
    /**
     * 团购券未下载商品msg
     */
    public static final String COUPON_NOT_DOWNLOAD_GOODS_MSG = "团购券不可用，请到管家PC端获取最新团购券(营销中心>团购管理)";
    /**
     * 商品使用张数为0
     */
    public static final int COUPON_USE_NUM_0 = 4;

    /**
     * {0} is a MessageFormat-style placeholder, to be filled with a goods id by whoever formats
     * this text.
     */
    public static final String COUPON_KOUBEI_NOT_DOWNLOAD_GOODS_MSG = "团购券不可用，请到管家PC端(营销中心>团购管理)添加商品ID为{0}的高德/口碑团购项目";


    /**
     * 不支持的团购券核销类型
     */
    public static final int UNKNOW_PAYTYPE = 5;
    /**
     * 不支持的团购券核销类型msg
     */
    public static final String UNKNOW_PAYTYPE_MSG = "不支持的团购券核销类型，请联系收银客服";

    /**
     * This code is paired with the message below, which says a card bound to several dishes cannot
     * be verified first.
     */
    public static final int DOUYIN_BIND_GOODS_SIZE = 11;
    public static final String DOUYIN_BIND_GOODS_SIZE_MSG = "当前抖音次卡配置多个菜品，不支持先核销";

    public final int mVerifyErrorCode;
    public final String mVerifyErrorMessage;
    public final GroupCouponInfo mGroupCouponInfo;
    //  提示窗口标题
    public final String mShowTitle;

    /**
     * The title parameter comes before the message, unlike the field order, so swapping them shows
     * the message as the title. Nothing is passed to Exception, so getMessage returns null;
     * callers must read mVerifyErrorMessage instead.
     */
    public CouponVerifyException(int mVerifyErrorCode, String mShowTitle, String mVerifyErrorMessage,
            GroupCouponInfo mGroupCouponInfo) {
        this.mVerifyErrorCode = mVerifyErrorCode;
        this.mVerifyErrorMessage = mVerifyErrorMessage;
        this.mGroupCouponInfo = mGroupCouponInfo;
        this.mShowTitle = mShowTitle;
    }
}

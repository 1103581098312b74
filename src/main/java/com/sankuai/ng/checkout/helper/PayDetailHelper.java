/*
 * Reads coupon counts and platform classifications out of pay records. The count readers parse the
 * pay's JSON payDetail with Gson into a detail class chosen by its detail type. They return 0
 * whenever the pay or detail is missing, the type does not match, or the parsed count is null. The
 * platform and type checks only compare type codes and do no parsing.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayDetail;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

public final class PayDetailHelper {

    private static final String TAG = "GroupPayHelper";

    private PayDetailHelper() {
    }

    /**
     * Guards the pay itself before delegating; the string parser repeats the empty check so it can
     * also be called with raw values.
     */
    public static int getKoubeiCardCount(OrderPay orderPay) {
        if (orderPay == null || StringUtils.isEmpty(orderPay.getPayDetail())) {
            return 0;
        }
        return parseKoubeiCardCount(orderPay.getPayDetail(), orderPay.getPayDetailType());
    }

    public static int parseKoubeiCardCount(String payDetail, int payDetailType) {
        if (StringUtils.isEmpty(payDetail)) {
            return 0;
        }
        int count = 0;
        // Any detail type other than KOUBEI_CARD yields 0 without parsing; e.g. JSON holding a
        // count of 3 returns 3 only under KOUBEI_CARD.
        if (PayDetailTypeEnum.getByType(payDetailType) == PayDetailTypeEnum.KOUBEI_CARD) {
            KoubeiCardPayDetail detail = GsonUtils.fromJson(payDetail, KoubeiCardPayDetail.class);
            if (detail != null && detail.getCount() != null) {
                count = detail.getCount();
            }
        }
        return count;
    }

    public static int getKuaishouCount(OrderPay orderPay) {
        if (orderPay == null || StringUtils.isEmpty(orderPay.getPayDetail())) {
            return 0;
        }
        return parseKuaishouCount(orderPay.getPayDetail(), orderPay.getPayDetailType());
    }

    public static int parseKuaishouCount(String payDetail, int payDetailType) {
        if (StringUtils.isEmpty(payDetail)) {
            return 0;
        }
        int count = 0;
        // Cash and dish details parse into separate classes, but both supply the count; any other
        // detail type gives 0.
        if (PayDetailTypeEnum.getByType(payDetailType) == PayDetailTypeEnum.KUAISHOU_CASH) {
            KuaiShouCashPayDetail detail = GsonUtils.fromJson(
                    payDetail, KuaiShouCashPayDetail.class);
            if (detail != null && detail.getCount() != null) {
                count = detail.getCount();
            }
        } else if (PayDetailTypeEnum.getByType(payDetailType) == PayDetailTypeEnum.KUAISHOU_DISH) {
            KuaiShouDishPayDetail detail = GsonUtils.fromJson(
                    payDetail, KuaiShouDishPayDetail.class);
            if (detail != null && detail.getCount() != null) {
                count = detail.getCount();
            }
        }
        return count;
    }

    /**
     * Checks run in this order and the first match wins. Any type none of the helpers recognise is
     * reported as MEITUAN_COUPONH, so the result is never null.
     */
    public static CouponPlatformEnum getCouponPlatform(int payType) {
        CouponPlatformEnum platform = CouponPlatformEnum.MEITUAN_COUPONH;
        if (PayHelper.isKoubeiType(payType)) {
            platform = CouponPlatformEnum.KOUBEI_COUPON;
        } else if (PayHelper.isDyGroupType(payType)) {
            platform = CouponPlatformEnum.DOUYIN_COUPON;
        } else if (PayHelper.isKuaishouType(payType)) {
            platform = CouponPlatformEnum.KUAISHOU_COUPON;
        } else if (PayHelper.isXhsGroupType(payType)) {
            platform = CouponPlatformEnum.XIAOHONGSHU_COUPON;
        } else if (PayHelper.isZfbGroupType(payType)) {
            platform = CouponPlatformEnum.ALI_COUPON;
        }
        return platform;
    }

    /**
     * Seven dish or card detail types count as coupon details; KUAISHOU_CASH is not among them.
     */
    public static boolean isCouponDetailType(int payDetailType) {
        return payDetailType == PayDetailTypeEnum.COUPON_DISH.getType()
                || payDetailType == PayDetailTypeEnum.KOUBEI_DISH.getType()
                || payDetailType == PayDetailTypeEnum.KOUBEI_CARD.getType()
                || payDetailType == PayDetailTypeEnum.DOUYIN_DISH.getType()
                || payDetailType == PayDetailTypeEnum.DOUYIN_CARD.getType()
                || payDetailType == PayDetailTypeEnum.KUAISHOU_DISH.getType()
                || payDetailType == PayDetailTypeEnum.ALIPAY_DISH.getType();
    }

    public static boolean isKoubeiCoupon(OrderPay orderPay) {
        if (orderPay == null) {
            // A null pay is logged as an error and treated as not Koubei.
            LogHelper.error(TAG, "[method = isKoubeiCoupon]: invalid arguments");
            return false;
        }
        return PayHelper.isKoubeiType(orderPay.getPayType());
    }

    /**
     * Covers Koubei and Douyin card details only and returns 0 for any other detail type; a null
     * pay goes to the monitor log rather than the error log.
     */
    public static int getCouponCardCount(OrderPay orderPay) {
        int num = 0;
        if (orderPay == null) {
            LogHelper.monitor(TAG, "{method = getCouponCardCount} orderPay==null");
            return num;
        }
        if (PayHelper.isKoubeiCardDetail(
                PayDetailTypeEnum.getByType(Integer.valueOf(orderPay.getPayDetailType())))) {
            KoubeiCardPayDetail koubeiDetail =
                    GsonUtils.fromJson(orderPay.getPayDetail(), KoubeiCardPayDetail.class);
            if (koubeiDetail != null && koubeiDetail.getCount() != null) {
                num = koubeiDetail.getCount();
            }
        } else if (PayHelper.isDouyinCardDetail(
                PayDetailTypeEnum.getByType(Integer.valueOf(orderPay.getPayDetailType())))) {
            DouYinCardPayDetail detail = GsonUtils.fromJson(
                    orderPay.getPayDetail(), DouYinCardPayDetail.class);
            if (detail != null && detail.getCount() != null) {
                num = detail.getCount();
            }
        }
        return num;
    }
}

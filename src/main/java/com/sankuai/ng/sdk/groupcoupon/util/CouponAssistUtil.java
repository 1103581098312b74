/*
 * Static helpers for group-coupon handling. They build the rule and goods text shown to users, map
 * a coupon platform and deal type to a payment detail type, and classify error codes, exceptions
 * and revoke responses. The methods share no state, and each reads only its arguments and the
 * platform, payment and exception-code constants. Several of them log an error under TAG when null
 * or unmatched input makes them fall back to an empty string, false or 0.
 */
package com.sankuai.ng.sdk.groupcoupon.util;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.exception.NetDisableException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;

import java.util.List;

public final class CouponAssistUtil {

    /**
     * Log tag with the shared group-coupon prefix, which gives "|GroupCoupon|CouponAssistUtil".
     */
    public static final String TAG = GroupCouponLog.withTagPrefix("CouponAssistUtil");

    private CouponAssistUtil() {

    }

    /**
     * Builds "【title】" followed by a phrase chosen by the deal's rule restriction: 1 says the
     * listed dishes are excluded, 2 says only the listed dishes apply, and any other value says no
     * blacklist or whitelist is set. A null argument, coupon info or deal info is logged and
     * yields an empty string.
     */
    @NonNull
    public static String buildRuleDescription(@NonNull GroupCouponInfo groupCouponInfo) {
        if (groupCouponInfo == null
                || groupCouponInfo.couponInfo == null
                || groupCouponInfo.dealInfo == null)  {
            LogHelper.error(TAG, "getRuleDes: groupCouponInfo = ", groupCouponInfo);
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // String.format writes a null title as "null", so once the null checks pass the bracketed
        // prefix is always present.
        builder.append(String.format("【%s】", groupCouponInfo.couponInfo.dealTitle));
        if (groupCouponInfo.dealInfo.ruleRestriction == 1) {
            builder.append("不适用于以下菜品");
        } else if (groupCouponInfo.dealInfo.ruleRestriction == 2) {
            builder.append("仅适用于以下菜品");
        } else {
            builder.append("菜品未设置黑名单或者白名单");
        }
        return builder.toString();
    }

    /**
     * Joins non-empty names with a full-width semicolon and drops the trailing separator. For
     * ["A", "", "B"] the builder holds "A；B；" and the delete leaves "A；B". A null or empty list is
     * logged and returns "".
     */
    @NonNull
    public static String joinGoodsNames(@NonNull List<String> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            LogHelper.error(TAG, "goodsList is null");
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String string: goodsList) {
            if (StringUtils.isEmpty(string)) {
                continue;
            }
            builder.append(string);
            builder.append("；");
        }
        // This check guards the trim. When every entry was empty nothing was appended, and
        // deleting at length - 1 would go out of range.
        if (!StringUtils.isEmpty(builder)) {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder.toString();
    }

    /**
     * Platform checks run in order and the first match wins. Deal type 1 always gives the cash
     * variant. For other deal types, Koubei and DouYin give dish for 2 and card for anything else,
     * while Meituan, KuaiShou and Ali give dish for every other value. For example, a DouYin
     * coupon with deal type 3 returns DOUYIN_CARD's type.
     */
    public static int getPayType(String platform, int dealType) {
        if (CouponPlatformEnum.isKoubeiCoupon(platform)) {
            if (dealType == 1) {
                return PayDetailTypeEnum.KOUBEI_CASH.getType();
            } else if (dealType == 2) {
                return PayDetailTypeEnum.KOUBEI_DISH.getType();
            } else {
                return PayDetailTypeEnum.KOUBEI_CARD.getType();
            }
        } else if (CouponPlatformEnum.isMeituanCoupon(platform)) {
            if (dealType == 1) {
                return PayDetailTypeEnum.COUPON_CASH.getType();
            } else {
                return PayDetailTypeEnum.COUPON_DISH.getType();
            }
        } else if (CouponPlatformEnum.isDouYinCoupon(platform)) {
            if (dealType == 1) {
                return PayDetailTypeEnum.DOUYIN_CASH.getType();
            } else if (dealType == 2) {
                return PayDetailTypeEnum.DOUYIN_DISH.getType();
            } else {
                return PayDetailTypeEnum.DOUYIN_CARD.getType();
            }
        } else if (CouponPlatformEnum.isKuaiShouCoupon(platform)) {
            if (dealType == 1) {
                return PayDetailTypeEnum.KUAISHOU_CASH.getType();
            } else {
                return PayDetailTypeEnum.KUAISHOU_DISH.getType();
            }
        } else if (CouponPlatformEnum.isALiCoupon(platform)) {
            if (dealType == 1) {
                return PayDetailTypeEnum.ALIPAY_CASH.getType();
            } else {
                return PayDetailTypeEnum.ALIPAY_DISH.getType();
            }
        } else {
            // An unrecognised platform is logged together with the deal type and mapped to 0.
            LogHelper.error(TAG, "getPayType: 不匹配 platform： " + platform + " dealType: " + dealType);
            return 0;
        }
    }

    /**
     * True for either the coupon timeout code or the cloud payment timeout code.
     */
    public static boolean isTimeoutCode(int code) {
        return code == ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.getCode() || code == ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode();
    }

    /**
     * Treats the failure as a disabled network when the exception itself or its direct cause is a
     * NetDisableException, such as the one raised by NetworkRxUtil.ensureNetworkEnabled. Deeper
     * causes are not inspected.
     */
    public static boolean isNetDisabled(@NonNull ApiException e) {
        Throwable cause = e.getCause();
        return (e instanceof NetDisableException || cause instanceof NetDisableException);
    }

    /**
     * A revoke counts only when all of these hold: the response and its revoke record exist, the
     * status flag is set, the revoke time is positive and the revoke source is not "MS_PLAT". A
     * revoke time of zero yields false.
     */
    public static boolean isCouponRevoked(CouponPayCancelResp resp) {
        return resp != null && resp.getCouponPayRevoke() != null && resp.getCouponPayRevoke().status
                && resp.getCouponPayRevoke().getRevokeTime() > 0
                && !"MS_PLAT".equals(resp.getCouponPayRevoke().revokeSource);
    }

    /**
     * Matches only the DouYin and KuaiShou revoke timeout codes.
     */
    public static boolean isRevokeTimeout(int code) {
        return code == OrderExceptionCode.ORDER_COUPON_DOUYIN_REVOKE_TIME_OUT.getCode() || code == OrderExceptionCode.ORDER_COUPON_KUAISHOU_REVOKE_TIME_OUT.getCode();
    }

    /**
     * Returns false with an error log when the info or its coupon info is null. Otherwise it is
     * true only if the encrypted code collection is non-empty.
     */
    public static boolean hasEncryptedCodes(GroupCouponInfo groupCouponInfo) {
        if (groupCouponInfo == null || groupCouponInfo.couponInfo == null) {
            LogHelper.error(TAG, "[method = isEncryptedCode]: 团购券信息为空");
            return false;
        }
        return !CollectionUtils.isEmpty(groupCouponInfo.couponInfo.encryptedCodes);
    }

    /**
     * Compares a numeric platform type against the DouYin, Ali and KuaiShou coupon types.
     */
    public static boolean isPartSuccessPlatformType(int platformType) {
        return platformType == CouponPlatformEnum.DOUYIN_COUPON.getType()
                || platformType == CouponPlatformEnum.ALI_COUPON.getType()
                || platformType == CouponPlatformEnum.KUAISHOU_COUPON.getType();
    }

    /**
     * Checks the enum's platform code rather than its numeric type and accepts DouYin and Ali
     * only. A null platform is logged and yields false.
     */
    public static boolean supportsPartSuccess(CouponPlatformEnum couponPlatform) {
        if (couponPlatform == null) {
            LogHelper.error(TAG, "[method = isSupportPartSuccess]: 团购平台异常");
            return false;
        }
        return CouponPlatformEnum.isDouYinCoupon(couponPlatform.getCouponPlatform())
                || CouponPlatformEnum.isALiCoupon(couponPlatform.getCouponPlatform());
    }

    /**
     * Maps 1 through 7 to the Chinese names for Monday through Sunday, so the week starts on
     * Monday. 0, 8 or any other value returns "".
     */
    public static String weekdayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case 1:
                return "星期一";
            case 2:
                return "星期二";
            case 3:
                return "星期三";
            case 4:
                return "星期四";
            case 5:
                return "星期五";
            case 6:
                return "星期六";
            case 7:
                return "星期日";
            default:
                return "";
        }
    }
}

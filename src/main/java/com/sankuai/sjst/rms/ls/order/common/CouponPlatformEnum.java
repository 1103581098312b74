/*
 * Identifies coupon platforms by Integer type, display name and a short platform code string, and
 * answers questions about a given code string. Each predicate compares against the constants'
 * codes. Two static lists group the codes that allow partial success and the codes that must be
 * consumed before verification. Lookup by type falls back to MEITUAN_COUPONH instead of returning
 * null.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 团单平台枚举
 */
@Getter
@AllArgsConstructor
public enum CouponPlatformEnum {
    /**
     * 未接入新平台时, 按照美团团购处理即可
     */
    MEITUAN_COUPONH(1, "美团团购券", "MT"),
    KOUBEI_COUPON(2, "高德/口碑团购券", "KB"),
    DOUYIN_COUPON(3, "抖音团购券", "DY"),
    KUAISHOU_COUPON(4, "快手团购券", "KS"),
    XIAOHONGSHU_COUPON(5,"小红书团购券", "XHS"),
    ALI_COUPON(6,"支付宝团购券", "AP"),
    COUPON(7, "优惠券", "YHQ"),
    ;



    private Integer type;
    private String name;
    private String couponPlatform;


    // 部分支付成功
    private static final List<String> PART_SUCCESS_COUPON = Lists.newArrayList(DOUYIN_COUPON.getCouponPlatform(), KUAISHOU_COUPON.getCouponPlatform(), ALI_COUPON.getCouponPlatform());

    // 需要切单验券
    private static final List<String> ENCRYPTED_CODE_CONSUME = Lists.newArrayList(DOUYIN_COUPON.getCouponPlatform());


    public static boolean isMeituanCoupon(String couponPlatform) {
        // A null or blank code also counts as MEITUAN_COUPONH, so records that carry no platform
        // code are handled as that platform.
        return StringUtils.isBlank(couponPlatform) || MEITUAN_COUPONH.getCouponPlatform().equals(couponPlatform);
    }

    public static boolean isKoubeiCoupon(String couponPlatform) {
        // Calls equals on the constant's code, so a null argument returns false here and in the
        // other single-platform checks.
        return KOUBEI_COUPON.getCouponPlatform().equals(couponPlatform);
    }

    public static boolean isDouYinCoupon(String couponPlatform) {
        return DOUYIN_COUPON.getCouponPlatform().equals(couponPlatform);
    }

    public static boolean isKuaiShouCoupon(String couponPlatform) {
        return KUAISHOU_COUPON.getCouponPlatform().equals(couponPlatform);
    }

    public static boolean isALiCoupon(String couponPlatform) {
        return ALI_COUPON.getCouponPlatform().equals(couponPlatform);
    }

    /**
     * 部分成功的团购券
     * @param couponPlatform 团购渠道
     * @return T/F
     */
    public static boolean isPartSuccessCoupon(String couponPlatform) {
        // Uses isEmpty where isMeituanCoupon uses isBlank; either way, a null or empty code
        // returns false before the list is consulted.
        if (StringUtils.isEmpty(couponPlatform)) {
            return false;
        }
        return PART_SUCCESS_COUPON.contains(couponPlatform);
    }

    /**
     * 需要先切单验券的团购券
     * @param couponPlatform 团购渠道
     * @return T/F
     */
    public static boolean isEncryptedCodeConsume(String couponPlatform) {
        if (StringUtils.isEmpty(couponPlatform)) {
            return false;
        }
        return ENCRYPTED_CODE_CONSUME.contains(couponPlatform);
    }


    /**
     * 根据type获得enum
     * @param type 类型
     * @return enum
     */
    public static CouponPlatformEnum getByType(Integer type){
        for (CouponPlatformEnum cpe : CouponPlatformEnum.values()) {
            if (cpe.getType().equals(type)) {
                return cpe;
            }
        }
        // An unknown or null type, such as 99, falls back to MEITUAN_COUPONH, so this method never
        // returns null.
        return MEITUAN_COUPONH;
    }

}

package com.sankuai.erp.waiter.ng.member.utils;

import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoFormatter;
import com.sankuai.ng.business.mobile.member.manager.ui.detail.MemberBirthdayUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 会员信息展示格式：手机号打码、卡号分组、折扣、生日与星座。
 */
public final class MobileMasker {

    private MobileMasker() {
    }

    /**
     * 手机号中间四位打码："13812345678" → "138****5678"。不足 7 位的原样返回。
     */
    public static String mask(String mobile) {
        if (StringUtils.isEmpty(mobile) || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 与 mask 相同，空手机号显示 "-"。
     */
    public static String maskMobile(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            return "-";
        }
        return mask(mobile);
    }

    /**
     * 卡号每四位一组："1234567890" → "1234 5678 90"，空卡号显示 "-"。
     */
    public static String formatCardNo(String cardNo) {
        return CardInfoFormatter.formatCardNo(cardNo).trim();
    }

    /**
     * 折扣值以十分位计：85 → "8.5"，90 → "9"。
     */
    public static String formatDiscount(int discountValue) {
        return CardInfoFormatter.formatTenths(discountValue);
    }

    /**
     * 生日显示为 yyyy/MM/dd，农历生日加 "(农历)"。
     */
    public static String formatBirthday(long birthday, boolean lunar) {
        String date = DateUtils.formatSlashDate(birthday);
        return lunar ? date + "(农历)" : date;
    }

    public static String getConstellation(long birthday) {
        return MemberBirthdayUtils.getConstellation(birthday);
    }
}

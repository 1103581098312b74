/*
 * Maps a PayConfig to icon styling: a gradient colour pair, a gradient end colour, a border
 * colour, a background colour, an icon drawable and a font colour. Most methods classify the
 * config's pay number with PayHelper predicates tried in a fixed order, so the first match wins,
 * and then read a colour resource through ResourceUtils. getBgColor2 and getFontColor2 instead
 * parse colour strings from the payment icon. PayIconBackgroundFactory uses getBgColor2 for solid
 * fills, and the gradient pair and border colour as fallbacks for its own parsing.
 */
package com.sankuai.checkout.common.android.payicon;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;

import com.sankuai.checkout.common.android.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

/**
 * 支付方式icon协助类
 *
 */
public final class PayIconHelper {

    /**
     * All members are static, so no instance is needed.
     */
    private PayIconHelper() {
    }

    /**
     * 获取支付方式渐变色
     */
    public static int[] getGradientColorPair(PayConfig payConfig) {
        // The array starts as {0, 0}. A payNo that matches no branch gets the cyan pair, like a
        // null config and like getEndColor, which falls back to cyan end.
        int[] gradientColors = new int[2];
        if (null == payConfig) {
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_cyan_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_cyan_end);
            return gradientColors;
        }
        // The pay number is read once and passed to each predicate. Only isVoucherPaymentForm
        // takes the whole config instead.
        int payNo = payConfig.getNo();
        // Predicates are tried top to bottom, so a number accepted by two of them gets the colours
        // of the earlier branch. Reordering the branches can change colours.
        if (PayHelper.isCashierPayId(payNo)) {
            // 现金
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_red_start);
            // Cash and foreign currency share the red pair.
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_red_end);
        } else if (PayHelper.isCashierCurrencyType(payNo)) {
            // 外币
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_red_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_red_end);
        } else if (PayHelper.isBankCardPayType(payNo)) {
            // 刷卡信息
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_blue_start);
            // Bank card, front desk and smart POS receipt types share the blue pair here, while
            // getBorderColor gives these three a cyan border.
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_blue_end);
        } else if (PayHelper.isFrontDeskCodeType(payNo)) {
            // 前台挂账
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_blue_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_blue_end);
        } else if (PayHelper.isSmartPosReceiptType(payNo)) {
            // 智能pos预授权
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_blue_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_blue_end);
        } else if (PayHelper.isCrmStorePayType(payNo)) {
            // Vip 卡
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_yellow_start);
            // CRM store and group types share yellow. Voucher forms, gift cards and the
            // isKoubeiType branch share orange.
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_yellow_end);
        } else if (PayHelper.isMtGroupType(payNo)) {
            // 团购门店闪惠
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_yellow_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_yellow_end);
        } else if (PayHelper.isVoucherPaymentForm(payConfig)) {
            // 线下核销券
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_orange_start);
            // The voucher test uses the config rather than the number and runs after the CRM store
            // and group tests, so those types win if both match.
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_orange_end);
        } else if (PayHelper.isGiftCardType(payNo)) {
            // 礼品卡
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_orange_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_orange_end);
        } else if (PayHelper.isKoubeiType(payNo)) {
            // 口碑
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_orange_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_orange_end);
        } else if (PayHelper.isDebtorPayType(payNo)) {
            // 客户记账
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_green_start);
            // Debtor and deposit types share the green pair.
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_green_end);
        } else if (PayHelper.isDepositPayType(payNo)) {
            // 储值卡消费
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_green_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_green_end);
        } else if (PayHelper.isDiscountCouponType(payNo)) {
            // 优惠
            if (PayHelper.isDiscountCustomOffline(payConfig)) {
                // Discount coupons split on isDiscountCustomOffline: true gives orange, and false
                // gives cyan, the same pair as unmatched numbers.
                gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_orange_start);
                gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_orange_end);
            } else {
                gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_cyan_start);
                gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_cyan_end);
            }
        } else if (PayHelper.isDyGroupType(payNo)) {
            // 抖音
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_douyin_icon_start);
            // These two branches use their own start and end resources rather than the shared
            // palette.
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_douyin_icon_end);
        } else if (PayHelper.isKuaishouType(payNo)) {
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_kuaishou_icon_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_kuaishou_icon_end);
        } else {
            gradientColors[0] = ResourceUtils.getColor(R.color.ck_common_cyan_start);
            gradientColors[1] = ResourceUtils.getColor(R.color.ck_common_cyan_end);
        }
        return gradientColors;
    }

    /**
     * 获取支付方式渐变后的值
     */
    @ColorInt
    public static int getEndColor(PayConfig paymentConfig) {
        // Uses the same branch order as getGradientColorPair and, for most branches, returns the
        // end colour of the same pair, which getBgColor2 uses as its fallback fill.
        if (paymentConfig == null) {
            return ResourceUtils.getColor(R.color.ck_common_cyan_end);
        }
        int no = paymentConfig.getNo();
        if (PayHelper.isCashierPayId(no)) {
            // 现金
            return ResourceUtils.getColor(R.color.ck_common_red_end);
        } else if (PayHelper.isCashierCurrencyType(no)) {
            // 外币
            return ResourceUtils.getColor(R.color.ck_common_red_end);
        } else if (PayHelper.isBankCardPayType(no)) {
            // 刷卡信息
            return ResourceUtils.getColor(R.color.ck_common_blue_end);
        } else if (PayHelper.isFrontDeskCodeType(no)) {
            // 前台挂账
            return ResourceUtils.getColor(R.color.ck_common_blue_end);
        } else if (PayHelper.isSmartPosReceiptType(no)) {
            // 智能pos预授权
            return ResourceUtils.getColor(R.color.ck_common_blue_end);
        } else if (PayHelper.isCrmStorePayType(no)) {
            // Vip 卡
            return ResourceUtils.getColor(R.color.ck_common_yellow_end);
        } else if (PayHelper.isMtGroupType(no)) {
            // 团购门店闪惠
            return ResourceUtils.getColor(R.color.ck_common_yellow_end);
        } else if (PayHelper.isVoucherPaymentForm(paymentConfig)) {
            // 线下核销券
            return ResourceUtils.getColor(R.color.ck_common_orange_end);
        } else if (PayHelper.isGiftCardType(no)) {
            // 礼品卡
            return ResourceUtils.getColor(R.color.ck_common_orange_end);
        } else if (PayHelper.isKoubeiType(no)) {
            // 口碑
            return ResourceUtils.getColor(R.color.ck_common_orange_end);
        } else if (PayHelper.isDebtorPayType(no)) {
            // 客户记账
            return ResourceUtils.getColor(R.color.ck_common_green_end);
        } else if (PayHelper.isDepositPayType(no)) {
            // 储值卡消费
            return ResourceUtils.getColor(R.color.ck_common_green_end);
        } else if (PayHelper.isDiscountCouponType(no)) {
            // 优惠
            if (PayHelper.isDiscountCustomOffline(paymentConfig)) {
                // Custom offline discounts end in orange, and other discount coupons end in cyan.
                return ResourceUtils.getColor(R.color.ck_common_orange_end);
            }
            return ResourceUtils.getColor(R.color.ck_common_cyan_end);
        } else if (PayHelper.isDyGroupType(no)) {
            // These two branches return the icon_bg resources rather than the icon_end resources
            // that getGradientColorPair uses, so the two methods can give different colours for
            // them.
            return ResourceUtils.getColor(R.color.ck_douyin_icon_bg);
        } else if (PayHelper.isKuaishouType(no)) {
            return ResourceUtils.getColor(R.color.ck_kuaishou_icon_bg);
        }
        return ResourceUtils.getColor(R.color.ck_common_cyan_end);
    }

    /**
     * 获取支付方式边框色
     */
    @ColorInt
    public static int getBorderColor(PayConfig payConfig) {
        // A null config gets the blue border, while the gradient and end colour methods default to
        // cyan.
        if (null == payConfig) {
            return ResourceUtils.getColor(R.color.ck_common_blue_border);
        }
        int payNo = payConfig.getNo();
        // Uses the same branch order as getGradientColorPair, but bank card, front desk and smart
        // POS receipt types get cyan borders around blue fills, and non-offline discount coupons
        // get a blue border around a cyan fill.
        if (PayHelper.isCashierPayId(payNo)) {
            // 现金
            return ResourceUtils.getColor(R.color.ck_common_red_border);
        } else if (PayHelper.isCashierCurrencyType(payNo)) {
            // 外币
            return ResourceUtils.getColor(R.color.ck_common_red_border);
        } else if (PayHelper.isBankCardPayType(payNo)) {
            // 刷卡信息
            return ResourceUtils.getColor(R.color.ck_common_cyan_border);
        } else if (PayHelper.isFrontDeskCodeType(payNo)) {
            // 前台挂账
            return ResourceUtils.getColor(R.color.ck_common_cyan_border);
        } else if (PayHelper.isSmartPosReceiptType(payNo)) {
            // 智能pos预授权
            return ResourceUtils.getColor(R.color.ck_common_cyan_border);
        } else if (PayHelper.isCrmStorePayType(payNo)) {
            // Vip 卡
            return ResourceUtils.getColor(R.color.ck_common_yellow_border);
        } else if (PayHelper.isMtGroupType(payNo)) {
            // 团购门店闪惠
            return ResourceUtils.getColor(R.color.ck_common_yellow_border);
        } else if (PayHelper.isVoucherPaymentForm(payConfig)) {
            // 线下核销券
            return ResourceUtils.getColor(R.color.ck_common_orange_border);
        } else if (PayHelper.isGiftCardType(payNo)) {
            // 礼品卡
            return ResourceUtils.getColor(R.color.ck_common_orange_border);
        } else if (PayHelper.isKoubeiType(payNo)) {
            // 口碑
            return ResourceUtils.getColor(R.color.ck_common_orange_border);
        } else if (PayHelper.isDebtorPayType(payNo)) {
            // 客户记账
            return ResourceUtils.getColor(R.color.ck_common_green_border);
        } else if (PayHelper.isDepositPayType(payNo)) {
            // 储值卡消费
            return ResourceUtils.getColor(R.color.ck_common_green_border);
        } else if (PayHelper.isDiscountCouponType(payNo)) {
            // 优惠
            if (PayHelper.isDiscountCustomOffline(payConfig)) {
                return ResourceUtils.getColor(R.color.ck_common_orange_border);
            }
            return ResourceUtils.getColor(R.color.ck_common_blue_border);
        } else if (PayHelper.isDyGroupType(payNo)) {
            return ResourceUtils.getColor(R.color.ck_douyin_border);
        } else if (PayHelper.isKuaishouType(payNo)) {
            return ResourceUtils.getColor(R.color.ck_kuaishou_border);
        }
        // Numbers that match no predicate get the blue border.
        return ResourceUtils.getColor(R.color.ck_common_blue_border);
    }

    /**
     * 获取支付方式背景色
     */
    @ColorInt
    public static int getBgColor2(PayConfig paymentConfig) {
        // Resolution order: a null config gives cyan end, a missing payment icon gives
        // getEndColor, an icon whose bgColor parses gives that colour, and a parse failure gives
        // getEndColor.
        if (paymentConfig == null) {
            return ResourceUtils.getColor(R.color.ck_common_cyan_end);
        }

        if (paymentConfig.getPaymentIcon() == null) {
            return getEndColor(paymentConfig);
        }

        int mtColor = Color.TRANSPARENT;

        try {
            // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of colour names. Anything else
            // throws and is caught. A parsed transparent value is returned as is, unlike the
            // gradient colours in PayIconBackgroundFactory.
            mtColor = Color.parseColor(paymentConfig.getPaymentIcon().getBgColor());
        } catch (Exception e) {
            LogHelper.debug("PayIconHelper", "parse bgColor " + paymentConfig.getPaymentIcon().getBgColor()
                    + " failed. ex = " + e.getMessage());
            // On a parse failure, the per-type end colour replaces the icon colour, so the fill
            // still follows the pay type.
            mtColor = getEndColor(paymentConfig);
        }
        return mtColor;
    }

    /**
     * 获取支付方式图标
     */
    @DrawableRes
    public static int getIconResId(PayConfig payConfig) {
        // A null config gets the generic custom icon, which is also the result for unmatched
        // numbers and non-offline discount coupons.
        if (null == payConfig) {
            return R.drawable.ck_common_icon_custom;
        }
        int payNo = payConfig.getNo();
        // The branch order here differs from the colour methods: bank card and extended scan types
        // are tested second, and foreign currency comes late. So a number accepted by several
        // predicates can get an icon from a different category than its colours.
        if (PayHelper.isCashierPayId(payNo)) {
            // 现金
            return R.drawable.ck_common_icon_cash;
        } else if (PayHelper.isBankCardPayType(payNo) || PayHelper.isScanTypeExtended(payNo)) {
            // Pos机
            return R.drawable.ck_common_icon_scan;
        } else if (PayHelper.isCrmStorePayType(payNo)) {
            // 会员储值卡
            return R.drawable.ck_common_icon_vip;
        } else if (PayHelper.isVoucherPaymentForm(payConfig)) {
            // 线下核销券
            return R.drawable.ck_common_icon_offline_voucher;
        } else if (PayHelper.isDebtorPayType(payNo)) {
            // 客户记账
            return R.drawable.ck_common_icon_debtor;
        } else if (PayHelper.isDiscountCouponType(payNo) || PayHelper.isDiscountCustomOfflineFirstLevel(payNo)) {
            // The discount branch also accepts numbers matched by
            // isDiscountCustomOfflineFirstLevel, which no colour method in this class tests. Only
            // isDiscountCustomOffline configs get the discount icon.
            if (PayHelper.isDiscountCustomOffline(payConfig)) {
                // 折扣
                return R.drawable.ck_common_icon_discount;
            }
            return R.drawable.ck_common_icon_custom;
        } else if (PayHelper.isMtGroupType(payNo)) {
            // 团购门店闪惠
            return R.drawable.ck_common_icon_group_mt;
        } else if (PayHelper.isFrontDeskCodeType(payNo)) {
            // 前台记账
            return R.drawable.ck_common_icon_front_desk;
        } else if (PayHelper.isSmartPosReceiptType(payNo)) {
            // 智能pos预授权
            return R.drawable.ck_common_icon_smart_pos;
        } else if (PayHelper.isGiftCardType(payNo)) {
            // 礼品卡
            return R.drawable.ck_common_icon_gift;
        } else if (PayHelper.isDepositPayType(payNo)) {
            // 储值卡消费
            return R.drawable.ck_common_icon_deposit;
        } else if (PayHelper.isCashierCurrencyType(payNo)) {
            // 外币
            return R.drawable.ck_common_icon_cash_foreign;
        } else if (PayHelper.isKoubeiType(payNo)) {
            // 口碑
            return R.drawable.ck_common_icon_koubei;
        } else if (PayHelper.isDyGroupType(payNo)){
            return R.drawable.ck_common_icon_douyin;
        } else if (PayHelper.isKuaishouType(payNo)){
            return R.drawable.ck_common_icon_kuaishou;
        }
        return R.drawable.ck_common_icon_custom;
    }

    /**
     * 取出字体颜色
     *
     * @param paymentConfig 支付方式
     * @return 字体颜色色值
     */
    @ColorInt
    public static int getFontColor2(PayConfig paymentConfig) {
        // Returns Color.TRANSPARENT, which is 0, both when there is no icon and when the font
        // colour string fails to parse, so a caller cannot tell these cases from an explicitly
        // transparent colour.
        if (paymentConfig == null || paymentConfig.getPaymentIcon() == null) {
            return Color.TRANSPARENT;
        }
        int mtColor = Color.TRANSPARENT;
        try {
            mtColor = Color.parseColor(paymentConfig.getPaymentIcon().getFontColor());
        } catch (Exception e) {
            LogHelper.debug("PayIconHelper", "parse fontColor : " + paymentConfig.getPaymentIcon().getFontColor()
                    + " failed; ex = " + e.getMessage());
            mtColor = Color.TRANSPARENT;
        }
        return mtColor;
    }
}

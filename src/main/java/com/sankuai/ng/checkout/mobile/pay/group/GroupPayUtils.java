/*
 * Static helpers for the group-coupon pay screens. They choose titles and input hints by pay type
 * id. They also build the cancel-confirmation text and the coupon-usage hint as
 * SpannableStringBuilder values whose numbers are colored through createTitleColorSpan. The rest
 * assemble the request objects used to verify, cancel and query coupon payments. The request
 * builders read shared state from the GroupCouponManager singleton (service, current order,
 * couponPlatform), so it must hold these before they run, and buildGroupCouponReq2 writes the
 * chosen encryptedCodes back into it. buildGroupCouponReq2 and both query builders log and return
 * null when required input is missing.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;
import com.sankuai.ng.sdk.groupcoupon.util.CouponAssistUtil;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponMonitor;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayScopeSku;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.order.calculator.common.PayCouponComputeRuleEnum;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class GroupPayUtils {

    private static final String TAG = "GroupPayUtils";

    GroupPayUtils() {
    }

    /**
     * 获取核销时标题提示
     */
    public static String getVerifyTitle(int payType, boolean isSetMeal) {
        String mealType = "";
        if (isSetMeal) {
            mealType = "套餐";
        }

        // Each pay type id is compared in turn; an id matching none of the listed enum entries
        // falls through to the generic scan-to-verify title below.
        if (PayTypeEnum.DY_GROUP.getTypeId() == payType) {
            return String.format("验证抖音%s券", mealType);
        } else if (PayTypeEnum.KOUBEI.getTypeId() == payType) {
            return String.format("验证高德/口碑%s券", mealType);
        } else if (payType == PayTypeEnum.MT_GROUP.getTypeId()) {
            return String.format("验证美团%s券", mealType);
        } else if (payType == PayTypeEnum.KUAISHOU.getTypeId()) {
            return String.format("验证快手%s券", mealType);
        } else if (payType == PayTypeEnum.DISCOUNT_COUPON.getTypeId()) {
            return String.format("验证优惠%s券", mealType);
        } else if (payType == PayTypeEnum.ZFB_GROUP.getTypeId()) {
            return String.format("验证支付宝%s券", mealType);
        }
        return "扫码验券";
    }

    /**
     * 获取输入框hint
     */
    public static String getInputHint(int payType, boolean isSetMeal) {
        // Unlike getVerifyTitle, the filler defaults to a group-coupon word rather than empty, so
        // a plain coupon still reads naturally in the hint.
        String mealType = "团购券";
        if (isSetMeal) {
            mealType = "套餐";
        }

        if (PayTypeEnum.DY_GROUP.getTypeId() == payType) {
            return String.format("请输入抖音%s券码", mealType);
        } else if (PayTypeEnum.KOUBEI.getTypeId() == payType) {
            return String.format("请输入高德/口碑%s券码", mealType);
        } else if (payType == PayTypeEnum.MT_GROUP.getTypeId()) {
            return String.format("请输入美团%s券码", mealType);
        } else if (payType == PayTypeEnum.KUAISHOU.getTypeId()) {
            return String.format("请输入快手%s券码", mealType);
        } else if (payType == PayTypeEnum.ZFB_GROUP.getTypeId()) {
            return String.format("请输入支付宝%s券码", mealType);
        } else if (payType == PayTypeEnum.DISCOUNT_COUPON.getTypeId()) {
            // DISCOUNT_COUPON returns a fixed hint, so isSetMeal has no effect for that pay type.
            return "请输入优惠券券码";
        }
        return "请输入团购券券码";
    }

    /**
     * 撤销提示
     */
    public static Pair<String, SpannableStringBuilder> getCancelConfirmText(OrderPayBean payBean) {
        String title = "";
        SpannableStringBuilder value;
        // Only this branch sets a title; for every other pay type the returned pair carries an
        // empty title and just the body text.
        if (PayHelper.isKoubeiType(payBean.orderPay.getPayType())) {
            // 口碑
            if (PayHelper.isKoubeiCardDetail(PayDetailTypeEnum.getByType(payBean.orderPay.getPayDetailType()))) {
                // 口碑券
                int count = getKoubeiCardCount(payBean.orderPay);
                // The count comes from the JSON pay detail and is 0 when the detail is missing or
                // unparseable. MessageFormat applies locale number formatting to this int.
                title = MessageFormat.format("确认撤销团购券({0}份)？", count);
            } else if (!CollectionUtils.isEmpty(payBean.groupPurchasePays)
                    && payBean.groupPurchasePays.size() != 1) {
                title = MessageFormat.format("确认撤销{0}张团购券？", payBean.groupPurchasePays.size());
            } else {
                title = "确认撤销团购券？";
            }
            String content = "撤销后无法自动将券退还给顾客，还需要您去【口碑掌柜 APP】操作退款\n" + ResourceUtils.getString(R.string.ck_mobile_cancel_remind_msg);
            // Both indexes are searched in the fixed prefix, which contains the first 【 and the
            // first 款, so the appended resource text cannot move them. The span runs from the
            // bracket up to and including 款, just before the newline.
            int startIndex = content.indexOf("【");
            int endIndex = content.indexOf("款") + 1;
            SpannableStringBuilder spBuilder = new SpannableStringBuilder(content);
            spBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, getSpanFlags());
            spBuilder.setSpan(createTitleColorSpan(), startIndex, endIndex, getSpanFlags());
            value = spBuilder;
        } else {
            int tipCount = 0;
            if (!CollectionUtils.isEmpty(payBean.groupPurchasePays)) {
                tipCount = payBean.groupPurchasePays.size();
            }
            String content;
            // A null or empty list leaves tipCount at 0 and takes the same single-coupon text as a
            // count of 1.
            if (tipCount <= 1) {
                content = ResourceUtils.getString(R.string.ck_mobile_cancel_coupon_content) + "\n"
                        + ResourceUtils.getString(R.string.ck_mobile_cancel_remind_msg);
            } else {
                content = ResourceUtils.getString(R.string.ck_mobile_cancel_coupon_count_content, tipCount) + "\n"
                        + ResourceUtils.getString(R.string.ck_mobile_cancel_remind_msg);
            }
            value = new SpannableStringBuilder(content);
        }
        return new Pair<>(title, value);
    }

    /**
     * Reads the card count stored in the pay detail JSON, returning 0 for a null pay or when
     * GsonUtils yields no object.
     */
    private static int getKoubeiCardCount(OrderPay orderPay) {

        if (orderPay == null) {
            return 0;
        }
        // 口碑券
        KoubeiCardPayDetail payDetail = GsonUtils.fromJson(orderPay.getPayDetail(), KoubeiCardPayDetail.class);
        if (payDetail == null) {
            return 0;
        }
        return payDetail.getCount();
    }


    /**
     * 获取最多可用张数的文字显示
     */
    public static String getMaxUsageText(GroupCouponInfo groupCouponInfo) {
        // The shown limit is the smaller of coupons owned and the allowed maximum, with a null
        // couponPayNum counting as 0. For example, count 5 and maxNum 3 give 3, and a null
        // couponPayNum gives 0.
        int maxNum = Math.min(groupCouponInfo.couponInfo.count,
                groupCouponInfo.couponPayNum != null ? groupCouponInfo.couponPayNum.maxNum : 0);

        if (groupCouponInfo.dealInfo.dealType == 3) {
            return MessageFormat.format("本订单最大可用{0}份", maxNum);
        } else {
            return MessageFormat.format("本单最多使用{0}张", maxNum);
        }
    }


    public static SpannableStringBuilder buildCouponHint(boolean isEnoughDishPrice, boolean isUseCashCoupon,
                                                         GroupCouponInfo groupCouponInfo) {
        if (UserCenter2.getInstance8().getMasterPosVersionCode() <= 5090000) {
            // 主POS版本不高于 5090000 时不显示提示文字
            return new SpannableStringBuilder("");
        } else {
            // Both voucher flags require dealType 3 and differ only in which platform check on
            // dealInfo.couponPlatform passes. When neither passes, dealType 3 still reaches the
            // generic branches below.
            boolean isKBVoucher = groupCouponInfo.dealInfo.dealType == 3 &&
                    CouponPlatformEnum.isKoubeiCoupon(groupCouponInfo.dealInfo.couponPlatform);
            boolean isDYVoucher = groupCouponInfo.dealInfo.dealType == 3 &&
                    CouponPlatformEnum.isDouYinCoupon(groupCouponInfo.dealInfo.couponPlatform);

            // With enough dish price, or any dealType 2 or 3, a count hint is built. Otherwise
            // only dealType 1 gets a cash-deduction hint and all other types get an empty builder.
            if (isEnoughDishPrice || groupCouponInfo.dealInfo.dealType == 2 || groupCouponInfo.dealInfo.dealType == 3) {
                if (isKBVoucher) {
                    // Numbers are passed through String.valueOf so MessageFormat inserts them
                    // verbatim instead of applying locale grouping.
                    String dishAndCardTip = MessageFormat.format("最大可用 {0} 份，当前有 {1} 份",
                            String.valueOf(groupCouponInfo.couponPayNum.maxNum), String.valueOf(groupCouponInfo.couponInfo.count));

                    SpannableStringBuilder spannable = new SpannableStringBuilder(dishAndCardTip);
                    // The span runs from just after 用 to the first 份, so it covers the number with
                    // its spaces. For "最大可用 2 份，当前有 5 份" the first span is " 2 ", and the second,
                    // from after 有 to the last 份, is " 5 ".
                    spannable.setSpan(createTitleColorSpan(), dishAndCardTip.indexOf("用") + 1, dishAndCardTip.indexOf("份"), getSpanFlags());
                    spannable.setSpan(createTitleColorSpan(), dishAndCardTip.indexOf("有") + 1, dishAndCardTip.lastIndexOf("份"), getSpanFlags());

                    return spannable;
                } else if (isDYVoucher) {
                    String dishAndCardTip = MessageFormat.format("最大可用 {0} 次，当前有 {1} 次",
                            String.valueOf(groupCouponInfo.couponPayNum.maxNum), String.valueOf(groupCouponInfo.couponInfo.count));

                    SpannableStringBuilder spannable = new SpannableStringBuilder(dishAndCardTip);
                    spannable.setSpan(createTitleColorSpan(), dishAndCardTip.indexOf("用") + 1, dishAndCardTip.indexOf("次"), getSpanFlags());
                    spannable.setSpan(createTitleColorSpan(), dishAndCardTip.indexOf("有") + 1, dishAndCardTip.lastIndexOf("次"), getSpanFlags());

                    return spannable;
                }

                // In this branch a cash coupon always uses the MT wording, whatever the platform,
                // because no platform check is made here.
                if (isUseCashCoupon) {
                    String cashCouponTip = getMTCashCouponStr(groupCouponInfo);
                    SpannableStringBuilder spannable = new SpannableStringBuilder(cashCouponTip);

                    // Three ranges are colored: amount (after 扣 to 元), usable count (after 用 to
                    // the first 张) and owned count (after 有 to the last 张). Each label character
                    // occurs once in the formatted text, so indexOf finds the intended one.
                    spannable.setSpan(createTitleColorSpan(), cashCouponTip.indexOf("扣") + 1, cashCouponTip.indexOf("元"), getSpanFlags());
                    spannable.setSpan(createTitleColorSpan(), cashCouponTip.indexOf("用") + 1, cashCouponTip.indexOf("张"), getSpanFlags());
                    spannable.setSpan(createTitleColorSpan(), cashCouponTip.indexOf("有") + 1, cashCouponTip.lastIndexOf("张"), getSpanFlags());

                    return spannable;
                } else {
                    String dishAndCardTip = MessageFormat.format("最多用 {0} 张，当前有 {1} 张",
                            String.valueOf(groupCouponInfo.couponPayNum.maxNum), String.valueOf(groupCouponInfo.couponInfo.count));
                    SpannableStringBuilder spannable = new SpannableStringBuilder(dishAndCardTip);
                    spannable.setSpan(createTitleColorSpan(), dishAndCardTip.indexOf("用") + 1, dishAndCardTip.indexOf("张"), getSpanFlags());
                    spannable.setSpan(createTitleColorSpan(), dishAndCardTip.indexOf("有") + 1, dishAndCardTip.lastIndexOf("张"), getSpanFlags());

                    return spannable;
                }

            } else {
                // Non-MT platforms get a text with a maximum count, while MT gets an
                // effective-count text; both contain 扣, 元, 用, 有 and two 张, so the same span ranges
                // apply.
                if (groupCouponInfo.dealInfo.dealType == 1) {
                    String s;
                    if (!CouponPlatformEnum.isMeituanCoupon(groupCouponInfo
                            .dealInfo.couponPlatform)) {
                        // 非美团券
                        s = getKBOrDYCashCouponStr(groupCouponInfo);
                    } else {
                        // 美团券
                        s = getMTCashCouponStr(groupCouponInfo);
                    }

                    SpannableStringBuilder spannable = new SpannableStringBuilder(s);
                    spannable.setSpan(createTitleColorSpan(), s.indexOf("扣") + 1, s.indexOf("元"), getSpanFlags());
                    spannable.setSpan(createTitleColorSpan(), s.indexOf("用") + 1, s.indexOf("张"), getSpanFlags());
                    spannable.setSpan(createTitleColorSpan(), s.indexOf("有") + 1, s.lastIndexOf("张"), getSpanFlags());

                    return spannable;
                } else {
                    return new SpannableStringBuilder("");
                }
            }
        }
    }

    /**
     * 展示点餐和卡券时的文字
     */
    private static String getDishAndCardCouponStr(GroupCouponInfo groupCouponInfo) {
        String maxUsageStr = "最多用 {0} 张，当前有 {1} 张";
        if (groupCouponInfo.dealInfo.dealType == 3) {
            maxUsageStr = "最大可用 {0} 份，当前有 {1} 份";
        }
        String tip = MessageFormat.format(maxUsageStr, String.valueOf(groupCouponInfo.couponPayNum.maxNum), String.valueOf(groupCouponInfo.couponInfo.count));
        LogHelper.info(TAG, "[getDishAndCardCouponStr] " + tip);
        return tip;
    }

    /**
     * 展示非美团券点餐时的文字
     */
    private static String getKBOrDYCashCouponStr(GroupCouponInfo groupCouponInfo) {
        // A null couponPayNum shows a 0 amount and 0 count, but couponInfo.count is read directly.
        String tip = MessageFormat.format("最多抵扣 {0} 元，最多用 {1} 张，当前有 {2} 张",
                MoneyUtils.formatYuan(groupCouponInfo.couponPayNum != null ? groupCouponInfo.couponPayNum.maxAmount : 0l),
                String.valueOf(groupCouponInfo.couponPayNum != null ? groupCouponInfo.couponPayNum.maxNum : 0),
                String.valueOf(groupCouponInfo.couponInfo.count));
        LogHelper.info(TAG, "[getKBOrDYCashCouponStr] " + tip);
        return tip;
    }

    /**
     * 展示美团券点餐时的文本
     */
    private static String getMTCashCouponStr(GroupCouponInfo groupCouponInfo) {
        // The middle number is effectiveNum rather than maxNum, and a null couponPayNum shows 0
        // for both amount and count.
        String tip = MessageFormat.format("最多抵扣 {0} 元，用 {1} 张最划算（当前有 {2} 张）",
                MoneyUtils.formatYuan(groupCouponInfo.couponPayNum != null ? groupCouponInfo.couponPayNum.maxAmount : 0l),
                String.valueOf(groupCouponInfo.couponPayNum != null ? groupCouponInfo.couponPayNum.effectiveNum : 0),
                String.valueOf(groupCouponInfo.couponInfo.count));
        LogHelper.info(TAG, "[getMTCashCouponStr] " + tip);
        return tip;
    }

    /**
     * A new span is created per call because one span object attached twice to a Spannable is
     * moved, not duplicated, so each colored range needs its own instance.
     */
    private static ForegroundColorSpan createTitleColorSpan() {
        return new ForegroundColorSpan(ResourceUtils.getColor(R.color.widgetTitleColor));
    }

    /**
     * Returns null after logging if coupon or deal info, the service or the current order is
     * missing. Otherwise it fills a CouponPayReqV2 from groupCouponInfo plus the manager's order,
     * payMethod and couponPlatform.
     */
    public static CouponPayReqV2 buildGroupCouponReq2(int useNum, boolean forceUse, GroupCouponInfo groupCouponInfo,
                                                      boolean isDishCoupon, boolean isActualCashDetail) {
        if (groupCouponInfo == null || groupCouponInfo.couponInfo == null || groupCouponInfo.dealInfo == null) {
            LogHelper.error("KMP_PAY_GroupPayUtils", "buildGroupCouponReq() groupCouponInfo = " + groupCouponInfo);
            return null;
        }
        GroupCouponPayService service = GroupCouponManager.getInstance().getGroupCouponService();
        if (service == null) {
            LogHelper.error("KMP_PAY_GroupPayUtils", "buildGroupCouponReq() service is null");
            return null;
        }
        Order order = GroupCouponManager.getInstance().getOrder();
        if (order == null) {
            LogHelper.error("KMP_PAY_GroupPayUtils", "buildGroupCouponReq() order is null");
            return null;
        }
        CouponPayReqV2 request = new CouponPayReqV2();
        List<String> selectedEncryptedCode = null;

        // 如果有encryptedCodes，保存本次请求使用的encryptedCodes
        if (CouponAssistUtil.hasEncryptedCodes(groupCouponInfo)) {
            selectedEncryptedCode = new ArrayList<>();
            // For dealType 3 only the first code is sent, whatever useNum is. Otherwise useNum
            // must not exceed encryptedCodes.size(), or subList throws IndexOutOfBoundsException.
            if (groupCouponInfo.dealInfo.dealType == 3) { // dealType为3时只传第一个encryptedCode
                selectedEncryptedCode.add(groupCouponInfo.couponInfo.encryptedCodes.get(0));
            } else {
                selectedEncryptedCode.addAll(groupCouponInfo.couponInfo.encryptedCodes.subList(0, useNum));
            }
            // The selection is stored in the manager before the request is finished, so it is kept
            // even if the caller later drops the request. The request itself stays null for
            // encrypted codes when the coupon has none.
            GroupCouponManager.getInstance().setEncryptedCodes(selectedEncryptedCode);
        }

        request.setDishCouponPayType(isDishCoupon ? 1 : 2);// 是否为点餐使用卡券
        request.setOrderId(order.getOrderId());// 订单id
        request.setOrderVersion(order.getOrderVersion());// 订单version
        request.setCouponCode(groupCouponInfo.couponInfo.couponCode);// 核销码
        request.setDealTitle(groupCouponInfo.couponInfo.dealTitle);// 商品名称
        request.setCouponBuyPrice(groupCouponInfo.couponInfo.couponBuyPrice);// 购买价格
        request.setDealValue(groupCouponInfo.couponInfo.dealValue);// 销售价格
        request.setCount(useNum);// 使用张数
        request.setEncryptedCodes(selectedEncryptedCode);// 用户选中的加密券码
        request.setPayMethod(service.payMethod);// 支付方式
        request.setCouponType(CouponAssistUtil.getPayType(groupCouponInfo.dealInfo.couponPlatform, groupCouponInfo.dealInfo.dealType));
        // This check reads couponInfo.couponPlatform, while the coupon type above is derived from
        // dealInfo.couponPlatform.
        if (CouponPlatformEnum.isDouYinCoupon(groupCouponInfo.couponInfo.couponPlatform) &&
                groupCouponInfo.dealInfo.dealType == 3) {
            request.setExchangeRules(groupCouponInfo.couponInfo.exchangeRules);// 抖音券且dealType为3时取couponInfo中的兑换规则
        } else {
            request.setExchangeRules(groupCouponInfo.dealInfo.exchangeRules);
        }
        if (!StringUtils.isEmpty(groupCouponInfo.couponInfo.verifyToken)) {
            request.setVerifyToken(groupCouponInfo.couponInfo.verifyToken);// 卡券验证token
        }
        if (!StringUtils.isEmpty(groupCouponInfo.couponInfo.ksOrderId)) {
            request.setKsOrderId(groupCouponInfo.couponInfo.ksOrderId);// 快手ksOrderId设置
        }
        if (!StringUtils.isEmpty(groupCouponInfo.couponInfo.couponBuyUserId)) {
            request.setCouponBuyUserId(groupCouponInfo.couponInfo.couponBuyUserId);// 购券用户id
        }
        // The CASH compute rule is set only when the coupon passes isMeituanCoupon, dealType is 2,
        // there are no goods rules, and the caller asked for actual cash detail. In every other
        // case the field is left unset.
        if (CouponPlatformEnum.isMeituanCoupon(groupCouponInfo.couponInfo.couponPlatform) &&
                groupCouponInfo.dealInfo.dealType == 2 &&
                CollectionUtils.isEmpty(groupCouponInfo.goodsRules) &&
                isActualCashDetail) {
            request.setActualCouponDetailType(PayCouponComputeRuleEnum.CASH.getCode());
        }
        // When the numeric dealId prints in exponent form, it is rewritten as a plain decimal. For
        // example, "1.2345E7" becomes "12345000". If the conversion throws, the error is logged
        // and reported, and the unconverted string is sent.
        String dealidStr = String.valueOf(groupCouponInfo.dealInfo.dealId);
        try {
            if (dealidStr.contains("E")) {
                LogHelper.error(TAG, "consumeCouponReal: ", "dealidStr = ", dealidStr, "; dealidInt = ",
                        groupCouponInfo.dealInfo.dealId);
                GroupCouponMonitor.reportError(order.getOrderId(), -1, "dealid是科学计数法", null);
                dealidStr = new BigDecimal(dealidStr).toPlainString();
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "consumeCouponReal: ", e);
            GroupCouponMonitor.reportError(order.getOrderId(), -1, "科学计数法转换成int类型异常", e);
        }
        request.setDealId(dealidStr);
        // The platform comes from the manager's field, not from groupCouponInfo.
        request.setCouponPlatform(GroupCouponManager.getInstance().couponPlatform);
        // 券适用的商品列表
        List<CouponPayScopeSku> skus = new ArrayList<>();
        if (!CollectionUtils.isEmpty(groupCouponInfo.goodsRules)) {
            for (GroupCouponInfo.Goods goods : groupCouponInfo.goodsRules) {
                CouponPayScopeSku couponPayScopeSku = new CouponPayScopeSku();
                couponPayScopeSku.setSkuId(goods.goodsId);
                // Only goodsType 20 maps to COMBO; every other value is sent as NORMAL.
                couponPayScopeSku.setGoodsType(goods.goodsType == 20 ? GoodsTypeEnum.COMBO.getType() : GoodsTypeEnum.NORMAL.getType());
                skus.add(couponPayScopeSku);
            }
        }
        // An empty list, never null, is sent when there are no goods rules.
        request.setCouponPayScopeSkus(skus);
        request.setBlackOrWhite(groupCouponInfo.dealInfo.ruleRestriction);
        request.setForceUse(forceUse ? 1 : 0);
        return request;
    }

    /**
     * 构建团购券券撤销的CouponPayCancelReq
     */
    public static CouponPayCancelReq buildCouponCancelReq(String payNo, String orderId, int orderVersion) {
        // Fields are copied as given with no validation; only couponPlatform is taken from the
        // manager.
        CouponPayCancelReq request = new CouponPayCancelReq();
        request.orderId = orderId;
        request.payNo = payNo;
        request.orderVersion = orderVersion;
        request.couponPlatform = GroupCouponManager.getInstance().couponPlatform;
        return request;
    }

    /**
     * 构建团购券批量撤销的CouponPayBatchCancelReq
     */
    public static CouponPayBatchCancelReq buildCouponBatchCancelReq(List<String> payNos, String orderId, int orderVersion) {
        // The batch variant carries a list of payNos instead of a single payNo, and otherwise
        // mirrors buildCouponCancelReq.
        CouponPayBatchCancelReq couponPayBatchCancelReq = new CouponPayBatchCancelReq();
        couponPayBatchCancelReq.orderId = orderId;
        couponPayBatchCancelReq.orderVersion = orderVersion;
        couponPayBatchCancelReq.couponPlatform = GroupCouponManager.getInstance().couponPlatform;
        couponPayBatchCancelReq.payNos = payNos;
        return couponPayBatchCancelReq;
    }


    /**
     * 构建流水号查询的查询请求
     */
    public static PayQueryReq buildTradeQueryReq(List<String> tradeNoList, Order order) {
        // Fills tradeNoList and leaves payNos unset, the reverse of buildPayQueryReq. It returns
        // null for an empty or null list or a null order.
        PayQueryReq req = new PayQueryReq();
        if (CollectionUtils.isEmpty(tradeNoList) || order == null) {
            LogHelper.error("KMP_PAY_GroupPayUtils", "[method = buildGroupCouponQueryPayReq]: invalid argument");
            return null;
        }
        req.orderId = order.getOrderId();
        req.orderVersion = order.getOrderVersion();
        req.couponPlatform = GroupCouponManager.getInstance().couponPlatform;
        req.tradeNoList = tradeNoList;
        return req;
    }

    /**
     * 构建支付凭证查询请求
     */
    public static PayQueryReq buildPayQueryReq(List<String> payNoList, Order order) {
        // Fills payNos instead of tradeNoList, with the same null return on an empty or null list
        // or a null order.
        PayQueryReq req = new PayQueryReq();
        if (CollectionUtils.isEmpty(payNoList) || order == null) {
            LogHelper.error("KMP_PAY_GroupPayUtils", "[method = buildGroupCouponQueryPayReq]: invalid argument");
            return null;
        }
        req.orderId = order.getOrderId();
        req.orderVersion = order.getOrderVersion();
        req.couponPlatform = GroupCouponManager.getInstance().couponPlatform;
        req.payNos = payNoList;
        return req;
    }

    /**
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range outside its bold or color
     * style.
     */
    private static int getSpanFlags() {
        return Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    }
}

/*
 * Turns an order's pay records into a newline-separated summary of coupon, voucher and CRM
 * payments. buildPayDescription converts each order-layer pay to the deal-SDK type and sorts it
 * into group-coupon, offline-voucher, CRM point and CRM store buckets. mergePays then
 * de-duplicates the first two buckets, and buildPayLines renders them as names. One line per
 * non-empty CRM bucket is appended, and everything is joined. Pays of any other kind add no line.
 */
package com.sankuai.ng.checkout.helper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import java.util.ArrayList;
import java.util.List;

public final class PayDescriptionHelper {

    public static String buildPayDescription(List<OrderPay> pays) {
        if (CollectionUtils.isEmpty(pays)) {
            return "";
        }
        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> dealPays =
                ConverterFactory.toList(pays, OrderPayConverter.INSTANCE);

        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> offlineVoucherPays = new ArrayList<>();
        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> groupPays = new ArrayList<>();
        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> crmPointPayList = new ArrayList<>();
        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> crmStorePayList = new ArrayList<>();
        for (com.sankuai.ng.deal.data.sdk.bean.order.OrderPay dealPay : dealPays) {
            // Pays without a trade number are skipped entirely, so they never reach any bucket.
            if (dealPay == null || StringUtils.isEmpty(dealPay.getTradeNo())) {
                continue;
            }
            int payType = dealPay.getPayType();
            if (PayHelper.isGroupType(payType)) {
                groupPays.add(dealPay);
                // Group type is checked first, and the continue keeps a group pay out of the
                // voucher and CRM buckets.
                continue;
            }
            if (PayHelper.isOfflineVoucherDetail(
                    PayDetailTypeEnum.getByType(Integer.valueOf(dealPay.getPayDetailType())))) {
                offlineVoucherPays.add(dealPay);
                continue;
            }
            // The two CRM checks are independent, so a pay matching both lands in both lists and
            // yields two lines.
            if (PayHelper.isCrmPointPayType(payType)) {
                crmPointPayList.add(dealPay);
            }
            if (PayHelper.isCrmStorePayType(payType)) {
                crmStorePayList.add(dealPay);
            }
        }

        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> mergedPays =
                mergePays(offlineVoucherPays, groupPays);
        List<String> descList = buildPayLines(mergedPays);

        // Only the first CRM point pay is described, however many there are; e.g. three point pays
        // still give one line. The same holds for store pays below.
        if (!CollectionUtils.isEmpty(crmPointPayList)) {
            com.sankuai.ng.deal.data.sdk.bean.order.OrderPay crmPointPay = crmPointPayList.get(0);
            descList.add(PayHelper.getPayTypeNameOrDefault(crmPointPay.getPayType(),
                    crmPointPay.getPayTypeName()));
        }
        if (!CollectionUtils.isEmpty(crmStorePayList)) {
            com.sankuai.ng.deal.data.sdk.bean.order.OrderPay crmStorePay = crmStorePayList.get(0);
            descList.add(PayHelper.getPayTypeNameOrDefault(crmStorePay.getPayType(),
                    crmStorePay.getPayTypeName()));
        }

        return joinDescriptions(descList);
    }

    /**
     * The generic pay converter's result is cast to the deal-SDK pay type, so that converter must
     * return this type for order-layer pays.
     */
    static com.sankuai.ng.deal.data.sdk.bean.order.OrderPay convertToDealPay(
            OrderPay orderPay) {
        return (com.sankuai.ng.deal.data.sdk.bean.order.OrderPay) ConverterFactory.getPayConverter()
                .from(orderPay);
    }

    private static List<String> buildPayLines(List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> pays) {
        List<String> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(pays)) {
            return result;
        }
        // Every merged pay is either a group or an offline-voucher pay, so exactly one branch
        // below applies. A group pay falls back to its pay type name when its coupon extra has no
        // deal title.
        for (com.sankuai.ng.deal.data.sdk.bean.order.OrderPay pay : pays) {
            int payType = pay.getPayType();
            if (PayHelper.isGroupType(payType)) {
                String dealTitle = getDealTitle(pay);
                if (StringUtils.isEmpty(dealTitle)) {
                    result.add(PayHelper.getPayTypeNameOrDefault(payType, pay.getPayTypeName()));
                } else {
                    result.add(dealTitle);
                }
                continue;
            }
            PayDetailTypeEnum detailType = PayDetailTypeEnum.getByType(Integer.valueOf(pay.getPayDetailType()));
            if (PayHelper.isOfflineVoucherDetail(detailType)) {
                result.add(PayHelper.getPayTypeNameOrDefault(payType, pay.getPayTypeName()));
            }
        }
        return result;
    }

    /**
     * Returns null when the extra cannot be parsed into a coupon extra.
     */
    private static String getDealTitle(com.sankuai.ng.deal.data.sdk.bean.order.OrderPay pay) {
        OrderPayExtraHelper.CouponExtra couponExtra =
                OrderPayExtraHelper.parseCoupon(pay.getExtra());
        return couponExtra == null ? null : couponExtra.getDealTitle();
    }

    static String getCouponDealId(com.sankuai.ng.deal.data.sdk.bean.order.OrderPay pay) {
        OrderPayExtraHelper.CouponExtra couponExtra =
                OrderPayExtraHelper.parseCoupon(pay.getExtra());
        return couponExtra == null ? null : couponExtra.getCouponDealId();
    }

    private static List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> mergePays(
            List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> offlineVoucherPays,
            List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> groupPays) {
        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> result = new ArrayList<>();
        // Group pays keep the first pay for each coupon deal id and are placed before the vouchers
        // in the output.
        if (!CollectionUtils.isEmpty(groupPays)) {
            result.addAll(Stream.ofNullable(groupPays)
                    .distinctBy(CouponDealIdMapper.INSTANCE)
                    .toList());
        }
        if (!CollectionUtils.isEmpty(offlineVoucherPays)) {
            // Offline vouchers are reduced to the first pay of each pay type, so two vouchers of
            // the same type give a single line.
            result.addAll(Stream.ofNullable(offlineVoucherPays)
                    .distinctBy(new Function<com.sankuai.ng.deal.data.sdk.bean.order.OrderPay, Integer>() {
                        @Override
                        public Integer apply(com.sankuai.ng.deal.data.sdk.bean.order.OrderPay pay) {
                            return pay.getPayType();
                        }
                    })
                    .toList());
        }
        return result;
    }

    /**
     * An empty list gives ""; otherwise lines are joined with no trailing newline, e.g. ["A","B"]
     * becomes "A\nB".
     */
    public static String joinDescriptions(List<String> descList) {
        if (CollectionUtils.isEmpty(descList)) {
            return "";
        }
        return Stream.ofNullable(descList).collect(Collectors.joining("\n"));
    }
}

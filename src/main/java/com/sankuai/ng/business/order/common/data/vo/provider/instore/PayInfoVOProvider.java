/*
 * Builds the payment section of an in-store order detail screen, turning one OrderInStoreDetail
 * into a PayInfoVO of labelled amount pairs and triples. convert fills headline totals first, then
 * discount rows obtained from the discount module service, then rows for each kind of pay found in
 * detail.getCurrentShowPayList(), and for settled or charged-back orders the income and per-source
 * discount rows. Most helpers re-read the same pay list and tie each refund pay to its original
 * pay by related pay number, or by trade number when that is empty. Amounts stay as long values
 * until MoneyUtils formats them, and AdjustOrderUtils signs them when the order is a negative
 * adjustment. The static helpers near the end hold the same predicates and mappings as several
 * inline lambdas above.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;
import com.google.common.collect.Multimaps;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.discount.common.bean.OrderDiscountInfoCollection;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.order.common.data.to.converter.instore.OrderDiscountConverter;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.KoubeiCardPayDetailVO;
import com.sankuai.ng.business.order.common.data.vo.instore.UnionTableDouyinExtraVO;
import com.sankuai.ng.business.order.common.data.vo.instore.UnionTableKoubeiExtraVO;
import com.sankuai.ng.business.order.common.data.vo.instore.PayInfoVO;
import com.sankuai.ng.business.order.common.data.vo.instore.CouponInfoVO;
import com.sankuai.ng.business.order.common.data.vo.instore.InStoreDiscount;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.CouponTypeEnum;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderIncomeCalStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.tuple.ImmutableTriple;

/**
 * Holds no instance fields, only static constants, so one instance can convert any number of
 * details.
 */
public class PayInfoVOProvider implements DetailConverter<OrderInStoreDetail, PayInfoVO> {


    /**
     * Log tag passed to every LogHelper call in this class.
     */
    public static final String TAG = "PayInfoVOProvider";
    /**
     * Income reported by getIncomeOf when the pay itself is null.
     */
    protected static final long ZERO = 0;
    private static final String NORMAL = "normal";
    private static final String COUNT = "count";

    /**
     * Fills the view in a fixed order: cashier and totals, member price discount, discounts,
     * oddments, service fees, receivable and paid totals, ordinary pay rows, per-platform group
     * rows, member and gift card rows, change rows, free-change note, then settlement rows. Each
     * list field is set only when its builder returns a non-empty list, so an order without that
     * kind of pay leaves the field at the default PayInfoVO gives it.
     */
    @Override
    public PayInfoVO convert(OrderInStoreDetail detail) {
        LogHelper.info(TAG, "订单号：" + detail.getOrderId());
        // isNegative drives signAdjust for the headline totals, so a negative adjustment order
        // shows those totals with their sign flipped.
        boolean isNegative = AdjustOrderUtils.isNegative(detail.getOrderBaseShowInBaseInfo().getAdjustType());
        LogHelper.info(TAG, "是否是负调整单：" + isNegative);
        PayInfoVO payInfo = new PayInfoVO();
        payInfo.isThirdOrder = detail.isThirdOrder();
        OrderBase orderBase = detail.getOrderBaseShowInBaseInfo();
        // A missing cashier name shows "--"; a present name that formats to empty shows an empty
        // string instead.
        if (!StringUtils.isEmpty(orderBase.getCashierName())) {
            int cashier = orderBase.getCashier();
            String formatName = OrderFormatUtils.formatNameWithSuffix(orderBase.getCashierName(), OrderFormatUtils.getCashierName(cashier));
            payInfo.cashierName = StringUtils.isEmpty(formatName) ? "" : OrderFormatUtils.formatString("收银员：%s", formatName);
        } else {
            payInfo.cashierName = "--";
        }

        payInfo.totalPrice = Pair.of("菜品价格合计：", AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanBoxed(orderBase.getGoodsTotalPrice()), isNegative));
        payInfo.orderOriginPrice = Pair.of("订单金额：", AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanWithSymbol(orderBase.getAmount()), isNegative));
        // Zero means either no member price discount or a sub-order whose amounts are not valid;
        // both leave memberPrice unset.
        long memberPriceDiscount = getMemberPriceDiscount(detail);
        if (memberPriceDiscount != 0L) {
            payInfo.memberPrice = Pair.of(detail.isThirdVip() ? "第三方会员价优惠：" : "会员价优惠：", MoneyUtils.formatSignedYuan(memberPriceDiscount));
        }
        // 填充折扣相关
        fillDiscountInfo(detail, payInfo);

        // The presence tests read detail.getBase() while the shown amounts come from the base-info
        // order base; system oddment is shown for any non-zero value, manual oddment only when
        // positive.
        if (detail.getBase().getAutoOddment() != 0L) {
            payInfo.autoOddment = Pair.of("系统抹零：", MoneyUtils.formatSignedYuan(orderBase.getAutoOddment()));
        }
        if (detail.getBase().getOddment() > 0L) {
            // Third element carries the oddment reason, or an empty string when none was entered.
            payInfo.oddment = ImmutableTriple
                    .of("手动抹零：", MoneyUtils.formatSignedYuan(orderBase.getOddment()), StringUtils.isEmpty(orderBase.getOddmentReason()) ? "" :  orderBase.getOddmentReason());
        }
        // 附加费用
        fillServiceFees(payInfo, detail);
        // formatReceivable yields "--" for a union child whose sub-order amounts are invalid, and
        // signAdjust is then applied to that text too.
        payInfo.receivable = Pair.of("顾客应付：", AdjustOrderUtils.signAdjust(formatReceivable(orderBase.getReceivable(), detail), isNegative));
        payInfo.totalPayed = Pair.of("支付合计：", AdjustOrderUtils.signAdjust(formatReceivable(orderBase.getPayed(), detail), isNegative));
        // Ordinary pay rows plus offline voucher rows; group-purchase, member stored-value and
        // gift card pays are left out here and get their own lists below.
        payInfo.payList = buildPayListRows(detail);

        // Each platform's rows go to their own field: MT_GROUP to cashPayList, KOUBEI to
        // memberPayList, DY_GROUP to couponPayList, KUAISHOU to thirdPayList and ZFB_GROUP to
        // otherPayList.
        List<GroupPayItem> mtGroup = buildPayTypeRows(detail, PayTypeEnum.MT_GROUP);
        if (!CollectionUtils.isEmpty(mtGroup)) {
            payInfo.cashPayList = mtGroup;
        }
        List<GroupPayItem> kbGroup = buildPayTypeRows(detail, PayTypeEnum.KOUBEI);
        if (!CollectionUtils.isEmpty(kbGroup)) {
            payInfo.memberPayList = kbGroup;
        }
        List<GroupPayItem> dyGroup = buildPayTypeRows(detail, PayTypeEnum.DY_GROUP);
        if (!CollectionUtils.isEmpty(dyGroup)) {
            payInfo.couponPayList = dyGroup;
        }
        List<GroupPayItem> ksGroup = buildPayTypeRows(detail, PayTypeEnum.KUAISHOU);
        if (!CollectionUtils.isEmpty(ksGroup)) {
            payInfo.thirdPayList = ksGroup;
        }
        List<GroupPayItem> zfbGroup = buildPayTypeRows(detail, PayTypeEnum.ZFB_GROUP);
        if (!CollectionUtils.isEmpty(zfbGroup)) {
            payInfo.otherPayList = zfbGroup;
        }

        // Member stored-value rows are stored in refundDetails and gift card rows in
        // couponDetails.
        List<ImmutableTriple<String, String, String>> memberPayDiscounts = buildMemberPayRows(detail);
        List<ImmutableTriple<String, String, String>> collect = buildGiftCardRows(detail);
        if (!CollectionUtils.isEmpty(memberPayDiscounts)) {
            payInfo.refundDetails = memberPayDiscounts;
        }
        if (!CollectionUtils.isEmpty(collect)) {
            payInfo.couponDetails = collect;
        }

        // Change pays, each with its change-cancel status, land in discountDetails.
        List<ImmutableTriple<String, String, String>> payDetailTriples = buildPayDetailTriples(detail);
        if (!CollectionUtils.isEmpty(payDetailTriples)) {
            payInfo.discountDetails = payDetailTriples;
        }
        // Only a positive kept amount produces the free-change note.
        long keepAmount = orderBase.getKeepAmount();
        if(keepAmount > 0){
            payInfo.freeChangeV2 = OrderFormatUtils.formatString("(免找：%s)",
                            MoneyUtils.formatYuanBoxed(keepAmount));
        }
        // 填充结算相关
        fillSettlementInfo(detail, payInfo, orderBase);
        return payInfo;
    }

    /**
     * True when no sub-order is selected, or when the selected sub-order's amounts are valid.
     */
    private boolean isAmountDisplayable(OrderInStoreDetail detail) {
        return detail.getCurrentChild() == null || detail.isSubOrderAmountValid();
    }

    /**
     * Checks sub-order validity before anything else, so an invalid union child reports zero even
     * though a discount exists; otherwise the current child's discount is used when one is
     * selected, else the whole order's.
     */
    private long getMemberPriceDiscount(OrderInStoreDetail detail) {
        if (!detail.isSubOrderAmountValid()) {
            return 0L;
        }
        SubOrder currentChild = detail.getCurrentChild();
        return currentChild != null ? detail.getSubOrderMemberPriceDiscount(currentChild) : detail.getMemberPriceDiscount();
    }

    /**
     * Amount text for the receivable, paid and income rows; "--" whenever isAmountDisplayable is
     * false.
     */
    private String formatReceivable(long amount, OrderInStoreDetail detail) {
        if (!isAmountDisplayable(detail)) {
            return "--";
        }
        return MoneyUtils.formatYuanBoxed(amount);
    }

    /**
     * Produces one "服务费" triple per fee whose valid flag is set: signed amount from the fee total,
     * and the fee name as third element. An empty or missing fee list leaves serviceFeeDetails
     * untouched.
     */
    private void fillServiceFees(PayInfoVO payInfo, OrderInStoreDetail detail) {
        if (detail.hasServiceFee()) {
            List<OrderServiceFee> orderServiceFees = detail.getCurrentShowServiceFee();
            if (!CollectionUtils.isEmpty(orderServiceFees)) {
                payInfo.serviceFeeDetails = Stream.ofNullable(orderServiceFees).filter(serviceFee -> serviceFee.valid)
                        .map(serviceFee -> new ImmutableTriple<>("服务费",
                                AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanWithSymbol(serviceFee.getTotalPrice()),
                                        detail.getOrderBaseShowInBaseInfo().getAdjustType()), serviceFee.getName()))
                        .toList();
            }
        }
    }

    /**
     * Mutates the converted order only: for a union order whose parent carries no discount list of
     * its own, the first sub-order with a non-empty discount list supplies the discounts the
     * discount module will see. Example: sub-orders A (no discounts) and B (two coupons) give the
     * order B's two coupons.
     */
    private void applyUnionCouponDiscounts(Order order) {
        if (!order.isUnionOrder() || CollectionUtils.isEmpty(order.getSubOrders())) {
            return;
        }
        Optional<SubOrder> subOrderWithCoupon = Iterators.tryFind(order.getSubOrders().iterator(),
                subOrder -> !CollectionUtils.isEmpty(subOrder.getDiscountList()));
        if (subOrderWithCoupon.isPresent()) {
            order.setDiscounts(subOrderWithCoupon.get().getDiscountList());
        }
    }

    /**
     * Asks the discount module to classify the order's discounts into campaign, custom, member and
     * coupon groups and turns each group into display rows.
     */
    private void fillDiscountInfo(OrderInStoreDetail detail, PayInfoVO payInfo) {
        // A union-table child whose amounts are not valid gets no discount rows at all.
        if (detail.isUnionTable() && detail.getCurrentChild() != null && !isAmountDisplayable(detail)) {
            return;
        }
        // Without the service, every discount field keeps its default value.
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountModuleService == null) {
            LogHelper.error(TAG, "IDiscountModuleService 获取失败 order=", detail.toString());
            return;
        }
        // The order is rebuilt from the detail by the converter, then patched with sub-order
        // coupons, before classification.
        Order order = ConverterFactory.getConverter(OrderDiscountConverter.class).from(detail);
        applyUnionCouponDiscounts(order);
        OrderDiscountInfoCollection orderDiscountInfo = discountModuleService.getOrderDiscountInfo(order);
        // Campaign discounts fill two fields from the same list: fixedDiscount as amount and
        // description pairs under one heading, and discountPrice as triples whose third element is
        // the reason of the first underlying discount.
        List<DiscountInfoEntity> campaignDiscount = orderDiscountInfo.getCampaignDiscounts();
        if (!CollectionUtils.isEmpty(campaignDiscount)) {
            payInfo.fixedDiscount = Pair.of("促销活动优惠：", Stream.of(campaignDiscount).map(discount ->
                    Pair.of(AdjustOrderUtils.formatAmount(discount.getTotalDiscountAmount(),
                            detail.getOrderBaseShowInBaseInfo().getAdjustType()), discount.getDes())).toList());
            payInfo.discountPrice = Stream.ofNullable(campaignDiscount).map(
                    discount -> ImmutableTriple.of(discount.getDes() + "：",
                            AdjustOrderUtils.formatAmount(discount.getTotalDiscountAmount(),
                                    detail.getOrderBaseShowInBaseInfo().getAdjustType()),
                            CollectionUtils.isEmpty(discount.getDiscounts()) ? ""
                                    : discount.getDiscounts().get(0).getReason())).toList();
        }

        // Stream.ofNullable turns a null custom list into an empty one, so customDiscount is
        // always assigned, possibly as an empty list.
        List<DiscountInfoEntity> customInfo = orderDiscountInfo.getCustomDiscounts();
        payInfo.customDiscount = Stream.ofNullable(customInfo).map(
                discount -> ImmutableTriple.of(discount.getDes() + "：",
                        AdjustOrderUtils.formatAmount(discount.getTotalDiscountAmount(),
                                detail.getOrderBaseShowInBaseInfo().getAdjustType()),
                        CollectionUtils.isEmpty(discount.getDiscounts()) ? ""
                                : discount.getDiscounts().get(0).getReason())).toList();
        // 会员折扣
        List<DiscountInfoEntity> memberDiscount = orderDiscountInfo.getMemberDiscounts();
        if (!CollectionUtils.isEmpty(memberDiscount)) {
            List<Pair<String, String>> memberDiscountRows = Stream.ofNullable(memberDiscount)
                    .filter(discount -> discount.getSubDiscountType() == MemberDiscountType.DISCOUNT.getValue()
                            || OrderDiscountUtils.isVipCampaignType(discount.getDiscountMode(), discount.getSubDiscountType()))
                    .map(discount -> Pair.of(AdjustOrderUtils.formatAmount(discount.getTotalDiscountAmount(),
                            detail.getOrderBaseShowInBaseInfo().getAdjustType()), discount.getDes())).toList();
            payInfo.vipDiscount = CollectionUtils.isEmpty(memberDiscountRows) ? null
                    : Pair.of("会员折扣：", memberDiscountRows);
        }

        // Each coupon entry is represented by its first underlying discount; entries that are null
        // or have no discounts are dropped before that get(0).
        List<InStoreDiscount> couponList = Stream.ofNullable(orderDiscountInfo.getCouponDiscounts())
                .filter(discount -> discount != null && !CollectionUtils.isEmpty(discount.getDiscounts()))
                .map(discount -> new InStoreDiscount().populate(discount.getDiscounts().get(0))).toList();
        List<ImmutableTriple<String, String, String>> couponDesc = new ArrayList<>();
        if (!CollectionUtils.isEmpty(couponList)) {
            // 同一张券、同一金额的合并展示
            Stream.of(couponList).groupBy(coupon -> String.format("%s-%s", coupon.getCouponTemplateId(), Long.valueOf(coupon.amount)))
                    .forEach(entry -> {
                        List<InStoreDiscount> sameCoupons = entry.getValue();
                        // Title comes from the first coupon of the group; the group's other titles
                        // are not consulted.
                        String title = sameCoupons.get(0).title + "：";
                        long totalAmount = 0L;
                        int count = 0;
                        for (InStoreDiscount coupon : sameCoupons) {
                            totalAmount += coupon.amount;
                            count++;
                        }
                        // The description uses the first coupon's type and values with the group
                        // count.
                        String desc = formatCouponDesc(sameCoupons.get(0), count);
                        couponDesc.add(new ImmutableTriple<>(title, MoneyUtils.formatSignedYuan(totalAmount), desc));
                    });
            payInfo.couponDiscount = couponDesc;
        }
    }

    /**
     * Paid amount text, followed by the foreign-currency suffix when the pay has a foreign amount;
     * only the suffix is signed by isNegative.
     */
    public String formatPayedAmount(OrderPay orderPay, boolean isNegative) {
        StringBuilder formattedAmount = new StringBuilder(MoneyUtils.formatYuanBoxed(orderPay.getPayed()));
        if (orderPay.getForeignCurrencyPayed() != 0) {
            String foreignCurrency = formatForeignCurrency(orderPay, isNegative);
            formattedAmount.append(foreignCurrency);
        }
        return formattedAmount.toString();
    }

    /**
     * Returns "(" + currency code + " " + signed foreign amount + ")", or an empty string when
     * there is no foreign amount.
     */
    public String formatForeignCurrency(OrderPay orderPay, boolean isNegative) {
        if (orderPay.getForeignCurrencyPayed() == 0) {
            return "";
        }
        return "(" + orderPay.getMonetaryCode() + " " + AdjustOrderUtils.signAdjust(
                MoneyUtils.formatYuan(orderPay.getForeignCurrencyPayed()), isNegative) + ")";
    }

    /**
     * Runs only for SETTLED or CHARGE_BACK orders; every other status leaves allOrderCampaign,
     * orderIncome, paysExpense and orderIncomeDetail at their defaults.
     */
    private void fillSettlementInfo(OrderInStoreDetail detail, PayInfoVO payInfo, OrderBase orderBase) {
        if (detail.getBase().getStatus() == OrderStatusEnum.SETTLED
                || detail.getBase().getStatus() == OrderStatusEnum.CHARGE_BACK) {
            payInfo.allOrderCampaign = buildSettledDiscountRows(detail);
            // Income is shown only when both the base status and the extra's status are READY;
            // otherwise both rows say the result appears after the third party replies.
            if (detail.getBase().getIncomeCalStatus() == OrderIncomeCalStatusEnum.READY.getStatus()
                    && detail.getBase().getExtra().getIncomeCalStatus() == OrderIncomeCalStatusEnum.READY
                    .getStatus()) {
                // 收入已计算完成
                payInfo.orderIncome = Pair.of("订单收入：", AdjustOrderUtils.signAdjust(formatReceivable(orderBase.getIncome(), detail),
                        detail.getOrderBaseShowInBaseInfo().getAdjustType()));
                // Pay expense is negated before formatting, so a positive expense shows as a
                // negative figure.
                payInfo.paysExpense = Pair.of("支付优惠：", formatReceivable(-orderBase.getPayExpense(),detail));
            } else {
                // 收入尚未计算完成
                payInfo.orderIncome = Pair.of("订单收入：", "第三方返回结果后展示");
                payInfo.paysExpense = Pair.of("支付优惠：", "第三方返回结果后展示");
            }

            // Rows are appended in a fixed order: the five platforms, offline vouchers, order
            // discounts, then income from all remaining pays.
            payInfo.orderIncomeDetail = new ArrayList<>();
            // 美团团购
            List<ImmutableTriple<String, String, String>> imMtPayInfo = buildPayTypeDiscountTriples(detail, PayTypeEnum.MT_GROUP);
            if (!EmptyUtils.isEmptyObject(imMtPayInfo)) {
                payInfo.orderIncomeDetail.addAll(imMtPayInfo);
            }
            // 口碑团购
            List<ImmutableTriple<String, String, String>> imKbPayInfo = buildPayTypeDiscountTriples(detail, PayTypeEnum.KOUBEI);
            if (!EmptyUtils.isEmptyObject(imKbPayInfo)) {
                payInfo.orderIncomeDetail.addAll(imKbPayInfo);
            }
            // 抖音团购
            List<ImmutableTriple<String, String, String>> imDyPayInfo = buildPayTypeDiscountTriples(detail, PayTypeEnum.DY_GROUP);
            if (!EmptyUtils.isEmptyObject(imDyPayInfo)) {
                payInfo.orderIncomeDetail.addAll(imDyPayInfo);
            }
            // 快手团购
            List<ImmutableTriple<String, String, String>> imKsPayInfo = buildPayTypeDiscountTriples(detail, PayTypeEnum.KUAISHOU);
            if (!EmptyUtils.isEmptyObject(imKsPayInfo)) {
                payInfo.orderIncomeDetail.addAll(imKsPayInfo);
            }
            // 支付宝团购
            List<ImmutableTriple<String, String, String>> imZfbPayInfo = buildPayTypeDiscountTriples(detail, PayTypeEnum.ZFB_GROUP);
            if (!EmptyUtils.isEmptyObject(imZfbPayInfo)) {
                payInfo.orderIncomeDetail.addAll(imZfbPayInfo);
            }
            // 线下券支付
            List<ImmutableTriple<String, String, String>> imOfflineVoucherCash =
                    buildOfflineVoucherTriples(detail);
            if (!EmptyUtils.isEmptyObject(imOfflineVoucherCash)) {
                payInfo.orderIncomeDetail.addAll(imOfflineVoucherCash);
            }
            // 订单折扣
            List<OrderDiscount> discounts = getDiscountsForDisplay(detail);
            List<ImmutableTriple<String, String, String>> imDiscountInfo = buildDiscountTriples(discounts);
            if (!EmptyUtils.isEmptyObject(imDiscountInfo)) {
                payInfo.orderIncomeDetail.addAll(imDiscountInfo);
            }
            // 结算收入
            List<ImmutableTriple<String, String, String>> imPayInfo = buildIncomeRows(detail);
            if (!CollectionUtils.isEmpty(imPayInfo)) {
                payInfo.orderIncomeDetail.addAll(imPayInfo);
            }
        }

    }

    /**
     * Normal orders and union parents use the detail's discounts; a union child uses the discount
     * list of the sub-order whose order number matches the shown base. Any other case, including a
     * child with no match or no sub-orders, gives an empty list.
     */
    private List<OrderDiscount> getDiscountsForDisplay(OrderInStoreDetail detail) {
        if (detail.getBase().getUnionType() == OrderUnionTypeEnum.NORMAL) {
            return detail.getDiscounts();
        }

        OrderBase orderBase = detail.getOrderBaseShowInBaseInfo();
        if (orderBase.getUnionType() == OrderUnionTypeEnum.PARENT) {
            return detail.getDiscounts();
        } else if (orderBase.getUnionType() == OrderUnionTypeEnum.CHILDREN && detail.getSubOrders() != null) {
            for (SubOrder subOrder : detail.getSubOrders()) {
                if (StringUtils.contentEquals(subOrder.getBase().getOrderNo(), orderBase.getOrderNo())) {
                    return subOrder.getDiscountList();
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Keeps discounts with positive income, groups them with the key from lambda$convert$32 and
     * lets lambda$null$39 turn each group into one row. Empty input gives an empty list, not null.
     */
    private List<ImmutableTriple<String, String, String>> buildDiscountTriples(List<OrderDiscount> discounts) {
        List<ImmutableTriple<String, String, String>> orderIncomeDetail = new ArrayList<>();
        if (CollectionUtils.isEmpty(discounts)) {
            return orderIncomeDetail;
        }
        Stream.of(discounts).filter(discount -> discount.getIncome() > 0L)
                .groupBy(PayInfoVOProvider::lambda$convert$32)
                .forEach(entry -> lambda$null$39(orderIncomeDetail, entry));
        return orderIncomeDetail;
    }

    /**
     * Indexes discounts by discount mode into an immutable multimap; empty or null input gives an
     * empty multimap.
     */
    private com.google.common.collect.ImmutableListMultimap<DiscountMode, InStoreDiscount> groupByDiscountMode(List<InStoreDiscount> discountValus) {
        if (CollectionUtils.isEmpty(discountValus)) {
            return com.google.common.collect.ImmutableListMultimap.of();
        }
        return Multimaps.index(discountValus.iterator(), discount -> discount.discountMode);
    }

    // 找零支付单行
    private List<ImmutableTriple<String, String, String>> buildPayDetailTriples(OrderInStoreDetail detail) {
        if (CollectionUtils.isEmpty(detail.getCurrentShowPayList())) {
            return Collections.emptyList();
        }
        return FluentIterable.from(detail.getCurrentShowPayList())
                .filter(pay -> pay.getType() == OrderPayTypeEnum.CHANGE)
                .transform(pay -> Pair.of(pay, findPayByTradeNo(pay.getTradeNo(), detail)))
                .transform(changePair -> lambda$parseMemberPay$68(detail, changePair))
                .transform(statusPair -> lambda$parseSetMealDetail$82(detail, statusPair))
                .toList();
    }

    /**
     * Foreign-currency suffix first, then refund or manual status text; either part may be empty.
     */
    private String formatPayAmountText(OrderPay pay, OrderInStoreDetail detail) {
        StringBuilder paidAmount = new StringBuilder();
        if (pay.getForeignCurrencyPayed() != 0L) {
            paidAmount.append(formatForeignCurrency(pay,
                    AdjustOrderUtils.isNegative(detail.getOrderBaseShowInBaseInfo().getAdjustType())));
        }
        paidAmount.append(formatPayStatusText(pay, detail));
        return paidAmount.toString();
    }

    /**
     * Returns null when there are no valid pays; otherwise the rows of pays passing
     * lambda$convert$77, followed by offline voucher rows. The voucher rows come from the full
     * show list, not from the valid pays.
     */
    private List<ImmutableTriple<String, String, String>> buildPayListRows(OrderInStoreDetail detail) {
        List<OrderPay> validPay = getValidPays(detail);
        if (CollectionUtils.isEmpty(validPay)) {
            return null;
        }
        List<ImmutableTriple<String, String, String>> payDetails = Stream.of(validPay)
                .filter(PayInfoVOProvider::lambda$convert$77)
                .map(pay -> ImmutableTriple
                        .of(pay.getPayTypeShowName() + "：",
                                AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanBoxed(pay.getPayed()),
                                        AdjustOrderUtils.isNegative(detail.getOrderBaseShowInBaseInfo().getAdjustType())),
                                formatPayAmountText(pay, detail)))
                .toList();
        List<ImmutableTriple<String, String, String>> couponDetails = buildCouponRows(detail);
        if (!CollectionUtils.isEmpty(couponDetails)) {
            payDetails.addAll(couponDetails);
        }
        return payDetails;
    }

    /**
     * Null when there are no valid pays; an empty list when valid pays exist but none is a member
     * stored-value pay.
     */
    private List<ImmutableTriple<String, String, String>> buildMemberPayRows(OrderInStoreDetail detail) {
        List<OrderPay> validPays = getValidPays(detail);
        if (CollectionUtils.isEmpty(validPays)) {
            return null;
        }
        List<ImmutableTriple<String, String, String>> memberDiscounts = new ArrayList<>();
        for (OrderPay orderPay : validPays) {
            if (orderPay.getPayType() == PayTypeEnum.CRM_STORE_PAY.getTypeId() || orderPay.getPayType()
                    == PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId()) {
                memberDiscounts.addAll(buildMemberPayTriples(orderPay, detail));
            }
        }
        return memberDiscounts;
    }

    /**
     * 构建礼金支付单行
     *
     * @param detail 订单
     * @return 礼金列表
     */
    private List<ImmutableTriple<String, String, String>> buildGiftCardRows(OrderInStoreDetail detail) {
        // Same null-versus-empty rule as buildMemberPayRows, selecting gift card pay types.
        List<OrderPay> validPays = getValidPays(detail);
        if (CollectionUtils.isEmpty(validPays)) {
            return null;
        }

        List<ImmutableTriple<String, String, String>> orderIncomeDetails = new ArrayList<>();
        for (OrderPay orderPay : validPays) {
            if (PayHelper.isGiftCardType(orderPay.getPayType())) {
                orderIncomeDetails.addAll(buildGiftCardTriples(orderPay, detail));
            }
        }
        return orderIncomeDetails;
    }

    /**
     * 构建礼金支付单行
     *
     * @param orderPay 主支付单信息
     * @param detail   订单
     * @return 礼金列表
     */
    private List<ImmutableTriple<String, String, String>> buildGiftCardTriples(OrderPay orderPay, OrderInStoreDetail detail) {
        // First row is the pay itself with its status text; deposit and gift balance rows follow
        // only when non-zero, and a card number row is added whenever the extra parses.
        List<ImmutableTriple<String, String, String>> orderIncomeDetails = new ArrayList<>();
        // 主支付单信息
        orderIncomeDetails.add(
                ImmutableTriple.of(orderPay.getPayTypeShowName() + "：", MoneyUtils.formatYuanBoxed(orderPay.getPayed()),
                        formatPayStatusText(orderPay, detail)));

        OrderPayExtraHelper.GiftCardPayExtra giftCardPayExtra = OrderPayExtraHelper.parseGiftCardPay(orderPay.getExtra());
        if (giftCardPayExtra != null) {
            long depositMoney = giftCardPayExtra.getDepositMoney();
            if (depositMoney != 0) {
                orderIncomeDetails.add(ImmutableTriple.of("储值余额消费：", MoneyUtils.formatYuanBoxed(depositMoney), ""));
            }

            long giftMoney = giftCardPayExtra.getGiftMoney();
            if (giftMoney != 0) {
                orderIncomeDetails.add(ImmutableTriple.of("赠送余额消费：", MoneyUtils.formatYuanBoxed(giftMoney), ""));
            }

            // String.valueOf turns a null card number into the text "null", which is why that text
            // is shown as "-".
            String cardNo = String.valueOf(giftCardPayExtra.getGiftCardNo());
            orderIncomeDetails.add(ImmutableTriple.of("卡号", StringUtils.isEmpty(cardNo) || "null".equals(cardNo) ? "-" : cardNo, ""));
        }
        return orderIncomeDetails;
    }

    /**
     * 构建会员支付单行
     * 会员支付 存在多笔用于支付退款的 order_pay, 这里需要将其做一次聚合
     *
     * @param orderPay 主支付单信息
     * @param detail   订单
     * @return 会员支付列表
     */
    private List<ImmutableTriple<String, String, String>> buildMemberPayTriples(OrderPay orderPay,
            OrderInStoreDetail detail) {
        // The main row uses the pay's own status text; deposit and gift rows carry per-status
        // refund text built below. Example: deposit total 1000 and two CANCEL refunds of 300 each
        // give a CANCEL sum of 600, which differs from 1000, so the deposit row reads as a 600
        // partial refund success.
        List<ImmutableTriple<String, String, String>> orderIncomeDetails = new ArrayList<>();
        // 主支付单信息
        orderIncomeDetails.add(ImmutableTriple.of(orderPay.getPayTypeShowName() + "：",
                MoneyUtils.formatYuanBoxed(orderPay.getPayed()),
                formatPayStatusText(orderPay, detail)));

        OrderPayExtraHelper.MemberPayExtra memberPayExtra = OrderPayExtraHelper.parseMemberPay(orderPay.getExtra());
        if (memberPayExtra != null) {
            long totalDeposit = memberPayExtra.getDepositMoney();
            long totalGift = memberPayExtra.getGiftMoney();
            //下面聚合退款的订单支付单
            List<OrderPay> refundPays = getRelatedPays(orderPay, detail);
            StringBuilder depositDetailText = new StringBuilder(), giftDetailText = new StringBuilder();
            // 操作分为3步:
            //  1. 把order_pay按照状态分组
            //  2. 计算每一种状态的实际退款金额
            //  3. 根据计算出来的实际退款金额替换order_pay中的退款金额,然后再拼接状态和退款金额
            if (!CollectionUtils.isEmpty(refundPays)) {
                // Separate per-status sums for deposit and gift money; the maps are HashMaps, so
                // when several statuses occur the order of their texts is not fixed and the texts
                // are joined with no separator.
                Map<OrderPayStatusEnum, Long> depositPayedStatusMap = new HashMap<>();
                Map<OrderPayStatusEnum, Long> giftPayedStatusMap = new HashMap<>();
                for (OrderPay refundPay : refundPays) {
                    OrderPayExtraHelper.MemberPayExtra refundExtra = OrderPayExtraHelper.parseMemberPay(refundPay.getExtra());
                    if (refundExtra != null) {
                        // 统计储值金额
                        if (depositPayedStatusMap.get(refundPay.getStatus()) == null) {
                            depositPayedStatusMap.put(refundPay.getStatus(), refundExtra.getDepositMoney());
                        } else {
                            long originDepositValue = depositPayedStatusMap.get(refundPay.getStatus());
                            long newDepositValue = originDepositValue + refundExtra.getDepositMoney();
                            depositPayedStatusMap.put(refundPay.getStatus(), newDepositValue);
                        }
                        // 统计赠送金额
                        if (giftPayedStatusMap.get(refundPay.getStatus()) == null) {
                            giftPayedStatusMap.put(refundPay.getStatus(), refundExtra.getGiftMoney());
                        } else {
                            long originGiftValue = giftPayedStatusMap.get(refundPay.getStatus());
                            long newGiftValue = originGiftValue + refundExtra.getGiftMoney();
                            giftPayedStatusMap.put(refundPay.getStatus(), newGiftValue);
                        }
                    }
                }
                // A status whose summed refund is zero or negative adds no text; a sum equal to
                // the full total keeps the plain status text.
                for (Map.Entry<OrderPayStatusEnum, Long> originEntry : depositPayedStatusMap.entrySet()) {
                    OrderPayStatusEnum status = originEntry.getKey();
                    long refundM = originEntry.getValue();
                    if (refundM > 0L) {
                        String statusText = status == OrderPayStatusEnum.CANCEL ? OrderFormatUtils
                                .formatString("退款成功") : status.getName();
                        if (refundM != totalDeposit) {
                            statusText = formatPartialStatus(status, refundM);
                        }
                        depositDetailText.append(statusText);
                    }
                }

                for (Map.Entry<OrderPayStatusEnum, Long> originEntry : giftPayedStatusMap.entrySet()) {
                    OrderPayStatusEnum status = originEntry.getKey();
                    long refundM = originEntry.getValue();
                    if (refundM > 0L) {
                        String statusText = status == OrderPayStatusEnum.CANCEL ? OrderFormatUtils
                                .formatString("退款成功") : status.getName();
                        if (refundM != totalGift) {
                            statusText = formatPartialStatus(status, refundM);
                        }
                        giftDetailText.append(statusText);
                    }
                }

            }

            // Rows are added only for non-zero totals, and their third element may be empty when
            // nothing was refunded.
            if (totalDeposit != 0) {
                orderIncomeDetails.add(
                        ImmutableTriple.of("储值余额消费：", MoneyUtils.formatYuanBoxed(totalDeposit),
                                depositDetailText.toString()));
            }
            if (totalGift != 0) {
                orderIncomeDetails.add(
                        ImmutableTriple.of("赠送余额消费：", MoneyUtils.formatYuanBoxed(totalGift),
                                giftDetailText.toString()));
            }
        }
        return orderIncomeDetails;
    }

    /**
     * Platform and offline voucher rows use the filtered pays, while buildPayDiscountRows reads
     * the detail's raw list; all amounts are negated at the end.
     */
    private List<Pair<String, String>> buildSettledDiscountRows(OrderInStoreDetail detail) {
        List<Pair<String, String>> stringPairList = new ArrayList<>();
        List<OrderPay> validPay = filterValidPays(detail.getCurrentShowPayList());
        // 美团团购
        List<Pair<String, String>> mtPairs = buildPayTypeDiscountRows(validPay, PayTypeEnum.MT_GROUP);
        if (!CollectionUtils.isEmpty(mtPairs)) {
            stringPairList.addAll(mtPairs);
        }
        // 口碑团购
        List<Pair<String, String>> kbPairs = buildPayTypeDiscountRows(validPay, PayTypeEnum.KOUBEI);
        if (!CollectionUtils.isEmpty(kbPairs)) {
            stringPairList.addAll(kbPairs);
        }
        List<Pair<String, String>> dyPairs = buildPayTypeDiscountRows(validPay, PayTypeEnum.DY_GROUP);
        if (!CollectionUtils.isEmpty(dyPairs)) {
            stringPairList.addAll(dyPairs);
        }
        // 快手团购
        List<Pair<String, String>> ksPairs = buildPayTypeDiscountRows(validPay, PayTypeEnum.KUAISHOU);
        if (!CollectionUtils.isEmpty(ksPairs)) {
            stringPairList.addAll(ksPairs);
        }
        // 支付宝团购
        List<Pair<String, String>> zfbPairs = buildPayTypeDiscountRows(validPay, PayTypeEnum.ZFB_GROUP);
        if (!CollectionUtils.isEmpty(zfbPairs)) {
            stringPairList.addAll(zfbPairs);
        }
        // 线下券支付
        List<Pair<String, String>> offlineVoucherPairs = buildOfflineVoucherDiscountRows(validPay);
        if (!CollectionUtils.isEmpty(offlineVoucherPairs)) {
            stringPairList.addAll(offlineVoucherPairs);
        }

        // 储值、挂账、现金、刷卡等
        List<Pair<String, String>> payPairs = buildPayDiscountRows(detail);
        if (!CollectionUtils.isEmpty(payPairs)) {
            stringPairList.addAll(payPairs);
        }
        // Flips every sign so discounts read as deductions.
        return negateAmounts(stringPairList);
    }

    /**
     * Returns null or empty input unchanged; otherwise a new list where a leading "-" is removed
     * or added. Example: "12.50" becomes "-12.50" and "-3.00" becomes "3.00"; an amount of one
     * character or less is dropped from the result.
     */
    private List<Pair<String, String>> negateAmounts(List<Pair<String, String>> stringPairList) {
        if (CollectionUtils.isEmpty(stringPairList)) {
            return stringPairList;
        }
        List<Pair<String, String>> reversedPairs = new ArrayList<>(stringPairList.size());
        for (Pair<String, String> stringPair : stringPairList) {
            String amount = stringPair.second;
            if (amount.length() <= 1) {
                continue;
            }
            String reversedAmount;
            if (amount.startsWith("-")) {
                reversedAmount = amount.substring(1);
            } else {
                reversedAmount = "-" + amount;
            }
            reversedPairs.add(Pair.of(stringPair.first, reversedAmount));
        }
        return reversedPairs;
    }

    //非团购、非线下券的其他支付，主要有[现金、刷卡、储值、挂账]，根据支付方式名称将优惠合并
    private List<Pair<String, String>> buildPayDiscountRows(OrderInStoreDetail detail) {
        List<OrderPay> orderPays = detail.getCurrentShowPayList();
        if (CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        List<Pair<String, String>> specialPayDetails = new ArrayList<>();
        Map<String, Long> discountNameMoneyPairs = new LinkedHashMap<>();
        for (OrderPay orderPay : orderPays) {
            if (orderPay.getPayType() != PayTypeEnum.MT_GROUP.getTypeId()
                    && orderPay.getPayType() != PayTypeEnum.KOUBEI.getTypeId()
                    && orderPay.getPayType() != PayTypeEnum.DY_GROUP.getTypeId()
                    && orderPay.getPayType() != PayTypeEnum.KUAISHOU.getTypeId()
                    && orderPay.getPayType() != PayTypeEnum.ZFB_GROUP.getTypeId()
                    && orderPay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()
                    && orderPay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()) {

                // Passing false keeps the label free of a colon, since "优惠：" is appended when the
                // row is built.
                if (orderPay.getType() == OrderPayTypeEnum.CHANGE) {
                    String changeTitle = formatChangeLabel(orderPay.getPayTypeName(), false);
                    accumulateByKey(discountNameMoneyPairs, orderPay, changeTitle, orderPay.getExpense());
                } else {
                    accumulateByKey(discountNameMoneyPairs, orderPay, orderPay.getPayTypeName(), orderPay.getExpense());
                }
            }
        }
        //如果降到0后再出现，就不显示了
        for (Map.Entry<String, Long> discountPair : discountNameMoneyPairs.entrySet()) {
            if (discountPair.getValue() != 0) {
                specialPayDetails.add(new Pair<>(OrderFormatUtils.formatString("%s优惠：", discountPair.getKey()),
                        MoneyUtils.formatYuanWithSymbol(discountPair.getValue())));
            }
        }
        return specialPayDetails;
    }

    /**
     * The flag only chooses whether the label ends with a full-width colon; an empty base name
     * gives an empty label.
     */
    private String formatChangeLabel(String baseName, boolean isNegative) {
        if (StringUtils.isEmpty(baseName)) {
            return "";
        }
        String format = isNegative ? "找零-%s：" : "找零-%s";
        return OrderFormatUtils.formatString(format, baseName);
    }

    //非团购、非线下券的其他支付，根据支付方式名称将收入合并
    private List<ImmutableTriple<String, String, String>> buildIncomeRows(OrderInStoreDetail detail) {
        List<OrderPay> orderPays = detail.getCurrentShowPayList();
        if (CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        List<ImmutableTriple<String, String, String>> specialPayDetails = new ArrayList<>();
        Map<String, Long> incomeMoneyPairs = new LinkedHashMap<>();
        for (OrderPay orderPay : orderPays) {
            if (orderPay.getPayType() != PayTypeEnum.MT_GROUP.getTypeId()
                    && orderPay.getPayType() != PayTypeEnum.KOUBEI.getTypeId()
                    && orderPay.getPayType() != PayTypeEnum.DY_GROUP.getTypeId()
                    && orderPay.getPayType() != PayTypeEnum.KUAISHOU.getTypeId()
                    && orderPay.getPayType() != PayTypeEnum.ZFB_GROUP.getTypeId()
                    && orderPay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()
                    && orderPay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()) {
                if (orderPay.getType() == OrderPayTypeEnum.CHANGE
                    || orderPay.getType() == OrderPayTypeEnum.CHANGE_CANCEL) {
                    String changeTitle = formatChangeLabel(orderPay.getPayTypeShowName(), false);
                    accumulateByKey(incomeMoneyPairs, orderPay, changeTitle, orderPay.getIncome());
                } else {
                    accumulateByKey(incomeMoneyPairs, orderPay, orderPay.getPayTypeShowName(), orderPay.getIncome());
                }
            }
        }
        for (Map.Entry<String, Long> incomeMoneyPair : incomeMoneyPairs.entrySet()) {
            if (incomeMoneyPair.getValue() != 0) {
                specialPayDetails.add(
                        new ImmutableTriple<>(OrderFormatUtils.formatString("%s收入：", incomeMoneyPair.getKey()),
                                AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanWithSymbol(incomeMoneyPair.getValue()),
                                        detail.getOrderBaseShowInBaseInfo().getAdjustType()),
                                ""));
            }
        }
        return specialPayDetails;
    }

    /**
     * Adds expense to the entry for key; a new key with zero is not inserted and an entry that
     * sums to zero is removed. Example: +500 then -500 removes the key, and a later +200 re-adds
     * it at the end of a LinkedHashMap's order.
     */
    protected void accumulateByKey(Map<String, Long> keyExpenseMap, OrderPay orderPay,
            String key, long expense) {
        if (!keyExpenseMap.containsKey(key)) {
            if (expense != 0) {
                keyExpenseMap.put(key, expense);
            }
        } else {
            long newExpense = keyExpenseMap.get(key) + expense;
            if (newExpense == 0) {
                keyExpenseMap.remove(key);
            } else {
                keyExpenseMap.put(key, newExpense);
            }
        }
    }

    /**
     * Rows for one platform: a summary row first, then coupon rows, then card rows. Coupons are
     * inserted at index 0 and the summary goes in front afterwards, so coupons end up in reverse
     * order of appearance while card rows keep theirs. Null when the list is empty or no PAY pay
     * of that type yields a coupon.
     */
    private List<GroupPayItem> buildPayTypeRows(OrderInStoreDetail detail, PayTypeEnum payType) {
        if (CollectionUtils.isEmpty(detail.getCurrentShowPayList())) {
            return null;
        }
        List<CouponInfoVO> infoVOs = FluentIterable.from(detail.getCurrentShowPayList())
                .filter(pay -> pay.getType() == OrderPayTypeEnum.PAY)
                .filter(pay -> pay.getPayType() == payType.getTypeId())
                .transform(pay -> parseCouponInfo(pay, detail))
                .filter(couponInfo -> couponInfo != null)
                .toList();

        if (CollectionUtils.isEmpty(infoVOs)) {
            return null;
        }

        // The summary total counts PAY pays of this type as positive and REFUND pays as negative,
        // whatever their status. Example: payments of 3000 and 2000 with a refund of 2000 give
        // 3000.
        long incomeTotal = Stream.of(detail.getCurrentShowPayList())
                .filter(payInfo -> payInfo.getPayType() == payType.getTypeId())
                .filter(payInfo -> payInfo.getType() == OrderPayTypeEnum.PAY
                        || payInfo.getType() == OrderPayTypeEnum.REFUND)
                .mapToLong(payInfo -> payInfo.getType() == OrderPayTypeEnum.PAY ? payInfo.getPayed() : -payInfo.getPayed())
                .sum();

        List<GroupPayItem> groupPayItems = new ArrayList<>();
        int serviceCardCount = 0, couponCount = 0, useCountCount = 0;
        for (CouponInfoVO info : infoVOs) {
            // The branch tests the pay detail type against the card pay detail types. Card items
            // are counted by their parsed count, while every other coupon counts as one.
            if (info.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType() || info.getPayDetailType()
                    == PayDetailTypeEnum.DOUYIN_CARD.getType()) {
                // 口碑次卡按份数计数，抖音次卡按次数计数
                if (info.getCouponExtra() == null) {
                    continue;
                }
                // Count of uses or portions carried by one card pay.
                int count;
                if (detail.isUnionTableChild()) {
                    if (info.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()) {
                        UnionTableKoubeiExtraVO detailVO = GsonUtils
                                .fromJson(info.getExtra(),
                                        UnionTableKoubeiExtraVO.class);
                        if (detailVO == null) {
                            continue;
                        }
                        count = detailVO.getKoubeiCount();
                    } else {
                        UnionTableDouyinExtraVO detailVO = GsonUtils
                                .fromJson(info.getExtra(),
                                        UnionTableDouyinExtraVO.class);
                        if (detailVO == null) {
                            continue;
                        }
                        count = detailVO.getDouyinCount();
                    }
                } else {
                    // Outside a union-table child the count is parsed from getPayDetail(); inside
                    // one it comes from getExtra(). An item whose JSON does not parse is skipped
                    // and counted nowhere.
                    KoubeiCardPayDetailVO detailVO = GsonUtils
                            .fromJson(info.getPayDetail(), KoubeiCardPayDetailVO.class);
                    if (detailVO == null) {
                        continue;
                    }
                    count = detailVO.getCount();
                }

                // KOUBEI_CARD counts go to the "份" tally, every other card type to the "次" tally.
                String countDesc = "%d次";
                if (info.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()) {
                    countDesc = "%d份";
                    useCountCount += count;
                } else {
                    serviceCardCount += count;
                }
                groupPayItems.add(new GroupPayItem(info.getCouponExtra().getCouponCode(),
                        MoneyUtils.formatYuanBoxed(info.getAmount()),
                        String.format(Locale.CHINA, countDesc, count), info.getCouponExtra().getDealTitle()));
            } else {
                if (info.getCouponExtra() == null) {
                    continue;
                }
                couponCount++;
                groupPayItems.add(0, new GroupPayItem(info.getCouponExtra().getCouponCode(),
                        MoneyUtils.formatYuanBoxed(info.getAmount()), "1张",
                        info.getCouponExtra().getDealTitle()));
            }
        }
        // Joins the non-zero tallies with "+". Example: 2 coupons, 3 uses and 1 portion give
        // "2张+3次+1份".
        String countDesc = "";
        if (couponCount > 0) {
            countDesc = String.format(Locale.CHINA, "%d张", couponCount);
        }
        if (serviceCardCount > 0) {
            if (!StringUtils.isEmpty(countDesc)) {
                countDesc = countDesc + "+";
            }
            countDesc = countDesc + String.format(Locale.CHINA, "%d次", serviceCardCount);
        }
        if (useCountCount > 0) {
            if (!StringUtils.isEmpty(countDesc)) {
                countDesc = countDesc + "+";
            }
            countDesc = countDesc + String.format(Locale.CHINA, "%d份", useCountCount);
        }
        groupPayItems.add(0, new GroupPayItem(PayHelper.getPayTypeNameById(payType.getTypeId()),
                MoneyUtils.formatYuanBoxed(incomeTotal), countDesc, ""));
        return groupPayItems;
    }

    /**
     * Never returns null: when the extra holds no coupon data, an error is logged and a
     * placeholder with an empty code is built, without copying the pay's extra. The deal title is
     * replaced with formatChangeStatus output, so refund and manual status text shows in place of
     * or beside the title.
     */
    private CouponInfoVO parseCouponInfo(OrderPay pay, OrderInStoreDetail detail) {
        OrderPayExtraHelper.CouponExtra couponExtra = OrderPayExtraHelper.parseCoupon(pay.getExtra());
        if (couponExtra != null) {
            LogHelper.info(TAG, "assembleMTGroupPay result = " + couponExtra);
            couponExtra.setDealTitle(formatChangeStatus(couponExtra.getDealTitle(), pay, detail));
            CouponInfoVO couponInfo = new CouponInfoVO(couponExtra, pay.getPayed());
            couponInfo.setPayDetailType(pay.getPayDetailType());
            couponInfo.setPayDetail(pay.getPayDetail());
            couponInfo.setExtra(pay.getExtra());
            return couponInfo;
        }
        LogHelper.error(TAG, "assembleMTGroupPay result is null(脏数据)");
        OrderPayExtraHelper.CouponExtra emptyExtra = new OrderPayExtraHelper.CouponExtra();
        emptyExtra.setCouponCode("");
        emptyExtra.setDealTitle(formatChangeStatus("", pay, detail));
        CouponInfoVO couponInfo = new CouponInfoVO(emptyExtra, pay.getPayed());
        couponInfo.setPayDetailType(pay.getPayDetailType());
        couponInfo.setPayDetail(pay.getPayDetail());
        return couponInfo;
    }

    /**
     * Income rows for one platform keyed by deal title and pay detail type, over every pay of that
     * type whatever its kind or status. The count moves with the sign of each pay's income.
     * Example: a KOUBEI_CARD pay of income 3000 with count 2 gives (3000, 2); a refund of income
     * -1500 with count 1 leaves (1500, 1), shown as "1份".
     */
    private List<ImmutableTriple<String, String, String>> buildPayTypeDiscountTriples(OrderInStoreDetail detail,
            PayTypeEnum payTypeEnum) {
        if (CollectionUtils.isEmpty(detail.getCurrentShowPayList())) {
            return null;
        }
        Map<DealKey, Pair<Long, Integer>> dealMap = new LinkedHashMap<>();
        for (OrderPay orderPay : detail.getCurrentShowPayList()) {
            if (orderPay.getPayType() == payTypeEnum.getTypeId()) {
                OrderPayExtraHelper.CouponExtra couponExtra = OrderPayExtraHelper.parseCoupon(orderPay.getExtra());
                if (couponExtra != null) {
                    String dealTitle = couponExtra.getDealTitle();
                    DealKey dealKey = new DealKey(dealTitle, orderPay.getPayDetailType());
                    // 收入为0的不展示
                    if (getIncomeOf(orderPay) == 0) {
                        continue;
                    }
                    if (dealMap.containsKey(dealKey)) {
                        int serviceCardCount = 1;
                        Pair<Long, Integer> oldPair2 = dealMap.get(dealKey);
                        int oldServiceCardCount = oldPair2.second;
                        long oldIncome = oldPair2.first;
                        long newIncome = oldIncome + getIncomeOf(orderPay);
                        // When the sum reaches zero the entry is dropped with its count, so a
                        // later pay for the same deal starts again from that pay alone.
                        if (newIncome == 0) {
                            dealMap.remove(dealKey);
                        } else {
                            if (orderPay.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()
                                    || orderPay.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CARD.getType()) {
                                serviceCardCount = resolveCardCount(detail, orderPay);
                            }
                            int newServiceCardCount = getIncomeOf(orderPay) > 0 ? (oldServiceCardCount + serviceCardCount)
                                    : (oldServiceCardCount - serviceCardCount);
                            dealMap.put(dealKey, Pair.of(newIncome, newServiceCardCount));
                        }
                    } else {
                        if (orderPay.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()
                                || orderPay.getPayDetailType()
                                == PayDetailTypeEnum.DOUYIN_CARD.getType()) {
                            // Any exception while reading the card count leaves this deal out of
                            // the map for this pay.
                            try {
                                int serviceCardCount = resolveCardCount(detail, orderPay);
                                if (getIncomeOf(orderPay) < 0) {
                                    serviceCardCount = -serviceCardCount;
                                }
                                dealMap.put(dealKey, Pair.of(getIncomeOf(orderPay),
                                        serviceCardCount));
                            } catch (Exception ignore) {
                            }
                        } else {
                            dealMap.put(dealKey, Pair.of(getIncomeOf(orderPay), 1));
                        }
                    }
                }
            }
        }
        // Built before the emptiness check; a map emptied by zero sums still returns null.
        List<ImmutableTriple<String, String, String>> orderIncomeDetail = new ArrayList<>();
        if (CollectionUtils.isEmpty(dealMap)) {
            return null;
        }
        for (Map.Entry<DealKey, Pair<Long, Integer>> dealMapEntry : dealMap.entrySet()) {
            ImmutableTriple<String, String, String> triple;
            triple = ImmutableTriple.of(OrderFormatUtils.formatString("%s收入：", dealMapEntry.getKey().dealTitle),
                    MoneyUtils.formatYuanBoxed(dealMapEntry.getValue().first),
                    dealMapEntry.getKey().payDetailType == PayDetailTypeEnum.KOUBEI_CARD.getType()
                            ? OrderFormatUtils.formatString("%d份", dealMapEntry.getValue().second)
                            : dealMapEntry.getKey().payDetailType == PayDetailTypeEnum.DOUYIN_CARD.getType() ?
                            OrderFormatUtils.formatString("%d次", dealMapEntry.getValue().second)
                            : OrderFormatUtils.formatString("%d张", dealMapEntry.getValue().second));

            orderIncomeDetail.add(triple);
        }
        return orderIncomeDetail;
    }

    /**
     * Outside a union child the count comes from the pay detail JSON, and any parse failure or
     * missing result falls back to 1. Inside one it comes from the extra JSON for the matching
     * card type, with 1 for a null parse or any other type.
     */
    private int resolveCardCount(
            OrderInStoreDetail detail, OrderPay orderPay) {
        int serviceCardCount;
        if (!detail.isUnionTableChild()) {
            try {
                serviceCardCount = GsonUtils.fromJson(orderPay.getPayDetail(), KoubeiCardPayDetailVO.class)
                        .getCount();
            } catch (Exception ignore) {
                serviceCardCount = 1;
            }
        } else {
            if (orderPay.getPayDetailType()
                    == PayDetailTypeEnum.KOUBEI_CARD.getType()) {
                UnionTableKoubeiExtraVO detailVO = GsonUtils
                        .fromJson(orderPay.getExtra(),
                                UnionTableKoubeiExtraVO.class);
                if (detailVO == null) {
                    serviceCardCount = 1;
                } else {
                    serviceCardCount = detailVO.getKoubeiCount();
                }
            } else if (orderPay.getPayDetailType()
                    == PayDetailTypeEnum.DOUYIN_CARD.getType()) {
                UnionTableDouyinExtraVO detailVO = GsonUtils
                        .fromJson(orderPay.getExtra(),
                                UnionTableDouyinExtraVO.class);
                if (detailVO == null) {
                    serviceCardCount = 1;
                } else {
                    serviceCardCount = detailVO.getDouyinCount();
                }
            } else {
                serviceCardCount = 1;
            }
        }
        return serviceCardCount;
    }

    /**
     * Sums getExpense per deal title over pays of the given type that survive filterValidPays;
     * card and coupon pays with one title merge. Null when nothing non-zero remains.
     */
    private List<Pair<String, String>> buildPayTypeDiscountRows(List<OrderPay> orderPays, PayTypeEnum payTypeEnum) {
        if (CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        Map<String, Long> dealMap = new LinkedHashMap<>();
        List<OrderPay> validOrderPays = filterValidPays(orderPays);
        for (OrderPay orderPay : validOrderPays) {
            if (orderPay.getPayType() == payTypeEnum.getTypeId()) {
                OrderPayExtraHelper.CouponExtra couponExtra = OrderPayExtraHelper.parseCoupon(orderPay.getExtra());
                if (couponExtra != null) {
                    String dealTitle = couponExtra.getDealTitle();
                    if (dealMap.containsKey(dealTitle)) {
                        long value = dealMap.get(dealTitle) + orderPay.getExpense();
                        if (value != 0) {
                            dealMap.put(dealTitle, value);
                        } else {
                            dealMap.remove(dealTitle);
                        }
                    } else {
                        if (orderPay.getExpense() != 0) {
                            dealMap.put(dealTitle, orderPay.getExpense());
                        }
                    }
                }
            }

        }
        List<Pair<String, String>> orderDiscountDetail = new ArrayList<>();
        if (CollectionUtils.isEmpty(dealMap)) {
            return null;
        }
        for (Map.Entry<String, Long> dealMapEntry : dealMap.entrySet()) {
            orderDiscountDetail.add(Pair.of(OrderFormatUtils.formatString("%s优惠：", dealMapEntry.getKey()),
                    MoneyUtils.formatYuanBoxed(dealMapEntry.getValue())));
        }
        return orderDiscountDetail;
    }

    //线下券支付优惠按支付方式名称合并展示
    private List<Pair<String, String>> buildOfflineVoucherDiscountRows(List<OrderPay> orderPays) {
        if (CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        Map<String, Long> payTypeMap = new LinkedHashMap<>();
        for (OrderPay orderPay : orderPays) {
            if (orderPay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()
             || orderPay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()){
                String payTypeName = orderPay.getPayTypeName();
                if (payTypeMap.containsKey(payTypeName)) {
                    long value = payTypeMap.get(payTypeName) + orderPay.getExpense();
                    if (value != 0) {
                        payTypeMap.put(payTypeName, value);
                    } else {
                        payTypeMap.remove(payTypeName);
                    }
                } else {
                    if (orderPay.getExpense() != 0) {
                        payTypeMap.put(payTypeName, orderPay.getExpense());
                    }
                }
            }
        }

        List<Pair<String, String>> orderDiscountDetail = new ArrayList<>();
        if (CollectionUtils.isEmpty(payTypeMap)) {
            return null;
        }
        for (Map.Entry<String, Long> payTypeEntry : payTypeMap.entrySet()) {
            orderDiscountDetail.add(Pair.of(OrderFormatUtils.formatString("%s优惠：", payTypeEntry.getKey()),
                    MoneyUtils.formatYuanBoxed(payTypeEntry.getValue())));
        }
        return orderDiscountDetail;
    }

    // 线下券支付单行，按支付方式分组后分别展示未退款和已退款的部分
    private List<ImmutableTriple<String, String, String>> buildCouponRows(OrderInStoreDetail detail) {
        if (CollectionUtils.isEmpty(detail.getCurrentShowPayList())) {
            return null;
        }
        return Stream.of(detail.getCurrentShowPayList())
                .filter(PayInfoVOProvider::isOfflineVoucherPay)
                .groupBy(OrderPay::getPayTypeName)
                .map(Map.Entry::getValue)
                .filter(pays -> !CollectionUtils.isEmpty(pays))
                .flatMap(pays -> toOfflineVoucherPayTriples(detail, pays))
                .toList();
    }

    /**
     * Splits the group's PAY pays into those named by some refund's related pay number and those
     * that are not, and builds up to two rows: kept first, refunded second. Example: three cash
     * vouchers paid 2000 each with one refunded give a kept row of 4000 with count 2 and a
     * refunded row of 2000 with count 1.
     */
    private Stream<ImmutableTriple<String, String, String>> toOfflineVoucherPayTriples(OrderInStoreDetail detail,
            List<OrderPay> pays) {
        List<OrderPay> refundPays = Stream.of(pays).filter(pay -> pay.getType() == OrderPayTypeEnum.REFUND).toList();
        List<OrderPay> paidPays = Stream.of(pays).filter(pay -> pay.getType() == OrderPayTypeEnum.PAY).toList();
        // 已有关联退款的支付单
        List<OrderPay> refundedPays = Stream.of(paidPays).filter(pay -> Stream.of(refundPays)
                .anyMatch(refundPay -> StringUtils.contentEquals(refundPay.getRelatedPayNo(), pay.getPayNo())))
                .toList();
        // 没有关联退款的支付单
        List<OrderPay> keptPays = Stream.of(paidPays).filter(pay -> !Stream.of(refundPays)
                .anyMatch(refundPay -> StringUtils.contentEquals(refundPay.getRelatedPayNo(), pay.getPayNo())))
                .toList();
        List<ImmutableTriple<String, String, String>> voucherTriples = new ArrayList<>();
        if (!CollectionUtils.isEmpty(keptPays)) {
            String title = keptPays.get(0).getPayTypeName() + "：";
            long totalPayed = Stream.of(keptPays).mapToLong(OrderPay::getPayed).sum();
            // The count text depends on the first pay's detail type; only the cash type adds the
            // per-voucher deal value.
            AbstractOrderPayDetail orderPayDetail = OrderPayDetailUtils.getOrderPayDetail(
                    ConverterFactory.getPayConverter().to(keptPays.get(0)));
            String countDesc = "";
            if (orderPayDetail instanceof OfflineVoucherCashPayDetail) {
                long dealValue = ((OfflineVoucherCashPayDetail) orderPayDetail).getOrderPayRule().getDealValue();
                countDesc = OrderFormatUtils.formatString("%1d张 %2s元/张",
                        Integer.valueOf(keptPays.size()), MoneyUtils.formatYuan(dealValue));
            } else if (orderPayDetail instanceof OfflineVoucherDishPayDetail) {
                countDesc = OrderFormatUtils.formatString("%d张", Integer.valueOf(keptPays.size()));
            }
            // Status text is taken from the first pay only and stands for the whole row.
            String desc = countDesc + " " + formatPayStatusText(keptPays.get(0), detail);
            voucherTriples.add(ImmutableTriple.of(title, MoneyUtils.formatYuanBoxed(totalPayed), desc));
        }
        if (!CollectionUtils.isEmpty(refundedPays)) {
            String title = refundedPays.get(0).getPayTypeName() + "：";
            long totalPayed = Stream.of(refundedPays).mapToLong(OrderPay::getPayed).sum();
            AbstractOrderPayDetail orderPayDetail = OrderPayDetailUtils.getOrderPayDetail(
                    ConverterFactory.getPayConverter().to(refundedPays.get(0)));
            String countDesc = "";
            if (orderPayDetail instanceof OfflineVoucherCashPayDetail) {
                long dealValue = ((OfflineVoucherCashPayDetail) orderPayDetail).getOrderPayRule().getDealValue();
                countDesc = OrderFormatUtils.formatString("%1d张 %2s元/张",
                        Integer.valueOf(refundedPays.size()), MoneyUtils.formatYuan(dealValue));
            } else if (orderPayDetail instanceof OfflineVoucherDishPayDetail) {
                countDesc = OrderFormatUtils.formatString("%d张", Integer.valueOf(refundedPays.size()));
            }
            String desc = countDesc + " " + formatPayStatusText(refundedPays.get(0), detail);
            voucherTriples.add(ImmutableTriple.of(title, MoneyUtils.formatYuanBoxed(totalPayed), desc));
        }
        return Stream.of(voucherTriples);
    }

    /**
     * True for PAY pays of either offline voucher detail type, and for every REFUND pay.
     */
    static boolean isOfflineVoucherPay(OrderPay pay) {
        return (pay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() &&
                pay.getType() == OrderPayTypeEnum.PAY)
                || (pay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType() &&
                pay.getType() == OrderPayTypeEnum.PAY)
                || pay.getType() == OrderPayTypeEnum.REFUND;
    }

    //线下券收入按支付方式名称合并，并统计张数
    private List<ImmutableTriple<String, String, String>> buildOfflineVoucherTriples(OrderInStoreDetail detail) {
        List<OrderPay> orderPays = detail.getCurrentShowPayList();
        if (CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        Map<String, Pair<Long, Integer>> payTypeMap = new LinkedHashMap<>();
        for (OrderPay orderPay : orderPays) {
            if (orderPay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()
                    && orderPay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()) {
                continue;
            }
            String payTypeName = orderPay.getPayTypeName();
            if (payTypeMap.containsKey(payTypeName)) {
                Pair<Long, Integer> oldPair = payTypeMap.get(payTypeName);
                long newIncome = oldPair.first + getIncomeOf(orderPay);
                if (newIncome == 0L) {
                    payTypeMap.remove(payTypeName);
                    continue;
                }
                int voucherCount = oldPair.second;
                if (getIncomeOf(orderPay) >= 0L) {
                    voucherCount++;
                } else {
                    voucherCount--;
                }
                payTypeMap.put(payTypeName, Pair.of(newIncome, voucherCount));
                continue;
            }
            // A first pay with zero income opens no entry, though a zero-income pay on an existing
            // entry still adds one to the count.
            if (getIncomeOf(orderPay) != 0L) {
                payTypeMap.put(payTypeName, Pair.of(getIncomeOf(orderPay), 1));
            }
        }
        if (CollectionUtils.isEmpty(payTypeMap)) {
            return null;
        }
        List<ImmutableTriple<String, String, String>> voucherCashDetails = new ArrayList<>(payTypeMap.size());
        for (Map.Entry<String, Pair<Long, Integer>> payTypeEntry : payTypeMap.entrySet()) {
            voucherCashDetails.add(ImmutableTriple.of(OrderFormatUtils.formatString("%s收入：", payTypeEntry.getKey()),
                    MoneyUtils.formatYuanBoxed(payTypeEntry.getValue().first),
                    OrderFormatUtils.formatString("%d张", payTypeEntry.getValue().second)));
        }
        return voucherCashDetails;
    }

    /**
     * Keeps non-null PAY pays whose status is none of REFUND_FAIL, UNPAID or PAY_FAIL; the result
     * is an immutable Guava list, and an empty source gives null.
     */
    private List<OrderPay> getValidPays(OrderInStoreDetail detail) {
        if (CollectionUtils.isEmpty(detail.getCurrentShowPayList())) {
            return null;
        }
        return FluentIterable.from(detail.getCurrentShowPayList())
                .filter(pay -> pay != null && pay.getStatus() != OrderPayStatusEnum.REFUND_FAIL
                        && pay.getStatus() != OrderPayStatusEnum.UNPAID
                        && pay.getStatus() != OrderPayStatusEnum.PAY_FAIL
                        && pay.getType() == OrderPayTypeEnum.PAY)
                .toList();
    }

    /**
     * PAYING wins over everything; otherwise refunds tied to the pay are summed per status, CANCEL
     * reads as a refund success, and a sum other than the paid amount turns into partial text.
     * Without refunds only manual PAID or PAY_FAIL pays get text; all others give an empty string.
     */
    final String formatPayStatusText(OrderPay orderPay, OrderInStoreDetail order) {
        //如果是支付中，直接展示支付中
        if (orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
            return OrderPayStatusEnum.PAYING.getName();
        }
        List<OrderPay> relatedPays = getRelatedPays(orderPay, order);
        if (!CollectionUtils.isEmpty(relatedPays)) {
            Map<OrderPayStatusEnum, Long> map = new HashMap<>();
            for (OrderPay relatedPay : relatedPays) {
                if (map.get(relatedPay.getStatus()) == null) {
                    map.put(relatedPay.getStatus(), relatedPay.getPayed());
                } else {
                    long originValue = map.get(relatedPay.getStatus());
                    long newValue = originValue + relatedPay.getPayed();
                    map.put(relatedPay.getStatus(), newValue);
                }
            }
            StringBuilder statusText = new StringBuilder();
            for (Map.Entry<OrderPayStatusEnum, Long> statusEntry : map.entrySet()) {
                OrderPayStatusEnum status = statusEntry.getKey();
                long realAmount = statusEntry.getValue();
                String singleText = status == OrderPayStatusEnum.CANCEL ? OrderFormatUtils.formatString("退款成功") : status.getName();
                if (realAmount != orderPay.getPayed()) {
                    singleText = formatPartialStatus(status, realAmount);
                }
                statusText.append(singleText);
            }
            return statusText.toString();
        }

        if (orderPay.isManual() && orderPay.getStatus() == OrderPayStatusEnum.PAID) {
            return OrderFormatUtils.formatString("人工确认支付成功");
        }
        if (orderPay.isManual() && orderPay.getStatus() == OrderPayStatusEnum.PAY_FAIL) {
            return OrderFormatUtils.formatString("人工确认支付失败");
        }

        return "";
    }

    /**
     * Amount first, then the partial status. Example: CANCEL with 300 gives the formatted 300
     * followed by "部分退款成功".
     */
    private String formatPartialStatus(OrderPayStatusEnum statusEnum, long realAmount) {
        if (statusEnum == OrderPayStatusEnum.CANCEL) {
            return OrderFormatUtils.formatString("%1$s 部分退款成功", MoneyUtils.formatYuanBoxed(realAmount));
        }
        return OrderFormatUtils.formatString("%1$s 部分%2$s", MoneyUtils.formatYuanBoxed(realAmount),
                statusEnum.getName());
    }

    /**
     * Like formatPayStatusText but looks at the first related refund only and keeps the given
     * label. Example: label "A" with a CANCEL refund of 500 against a 1000 pay gives "A
     * 退款成功-部分退款：" followed by the formatted 500; with no refund and no manual flag, the label
     * comes back unchanged.
     */
    private String formatChangeStatus(String chargebackTypeLable, OrderPay orderPay,
            OrderInStoreDetail order) {
        //如果是支付中，直接展示支付中
        if (orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
            return OrderPayStatusEnum.PAYING.getName();
        }
        List<OrderPay> relatedPays = getRelatedPays(orderPay, order);
        if (!CollectionUtils.isEmpty(relatedPays)) {
            //有退款，取第一笔退款结果
            OrderPay refundPay = relatedPays.get(0);
            String refundStatus;
            if (refundPay.getStatus() == OrderPayStatusEnum.CANCEL) {
                refundStatus = OrderFormatUtils.formatString("%s 退款成功", chargebackTypeLable);
            } else {
                refundStatus = refundPay.getStatus().getName();
            }
            if (refundPay.getPayed() != orderPay.getPayed()) {
                refundStatus = OrderFormatUtils
                        .formatString("%1$s-部分退款：%2$s", refundStatus,
                                MoneyUtils.formatYuanBoxed(refundPay.getPayed()));
            }
            return refundStatus;
        }

        if (orderPay.isManual() && orderPay.getStatus() == OrderPayStatusEnum.PAID) {
            return OrderFormatUtils.formatString("人工确认支付成功");
        }
        if (orderPay.isManual() && orderPay.getStatus() == OrderPayStatusEnum.PAY_FAIL) {
            return OrderFormatUtils.formatString("人工确认支付失败");
        }

        return chargebackTypeLable;
    }

    /**
     * Cash coupons show count and per-coupon value, preferring cashCouponValue when positive over
     * amount; dish and exchange coupons show the count only; discount coupons show count and rate;
     * any other subtype gives an empty string.
     */
    private String formatCouponDesc(InStoreDiscount couponDiscount, int count) {
        String couponDesc = "";
        if (couponDiscount.subModeValue == CouponTypeEnum.CASHCOUPON.getType()) {
            couponDesc = count + "张 " + MoneyUtils
                    .formatYuan(couponDiscount.cashCouponValue > 0 ? couponDiscount.cashCouponValue
                            : couponDiscount.amount) + "元/张";
        } else if (couponDiscount.subModeValue == CouponTypeEnum.DISHCOUPON.getType()
                || couponDiscount.subModeValue == CouponTypeEnum.EXCHANGECOUPON.getType()) {
            couponDesc = count + "张";
        } else if (couponDiscount.subModeValue == CouponTypeEnum.DISCOUNTCOUPON.getType()) {
            couponDesc = count + "张 " + couponDiscount.discountRate + "折/张";
        }
        return couponDesc;
    }

    //找到关联的退款支付单
    private List<OrderPay> getRelatedPays(OrderPay orderPay, OrderInStoreDetail order) {
        return Stream.ofNullable(order.getCurrentShowPayList())
                .filter(relatedPay -> relatedPay.getType() == OrderPayTypeEnum.REFUND)
                .filter(relatedPay -> {
                    if (StringUtils.isEmpty(relatedPay.getRelatedPayNo())) {
                        return StringUtils.contentEquals(relatedPay.getTradeNo(), orderPay.getTradeNo());
                    }
                    return StringUtils.contentEquals(relatedPay.getRelatedPayNo(), orderPay.getPayNo());
                }).toList();
    }

    /**
     * Keeps income lookups null-tolerant for the accumulation loops.
     */
    protected long getIncomeOf(OrderPay orderPay) {
        return orderPay != null ? orderPay.getIncome() : ZERO;
    }

    /**
     * 过滤无效的支付单
     */
    private List<OrderPay> filterValidPays(List<OrderPay> payList) {
        if (CollectionUtils.isEmpty(payList)) {
            return payList;
        }
        List<com.sankuai.sjst.rms.ls.order.bo.OrderPay> validPays = OrderPayUtils.filterInvalidOrderPay(
                ConverterFactory.getPayConverter().toList(payList));
        return ConverterFactory.getPayConverter().fromList(validPays);
    }

    // 查找同一交易号的找零撤销支付单
    private OrderPay findPayByTradeNo(String tradeNo, OrderInStoreDetail order) {
        return Iterators.tryFind(order.getCurrentShowPayList().iterator(),
                pay -> StringUtils.contentEquals(tradeNo, pay.getTradeNo())
                        && pay.getType() == OrderPayTypeEnum.CHANGE_CANCEL).orNull();
    }

    /**
     * Map key for group-purchase income rows. It is equal when the deal titles match by content
     * and the pay detail types match. The hash uses the same two fields so equal keys hash alike.
     */
    // Bodies of the lambdas the split-out lambda classes of this package call (DiscountInfoFunction,
    // OrderPayFilter, ValueCheckFunction, ...), under the names they call.

    static Pair<String, String> toDiscountAmount(OrderInStoreDetail detail, DiscountInfoEntity discount) {
        return Pair.of(AdjustOrderUtils.formatAmount(discount.getTotalDiscountAmount(),
                detail.getOrderBaseShowInBaseInfo().getAdjustType()), discount.getDes());
    }

    /**
     * Same triple the inline discountPrice and customDiscount lambdas build, with the first
     * discount's reason or an empty string.
     */
    static ImmutableTriple<String, String, String> toDiscountDetail(OrderInStoreDetail detail, DiscountInfoEntity discount) {
        return ImmutableTriple.of(discount.getDes() + "：",
                AdjustOrderUtils.formatAmount(discount.getTotalDiscountAmount(),
                        detail.getOrderBaseShowInBaseInfo().getAdjustType()),
                CollectionUtils.isEmpty(discount.getDiscounts()) ? ""
                        : discount.getDiscounts().get(0).getReason());
    }

    /**
     * Delegates to toDiscountDetail.
     */
    static ImmutableTriple<String, String, String> toDiscountInfo(OrderInStoreDetail detail, DiscountInfoEntity discount) {
        return toDiscountDetail(detail, discount);
    }

    /**
     * The detail argument is not consulted; the result depends on the discount alone.
     */
    static InStoreDiscount toPayFromDiscount(OrderInStoreDetail detail, DiscountInfoEntity discount) {
        return lambda$convert$21(discount);
    }

    /**
     * Requires a non-empty discount list, which isDiscountValid checks in the coupon path.
     */
    static InStoreDiscount lambda$convert$21(DiscountInfoEntity discount) {
        return new InStoreDiscount().populate(discount.getDiscounts().get(0));
    }

    /**
     * Same filter as the member discount rows in fillDiscountInfo.
     */
    static boolean passesDiscountFilter(DiscountInfoEntity discount) {
        return discount.getSubDiscountType() == MemberDiscountType.DISCOUNT.getValue()
                || OrderDiscountUtils.isVipCampaignType(discount.getDiscountMode(), discount.getSubDiscountType());
    }

    /**
     * Same filter as the coupon list in fillDiscountInfo.
     */
    static boolean isDiscountValid(DiscountInfoEntity discount) {
        return discount != null && !CollectionUtils.isEmpty(discount.getDiscounts());
    }

    /**
     * Key function that matches groupByDiscountMode.
     */
    static DiscountMode lambda$parseIncome$35(InStoreDiscount discount) {
        return discount.discountMode;
    }

    /**
     * Same merge key as the coupon grouping in fillDiscountInfo.
     */
    static String lambda$parseIncomeByCouponInfo$43(InStoreDiscount coupon) {
        return String.format("%s-%s", coupon.getCouponTemplateId(), Long.valueOf(coupon.amount));
    }

    /**
     * Inverse of CollectionUtils.isEmpty.
     */
    static boolean isNonEmptyList(List list) {
        return !CollectionUtils.isEmpty(list);
    }

    /**
     * Same positive-income filter as buildDiscountTriples.
     */
    static boolean lambda$convert$31(OrderDiscount discount) {
        return discount.getIncome() > 0L;
    }

    /**
     * Key is template id or discount number, joined with income. Example: template 88 and income
     * 500 give "88-500"; without a template the discount number takes its place.
     */
    static String lambda$convert$32(OrderDiscount discount) {
        // 券按模板id合并，没有模板id时按优惠编号合并
        AbstractDiscountDetail discountDetail = discount.getDetail();
        String templateKey = "";
        if (discountDetail instanceof CouponDetail) {
            Long templateId = ((CouponDetail) discountDetail).getCouponInfo().getTemplateId();
            templateKey = templateId == null ? "" : String.valueOf(templateId);
        }
        return String.format("%s-%s", StringUtils.isEmpty(templateKey) ? discount.getDisCountNo() : templateKey,
                Long.valueOf(discount.getIncome()));
    }

    /**
     * One income row per group: title from the first discount's info, the absolute value of the
     * summed income, and a count suffix chosen by the first discount's subtype. Cash and discount
     * coupons get a trailing space after "张", dish and exchange coupons none, and other subtypes
     * no count at all.
     */
    static void lambda$null$39(List<ImmutableTriple<String, String, String>> orderIncomeDetail,
            Map.Entry<String, List<OrderDiscount>> entry) {
        List<OrderDiscount> sameDiscounts = entry.getValue();
        int count = 0;
        OrderDiscount firstDiscount = sameDiscounts.get(0);
        String discountTitle = firstDiscount.getDiscountInfo() + "：";
        String countDesc = "";
        long totalIncome = 0L;
        for (OrderDiscount discount : sameDiscounts) {
            totalIncome += discount.getIncome();
            count++;
        }
        if (firstDiscount.getSubModeValue() == CouponTypeEnum.CASHCOUPON.getType()) {
            countDesc = count + "张 ";
        } else if (firstDiscount.getSubModeValue() == CouponTypeEnum.DISHCOUPON.getType()
                || firstDiscount.getSubModeValue() == CouponTypeEnum.EXCHANGECOUPON.getType()) {
            countDesc = count + "张";
        } else if (firstDiscount.getSubModeValue() == CouponTypeEnum.DISCOUNTCOUPON.getType()) {
            countDesc = count + "张 ";
        }
        orderIncomeDetail.add(new ImmutableTriple<>(discountTitle,
                MoneyUtils.formatYuanBoxed(Math.abs(totalIncome)), countDesc));
    }

    /**
     * Keeps pays not shown elsewhere: excludes group purchases of every platform, member
     * stored-value, offline vouchers and gift cards.
     */
    static boolean lambda$convert$77(OrderPay pay) {
        return !pay.isMTGroupPay() && pay.getPayType() != PayTypeEnum.KOUBEI.getTypeId()
            && pay.getPayType() != PayTypeEnum.DY_GROUP.getTypeId()
            && pay.getPayType() != PayTypeEnum.KUAISHOU.getTypeId()
            && pay.getPayType() != PayTypeEnum.ZFB_GROUP.getTypeId()
            && pay.getPayType() != PayTypeEnum.CRM_STORE_PAY.getTypeId()
            && pay.getPayType() != PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId()
            && pay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()
            && pay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()
            && !PayHelper.isGiftCardType(pay.getPayType());
    }

    /**
     * No cancel pay gives empty text; a CANCEL cancel pay reads "已撤销", any other status its name;
     * the cancel pay's foreign-currency suffix goes in front.
     */
    Pair<OrderPay, String> lambda$parseMemberPay$68(OrderInStoreDetail detail, Pair<OrderPay, OrderPay> changePair) {
        if (changePair.second == null) {
            return new Pair<OrderPay, String>(changePair.first, "");
        }
        String statusText = changePair.second.getStatus() == OrderPayStatusEnum.CANCEL
                ? OrderFormatUtils.formatString("已撤销")
                : changePair.second.getStatus().getName();
        String foreignCurrency = formatForeignCurrency(changePair.second,
                AdjustOrderUtils.isNegative(detail.getOrderBaseShowInBaseInfo().getAdjustType()));
        return new Pair<OrderPay, String>(changePair.first, foreignCurrency + statusText);
    }

    /**
     * The shown change amount is never positive: 500 becomes -500 while -300 stays -300. When the
     * status text is empty, the change pay's own foreign-currency suffix is used as the
     * description.
     */
    ImmutableTriple<String, String, String> lambda$parseSetMealDetail$82(OrderInStoreDetail detail,
            Pair<OrderPay, String> statusPair) {
        long payed = statusPair.first.getPayed();
        long changeAmount = payed > 0L ? 0L - payed : payed;
        String statusText = statusPair.second;
        String desc = StringUtils.isEmpty(statusPair.second)
                ? formatForeignCurrency(statusPair.first,
                AdjustOrderUtils.isNegative(detail.getOrderBaseShowInBaseInfo().getAdjustType()))
                : statusText;
        return ImmutableTriple.of(formatChangeLabel(statusPair.first.getPayTypeShowName(), true),
                MoneyUtils.formatYuanWithSymbol(changeAmount), desc);
    }

    /**
     * Same null filter as in buildPayTypeRows.
     */
    static boolean lambda$parseSetMealDetail$84(CouponInfoVO couponInfo) {
        return couponInfo != null;
    }

    static boolean lambda$parseMemberPay$57(OrderPay pay) {
        return pay.getType() == OrderPayTypeEnum.PAY;
    }

    /**
     * Pairs a pay with its change-cancel pay, or with null when there is none.
     */
    Pair<OrderPay, OrderPay> lambda$parseMemberPay$58(OrderInStoreDetail detail, OrderPay pay) {
        return Pair.of(pay, findPayByTradeNo(pay.getTradeNo(), detail));
    }

    static boolean lambda$parseMemberPay$59(OrderPay pay) {
        return pay.getType() == OrderPayTypeEnum.CHANGE;
    }

    /**
     * Same match as findPayByTradeNo.
     */
    static boolean lambda$parseMemberPay$61(String tradeNo, OrderPay pay) {
        return StringUtils.contentEquals(tradeNo, pay.getTradeNo()) && pay.getType() == OrderPayTypeEnum.CHANGE_CANCEL;
    }

    CouponInfoVO lambda$parseCouponPayInfo$75(OrderInStoreDetail detail, OrderPay pay) {
        return parseCouponInfo(pay, detail);
    }

    /**
     * Same row as the ordinary pay rows in buildPayListRows.
     */
    ImmutableTriple<String, String, String> lambda$parsePayCoupon$79(OrderInStoreDetail detail, OrderPay pay) {
        return ImmutableTriple.of(pay.getPayTypeShowName() + "：",
                AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanBoxed(pay.getPayed()),
                        AdjustOrderUtils.isNegative(detail.getOrderBaseShowInBaseInfo().getAdjustType())),
                formatPayAmountText(pay, detail));
    }

    /**
     * Static entry point into the instance method for callers holding a provider.
     */
    static Stream<ImmutableTriple<String, String, String>> buildPayRows(PayInfoVOProvider provider,
            OrderInStoreDetail detail, List<OrderPay> pays) {
        return provider.toOfflineVoucherPayTriples(detail, pays);
    }

    /**
     * Same status exclusions as getValidPays.
     */
    static boolean checkPayStatus(OrderPay pay) {
        return pay.getStatus() != OrderPayStatusEnum.REFUND_FAIL && pay.getStatus() != OrderPayStatusEnum.UNPAID
                && pay.getStatus() != OrderPayStatusEnum.PAY_FAIL;
    }

    static boolean isPayValid(OrderPay pay) {
        return pay != null && checkPayStatus(pay);
    }

    /**
     * Together these equal the getValidPays predicate.
     */
    static boolean isPayEligible(OrderPay pay) {
        return isPayValid(pay) && isDefaultPay(pay);
    }

    static boolean isDefaultPay(OrderPay pay) {
        return pay.getType() == OrderPayTypeEnum.PAY;
    }

    static boolean passesPayFilter(OrderPay pay) {
        return isOfflineVoucherPay(pay);
    }

    static boolean hasPayFlag(OrderPay pay) {
        return pay.isManual();
    }

    static boolean isPayOfType(PayTypeEnum payType, OrderPay pay) {
        return pay.getPayType() == payType.getTypeId();
    }

    static long getPayAmount(OrderPay pay) {
        return pay.getPayed();
    }

    static boolean isSamePay(OrderPay pay, OrderPay other) {
        return StringUtils.contentEquals(pay.getPayNo(), other.getPayNo());
    }

    static boolean isSameOrder(OrderPay pay, OrderPay other) {
        return StringUtils.contentEquals(pay.getTradeNo(), other.getTradeNo());
    }

    /** A refund pay belongs to pay: by related pay number, or by trade number when it has none. */
    static boolean isPayMatch(OrderPay pay, OrderPay other) {
        if (other.getType() != OrderPayTypeEnum.REFUND) {
            return false;
        }
        if (StringUtils.isEmpty(other.getRelatedPayNo())) {
            return StringUtils.contentEquals(other.getTradeNo(), pay.getTradeNo());
        }
        return StringUtils.contentEquals(other.getRelatedPayNo(), pay.getPayNo());
    }

    /** Whether one of the refund pays in refundPays points at pay. */
    static boolean isPayInListMatch(List<OrderPay> refundPays, OrderPay pay) {
        return Stream.ofNullable(refundPays)
                .anyMatch(refundPay -> StringUtils.contentEquals(refundPay.getRelatedPayNo(), pay.getPayNo()));
    }

    /**
     * Uses OrderPay equality, and a null list gives false.
     */
    static boolean isPayInList(List<OrderPay> pays, OrderPay pay) {
        return pays != null && pays.contains(pay);
    }

    static boolean lambda$convert$2(OrderServiceFee serviceFee) {
        return serviceFee.valid;
    }

    /**
     * Same triple fillServiceFees builds for each valid fee.
     */
    static ImmutableTriple<String, String, String> lambda$convertCommon$13(OrderInStoreDetail detail, OrderServiceFee serviceFee) {
        return new ImmutableTriple<>("服务费",
                AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanWithSymbol(serviceFee.getTotalPrice()),
                        detail.getOrderBaseShowInBaseInfo().getAdjustType()), serviceFee.getName());
    }

    private static class DealKey {
        public String dealTitle;
        /**
         * Keeps card and coupon pays with the same title as separate income rows and picks the
         * count unit when rows are built.
         */
        public int payDetailType;

        public DealKey(String dealTitle, int payDetailType) {
            this.dealTitle = dealTitle;
            this.payDetailType = payDetailType;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DealKey)) {
                return false;
            }
            return StringUtils.contentEquals(dealTitle, ((DealKey) o).dealTitle)
                    && payDetailType == ((DealKey) o).payDetailType;
        }

        @Override
        public int hashCode() {
            // Objects.hash accepts a null title, so a deal without a title still forms a usable
            // key.
            return Objects.hash(dealTitle, payDetailType);
        }
    }
}

/*
 * Turns a takeout order detail into a WaimaiExtraInfo view model of display-ready label/value
 * pairs and label/amount/status triples, all built in one pass by buildBaseInfo. The order of
 * sections is operator, amount breakdown, promotion discounts, payment lines, payment discounts
 * and income. Payment records are split three ways. Member stored-value pays and gift-card pays
 * each get their own triple lists with a balance breakdown, and every other PAY record is listed
 * through NonStoredValuePayFilter. Refund status text, net income and gift-card refund state all
 * come from the records that findRelatedPays links to an original pay, summed per status. The
 * conversion reads no instance state, so one instance can convert any number of orders.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDiscount;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiBaseInfo;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiExtraInfo;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiPayStatusEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutableTriple;

/**
 * 线下外卖支付信息Provider
 */
public class CustomTakeoutRefundHelper implements DetailConverter<OrderWaiMaiDetail, WaimaiBaseInfo> {

    public static final String PROVIDER_NAME = "CustomTakeoutPayInfoVOProvider";

    /**
     * Zero baseline for the "nothing to show" checks on net income and per-type discounts, and the
     * starting value of the discount total.
     */
    private static final long DEFAULT_VALUE = 0L;

    private List<Pair<String, String>> pairList;

    public CustomTakeoutRefundHelper() {
    }

    @Override
    public WaimaiBaseInfo convert(OrderWaiMaiDetail orderWmDetailTO) {
         // Conversion is a straight delegation; the returned WaimaiExtraInfo is typed as
         // WaimaiBaseInfo.
         return buildBaseInfo(orderWmDetailTO);
    }

    /**
     * Precondition: getOrderBase() and getWm() are dereferenced without checks, so a detail
     * missing either throws NullPointerException. Each numbered section fills its own fields of a
     * fresh WaimaiExtraInfo, and section 2.5 also writes operatorList as a side effect.
     */
    private WaimaiBaseInfo buildBaseInfo(OrderWaiMaiDetail orderWmDetailTO) {
        WaimaiExtraInfo waimaiExtraInfo = new WaimaiExtraInfo();
        // 1、操作员信息
        if (!StringUtils.isEmpty(orderWmDetailTO.getOrderBase().getOrderOperatorName())) {
            // The operator name gets the operator number as a suffix; an empty name yields an
            // empty string rather than a label made of the number alone.
            waimaiExtraInfo.orderKey = OrderFormatUtils.formatNameWithSuffix(orderWmDetailTO.getOrderBase().getOrderOperatorName(), orderWmDetailTO.getOrderBase().getOrderOperatorNo());
        } else {
            waimaiExtraInfo.orderKey = "";
        }
        // 2、订单金额分布信息
        // 2.1、菜品价格合计
        waimaiExtraInfo.shippingFee = new Pair<>(OrderFormatUtils.formatString("菜品价格合计："), MoneyUtils.formatYuan(orderWmDetailTO.getOrderBase().getGoodsTotalPrice()));
        // 2.2、配送费
        waimaiExtraInfo.packingFee = new Pair<>(OrderFormatUtils.formatString("配送费："), MoneyUtils.formatYuan(orderWmDetailTO.getOrderBase().getShippingFee()));
        // 2.3、打包费
        waimaiExtraInfo.couponInfo = new Pair<>(OrderFormatUtils.formatString("打包费："), MoneyUtils.formatYuan(orderWmDetailTO.getWm().getBoxFee()));
        // 2.4、订单金额
        waimaiExtraInfo.totalPrice = new Pair<>(OrderFormatUtils.formatString("订单金额："), MoneyUtils.formatYuan(orderWmDetailTO.getOrderBase().getAmount()));
        // 2.5、折扣
        List<Pair<String, String>> discountInfo = buildDiscountLines(orderWmDetailTO, waimaiExtraInfo);
        // The promotion list may be empty, for example for canceled orders, but the pair itself is
        // always set.
        waimaiExtraInfo.groupedItemsA = new Pair<>("促销活动优惠：", discountInfo);
        // 2.6、顾客应付
        waimaiExtraInfo.shippingFeeInfo = new Pair<>("顾客应付：", MoneyUtils.formatYuan(orderWmDetailTO.getOrderBase().getReceivable()));

        // 3、支付信息
        List<ImmutableTriple<String, String, String>> storePayInfo = Stream.ofNullable(orderWmDetailTO.getPayList())
                .filter(NonStoredValuePayFilter.getInstance())
                .map(pay -> ImmutableTriple.of(pay.getPayTypeName() + "：", MoneyUtils.formatYuanBoxed(pay.getPayed()), buildPayStatusText(pay, orderWmDetailTO)))
                .toList();

        // 3.1、支付合计：
        waimaiExtraInfo.operateTimeInfo = new Pair<>("支付合计：", MoneyUtils.formatYuanWithSymbol(orderWmDetailTO.getOrderBase().getPayed()));
        // 3.2、会员门店支付
        waimaiExtraInfo.triadListA = buildMemberStoreTriples(orderWmDetailTO);
        // 3.3、储值及礼品卡
        List<ImmutableTriple<String, String, String>> storeDepositGiftCardTriples = buildGiftCardTriples(orderWmDetailTO);
        // triadListC is assigned only for a non-empty result, so an order without gift-card pays
        // keeps the field's default value.
        if (!CollectionUtils.isEmpty(storeDepositGiftCardTriples)) {
            waimaiExtraInfo.triadListC = storeDepositGiftCardTriples;
        }
        // 3.4、支付优惠
        fillPaymentDiscounts(waimaiExtraInfo, orderWmDetailTO.getPayList());
        // 3.5、支付方式及金额
        waimaiExtraInfo.triadListB = storePayInfo;

        // 4、收入信息

        // 4.1、支付收入(支付单扣退款)
        List<Pair<String, String>> incomeList = new ArrayList<>();
        // Net income per PAY record is its own income minus the income of every related record.
        // Example: income 5000 with one related refund of income 2000 gives 3000. A full refund
        // nets to 0 and the line is dropped.
        if (!CollectionUtils.isEmpty(orderWmDetailTO.getPayList())) {
            for (OrderWaiMaiPay orderPay : orderWmDetailTO.getPayList()) {
                if (orderPay.getType() != OrderPayTypeEnum.PAY.getCode()) {
                    continue;
                }

                List<OrderWaiMaiPay> samePay = findRelatedPays(orderPay, orderWmDetailTO);
                long income = orderPay.getIncome();
                if (!CollectionUtils.isEmpty(samePay)) {
                    for (OrderWaiMaiPay tmpPay : samePay) {
                        // 收入要减去退款收入
                        income -= tmpPay.getIncome();
                    }
                }

                if (income != DEFAULT_VALUE) {
                    incomeList.add(new Pair<>(orderPay.getPayTypeName() + "收入：", MoneyUtils.formatYuanWithSymbol(income)));
                }
            }
        }
        // 4.2、订单收入
        waimaiExtraInfo.subTotal = new Pair<>("订单收入：", MoneyUtils.formatYuanWithSymbol(orderWmDetailTO.getOrderBase().getIncome()));
        // 4.3、支付收入
        waimaiExtraInfo.priceList = incomeList;

        return waimaiExtraInfo;
    }

    /**
     * Returns the promotion discount lines. As a side effect it sets operatorList to the discounts
     * whose extra JSON carries a positive income. On the early return, operatorList is left
     * untouched.
     */
    private List<Pair<String, String>> buildDiscountLines(OrderWaiMaiDetail orderWmDetailTO, WaimaiExtraInfo waimaiExtraInfo) {
        // 已取消且退款单类型不为1的订单不展示优惠
        if (EmptyUtils.isEqual(orderWmDetailTO.getOrderBase().getStatus(), OrderWaiMaiStatusEnum.CANCELED.getStatus())
                && orderWmDetailTO.getOrderBase().getRefundOrderType() != null && orderWmDetailTO.getOrderBase().getRefundOrderType() != 1) {
            return Collections.emptyList();
        }

        // 2.7、会员价优惠
        List<Pair<String, String>> discounts = new ArrayList<>();
        long memberPriceDiscount = orderWmDetailTO.getMemberPriceDiscount();
        if(memberPriceDiscount != 0L){
            // The member price total gets its own signed line only when non-zero.
            discounts.add(Pair.of("会员价优惠：", MoneyUtils.formatSignedYuan(memberPriceDiscount)));
        }

        List<Pair<String, String>> operatorList = new ArrayList<>();
        // 2.8、折扣优惠
        if (!CollectionUtils.isEmpty(orderWmDetailTO.getDiscountList())) {
            for (OrderWaiMaiDiscount discount : orderWmDetailTO.getDiscountList()) {
                // A discount that is both VIP mode and member-price type gets no named line here,
                // so member price appears only through the line above.
                if (discount.getMode() != DiscountMode.VIP.getValue() || discount.getType() != MemberDiscountType.MEMBER_PRICE.getValue()) {
                    DiscountNameVO discountName = GsonUtils.fromJson(discount.getDetail(), DiscountNameVO.class);
                    if (discountName != null) {
                        // The name comes from the detail JSON; when parsing yields null the
                        // discount is skipped. The amount is negated so it reads as a deduction.
                        discounts.add(new Pair<>(discountName.getDiscountName() + "：", MoneyUtils.formatYuanWithSymbol(-discount.getDiscountAmount())));
                    }
                }
                // The extra JSON is parsed for every discount, including member-price ones. A
                // missing "income" key becomes the text "null" before it reaches
                // parseDoubleOrDefault with a 0.0 fallback.
                Map discountExtra = GsonUtils.fromJson(discount.getExtra(), Map.class);
                if (discountExtra != null) {
                    double income = NumberUtils.parseDoubleOrDefault(String.valueOf(discountExtra.get("income")), 0.0);
                    if (income > 0) {
                        // Gson reads JSON numbers in a raw Map as doubles, and the cast to long
                        // truncates. For example, an income of 150.7 is shown as 150.
                        operatorList.add(new Pair<>(discount.getDiscountInfo(), MoneyUtils.formatYuanBoxed(Math.abs((long) income))));
                    }
                }
            }
        }

        waimaiExtraInfo.operatorList = operatorList;
        return discounts;
    }

    /**
     * 支付优惠
     */
    private void fillPaymentDiscounts(WaimaiExtraInfo waimaiExtraInfo, List<OrderWaiMaiPay> payList) {
        Map<String, Long> payTypeDiscount = new HashMap<>();
        List<Pair<String, String>> discounts = new ArrayList<>();
        long totalDiscount = DEFAULT_VALUE;
        if (!CollectionUtils.isEmpty(payList)) {
            for (OrderWaiMaiPay pay : payList) {
                long currentDiscount = pay.getDiscountAmount();
                // Only REFUND is negated; records of any other type are added as positive.
                if (pay.getType() == OrderPayTypeEnum.REFUND.getCode()) {
                    currentDiscount = -currentDiscount;
                }

                totalDiscount += currentDiscount;
                this.accumulateDiscount(payTypeDiscount, pay.getPayTypeName(), currentDiscount);
            }
        }

        // HashMap iteration order is unspecified, so the order of the per-type lines is not stable
        // between runs.
        for (Map.Entry<String, Long> typeDiscount : payTypeDiscount.entrySet()) {
            if (typeDiscount.getValue() != DEFAULT_VALUE) {
                discounts.add(new Pair<>(OrderFormatUtils.formatString("%s优惠：", typeDiscount.getKey()),
                        MoneyUtils.formatYuanBoxed(-typeDiscount.getValue())));
            }
        }
        waimaiExtraInfo.tagList = discounts;
        // The total line is always set, even for a null or empty pay list, where it formats zero.
        waimaiExtraInfo.operatorInfo = new Pair<>("支付优惠：", MoneyUtils.formatYuanBoxed(-totalDiscount));
    }

    /**
     * Keeps the map holding only non-zero sums. A zero first value is not inserted, and a sum that
     * reaches zero removes the key. A null type name is a valid HashMap key.
     */
    private void accumulateDiscount(Map<String, Long> payTypeDiscount, String payTypeName, long currentDiscount) {
        if (!payTypeDiscount.containsKey(payTypeName)) {
            if (currentDiscount != 0) {
                payTypeDiscount.put(payTypeName, currentDiscount);
            }
        } else {
            long discount = payTypeDiscount.get(payTypeName) + currentDiscount;
            if (discount == 0L) {
                payTypeDiscount.remove(payTypeName);
            } else {
                payTypeDiscount.put(payTypeName, discount);
            }
        }
    }

    /**
     * 获取储值及礼品卡支付信息
     */
    private List<ImmutableTriple<String, String, String>> buildGiftCardTriples(OrderWaiMaiDetail orderWmDetailTO) {
        List<OrderWaiMaiPay> payList = orderWmDetailTO.getPayList();
        if (CollectionUtils.isEmpty(payList)) {
            return null;
        }
        List<ImmutableTriple<String, String, String>> payInfo = new ArrayList<>();
        for (OrderWaiMaiPay pay : payList) {
            if (pay.getType() == OrderPayTypeEnum.PAY.getCode()) {
                // 储值及礼品卡支付
                if (pay.getPayType() == PayTypeEnum.GIFT_CARD.getTypeId()) {
                    payInfo.addAll(buildGiftCardPayTriples(pay, orderWmDetailTO));
                }
            }
        }

        return payInfo;
    }

    /**
     * The first row is always the pay itself with its status. When the gift-card extra parses,
     * rows for deposit balance, gift balance and card number follow.
     */
    private List<ImmutableTriple<String, String, String>> buildGiftCardPayTriples(OrderWaiMaiPay pay, OrderWaiMaiDetail orderWmDetailTO) {
        List<ImmutableTriple<String, String, String>> giftCardTriples = new ArrayList<>();
        giftCardTriples.add(ImmutableTriple.of(pay.getPayTypeName() + "：", MoneyUtils.formatYuanBoxed(pay.getPayed()), buildPayStatusText(pay, orderWmDetailTO)));
        OrderPayExtraHelper.GiftCardPayExtra giftCardPayExtra = OrderPayExtraHelper.parseGiftCardPay(pay.getExtra());
        if (giftCardPayExtra != null) {
            long depositMoney = giftCardPayExtra.getDepositMoney();
            long giftMoney = giftCardPayExtra.getGiftMoney();
            // The related records' extras are read as member pay extras to get their deposit and
            // gift split. The amounts are then summed per status.
            List<OrderWaiMaiPay> samePay = findRelatedPays(pay, orderWmDetailTO);
            StringBuilder depositMoneyRefundStatus = new StringBuilder();
            StringBuilder giftMoneyRefundStatus = new StringBuilder();
            if (!CollectionUtils.isEmpty(samePay)) {
                Map<OrderWaiMaiPayStatusEnum, Long> depositMoneyOfStatus = new HashMap<>();
                Map<OrderWaiMaiPayStatusEnum, Long> giftMoneyOfStatus = new HashMap<>();
                for (OrderWaiMaiPay tmpPay : samePay) {
                    OrderPayExtraHelper.MemberPayExtra memberPayExtra = OrderPayExtraHelper.parseMemberPay(tmpPay.getExtra());
                    // Records whose status maps to no enum value are ignored for both sums.
                    if (memberPayExtra != null && OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus()) != null) {
                        if (depositMoneyOfStatus.get(OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus())) == null) {
                            depositMoneyOfStatus.put(OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus()), memberPayExtra.getDepositMoney());
                        } else {
                            long depositMoneyAmount = depositMoneyOfStatus.get(OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus())) + memberPayExtra.getDepositMoney();
                            depositMoneyOfStatus.put(OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus()), depositMoneyAmount);
                        }

                        if (giftMoneyOfStatus.get(OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus())) == null) {
                            giftMoneyOfStatus.put(OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus()), memberPayExtra.getGiftMoney());
                        } else {
                            long giftMoneyAmount = giftMoneyOfStatus.get(OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus())) + memberPayExtra.getGiftMoney();
                            giftMoneyOfStatus.put(OrderWaiMaiPayStatusEnum.getByStatus(tmpPay.getStatus()), giftMoneyAmount);
                        }

                    }
                }

                for (Map.Entry<OrderWaiMaiPayStatusEnum, Long> entry : depositMoneyOfStatus.entrySet()) {
                    OrderWaiMaiPayStatusEnum statusEnum = entry.getKey();
                    long refundMoney = entry.getValue();
                    // A positive sum equal to the original deposit reads as the full status text.
                    // Any other positive sum reads as partial, for example deposit 1000 with
                    // CANCEL refunds totalling 400 gives the formatted 400 plus "部分退款成功". Texts
                    // for several statuses are concatenated without a separator, in HashMap order.
                    if (refundMoney > 0) {
                        String refundStatus = statusEnum == OrderWaiMaiPayStatusEnum.CANCEL ? OrderFormatUtils.formatString("退款成功") : statusEnum.getName();
                        if (refundMoney != depositMoney) {
                            refundStatus = formatPartialRefund(statusEnum, refundMoney);
                        }

                        depositMoneyRefundStatus.append(refundStatus);
                    }
                }

                for (Map.Entry<OrderWaiMaiPayStatusEnum, Long> entry : giftMoneyOfStatus.entrySet()) {
                    OrderWaiMaiPayStatusEnum statusEnum = entry.getKey();
                    long refundMoney = entry.getValue();
                    if (refundMoney > 0) {
                        String refundStatus = statusEnum == OrderWaiMaiPayStatusEnum.CANCEL ? OrderFormatUtils.formatString("退款成功") : statusEnum.getName();
                        if (refundMoney != giftMoney) {
                            refundStatus = formatPartialRefund(statusEnum, refundMoney);
                        }

                        giftMoneyRefundStatus.append(refundStatus);
                    }
                }
            }

            // Balance rows appear only for non-zero amounts, but the card number row is added
            // whenever the extra parsed, with an empty status column.
            if (depositMoney != 0L) {
                giftCardTriples.add(ImmutableTriple.of("储值余额消费：", MoneyUtils.formatYuanBoxed(depositMoney), depositMoneyRefundStatus.toString()));
            }
            if (giftMoney != 0L) {
                giftCardTriples.add(ImmutableTriple.of("赠送余额消费：", MoneyUtils.formatYuanBoxed(giftMoney), giftMoneyRefundStatus.toString()));
            }

            // 显示卡号
            giftCardTriples.add(ImmutableTriple.of("卡号", String.valueOf(giftCardPayExtra.getGiftCardNo()), ""));
        }

        return giftCardTriples;
    }


    /**
     * 构建会员支付信息
     */
    private List<ImmutableTriple<String, String, String>> buildMemberStoreTriples(OrderWaiMaiDetail orderWmDetailTO) {
        List<OrderWaiMaiPay> payList = orderWmDetailTO.getPayList();
        if (CollectionUtils.isEmpty(payList)) {
            return null;
        }

        List<ImmutableTriple<String, String, String>> payInfo = new ArrayList<>();
        for (OrderWaiMaiPay pay : payList) {
            if (pay.getType() == OrderPayTypeEnum.PAY.getCode()) {
                // 会员支付
                if (pay.getPayType() == PayTypeEnum.CRM_STORE_PAY.getTypeId() || pay.getPayType() == PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId()) {
                    payInfo.addAll(buildMemberPayTriples(pay, orderWmDetailTO));
                }
            }
        }

        return payInfo;
    }

    /**
     * The first row carries the status text, while the deposit and gift balance rows have an empty
     * status and appear only when non-zero.
     */
    private List<ImmutableTriple<String, String, String>> buildMemberPayTriples(OrderWaiMaiPay pay, OrderWaiMaiDetail orderWmDetailTO) {
        List<ImmutableTriple<String, String, String>> memberTriples = new ArrayList<>();
        memberTriples.add(ImmutableTriple.of(pay.getPayTypeName() + "：", MoneyUtils.formatYuanBoxed(pay.getPayed()), buildPayStatusText(pay, orderWmDetailTO)));
        OrderPayExtraHelper.MemberPayExtra memberPayExtra = OrderPayExtraHelper.parseMemberPay(pay.getExtra());
        if (memberPayExtra != null) {
            if (memberPayExtra.getDepositMoney() != 0) {
                memberTriples.add(ImmutableTriple.of("储值余额消费：", MoneyUtils.formatYuanBoxed(memberPayExtra.getDepositMoney()), ""));
            }
            if (memberPayExtra.getGiftMoney() != 0) {
                memberTriples.add(ImmutableTriple.of("赠送余额消费：", MoneyUtils.formatYuanBoxed(memberPayExtra.getGiftMoney()), ""));
            }
        }

        return memberTriples;
    }

    /**
     * 获取支付信息显示状态
     */
    final String buildPayStatusText(OrderWaiMaiPay orderPay, OrderWaiMaiDetail orderWmDetailTO) {
        // 支付中
        if (orderPay.getStatus() == OrderPayStatusEnum.PAYING.getStatus()) {
            return OrderPayStatusEnum.PAYING.getName();
        }

        List<OrderWaiMaiPay> samePay = findRelatedPays(orderPay, orderWmDetailTO);
        if (!CollectionUtils.isEmpty(samePay)) {
            Map<Integer, Long> payedOfStatus = new HashMap<>();
            for (OrderWaiMaiPay tmpPay : samePay) {
                if (payedOfStatus.get(tmpPay.getStatus()) == null) {
                    payedOfStatus.put(tmpPay.getStatus(), tmpPay.getPayed());
                } else {
                    long payedAmount = payedOfStatus.get(tmpPay.getStatus()) + tmpPay.getPayed();
                    payedOfStatus.put(tmpPay.getStatus(), payedAmount);
                }
            }

            StringBuilder refundStatus = new StringBuilder();
            for (Map.Entry<Integer, Long> entry : payedOfStatus.entrySet()) {
                OrderWaiMaiPayStatusEnum statusEnum = OrderWaiMaiPayStatusEnum.getByStatus(entry.getKey());
                // Statuses unknown to OrderWaiMaiPayStatusEnum contribute no text.
                if (statusEnum != null) {
                    long refundMoney = entry.getValue();
                    String refundStatusText = statusEnum == OrderWaiMaiPayStatusEnum.CANCEL ? OrderFormatUtils.formatString("退款成功") : statusEnum.getName();
                    if (refundMoney != orderPay.getPayed()) {
                        refundStatusText = formatPartialRefund(statusEnum, refundMoney);
                    }

                    refundStatus.append(refundStatusText);
                }
            }

            return refundStatus.toString();
        }

        return "";
    }

    /**
     * CANCEL shows as a partial refund success. Any other status shows as the amount, then "部分",
     * then the status name.
     */
    private String formatPartialRefund(OrderWaiMaiPayStatusEnum status, long refundMoney) {
        if (status == OrderWaiMaiPayStatusEnum.CANCEL) {
            return OrderFormatUtils.formatString("%1$s 部分退款成功", MoneyUtils.formatYuanBoxed(refundMoney));
        }

        return OrderFormatUtils.formatString("%1$s 部分%2$s", MoneyUtils.formatYuanBoxed(refundMoney), status.getName());
    }

    /**
     * 查找与原支付信息相关的退款单据
     */
    private List<OrderWaiMaiPay> findRelatedPays(OrderWaiMaiPay orderPay, OrderWaiMaiDetail orderWmDetailTO) {
        // The matching rule lives in OrderFormatUtils. Status text, net income and gift-card
        // refund state all use it, so they agree on which records belong to a pay.
        return OrderFormatUtils.findRelatedWaiMaiPays(orderPay, orderWmDetailTO.getPayList());
    }


    /**
     * True as soon as any refund order has a base with refund order type 1. Entries without a base
     * are skipped, and a null or empty list gives false.
     */
    private boolean hasRefundOrderTypeOne(List<WmRefundOrderDetail> refundOrders) {
        if (CollectionUtils.isEmpty(refundOrders)) {
            return false;
        }

        for (WmRefundOrderDetail refundOrder : refundOrders) {
            if (refundOrder.getRefundOrderBase() != null && refundOrder.getRefundOrderBase().getRefundOrderType() == 1) {
                return true;
            }
        }

        return false;
    }
}

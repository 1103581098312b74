/*
 * Builds the view for refunding a dine-in order. convert seeds it with the order's identity and a
 * loss-report flag read from business configuration. fillRefundResult then fills the dishes, using
 * the order minus its earlier refunds. When the apportion response carries a calculate result, it
 * also sets the total, coupon back items and payment back items. Payment fees are grouped by trade
 * number, and each group becomes one item whose layout is chosen by the type of its first fee;
 * coupons are filled first, so payment items end up ahead of them in the list.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.converter.refund.OrderInStoreRefundConverter;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargeBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOperationVO;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.bo.MethodEstimatedRefundFee;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundDiscount;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.PartRefundOrderApportionResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 堂食退单数据生成器
 */
public class InStoreChargeBackProvider extends ChargeBackHelper implements DetailConverter<OrderInStoreDetail, OrderChargeBackVO> {

    /**
     * Needs from and from.getBase() to be non-null, because the business date is read from the
     * base without a check.
     */
    @Override
    public OrderChargeBackVO convert(OrderInStoreDetail from) {
        OrderChargeBackVO chargeBackVO = new OrderChargeBackVO();
        chargeBackVO.setNewChargeBcak(true);
        chargeBackVO.setOrderBusinessTime(from.getBase().getBusinessDate());
        chargeBackVO.setOrderId(from.getOrderId());
        chargeBackVO.setOrderVersion(from.getOrderVersion());

        applyLossReportFlag(chargeBackVO);

        return chargeBackVO;
    }

    /**
     * Each configuration lookup may come back null, and any missing link leaves the flag at its
     * default. The loss report is shown only when the can-sale type equals MANUAL_SELECTION.
     */
    private void applyLossReportFlag(OrderChargeBackVO chargeBackVO) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ConfigQueryService businessConfig = configService.getBusinessConfig();
            if (businessConfig != null) {
                BusinessConfig2 businessConfig2 = businessConfig.getDefaultConfig();
                if (businessConfig2 != null && businessConfig2.getReturnDishContinueSell() != null && businessConfig2.getReturnDishContinueSell().getCanSaleType() != null) {
                    ReturnDishContinueSellCanSaleType canSaleRefundTypeEnum = businessConfig2.getReturnDishContinueSell().getCanSaleType();
                    chargeBackVO.setShowLossReport(ReturnDishContinueSellCanSaleType.MANUAL_SELECTION.equals(canSaleRefundTypeEnum));
                }
            }
        }
    }

    /**
     * operationVO must be non-null. Dishes are filled even when the response has no calculate
     * result; in that case the method returns before setting the result, the total, the coupons or
     * the payment items.
     */
    public void fillRefundResult(PartRefundOrderApportionResp orderApportionResp, RefundOperationVO operationVO, OrderChargeBackVO chargeBackVO) {

        fillOrderFromRefund(operationVO, chargeBackVO);

        //回填 退货量
        if (orderApportionResp.getCalculateResult() == null) {
            return;
        }
        chargeBackVO.setCalculateResult(orderApportionResp.getCalculateResult());
        // Coupons are filled before payment items on purpose, because fillPayBackItems appends the
        // back items already present after its own items.
        chargeBackVO.setTotalMoney(orderApportionResp.getCalculateResult().getTotalRefundActualAmount());
        //回填 优惠券列表
        fillCouponBackItems(orderApportionResp, chargeBackVO);

        //回填 支付方式的退货信息
        fillPayBackItems(orderApportionResp, chargeBackVO, operationVO.getOrder());

    }


    /**
     * Works on a deep copy, so the order held by operationVO keeps its goods. The refunds are
     * deducted from the original order, and the result replaces the goods on the copy only.
     */
    public void fillOrderFromRefund(RefundOperationVO operationVO, OrderChargeBackVO chargeBackVO) {
        //order -> orderOutDetail -> dishItems
        if (operationVO.getOrder() == null) {
            return;
        }
        // 数据源转换
        Order order = operationVO.getOrder().deepCopy();
        order.setGoods(RefundGoodsCalculator.deductRefunds(operationVO.getOrder(), operationVO.getRefundOrders()));
        OrderInStoreRefundConverter refundConverter = new OrderInStoreRefundConverter();
        // The converted detail reflects only the goods still refundable, and fillDishes builds the
        // dish list of chargeBackVO from it.
        OrderInStoreDetail orderInStoreDetail = refundConverter.from(order);
        fillDishes(orderInStoreDetail, chargeBackVO);
    }

    /**
     * 回填优惠券退货项
     */
    private void fillCouponBackItems(PartRefundOrderApportionResp orderApportionResp, OrderChargeBackVO chargeBackVO) {
        // Does nothing when the calculate result has no refund discounts, so in that case the
        // back-item list is not created here.
        List<PartRefundDiscount> refundDiscountDetails = orderApportionResp.getCalculateResult().getRefundDiscountDetail();
        if (CollectionUtils.isEmpty(refundDiscountDetails)) {
            return;
        }

        List<OrderChargeBackVO.PayBackItem> couponGroup = new ArrayList<>();
        Map<Long, OrderChargeBackVO.PayBackItem> templateIdBackItemMap = new HashMap<>();
        for (PartRefundDiscount partRefundDiscount : refundDiscountDetails) {
            // Only discounts in COUPON mode become back items; every other mode is skipped.
            // getType() must be non-null.
            if (DiscountMode.COUPON.equals(partRefundDiscount.getType().getMode())) {
                // Coupons are merged by template id. HashMap accepts a null key, so coupons
                // without a template id merge into a single item.
                OrderChargeBackVO.PayBackItem item = templateIdBackItemMap.get(partRefundDiscount.getTemplateId());
                // 同一模板的优惠券按templateId合并计数
                if (item != null) {
                    item.setCount(item.getCount() + 1);
                    // A repeat replaces the formatted name with the bare discount name. For
                    // example, two coupons of one template named "A" give count 2 and name "A",
                    // not "A(1张)".
                    item.setName(partRefundDiscount.getName());
                    continue;
                }
                item = createCouponBackItem(partRefundDiscount);
                if (item == null) {
                    continue;
                }
                item.setCount(1);
                item.setName(item.getName());
                couponGroup.add(item);
                templateIdBackItemMap.put(partRefundDiscount.getTemplateId(), item);
            }
        }

        // The list is created and set when absent so that coupon items can be appended to whatever
        // the view already holds.
        List<OrderChargeBackVO.PayBackItem> backItemList = chargeBackVO.getBackItems();
        if (backItemList == null) {
            backItemList = new ArrayList<>();
            chargeBackVO.setBackItems(backItemList);
        }
        if (!CollectionUtils.isEmpty(couponGroup)) {
            backItemList.addAll(couponGroup);
        }
    }

    /**
     * Returns null for any mode other than COUPON. A coupon item is named "<name>(1张)", takes the
     * CRM store-pay configuration and hides its money.
     */
    private OrderChargeBackVO.PayBackItem createCouponBackItem(PartRefundDiscount partRefundDiscount) {
        OrderChargeBackVO.PayBackItem item = new OrderChargeBackVO.PayBackItem();
        if (DiscountMode.COUPON.equals(partRefundDiscount.getType().getMode())) {
            item.setName(String.format(Locale.CHINESE, "%s(%d张)", partRefundDiscount.getName(), 1))
                    .setConfig(PayHelper.getPayConfigById(PayTypeEnum.CRM_STORE_PAY.getTypeId()));
            item.setShowMoney(false);
            return item;
        } else {
            return null;
        }
    }

    /**
     * 填充退款中支付方式详情
     */
    private void fillPayBackItems(PartRefundOrderApportionResp orderApportionResp, OrderChargeBackVO chargeBackVO, Order order) {
        // The chargeback reasons are set whenever a calculate result exists, even when there are
        // no payment fees.
        List<MethodEstimatedRefundFee> methodEstimatedRefundFees = orderApportionResp.getCalculateResult().getRefundPayMethodDetail();
        LinkedHashMap<String, List<MethodEstimatedRefundFee>> refundGroups = groupFeesByTradeNo(methodEstimatedRefundFees);
        chargeBackVO.setChargebackReason(getChargeBackReasons());

        // 支付项
        if (!CollectionUtils.isEmpty(refundGroups)) {
            List<OrderChargeBackVO.PayBackItem> backItems = new ArrayList<>();
            for (List<MethodEstimatedRefundFee> orderPays : refundGroups.values()) {
                if (CollectionUtils.isEmpty(orderPays)) {
                    continue;
                }
                OrderChargeBackVO.PayBackItem payBackItem = buildPayBackItem(orderPays, order);
                if (payBackItem == null) {
                    continue;
                }
                // Negative-money items are inserted at the front and the rest keep group order.
                // Example: groups worth 500, -100 and 300 give [-100, 500, 300], with the existing
                // coupon items appended after them.
                if (payBackItem.getMoney() < 0) {
                    backItems.add(0, payBackItem);
                } else {
                    backItems.add(payBackItem);
                }
            }
            if (chargeBackVO.getBackItems() != null) {
                backItems.addAll(chargeBackVO.getBackItems());
            }
            chargeBackVO.setBackItems(backItems);
        }
    }

    /**
     * 对支付方式分门别类
     */
    private LinkedHashMap<String, List<MethodEstimatedRefundFee>> groupFeesByTradeNo(List<MethodEstimatedRefundFee> orderPays) {
        // LinkedHashMap keeps groups in order of first appearance. Cashier, WeChat charge and
        // Alipay charge fees all share one key, the first non-empty trade number seen among them.
        // Gift cards share their own key the same way, and every other fee is grouped by its own
        // trade number. Example: cashier T1 then WeChat charge T2 both land under T1.
        LinkedHashMap<String, List<MethodEstimatedRefundFee>> payByTradeMap = new LinkedHashMap<>();
        if (CollectionUtils.isEmpty(orderPays)) {
            return payByTradeMap;
        }
        String cashierTradeNo = null;
        String giftCardTradeNo = null;
        for (MethodEstimatedRefundFee detailPff : orderPays) {
            if (PayTypeEnum.getPayType(detailPff.getPayType()) == PayTypeEnum.CASHIER
                    || PayTypeEnum.getPayType(detailPff.getPayType()) == PayTypeEnum.CHARGE_WECHAT
                    || PayTypeEnum.getPayType(detailPff.getPayType()) == PayTypeEnum.CHARGE_ALI_PAY) {
                // Only the first non-empty trade number becomes the shared key. A fee that comes
                // before it with an empty trade number sits under that empty key instead.
                if (StringUtils.isEmpty(cashierTradeNo)) {
                    cashierTradeNo = detailPff.getTradeNo();
                }

                if (!payByTradeMap.keySet().contains(cashierTradeNo)) {
                    List<MethodEstimatedRefundFee> tradeOrderPays = new ArrayList<>();
                    tradeOrderPays.add(detailPff);
                    payByTradeMap.put(cashierTradeNo, tradeOrderPays);
                } else {
                    payByTradeMap.get(cashierTradeNo).add(detailPff);
                }

            } else if (PayTypeEnum.getPayType(detailPff.getPayType()) == PayTypeEnum.GIFT_CARD) {
                if (StringUtils.isEmpty(giftCardTradeNo)) {
                    giftCardTradeNo = detailPff.getTradeNo();
                }

                if (!payByTradeMap.keySet().contains(giftCardTradeNo)) {
                    List<MethodEstimatedRefundFee> tradeOrderPays = new ArrayList<>();
                    tradeOrderPays.add(detailPff);
                    payByTradeMap.put(giftCardTradeNo, tradeOrderPays);
                } else {
                    payByTradeMap.get(giftCardTradeNo).add(detailPff);
                }
            } else {
                if (!payByTradeMap.keySet().contains(detailPff.getTradeNo())) {
                    List<MethodEstimatedRefundFee> tradeOrderPays = new ArrayList<>();
                    tradeOrderPays.add(detailPff);
                    payByTradeMap.put(detailPff.getTradeNo(), tradeOrderPays);
                } else {
                    payByTradeMap.get(detailPff.getTradeNo()).add(detailPff);
                }
            }
        }

        return payByTradeMap;
    }


    /**
     * The type of the first fee in the group decides the layout. Group-buy types are shown in
     * detail, offline vouchers are aggregated per piece, and CRM points show the point count. All
     * else is plain, and a cashier or charge group whose refund sum is 0 yields null, which the
     * caller drops; other plain groups are kept with money 0.
     */
    private OrderChargeBackVO.PayBackItem buildPayBackItem(List<MethodEstimatedRefundFee> orderPayList, Order order) {
        OrderChargeBackVO.PayBackItem backItem = new OrderChargeBackVO.PayBackItem();
        // The caller skips empty groups, so get(0) exists here. The first fee's pay type must be
        // non-null, because it is unboxed.
        if (PayHelper.isMtGroupType(orderPayList.get(0).getPayType().intValue())) {
            fillDetailedPayItem(orderPayList, backItem, order);
            return backItem;
        }
        if (PayHelper.isKoubeiType(orderPayList.get(0).getPayType())) {
            fillDetailedPayItem(orderPayList, backItem, order);
            return backItem;
        }
        if (PayHelper.isDyGroupType(orderPayList.get(0).getPayType())) {
            fillDetailedPayItem(orderPayList, backItem, order);
            return backItem;
        }
        if (PayHelper.isKuaishouType(orderPayList.get(0).getPayType())) {
            fillDetailedPayItem(orderPayList, backItem, order);

            return backItem;
        }
        if (PayHelper.isOfflineVoucherDetail(PayDetailTypeEnum.getByType(orderPayList.get(0).getDetailType()))) {
            fillAggregatedItem(orderPayList, backItem);
            return backItem;
        }
        if (PayHelper.isCrmPointPayType(orderPayList.get(0).getPayType())) {
            fillPointsItem(orderPayList, backItem);
            return backItem;
        }
        // 非收银、充值类支付项即使金额为0也返回
        if (!PayHelper.isCashierPayId(orderPayList.get(0).getPayType()) && !PayHelper.isChargeType(orderPayList.get(0).getPayType())) {
            if (fillPlainItem(orderPayList, backItem) == null) {
                backItem.setName(orderPayList.get(0).getPayTypeName());
                fillConfig(backItem, orderPayList.get(0));
                fillRefundTips(backItem, orderPayList.get(0).getPayType());
            }
            return backItem;
        }
        return fillPlainItem(orderPayList, backItem);
    }

    /**
     * 展示团购类支付详细信息
     * KOUBEI_CARD 按份计数，单独处理
     * DOUYIN_CARD 按次计数，单独处理
     */
    private void fillDetailedPayItem(List<MethodEstimatedRefundFee> orderPays, OrderChargeBackVO.PayBackItem backItem, Order order) {
        // Refund fees are summed from each builder's orderPayId field, which buildRefundItem fills
        // with the refund fee. The title is taken from the last builder. The refund counts of both
        // card kinds add into one counter: any KOUBEI_CARD fee makes the unit "份", otherwise any
        // DOUYIN_CARD fee makes it "次", and otherwise the count is the number of builders.
        // Example: KOUBEI counts 2 and 1 plus a DOUYIN count of 3 give 6 份.
        List<ChargeBackHelper.PayDetailBuilder> payDetailBuilders = new ArrayList<>();
        String payTitle = "";
        long totalMoney = 0;

        int currentCount = 0;
        boolean douyinBenefitCardPay = false;
        boolean methodEstimatedRefundFee = false;
        for (MethodEstimatedRefundFee orderPay : orderPays) {
            ChargeBackHelper.PayDetailBuilder payDetailBuilder = buildRefundItem(orderPay, order);
            if (payDetailBuilder != null) {
                payDetailBuilders.add(payDetailBuilder);
                totalMoney += payDetailBuilder.getOrderPayId();
                payTitle = payDetailBuilder.getTradeNo();
            }
            if (orderPay.getDetailType() != PayDetailTypeEnum.KOUBEI_CARD.getType() && orderPay.getDetailType() != PayDetailTypeEnum.DOUYIN_CARD.getType()) {
                continue;
            }
            if (orderPay.getDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()) {
                currentCount += orderPay.getRefundCount();
                douyinBenefitCardPay = true;
            } else {
                currentCount += orderPay.getRefundCount();
                methodEstimatedRefundFee = true;
            }

        }
        // Builders are missing only for null fees. If every fee is null, the item stays blank, but
        // buildPayBackItem still returns it.
        if (CollectionUtils.isEmpty(payDetailBuilders)) {
            return;
        }
        int conPayId = PayTypeEnum.MT_GROUP.getTypeId();
        if (!CollectionUtils.isEmpty(orderPays)) {
            conPayId = orderPays.get(0).getPayType();
        }
        // An empty resolved title falls back to the name configured for the first fee's pay type.
        backItem.setName(StringUtils.isEmpty(payTitle) ? PayHelper.getPayTypeNameById(conPayId) : payTitle);
        if (douyinBenefitCardPay) {
            backItem.setCount(currentCount).setUnit("份");
        } else if (methodEstimatedRefundFee) {
            backItem.setCount(currentCount).setUnit("次");
        } else {
            backItem.setCount(payDetailBuilders.size());
        }
        backItem.setMoney(totalMoney);
        fillConfig(backItem, orderPays.get(0));
        fillRefundTips(backItem, orderPays.get(0).getPayType());
    }

    /**
     * 构建退款项信息
     */
    private ChargeBackHelper.PayDetailBuilder buildRefundItem(MethodEstimatedRefundFee orderPay, Order order) {
        // The builder fields are reused here: orderPayId carries the refund fee, tradeNo carries
        // the display title, and the status is always PAID.
        if (orderPay == null) {
            return null;
        }
        ChargeBackHelper.PayDetailBuilder orderPayBuilder = new ChargeBackHelper.PayDetailBuilder();
        orderPayBuilder.setOrderPayId(orderPay.getRefundFee());
        orderPayBuilder.setPayStatus(OrderPayStatusEnum.PAID);
        orderPayBuilder.setTradeNo(resolvePayTitle(order, orderPay));
        return orderPayBuilder;
    }

    /**
     * Looks up the order pay whose payNo matches the fee, stopping at the first match, and reads
     * the group-coupon deal title from its extra. With no match or an empty title, it returns the
     * fee's own pay type name. A null order or fee gives "".
     */
    private String resolvePayTitle(Order order, MethodEstimatedRefundFee orderPay) {
        if (orderPay == null || order == null) {
            return "";
        }
        String payTitle = "";
        List<OrderPay> orderPayList = order.getPays();
        if (!EmptyUtils.isEmptyObject(orderPayList)) {
            for (OrderPay pay : orderPayList) {
                if (EmptyUtils.isEqual(pay.payNo, orderPay.getPayNo())) {
                    payTitle = OrderPayUtils.getGroupCouponDealTitle(pay.extra);
                    break;
                }
            }
        }
        if (EmptyUtils.isEmptyObject(payTitle)) {
            return orderPay.getPayTypeName();
        } else {
            return payTitle;
        }
    }

    /**
     * 按张聚合的支付项金额
     */
    private void fillAggregatedItem(List<MethodEstimatedRefundFee> orderPays, OrderChargeBackVO.PayBackItem backItem) {
        // Money is the sum of refund fees over non-null fees, and the count is the number of those
        // fees. Example: fees of 1000, 1000 and 500 give 2500 and "<name>（3张）". The name
        // configured for the pay type wins over the fee's own name. The first fee must be
        // non-null.
        if (CollectionUtils.isEmpty(orderPays)) {
            return;
        }
        long totalMoney = 0;
        int count = 0;
        for (MethodEstimatedRefundFee orderPay : orderPays) {
            if (orderPay != null) {
                totalMoney += orderPay.getRefundFee();
                count++;
            }

        }
        backItem.setMoney(totalMoney);
        String payTypeName = PayHelper.getPayTypeNameById(orderPays.get(0).getPayType());
        backItem.setName((StringUtils.isEmpty(payTypeName) ? orderPays.get(0).getPayTypeName() : payTypeName) + "（" + count + "张）");
        fillRefundTips(backItem, orderPays.get(0).getPayType());
        fillConfig(backItem, orderPays.get(0));
    }


    /**
     * 积分支付项，名称中展示退还的积分数
     */
    private void fillPointsItem(List<MethodEstimatedRefundFee> orderPays, OrderChargeBackVO.PayBackItem backItem) {
        // Money is the summed refund fee and the name is "<type name>(<summed points>)".
        // fillConfig may build a fallback config, but the later call replaces it with the
        // configured one, whatever that returns.
        if (CollectionUtils.isEmpty(orderPays)) {
            return;
        }

        long point = 0, cash = 0;
        backItem.setMoney(0);
        fillRefundTips(backItem, orderPays.get(0).getPayType());
        for (MethodEstimatedRefundFee orderPay : orderPays) {
            if (orderPay != null) {
                point += orderPay.getRefundPointNum();
                cash += orderPay.getRefundFee();
            }
        }
        backItem.setMoney(cash);
        String payTypeName = PayHelper.getPayTypeNameById(orderPays.get(0).getPayType());
        backItem.setName(String.format(Locale.CHINESE, "%s(%d)", payTypeName, point));
        fillConfig(backItem, orderPays.get(0));
        // 使用支付方式自身的配置覆盖
        backItem.setConfig(PayHelper.getPayConfigById(orderPays.get(0).getPayType()));
    }


    /**
     * A pay config found for the pay type is used as is. Otherwise a minimal config numbered with
     * the pay type is built. Its payment form is VOUCHER for offline cash vouchers, GOODS_COUPON
     * for offline dish vouchers, and left unset for any other type.
     */
    private void fillConfig(OrderChargeBackVO.PayBackItem item, MethodEstimatedRefundFee orderPay) {
        if (orderPay == null) {
            return;
        }
        PayConfig config = PayHelper.getPayConfigById(orderPay.getPayType());
        item.setConfig(config);
        if (config != null) {
            return;
        }
        PayConfig.PayConfigBuilder configBuilder = new PayConfig.PayConfigBuilder().withNo(orderPay.getPayType());
        if (PayHelper.isOfflineVoucherType(orderPay.getDetailType())) {
            if (orderPay.getDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
                configBuilder.withPaymentForm(PaymentFormType.VOUCHER);
            }
            if (orderPay.getDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()) {
                configBuilder.withPaymentForm(PaymentFormType.GOODS_COUPON);
            }
        }
        item.setConfig(configBuilder.build());
    }


    /**
     * A zero sum returns null and leaves backItem untouched, so the caller decides whether to drop
     * it. Negative sums are kept, and fillPayBackItems later moves them to the front.
     */
    private OrderChargeBackVO.PayBackItem fillPlainItem(List<MethodEstimatedRefundFee> orderPays, OrderChargeBackVO.PayBackItem backItem) {
        if (CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        long cash = 0;
        for (MethodEstimatedRefundFee orderPay : orderPays) {
            if (orderPay != null) {
                cash += orderPay.getRefundFee();
            }
        }
        if (cash == 0) {
            return null;
        }
        backItem.setMoney(cash);
        backItem.setName(orderPays.get(0).getPayTypeName());
        fillConfig(backItem, orderPays.get(0));
        fillRefundTips(backItem, orderPays.get(0).getPayType());
        return backItem;
    }
}

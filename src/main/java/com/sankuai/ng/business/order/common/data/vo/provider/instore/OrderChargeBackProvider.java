/*
 * Builds the refund page view for an in-store order from its pay records and coupon discounts.
 * convert removes invalid pays, groups the rest by trade number, and turns each group into one
 * refund line; it then appends one line per coupon template. After that it fills the refund
 * reasons, the loss-report flag, notices for some pay types and the button flags. The call order
 * in convert matters: fillBackItems replaces the back-item list, so coupon lines must be appended
 * after it, and updateAdjustState must run after fillLossReportFlag so adjust orders end with the
 * loss report hidden. The class keeps no state between calls; it only reads config services and
 * the OrderChargeBackStorage singleton.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.KoubeiCardPayDetailVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargeBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.storage.OrderChargeBackStorage;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 订单退款页面信息
 */
public class OrderChargeBackProvider extends ChargeBackHelper implements DetailConverter<OrderInStoreDetail, OrderChargeBackVO> {

    private static final String LOG_TAG = "ChargeBackVOProvider";

    /**
     * The %s receives the net change amount, formatted in yuan with a currency symbol. It is used
     * only for the summed cash line of a single-trade order.
     */
    private static final String CHANGE_TIP_FORMAT = "找零金额%s 已从现金金额中扣除，请根据实际情况为顾客进行退款";

    /**
     * This and the next two notices are added by fillImportTips, each at most once per view, for
     * Koubei, front-desk-code and deposit pays respectively.
     */
    private static final String KOUBEI_TIP = "高德/口碑团购券仅在订单中记录为已撤销，如需将券退还给顾客，请在【口碑掌柜App】中操作退款";

    private static final String FRONT_DESK_CODE_TIP = "前台码仅在订单中记录为已撤销，如需给顾客退款，请在【报表-支付明细】中操作";

    private static final String DEPOSIT_PAY_TIP = "订金会退回到订金单中，如需给顾客退款，请前往【订金】页操作";


    @Override
    public OrderChargeBackVO convert(OrderInStoreDetail orderInStoreDetail) {
        List<OrderPay> pays = orderInStoreDetail.getPays();

        OrderChargeBackVO orderChargeBackVO = new OrderChargeBackVO();
        // The total is taken from the order base's payed field, and the retained (free-charge)
        // amount from its keep amount, not from summing the pay lines.
        orderChargeBackVO.setTotalMoney(orderInStoreDetail.getBase().getPayed());
        orderChargeBackVO.setFreeCharge(orderInStoreDetail.getBase().getKeepAmount());
        orderChargeBackVO.setOrderBusinessTime(orderInStoreDetail.getBase().getBusinessDate());

        // The pays are converted to the order-module bean only so OrderPayUtils can drop invalid
        // records, then converted back. Every later step that receives orderPayList sees only the
        // surviving records.
        List<com.sankuai.sjst.rms.ls.order.bo.OrderPay> orderPays = OrderPayUtils.filterInvalidOrderPay(ConverterFactory.getPayConverter().toList(pays));
        List<OrderPay> orderPayList = ConverterFactory.getPayConverter().fromList(orderPays);

        // Must stay ahead of fillCouponBackItems. In the multi-trade path fillBackItems calls
        // setBackItems with a fresh list, which would discard coupon lines added earlier.
        fillBackItems(orderPayList, orderChargeBackVO);

        fillCouponBackItems(orderInStoreDetail, orderChargeBackVO);

        fillDishes(orderInStoreDetail, orderChargeBackVO);

        // Sets showLossReport from config; updateAdjustState below may override it to false, so
        // these two calls must keep this order.
        fillLossReportFlag(orderChargeBackVO);

        fillImportTips(orderChargeBackVO, orderPayList, orderInStoreDetail);

        updateAdjustState(orderInStoreDetail, orderChargeBackVO);

        orderChargeBackVO.setOrderId(orderInStoreDetail.getOrderId());
        orderChargeBackVO.setOrderVersion(orderInStoreDetail.getOrderVersion());
        // Every view built here carries false for the new-charge-back flag.
        orderChargeBackVO.setNewChargeBcak(false);
        return orderChargeBackVO;
    }

    /**
     * 更新订单信息
     */
    private void updateAdjustState(OrderInStoreDetail orderInStoreDetail, OrderChargeBackVO orderChargeBackVO) {
        // For adjust orders the loss report, bill printing and kitchen printing are all hidden.
        // Otherwise both print buttons are shown and showLossReport keeps whatever
        // fillLossReportFlag set. The raw adjust type is copied into the view in both cases.
        boolean isAdjustOrder = AdjustOrderUtils.isAdjustType(orderInStoreDetail.getOrderBaseShowInBaseInfo().getAdjustType());
        LogHelper.info(LOG_TAG, "isAdjustOrder = " + isAdjustOrder);
        orderChargeBackVO.setAdjustType(orderInStoreDetail.getOrderBaseShowInBaseInfo().getAdjustType());
        if (isAdjustOrder) {
            orderChargeBackVO.setShowLossReport(false);
            orderChargeBackVO.setShowPrintBillBtn(false);
            orderChargeBackVO.setShowPrintKitchenBtn(false);
        } else {
            orderChargeBackVO.setShowPrintBillBtn(true);
            orderChargeBackVO.setShowPrintKitchenBtn(true);
        }
    }

    /**
     * The notice list is reset to empty on every call, so notices never carry over from a previous
     * view. Each pay whose type maps to KOUBEI, FRONT_DESK_CODE or DEPOSIT_PAY and is not
     * suppressed adds its notice and type id once. Example: two Koubei pays and one deposit pay
     * give two notices and two type ids.
     */
    private void fillImportTips(OrderChargeBackVO orderChargeBackVO, List<OrderPay> orderPayList, OrderInStoreDetail orderInStoreDetail) {
        orderChargeBackVO.setImportTips(new ArrayList<>());
        if (CollectionUtils.isEmpty(orderPayList)) {
            return;
        }
        orderPayList.forEach(o -> {
            PayTypeEnum payType = PayTypeEnum.getPayType(o.getPayType());
            // Pay type ids unknown to PayTypeEnum are skipped instead of failing the whole loop.
            if (payType == null) {
                return;
            }
            switch (payType) {
                case KOUBEI:
                    if (isPayTypeActive(payType)) {
                        if (!orderChargeBackVO.getImportTips().contains(KOUBEI_TIP)) {
                            orderChargeBackVO.getImportTips().add(KOUBEI_TIP);
                        }
                        addImportTipPayTypeId(orderChargeBackVO, payType);
                    }
                    break;
                case FRONT_DESK_CODE:
                    if (isPayTypeActive(payType)) {
                        if (!orderChargeBackVO.getImportTips().contains(FRONT_DESK_CODE_TIP)) {
                            orderChargeBackVO.getImportTips().add(FRONT_DESK_CODE_TIP);
                        }
                        addImportTipPayTypeId(orderChargeBackVO, payType);
                    }
                    break;
                case DEPOSIT_PAY:
                    if (isPayTypeActive(payType)) {
                        if (!orderChargeBackVO.getImportTips().contains(DEPOSIT_PAY_TIP)) {
                            orderChargeBackVO.getImportTips().add(DEPOSIT_PAY_TIP);
                        }
                        addImportTipPayTypeId(orderChargeBackVO, payType);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * A pay type counts as inactive, so its notice is suppressed, when its type id is present in
     * the OrderChargeBackStorage singleton.
     */
    private boolean isPayTypeActive(PayTypeEnum payType) {
        OrderChargeBackStorage storage = OrderChargeBackStorage.getInstance();
        return !storage.containsId(payType.getTypeId());
    }

    private void addImportTipPayTypeId(OrderChargeBackVO orderChargeBackVO, PayTypeEnum payType) {
        if (payType == null || orderChargeBackVO == null) {
            return;
        }
        Integer typeId = payType.getTypeId();
        List<Integer> importTipsPayTypeIds = orderChargeBackVO.getImportTipsPayTypeIds();
        // The id list is created lazily and stored back on the view, so later calls append to the
        // same list.
        if (EmptyUtils.isEmptyObject(importTipsPayTypeIds)) {
            importTipsPayTypeIds = new ArrayList<>();
            orderChargeBackVO.setImportTipsPayTypeIds(importTipsPayTypeIds);
        }
        // The check keeps each pay type id in the list at most once, even when several pays of
        // that type exist.
        if (!importTipsPayTypeIds.contains(typeId)) {
            importTipsPayTypeIds.add(typeId);
        }
    }

    /**
     * Each missing link in the config chain returns early and leaves showLossReport untouched.
     * Otherwise the loss report is shown only when returned dishes are configured for manual
     * selection of whether they can be sold again.
     */
    private void fillLossReportFlag(OrderChargeBackVO orderChargeBackVO) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return;
        }
        ConfigQueryService configQueryService = configService.getBusinessConfig();
        if (configQueryService == null) {
            return;
        }
        BusinessConfig2 businessConfig = configQueryService.getDefaultConfig();
        if (businessConfig == null) {
            return;
        }
        if (businessConfig.getReturnDishContinueSell() == null || businessConfig.getReturnDishContinueSell().getCanSaleType() == null) {
            return;
        }
        ReturnDishContinueSellCanSaleType canSaleType = businessConfig.getReturnDishContinueSell().getCanSaleType();
        orderChargeBackVO.setShowLossReport(ReturnDishContinueSellCanSaleType.MANUAL_SELECTION.equals(canSaleType));
    }

    /**
     * Coupon discounts are merged into one refund line per coupon template id, in the order their
     * templates first appear. Example: discounts of template A with counts 2 and 1 and of template
     * B with count 1 give two lines, A with count 3 and B with count 1. Each line is named by the
     * plain coupon title.
     */
    private void fillCouponBackItems(OrderInStoreDetail orderInStoreDetail, OrderChargeBackVO orderChargeBackVO) {

        List<OrderDiscount> discountItemList = orderInStoreDetail.getDiscounts();
        if (CollectionUtils.isEmpty(discountItemList)) {
            return;
        }
        List<OrderChargeBackVO.PayBackItem> couponBackItems = new ArrayList<>();
        Map<Object, OrderChargeBackVO.PayBackItem> templateIdItemMap = new HashMap<>(16);
        // Only discounts in COUPON mode are considered, and their detail is cast to CouponDetail.
        // A coupon discount whose detail has another type would throw here.
        discountItemList.stream().filter(o -> DiscountMode.COUPON.equals(o.getDiscountMode())).forEach(item -> {
            CouponDetail couponDetail = (CouponDetail) item.getDetail();
            OrderChargeBackVO.PayBackItem payBackItem = templateIdItemMap.get(couponDetail.getCouponInfo().getTemplateId());
            if (payBackItem != null) {
                payBackItem.setCount(payBackItem.getCount() + item.getDiscountCount());
                // The plain title overwrites the "title(n张)" name set by buildCouponBackItem, so
                // the merged count is shown through the count field instead.
                payBackItem.setName(couponDetail.getCouponInfo().getTitle());
            } else {
                OrderChargeBackVO.PayBackItem backItem = buildCouponBackItem(item);
                if (backItem != null) {
                    // The first discount of a template starts the count at its own discount count.
                    // Each later discount with the same template id adds its own discount count.
                    backItem.setCount(item.getDiscountCount());
                    backItem.setName(couponDetail.getCouponInfo().getTitle());
                    couponBackItems.add(backItem);
                    templateIdItemMap.put(couponDetail.getCouponInfo().getTemplateId(), backItem);
                }
            }
        });

        List<OrderChargeBackVO.PayBackItem> backItems = orderChargeBackVO.getBackItems();
        // The list can still be null when fillBackItems returned early for an order with no valid
        // pays, so it is created here and stored on the view.
        if (backItems == null) {
            backItems = new ArrayList<>();
            orderChargeBackVO.setBackItems(backItems);
        }

        if (!CollectionUtils.isEmpty(couponBackItems)) {
            // Coupon lines are always placed after all pay lines.
            backItems.addAll(couponBackItems);
        }

    }

    /**
     * Refund reasons are filled first, so they are present even when the order has no valid pays.
     * In that case the method returns without setting the back items.
     */
    private void fillBackItems(List<OrderPay> pays, OrderChargeBackVO chargeBackVO) {
        LinkedHashMap<String, List<OrderPay>> tradeNoOrderPayMap = groupByTradeNo(pays);
        chargeBackVO.setChargebackReason(getChargeBackReasons());
        List<OrderChargeBackVO.PayBackItem> backItems = new ArrayList<>();
        if (CollectionUtils.isEmpty(tradeNoOrderPayMap)) {
            return;
        }

        // In the single-trade path, with one group led by a cash pay, the summed line is built
        // with the change notice enabled. The group is looked up by the first pay's trade number,
        // which is the key groupByTradeNo gave the cash group.
        if (isSingleTradeChargeable(tradeNoOrderPayMap,pays)) {
            List<OrderPay> orderPays = tradeNoOrderPayMap.get(pays.get(0).getTradeNo());
            if (!CollectionUtils.isEmpty(orderPays) && PayHelper.isCashierPayId(orderPays.get(0).getPayType())) {
                OrderChargeBackVO.PayBackItem payBackItem = new OrderChargeBackVO.PayBackItem();
                payBackItem = buildSummedBackItem(orderPays, payBackItem, true);
                // A line with negative money, such as net change given back, is moved to the front
                // of the list.
                if (payBackItem != null && payBackItem.getMoney() < 0) {
                    backItems.add(0, payBackItem);
                } else if (payBackItem != null) {
                    backItems.add(payBackItem);
                }
                chargeBackVO.setBackItems(backItems);
            }
            return;
        }

        // Groups are visited in first-seen order, and each negative line is inserted at index 0.
        // Example: groups A(+), B(-), C(-) give the order C, B, A. buildBackItem may return null,
        // and such groups are skipped.
        tradeNoOrderPayMap.values().forEach(o -> {
            if (!CollectionUtils.isEmpty(o)) {
                OrderChargeBackVO.PayBackItem payBackItem = buildBackItem(o);
                if (payBackItem != null) {
                    if (payBackItem.getMoney() < 0) {
                        backItems.add(0, payBackItem);
                    } else {
                        backItems.add(payBackItem);
                    }
                }
            }
        });
        chargeBackVO.setBackItems(backItems);
    }

    /**
     * True only when all valid pays fall into a single group and the first pay is a cash pay id.
     */
    private boolean isSingleTradeChargeable(LinkedHashMap<String, List<OrderPay>> tradeNoOrderPayMap, List<OrderPay> pays) {
        return tradeNoOrderPayMap.size() == 1 &&
                !CollectionUtils.isEmpty(pays) &&
                PayHelper.isCashierPayId(pays.get(0).getPayType());
    }


    /**
     * 根据tradeNo分组支付单
     */
    private LinkedHashMap<String, List<OrderPay>> groupByTradeNo(List<OrderPay> pays) {
        LinkedHashMap<String, List<OrderPay>> tradeNoOrderPayMap = new LinkedHashMap<>();
        if (!CollectionUtils.isEmpty(pays)) {
            String tradeNoKeyForCashier = null;
            String tradeNoKeyForGiftCard = null;
            for (OrderPay pay : pays) {
                // 支付方式为现金时，将找零、收银相加，进行合并到一起
                if (PayTypeEnum.getPayType(pay.getPayType()) == PayTypeEnum.CASHIER
                        || PayTypeEnum.getPayType(pay.getPayType()) == PayTypeEnum.CHARGE_WECHAT
                        || PayTypeEnum.getPayType(pay.getPayType()) == PayTypeEnum.CHARGE_ALI_PAY) {
                    tradeNoKeyForCashier = StringUtils.isEmpty(tradeNoKeyForCashier) ? pay.getTradeNo() : tradeNoKeyForCashier;
                    if (!tradeNoOrderPayMap.keySet().contains(tradeNoKeyForCashier)) {
                        List<OrderPay> sameTradeNoOrderPays = new ArrayList<>();
                        sameTradeNoOrderPays.add(pay);
                        tradeNoOrderPayMap.put(tradeNoKeyForCashier, sameTradeNoOrderPays);
                    } else {
                        tradeNoOrderPayMap.get(tradeNoKeyForCashier).add(pay);
                    }
                } else if (PayTypeEnum.getPayType(pay.getPayType()) == PayTypeEnum.GIFT_CARD) {
                    tradeNoKeyForGiftCard = StringUtils.isEmpty(tradeNoKeyForGiftCard) ? pay.getTradeNo() : tradeNoKeyForGiftCard;
                    if (!tradeNoOrderPayMap.keySet().contains(tradeNoKeyForGiftCard)) {
                        List<OrderPay> sameTradeNoOrderPays = new ArrayList<>();
                        sameTradeNoOrderPays.add(pay);
                        tradeNoOrderPayMap.put(tradeNoKeyForGiftCard, sameTradeNoOrderPays);
                    } else {
                        tradeNoOrderPayMap.get(tradeNoKeyForGiftCard).add(pay);
                    }
                } else {
                    if (!tradeNoOrderPayMap.keySet().contains(pay.getTradeNo())) {
                        List<OrderPay> sameTradeNoOrderPays = new ArrayList<>();
                        sameTradeNoOrderPays.add(pay);
                        tradeNoOrderPayMap.put(pay.getTradeNo(), sameTradeNoOrderPays);
                    } else {
                        tradeNoOrderPayMap.get(pay.getTradeNo()).add(pay);
                    }
                }

            }
        }
        return tradeNoOrderPayMap;
    }


    /**
     * 构建自己券退款项
     */
    private OrderChargeBackVO.PayBackItem buildCouponBackItem(OrderDiscount orderDiscount) {
        OrderChargeBackVO.PayBackItem backItem = new OrderChargeBackVO.PayBackItem();
        if (DiscountMode.COUPON.equals(orderDiscount.getDiscountMode())) {
            CouponDetail couponDetail = (CouponDetail) orderDiscount.getDetail();
            backItem.setName(String.format(Locale.CHINESE, "%s(%d张)", couponDetail.getCouponInfo().getTitle(), orderDiscount.getDiscountCount()))
                    .setConfig(PayHelper.getPayConfigById(PayTypeEnum.CRM_STORE_PAY.getTypeId()));
            backItem.setShowMoney(false);
        } else {
            return null;
        }
        return backItem;
    }

    /**
     * 构建退款项
     */
    private OrderChargeBackVO.PayBackItem buildBackItem(List<OrderPay> pays) {
        OrderChargeBackVO.PayBackItem payBackItem = new OrderChargeBackVO.PayBackItem();
        if (PayHelper.isMtGroupType(pays.get(0).getPayType())) {
            fillCardItem(pays, payBackItem);
            return payBackItem;
        }
        if (PayHelper.isKoubeiType(pays.get(0).getPayType())) {
            fillCardItem(pays, payBackItem);
            return payBackItem;
        }
        if (PayHelper.isDyGroupType(pays.get(0).getPayType())) {
            fillCardItem(pays, payBackItem);
            return payBackItem;
        }
        if (PayHelper.isZfbGroupType(pays.get(0).getPayType())) {
            fillCardItem(pays, payBackItem);
            return payBackItem;
        }
        if (PayHelper.isKuaishouType(pays.get(0).getPayType())) {
            fillCardItem(pays, payBackItem);
            return payBackItem;
        }
        if (PayHelper.isOfflineVoucherDetail(PayDetailTypeEnum.getByType(pays.get(0).getPayDetailType()))) {
            fillCountedItem(pays, payBackItem);
            return payBackItem;
        }
        if (PayHelper.isDepositPayType(pays.get(0).getPayType())) {
            fillSimpleItem(pays, payBackItem);
            return payBackItem;
        }
        if (PayHelper.isCrmPointPayType(pays.get(0).getPayType())) {
            fillMemberPointItem(pays, payBackItem);
            return payBackItem;
        }
        if (PayHelper.isCashierPayId(pays.get(0).getPayType()) || PayHelper.isChargeType(pays.get(0).getPayType())) {
            payBackItem = buildSummedBackItem(pays, payBackItem, false);
            return payBackItem;
        }
        fillForeignCurrencyItem(pays, payBackItem);
        return payBackItem;
    }


    /**
     * 构建“现金”，“收银”，“找零”汇总置为一条退款项
     */
    private OrderChargeBackVO.PayBackItem buildSummedBackItem(List<OrderPay> pays, OrderChargeBackVO.PayBackItem payBackItem, Boolean showChangeOrderInfo) {
        if (!CollectionUtils.isEmpty(pays)) {
            long changeMoney = 0L;
            long goodsPayedMoney = 0L;
            for (OrderPay pay : pays) {
                if (pay != null) {
                    if (OrderPayTypeEnum.PAY.equals(pay.getType())) {
                        goodsPayedMoney += pay.getPayed();
                    } else if (OrderPayTypeEnum.REFUND.equals(pay.getType())) {
                        goodsPayedMoney -= pay.getPayed();
                    } else if (OrderPayTypeEnum.CHANGE.equals(pay.getType())) {
                        changeMoney += pay.getPayed();
                    } else if (OrderPayTypeEnum.CHANGE_CANCEL.equals(pay.getType())) {
                        changeMoney -= pay.getPayed();
                    }
                }
            }
            // Only a positive net change is deducted, so a group whose change was fully cancelled
            // keeps its goods amount.
            if (changeMoney > 0) {
                goodsPayedMoney = goodsPayedMoney - changeMoney;
            }
            if (changeMoney > 0 && showChangeOrderInfo) {
                payBackItem.setTips(String.format(CHANGE_TIP_FORMAT, MoneyUtils.formatYuanWithSymbol(changeMoney)));
                payBackItem.setTipsColor(0xFFC62D2D);
            }
            // Refund tips are set before the zero check; when the net amount is zero the item is
            // dropped and these tips are lost with it.
            fillRefundTips(payBackItem, pays.get(0).getPayType());

            // 如果处理后的金额为0 则不进行退款
            if (goodsPayedMoney == 0) {
                return null;
            }

            // 优先取第一条支付类型的支付单来显示名称
            OrderPay showOrderPay = com.annimon.stream.Stream.of(pays).filter(OrderChargeBackProvider::filterPay).findFirst().orElse(null);

            payBackItem.setMoney(goodsPayedMoney);
            // When the group has no PAY record, for example refund or change records only, the
            // first record's pay type names the line.
            payBackItem.setName(PayHelper.getPayTypeNameById((showOrderPay == null ? pays.get(0) : showOrderPay).getPayType()));
            fillPayConfig(payBackItem, pays.get(0));
        } else {
            return null;
        }
        return payBackItem;
    }


    /** The PAY records of a trade group, the one whose pay type names the back item. */
    static boolean filterPay(OrderPay pay) {
        return OrderPayTypeEnum.PAY.equals(pay.getType());
    }

    /**
     * 优先使用本地支付配置，本地找不到，则根据支付单构建支付配置
     */
    private void fillPayConfig(OrderChargeBackVO.PayBackItem backItem, OrderPay payInstance) {
        if (payInstance == null) {
            return;
        }
        PayConfig payConfig = PayHelper.getPayConfigById(payInstance.getPayType());
        backItem.setConfig(payConfig);
        if (payConfig != null) {
            return;
        }
        PayConfig.PayConfigBuilder payConfigBuilder = new PayConfig.PayConfigBuilder()
                .withNo(payInstance.getPayType());
        if (PayHelper.isOfflineVoucherType(payInstance.getPayDetailType())) {
            if (payInstance.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
                payConfigBuilder.withPaymentForm(PaymentFormType.VOUCHER);
            }
            if (payInstance.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()) {
                payConfigBuilder.withPaymentForm(PaymentFormType.GOODS_COUPON);
            }
        }
        backItem.setConfig(payConfigBuilder.build());
    }

    /**
     * Money is the plain sum of payed over every non-null record, with no subtraction for refunds.
     * Points are summed only from extras that parse with a positive point count. Example: two
     * records of 500 with 100 and 50 points give money 1000 and the name "title(150)".
     */
    private void fillMemberPointItem(List<OrderPay> pays, OrderChargeBackVO.PayBackItem payBackItem) {
        if (!CollectionUtils.isEmpty(pays)) {
            payBackItem.setMoney(0L);
            fillRefundTips(payBackItem, pays.get(0).getPayType());
            long money = 0L;
            long pointNum = 0;
            for (OrderPay pay : pays) {
                if (pay != null) {
                    money += pay.getPayed();
                    OrderPayExtraHelper.MemberPointExtra memberPointExtra = OrderPayExtraHelper.parseMemberPoint(pay.getExtra());
                    if (memberPointExtra != null && memberPointExtra.getPointNum() > 0) {
                        pointNum += memberPointExtra.getPointNum();
                    }
                }
            }
            payBackItem.setMoney(money);

            String title = PayHelper.getPayTypeNameById(pays.get(0).getPayType());
            payBackItem.setName(String.format(Locale.CHINESE, "%s(%d)", title, pointNum));
            fillPayConfig(payBackItem,pays.get(0));
        }

    }

    /**
     * 构建外币退款项
     */
    private void fillForeignCurrencyItem(List<OrderPay> pays, OrderChargeBackVO.PayBackItem payBackItem) {
        if (!CollectionUtils.isEmpty(pays)) {
            long money = 0L;
            long foreignMoney = 0L;
            for (OrderPay pay : pays) {
                if (pay != null) {
                    if (OrderPayTypeEnum.PAY.equals(pay.getType())
                            || OrderPayTypeEnum.CHANGE.equals(pay.getType())) {
                        money += pay.getPayed();
                        foreignMoney += pay.getForeignCurrencyPayed();
                    } else if (OrderPayTypeEnum.REFUND.equals(pay.getType())
                            || OrderPayTypeEnum.CHANGE_CANCEL.equals(pay.getType())) {
                        money -= pay.getPayed();
                        foreignMoney -= pay.getForeignCurrencyPayed();
                    }
                }
            }
            payBackItem.setMoney(money);
            payBackItem.setForeignCurrencyPayed(foreignMoney);
            fillRefundTips(payBackItem, pays.get(0).getPayType());
            String payTypeName = PayHelper.getPayTypeNameById(pays.get(0).getPayType());

            // When the group starts with a CHANGE record, the name gets the change prefix and the
            // local money is negated, so fillBackItems puts it first. Example: a lone CHANGE of
            // 500 gives money -500. The foreign amount keeps its sign.
            if (OrderPayTypeEnum.CHANGE.equals(pays.get(0).getType())) {
                payTypeName = "找零-" + payTypeName;
                payBackItem.setMoney(-money);
            }
            payBackItem.setName(payTypeName);
            if (PayHelper.isCashierCurrencyType(pays.get(0).getPayType())) {
                payBackItem.setForeignCurrency(true);
                payBackItem.setMonetaryCode(pays.get(0).getMonetaryCode());
            }
            fillPayConfig(payBackItem, pays.get(0));
        }
    }

    /**
     * 汇总支付单金额填入退款项
     */
    private void fillSimpleItem(List<OrderPay> pays, OrderChargeBackVO.PayBackItem payBackItem) {
        if (!CollectionUtils.isEmpty(pays)) {
            long money = 0L;
            for (OrderPay pay : pays) {
                money += pay.getPayed();
            }
            payBackItem.setMoney(money);
            fillRefundTips(payBackItem, pays.get(0).getPayType());
            payBackItem.setName(PayHelper.getPayTypeNameById(pays.get(0).getPayType()));
            fillPayConfig(payBackItem, pays.get(0));
        }
    }

    /**
     * 计数式填入退款Item
     *
     * @param pays 一个退款项信息
     */
    private void fillCountedItem(List<OrderPay> pays, OrderChargeBackVO.PayBackItem payBackItem) {
        if (CollectionUtils.isEmpty(pays)) {
            return;
        }
        long money = 0L;
        int couponCount = 0;
        for (OrderPay pay : pays) {
            if (pay != null) {
                money += pay.getPayed();
                couponCount++;
            }
        }
        payBackItem.setMoney(money);
        String payType = PayHelper.getPayTypeNameById(pays.get(0).getPayType());

        // Full-width parentheses are used here, unlike the ASCII "(%d张)" in buildCouponBackItem.
        payBackItem.setName((StringUtils.isEmpty(payType) ? pays.get(0).getPayTypeShowName() : payType) + "（" + couponCount + "张）");
        fillRefundTips(payBackItem, pays.get(0).getPayType());
        fillPayConfig(payBackItem, pays.get(0));
    }

    /**
     * 填入团购券等券类支付方式Item
     *
     * @param pays        支付订单
     * @param payBackItem 退款Item
     */
    private void fillCardItem(List<OrderPay> pays, OrderChargeBackVO.PayBackItem payBackItem) {
        List<CouponPayInfo> couponPayInfos = new ArrayList<>();
        String couponTitle = "";
        long money = 0L;
        int koubeiCardQuantity = 0;
        boolean hasKoubeiCard = false;
        boolean hasDouyinCard = false;
        for (OrderPay pay : pays) {
            CouponPayInfo info = extractCouponInfo(pay);
            if (info != null) {
                couponPayInfos.add(info);
                money += info.getPayed2();
                couponTitle = info.getDealTitle();
            }
            if (pay.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()
                    || pay.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CARD.getType()) {
                KoubeiCardPayDetailVO koubeiCardPayDetailVO = GsonUtils.fromJson(pay.getPayDetail(), KoubeiCardPayDetailVO.class);
                if (koubeiCardPayDetailVO != null) {
                    // Example: two Koubei card records whose details carry counts 2 and 3 give a
                    // count of 5 with unit 份.
                    koubeiCardQuantity += koubeiCardPayDetailVO.getCount();
                }
                if (pay.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()) {
                    hasKoubeiCard = true;
                } else {
                    hasDouyinCard = true;
                }
            }
        }
        if (CollectionUtils.isEmpty(couponPayInfos)) {
            return;
        }
        // The name lookup uses the first pay's type; the MT group id is only a default that
        // applies when the list is empty.
        int payType = PayTypeEnum.MT_GROUP.getTypeId();
        if (!CollectionUtils.isEmpty(pays)) {
            payType = pays.get(0).getPayType();
        }
        payBackItem.setName(StringUtils.isEmpty(couponTitle) ? PayHelper.getPayTypeNameById(payType) : couponTitle);
        if (hasKoubeiCard) {
            payBackItem.setCount(koubeiCardQuantity);
            payBackItem.setUnit("份");
        } else if (hasDouyinCard) {
            payBackItem.setCount(koubeiCardQuantity);
            payBackItem.setUnit("次");
        } else {
            payBackItem.setCount(couponPayInfos.size());
        }

        payBackItem.setMoney(money);
        fillPayConfig(payBackItem, pays.get(0));
        fillRefundTips(payBackItem, pays.get(0).getPayType());
    }

    /**
     * 从支付单中获取优惠券支付信息
     *
     * @param pay 支付订单
     * @return 优惠券信息
     */
    private static CouponPayInfo extractCouponInfo(OrderPay pay) {
        if (pay == null) {
            return null;
        }
        // 解析优惠券信息
        OrderPayExtraHelper.CouponExtra extra = OrderPayExtraHelper.parseCoupon(pay.getExtra());
        if (extra == null) {
            return null;
        }
        return new CouponPayInfo()
                .setPayed(pay.getPayed())
                .setStatus(pay.getStatus())
                .setCouponCode(extra.getCouponCode())
                .setDealTitle(extra.getDealTitle());
    }

    /**
     * The list starts with a single blank entry, and the configured reasons are inserted before
     * it, so the blank option is always last. Example: configured options A and B give [A, B, ""].
     * Any missing config step returns just [""].
     */
    @Override
    public List<String> getChargeBackReasons() {
        List<String> reasons = new ArrayList<>();
        // 先放一个空选项，自定义退款原因插入到它前面
        reasons.add("");
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return reasons;
        }
        ConfigQueryService businessConfigQueryService = configService.getBusinessConfig();
        if (businessConfigQueryService == null) {
            return reasons;
        }
        BusinessConfig2 businessConfig = businessConfigQueryService.getDefaultConfig();
        if (businessConfig == null) {
            return reasons;
        }
        // The reasons are read from the custom-option map under the key for charge-back reasons.
        DiyOptionConfig diyOptionConfig = businessConfig.getDiyOptions().get(OperationCommentsType.OPERATION_CHARGEBACK_REASON.getType());
        if (diyOptionConfig == null || CollectionUtils.isEmpty(diyOptionConfig.getOptions())) {
            return reasons;
        }
        reasons.addAll(0, diyOptionConfig.getOptions());
        return reasons;
    }

    /**
     * 优惠券支付信息实体类
     */
    private static final class CouponPayInfo {
        // 支付金额
        private long payed;
        // 券对应的商品标题
        private String dealTitle;
        // 优惠券code
        private String couponCode;
        // 支付状态
        private OrderPayStatusEnum status;

        public OrderPayStatusEnum getStatus() {
            return status;
        }

        public CouponPayInfo setStatus(OrderPayStatusEnum status) {
            this.status = status;
            return this;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public CouponPayInfo setCouponCode(String couponCode) {
            this.couponCode = couponCode;
            return this;
        }

        /**
         * Returns the paid amount that fillCardItem adds into the card line's money.
         */
        public long getPayed2() {
            return payed;
        }

        public CouponPayInfo setPayed(long payed) {
            this.payed = payed;
            return this;
        }

        public String getDealTitle() {
            return dealTitle;
        }

        public CouponPayInfo setDealTitle(String dealTitle) {
            this.dealTitle = dealTitle;
            return this;
        }
    }
}

/*
 * Builds the preset amounts for payment input dialogs covering marked payments, cash, a member
 * stored-value payment capped by card balance, and offline scan payment, all read from the current
 * order snapshot. Most builders start from the remaining amount, which is the receivable minus
 * what has been paid. When an unsettled payment of the same type already exists, its amount
 * becomes the default and is added back onto the receivable. For cash, shouldShowAutoOddment and
 * isAllCashPayments decide whether rounding applies, with the per-order rule JSON taking
 * precedence over the store config; getOddmentEnum picks the rounding kind with the same
 * precedence.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.checkout.bean.BScanCOfflineDialogParams;
import com.sankuai.ng.checkout.bean.CashPayInputParams;
import com.sankuai.ng.checkout.bean.CommonMarkPayInputParams;
import com.sankuai.ng.checkout.bean.enums.OfflineScanPayEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBaseAutoOddmentRule;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.sjst.rms.ls.order.common.OddmentChannelEnum;
import com.sankuai.sjst.rms.ls.order.common.OddmentEnum;
import com.sankuai.sjst.rms.ls.order.common.OddmentPayTypeEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.order.calculator.util.AutoOddmentUtil;

import java.util.Collection;
import java.util.List;

public final class PayInputHelper {

    private PayInputHelper() {}

    /**
     * Delegates with isPayment false, so an existing unsettled payment of this type becomes the
     * default amount.
     */
    public static CommonMarkPayInputParams buildCommonMarkPayParams(int payType) {
        return buildCommonMarkPayParams(payType, false);
    }

    public static CommonMarkPayInputParams buildCommonMarkPayParams(int payType, boolean isPayment) {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        // Expects a non-null snapshot and base. For example, a receivable of 10000 with 6000 paid
        // leaves 4000; with an unsettled 2500 payment of this type, the receivable becomes 6500
        // and the default 2500, while isPayment sets both to 4000.
        long remainingAmount = order.getBase().getReceivable() - order.getBase().getPayed();

        long payedAmount = getPaidAmountByType(payType, order);
        long receivable = remainingAmount;
        if (payedAmount > 0) {
            receivable = remainingAmount + payedAmount;
        }

        CommonMarkPayInputParams params = new CommonMarkPayInputParams();
        params.title = PayHelper.getPayTypeNameById(payType);

        if (isPayment) {
            params.defaultPrice = remainingAmount;
            params.receivablePrice = remainingAmount;
        } else {
            params.defaultPrice = payedAmount > 0 ? payedAmount : receivable;
            params.receivablePrice = receivable;
        }
        return params;
    }

    public static CashPayInputParams buildCashPayParams() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        long receivable = order.getBase().getReceivable() - order.getBase().getPayed();

        long payedAmount = getPaidAmountByType(PayTypeEnum.CASHIER.getTypeId(), order);
        boolean shouldShowAutoOddment = shouldShowAutoOddment(order);
        // isAllCashPayments returns true only when shouldShowAutoOddment already did and every
        // recorded payment is cash, or no payments exist.
        boolean willShowAutoOddment = isAllCashPayments(order, shouldShowAutoOddment);

        // 已经是改口支付，在应收之上累加。
        // 若是新增的现金支付, 存在自动抹零则减去抹零金额。
        long autoOddden = 0;

        if (payedAmount > 0) {
            receivable = receivable + payedAmount;
        }

        if (willShowAutoOddment) {
            int empId = UserCenter2.getInstance().getMasterPosVersionCode();
            // The rounding is computed from the full order receivable rather than the remaining
            // amount, with the master POS version code as the last argument, and is then
            // subtracted; for example, 10035 with a rounding of 35 gives 10000.
            autoOddden = AutoOddmentUtil.getAutoOddment(order.getBase().getReceivable(), getOddmentEnum(order), empId);
            receivable = receivable - autoOddden;
            // When the utility computes no rounding but the order already records one, the
            // recorded value is shown instead, though the receivable is not reduced by it.
            if (autoOddden == 0 && order.getBase().getAutoOddment() != 0) {
                autoOddden = order.getBase().getAutoOddment();
            }
        }

        CashPayInputParams params = new CashPayInputParams();
        // An existing unsettled cash payment stays the default amount; otherwise the default is
        // the receivable after rounding.
        params.defaultPrice = payedAmount > 0 ? payedAmount : receivable;
        params.receivablePrice = receivable;
        params.autoOddment = autoOddden;
        params.showAutoOddment = willShowAutoOddment;
        params.title = PayHelper.getPayTypeNameById(PayTypeEnum.CASHIER.getTypeId());
        return params;
    }

    public static CommonMarkPayInputParams buildChangeOddmentPayParams() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        CompleteCardInfoDTO completeCardInfoDTO = OrderDataCenter.getInstance().getMemberCardInfo().cardInfo;
        // Expects member card info to be loaded. The amount is the absolute change oddment capped
        // by the card's available balance; for example, a change of -300 with a balance of 200
        // gives 200.
        long changeAmount = Math.abs(order.getBase().getChangeOddment());
        long cardBalance = completeCardInfoDTO.getAssets().getAvailableBalance();
        CommonMarkPayInputParams params = new CommonMarkPayInputParams();
        params.defaultPrice = Math.min(changeAmount, cardBalance);
        params.receivablePrice = Math.min(changeAmount, cardBalance);
        params.title = PayHelper.getPayTypeNameById(PayTypeEnum.CRM_STORE_PAY.getTypeId());
        return params;
    }

    public static BScanCOfflineDialogParams buildOfflineScanDialogParams(int offlineScanPayment) {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        BScanCOfflineDialogParams dialogParams = new BScanCOfflineDialogParams();

        long payedAmount = 0;
        long remainingAmount = order.getBase().getReceivable() - order.getBase().getPayed();

        // Only front-desk scan payment looks up an existing payment; the other methods always
        // default to the remaining amount.
        if (offlineScanPayment == OfflineScanPayEnum.FRONT_DESK_PAY.getType()) {
            payedAmount = getPaidAmountByType(PayTypeEnum.FRONT_DESK_CODE.getTypeId(), order);
        }

        // offline need to expose the receivable of the order
        dialogParams.setReceivable(order.getBase().getReceivable());

        dialogParams.setDefaultMoney((payedAmount > 0 ? payedAmount : remainingAmount));
        return dialogParams;
    }

    /**
     * Returns the paid amount of the first pay entry of this type that is a PAY record and is not
     * yet settled, or 0 when there is none or the order has no pays.
     */
    public static long getPaidAmountByType(int payType, Order order) {
        if (order == null || CollectionUtils.isEmpty(order.getPays())) {
            return 0;
        }

        for (OrderPay pay : order.getPays()) {
            if (pay != null && pay.getPayType() == payType && pay.getType() == OrderPayTypeEnum.PAY && !pay.isSettled()) {
                return pay.getPayed();
            }
        }
        return 0;
    }

    /**
     * Returns false when condition is false or order is null. Payments are read from the pay
     * operation rather than from order, and null entries are skipped.
     */
    public static boolean isAllCashPayments(Order order, boolean condition) {
        if (!condition || order == null) {
            return false;
        }

        final List<OrderPay> payedList = com.sankuai.ng.deal.sdk.DealOperations.getPayOperation().getAllPays();
        if (CollectionUtils.isEmpty(payedList)) {
            return true;
        }

        for (OrderPay pay : payedList) {
            if (pay != null && pay.getPayType() != PayTypeEnum.CASHIER.getTypeId()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A positive or negative price adjustment disables auto-oddment outright. Otherwise a parsed
     * per-order rule decides, and the store TypeConfig is used when the order has no rule or its
     * JSON parses to null.
     */
    public static boolean shouldShowAutoOddment(Order order) {
        if (hasAdjustType(order)) {
            return false;
        }

        if (order != null && order.getBase() != null && order.getBase().getStrikeCount() > 0 && !StringUtils.isEmpty(order.getBase().getAutoOddmentRule())) {
            OrderBaseAutoOddmentRule orderBaseAutoOddmentRule = GsonUtils.fromJson(order.getBase().getAutoOddmentRule(), OrderBaseAutoOddmentRule.class);
            if (orderBaseAutoOddmentRule != null) {
                return matchesOddmentRule(order, orderBaseAutoOddmentRule);
            }
            return matchesOddmentConfig(order, getOddmentConfig());
        } else {
            return matchesOddmentConfig(order, getOddmentConfig());
        }
    }

    /**
     * 判断当前订单状态和配置是否同时支持自动抹零
     *
     * @param order  订单信息
     * @param config 配置信息
     * @return 是否同时满足
     */
    private static boolean matchesOddmentConfig(Order order, TypeConfig config) {
        if (order == null || config == null || config.getId() != OddmentPayTypeEnum.CASH.getCode()) {
            return false;
        }

        // The channel is stored in the config's sortOrder: ALL always matches, EXCLUDE_DC matches
        // any order whose source is not DC, and any other value gives false.
        return config.getSortOrder() == OddmentChannelEnum.ALL.getCode() || (config.getSortOrder() == OddmentChannelEnum.EXCLUDE_DC.getCode() && order.getBase().getSource() != OrderSourceEnum.DC);
    }

    /**
     * 判断当前订单状态和自动抹零规则是否同时支持自动抹零
     *
     * @param order                     订单信息
     * @param orderBaseAutoOddmentRule 配置信息
     * @return 是否同时支持
     */
    private static boolean matchesOddmentRule(Order order, OrderBaseAutoOddmentRule orderBaseAutoOddmentRule) {
        if (order == null || orderBaseAutoOddmentRule == null || orderBaseAutoOddmentRule.getPaymentType() != OddmentPayTypeEnum.CASH.getCode()) {
            return false;
        }

        // Applies the same channel check as matchesOddmentConfig, read from the rule's channel
        // field instead.
        return orderBaseAutoOddmentRule.getChannel() == OddmentChannelEnum.ALL.getCode() || (orderBaseAutoOddmentRule.getChannel() == OddmentChannelEnum.EXCLUDE_DC.getCode() && order.getBase().getSource() != OrderSourceEnum.DC);
    }

    /**
     * Returns null when DealDataService holds no business config.
     */
    private static TypeConfig getOddmentConfig() {
        DealDataService dealDataService = DealDataService.getInstance();
        if (dealDataService.getBusinessConfig() != null) {
            return dealDataService.getBusinessConfig().getTypeConfig();
        }
        return null;
    }

    /**
     * Picks the rounding kind with the same precedence as shouldShowAutoOddment, falling back to
     * NO_HANDLE when neither the rule nor the store config is available.
     */
    private static OddmentEnum getOddmentEnum(Order order) {
        if (order == null || order.getBase() == null || order.getBase().getStrikeCount() <= 0 || StringUtils.isEmpty(order.getBase().getAutoOddmentRule())) {
            TypeConfig typeConfig = getOddmentConfig();
            if (typeConfig != null) {
                return OddmentEnum.getOddmenEnum(typeConfig.getType());
            }
            return OddmentEnum.NO_HANDLE;
        }
        OrderBaseAutoOddmentRule orderBaseAutoOddmentRule = GsonUtils.fromJson(order.getBase().getAutoOddmentRule(), OrderBaseAutoOddmentRule.class);
        if (orderBaseAutoOddmentRule != null) {
            return OddmentEnum.getOddmenEnum(orderBaseAutoOddmentRule.getType());
        }

        TypeConfig typeConfig = getOddmentConfig();
        if (typeConfig != null) {
            return OddmentEnum.getOddmenEnum(typeConfig.getType());
        }
        return OddmentEnum.NO_HANDLE;
    }

    private static boolean hasAdjustType(Order order) {
        if (order != null) {
            return order.getAdjustType() == AdjustTypeEnum.POSITIVE || order.getAdjustType() == AdjustTypeEnum.NEGATIVE;
        }
        return false;
    }

    /**
     * True only when the facade reports isOrderEmpty, the snapshot has a goods map, and at least
     * one goods item is marked as stage; every other case gives false.
     */
    public static boolean hasStageGoods() {
        com.sankuai.ng.deal.order.sdk.OrderFacade orderFacade = DealOperations.getOrderOperation();
        if (orderFacade != null && orderFacade.isOrderEmpty() && orderFacade.getOrderSnapshot() != null && orderFacade.getOrderSnapshot().getGoodsMap() != null) {
            Collection<IGoods> goodsCollection = orderFacade.getOrderSnapshot().getGoodsMap().values();
            if (!CollectionUtils.isEmpty(goodsCollection)) {
                for (IGoods goods : goodsCollection) {
                    if (goods.isStage()) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }
}

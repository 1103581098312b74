/*
 * Calculates order prices in one of two ways, chosen per store by DiffUtil.diffRoute_2: a fixed
 * chain of ICalculator steps sharing one result and context, or the newer CalculateApi reached by
 * converting the order to and from its model. Part-refund estimation works on a deep copy of the
 * order and first rejects refunds that would split a Koubei-card or KuaiShou dish voucher. It then
 * asks whether extra goods must also be refunded; if not, it cancels the refunded goods and
 * disables the chosen service fees. It then recalculates with auto-oddment switched off and diffs
 * the original order against the result to get refund goods, fees, discounts and amounts. The
 * refund amount is then split across the original payments. The only shared state is the two
 * static calculator lists, filled once in the static block and only read afterwards.
 */
package com.sankuai.sjst.rms.order.calculator;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.PayDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.bo.PayDiscountCalModel;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.bo.PayDiscountResult;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.CalculateTotalAmount;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundCalculateParam;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundCalculateResult;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundDiscount;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundGood;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundInfo;
import com.sankuai.sjst.rms.order.calculator.bo.SnapshotConfig;
import com.sankuai.sjst.rms.order.calculator.bo.SplitResult;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.ApportionContext;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.GoodsRefundOperateParam;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.NeedRefundGoodsResult;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.PartRefundOrderApportionParam;
import com.sankuai.sjst.rms.order.calculator.calculate.AmountCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.DiscountShareCheckCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.ICalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.InitCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.NonNeedDeductionGoodsCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.OddmentCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderDiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderGoodsSortCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PayRelateGoodsCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PayUpdateGoodsCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PayedCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PostDiscountServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PostDiscountServiceFeeDiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PreDiscountServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PreDiscountServiceFeeDiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.ReductionCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.RelateItemPayCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.ApportionCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.DiscountApportionCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.split.PayAmountSplitHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.exception.CalcException;
import com.sankuai.sjst.rms.order.calculator.exception.ExceptionCode;
import com.sankuai.sjst.rms.order.calculator.newcal.api.CalculateApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.CalculateSharedRelationResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.order.calculator.util.PartRefundCalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.PartRefundDiffUtil;
import com.sankuai.sjst.rms.order.calculator.util.ReverseOrderApportionUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServiceFeeUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 计算封装
 *
 */
public class CalculateManager {

    /**
     * Legacy chain, run in list order by calculateOld when the POS version is not a voucher-change
     * version. Every step gets the same param, result and context, so moving or inserting a
     * calculator changes what the later ones find there.
     */
    static List<ICalculator> calculators = new ArrayList<>();
    /**
     * Chain used for voucher-change POS versions. Compared with the legacy chain it adds sorting,
     * pay-update, share-check, service-fee discount, related-item pay and non-deduction goods
     * steps. It also apportions with DiscountApportionCalculator before reduction and oddment,
     * where the legacy chain runs ApportionCalculator after oddment.
     */
    static List<ICalculator> calculatorsV2 = new ArrayList<>();

    static {
        //变更前的计算逻辑
        calculators.add(new PayRelateGoodsCalculator());
        calculators.add(new InitCalculator());
        calculators.add(new AmountCalculator());
        calculators.add(new PreDiscountServiceFeeCalculator());
        calculators.add(new OrderDiscountCalculator());
        calculators.add(new PostDiscountServiceFeeCalculator());
        calculators.add(new ReductionCalculator());
        calculators.add(new OddmentCalculator());
        calculators.add(new ApportionCalculator());
        calculators.add(new PayedCalculator());

        //变更后的计算逻辑
        calculatorsV2.add(new OrderGoodsSortCalculator());
        calculatorsV2.add(new PayUpdateGoodsCalculator());
        calculatorsV2.add(new PayRelateGoodsCalculator());
        calculatorsV2.add(new InitCalculator());
        calculatorsV2.add(new AmountCalculator());
        calculatorsV2.add(new PreDiscountServiceFeeCalculator());
        calculatorsV2.add(new DiscountShareCheckCalculator());
        calculatorsV2.add(new PreDiscountServiceFeeDiscountCalculator());
        calculatorsV2.add(new OrderDiscountCalculator());
        calculatorsV2.add(new PostDiscountServiceFeeCalculator());
        calculatorsV2.add(new PostDiscountServiceFeeDiscountCalculator());
        calculatorsV2.add(new DiscountApportionCalculator());
        calculatorsV2.add(new RelateItemPayCalculator());
        calculatorsV2.add(new NonNeedDeductionGoodsCalculator());
        calculatorsV2.add(new ReductionCalculator());
        calculatorsV2.add(new OddmentCalculator());
        calculatorsV2.add(new PayedCalculator());
    }

    public static OrderCalculateResult calculate(OrderCalculateParam param) {
        // Args are serialized before any calculation runs and are logged together with the result
        // at the end of this method.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CALCULATE, param);
        OrderCalculateResult result;
        // The store id picks the route: false keeps the in-process calculator chains, true goes
        // through CalculateApi.
        if (!DiffUtil.diffRoute_2(param.getOrder().getPoiId())) {
            result = calculateOld(param);
        } else {
            // Only the order and the reduce amount, check time, POS version and auto-oddment type
            // and pay type are passed on; other OrderCalculateParam fields do not reach the new
            // API.
            CalculateOrderCalculateParam calculateParam = new CalculateOrderCalculateParam();
            calculateParam.setCalculateOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
            calculateParam.setReduceAmount(param.getReduceAmount());
            calculateParam.setCheckTime(param.getCheckTime());
            calculateParam.setPosVersion(param.getPosVersion());
            calculateParam.setAutoOddmentType(param.getAutoOddmentType());
            calculateParam.setAutoOddmentPayType(param.getAutoOddmentPayType());

            CalculateOrderCalculateResult caResult = CalculateApi.calculate(calculateParam);

            result = new OrderCalculateResult();
            // The converter is given the input trade order as well as the calculated order, so it
            // builds the returned order from both.
            result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(),
                    caResult.getOrder()));
            result.setReductionBasePrice(caResult.getReductionBasePrice());
            result.setOrderDiscountTotalPrice(caResult.getOrderDiscountTotalPrice());
            result.setApportion(caResult.getApportion());
            result.setErrorDiscountInfo(caResult.getErrorDiscountInfo());
            result.setCalculateSharedRelationResultList(CalculateSharedRelationResultConverter.convertSharedRelationResult(param.getOrder(),
                caResult.getCalculateCheckSharedRelationResultList()));
            result.setMemberAmount(caResult.getMemberAmount());
            result.setGoodsAmount(caResult.getGoodsAmount());
            result.setReductionBasePrice(caResult.getReductionBasePrice());
            result.setAutoOddmentAmount(caResult.getAutoOddmentAmount());
            result.setChangeOddment(caResult.getChangeOddment());

            if (DiffUtil.diffRoute_2(param.getOrder().getPoiId())) {
                OrderNoHelper.copyOrder(param.getOrder(), result.getOrder());
            }

        }

        // Both routes end here, so every call is logged with the args captured at the start.
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CALCULATE, result, argsStr);
        return result;
    }

    /**
     * 订单计算（未改造）
     *
     * @param param 计算参数
     */
    public static OrderCalculateResult calculateOld(OrderCalculateParam param) {
        // The result starts out holding the input order, and the calculators fill in the rest
        // through this result and the shared context.
        OrderCalculateResult result = new OrderCalculateResult();
        result.setOrder(param.getOrder());

        OrderCalculateContext context = new OrderCalculateContext();
        // The goods price strategy comes from the order base's extra and is set before any
        // calculator runs, so every step in either chain sees the same strategy.
        context.setGoodsPriceStrategy(CalculateUtil.getGoodsPriceStrategy(param.getOrder().getBase().getExtra()));

        // Exactly one chain runs per call; the V2 branch returns early so the legacy loop is
        // skipped.
        if (PosVersionConstants.isVoucherCalChangeVersion(param.getPosVersion())) {
            for (ICalculator calculator : calculatorsV2) {
                calculator.calculate(param, result, context);
            }
            return result;
        }

        for (ICalculator calculator : calculators) {
            calculator.calculate(param, result, context);
        }

        return result;
    }

    /**
     * 部分退单金额计算
     *
     * @param param
     * @return
     */
    public static OrderCalculateResult partRefundCalculate(PartRefundCalculateParam param) throws CalcException {
        // All later changes (cancelled goods, invalid fees, cleared oddment rule) are made on this
        // copy. partRefundPriceEstimated later diffs param.getOrder() against the recalculated
        // order.
        Order order = param.getOrder().deepCopy();
        // Throws CalcException before anything is modified if a voucher payment's deduction would
        // be only partly refunded.
        checkPartRefundCondition(order, param.getOperateList());
        List<NeedRefundGoodsResult> list = calNeedRefundGoodsList(param, order);
        // A non-empty list means other goods must be refunded too. The result then carries only
        // that list: no recalculation is done and its order is left unset.
        if (CollectionUtils.isNotEmpty(list)) {
            OrderCalculateResult result = new OrderCalculateResult();
            result.setNeedRefundGoodsList(list);
            return result;
        }
        // The order of steps matters: goods and fees are changed first, the auto-oddment rule is
        // cleared, the order is recalculated, and the saved rule is written back onto the result's
        // order.
        modifyRefundPartGoods(order, param.getOperateList(), param.getRefundServiceFeeNos());
        SnapshotConfig config = backupConfig(order);
        OrderCalculateResult result = calculate(new OrderCalculateParam(order));
        // The rule is restored on the result's order, which on the new route is the order
        // converted back from CalculateApi.
        recoverSnapshotConfig(result.getOrder(), config);
        return result;

    }

    /**
     * 计算并返回需要额外退单的商品信息
     *
     * @param param
     * @return
     */
    private static List<NeedRefundGoodsResult> calNeedRefundGoodsList(PartRefundCalculateParam param, Order order) {
        PartRefundOrderApportionParam calcParam = new PartRefundOrderApportionParam();
        // The copy is used here, so the check runs on the order before any goods are cancelled.
        calcParam.setOrder(order);
        calcParam.setRefundGoodsList(param.getOperateList());
        // The context is built from the refund operations with an empty second list.
        // needIgnoreCheckDeductionGoods is then set to true for this check.
        ApportionContext context = ReverseOrderApportionUtil.buildApportionContext(param.getOperateList(), new ArrayList<>(), order);
        context.setNeedIgnoreCheckDeductionGoods(true);
        return ReverseOrderApportionUtil.calNeedRefundGoodsList(calcParam, context, Lists.newArrayList());
    }

    private static void recoverSnapshotConfig(Order order, SnapshotConfig config) {
        // Only the auto-oddment rule is saved in SnapshotConfig, so it is the only setting written
        // back.
        order.getBase().setAutoOddmentRule(config.getAutoOddmentRule());
    }

    //备份商户配置
    private static SnapshotConfig backupConfig(Order order) {
        //反结计算的时候取消订单自动抹零的影响
        String autoOddmentRule = order.getBase().getAutoOddmentRule();
        // The rule is set to null for the recalculation so the receivable difference is not
        // affected by auto-oddment; the old value is returned for recoverSnapshotConfig.
        order.getBase().setAutoOddmentRule(null);
        return new SnapshotConfig(autoOddmentRule);
    }

    /**
     * 修改退部分单的数据
     *
     * @param order
     * @param operateList
     */
    private static void modifyRefundPartGoods(Order order, List<GoodsRefundOperateParam> operateList, List<String> refundServiceFeeNos) {
        List<OrderGoods> goods = order.getGoods();
        List<OrderDiscount> discounts = order.getDiscounts();
        // When refundServiceFeeNos is null or empty, no service fee is touched.
        if (CollectionUtils.isNotEmpty(refundServiceFeeNos)) {
            for (OrderServiceFee serviceFee : order.getServiceFees()) {
                // Fees whose number is not in the refund list stay as they are.
                if (!refundServiceFeeNos.contains(serviceFee.getNo())) {
                    continue;
                }
                //除了按单设置的服务费，剩余的服务费整单退只退自定义
                if (!ServiceFeeUtil.isManual(serviceFee) && ServiceFeeUtil.isGoodsPriceCharges(serviceFee)) {
                    continue;
                }
                // A fee is invalidated only when its number is listed and it is either manual or
                // not charged on goods price.
                serviceFee.setValid(false);
            }
        }

        // Goods are split according to the refund operations; splitGoodsList holds the refunded
        // parts.
        GoodsSplitResult splitResult = OrderGoodsUtils.splitGoodsV3(goods, operateList, true);
        //被split的结果
        List<OrderGoods> splitGoodsList = splitResult.getSplitGoodsList();
        // When nothing is split, the method returns early and the discounts are not rebuilt.
        if (CollectionUtils.isEmpty(splitGoodsList)) {
            return;
        }

        // Goods numbers are captured before any goods are appended. A split entry whose number
        // already exists in the order is then cancelled in place and not added a second time,
        // while an entry with a new number is appended as a cancelled line.
        List<String> goodsNoList = OrderGoodsUtils.getGoodsNoList(goods);
        //设置退单的剩余商品为取消状态
        for (OrderGoods splitGood : splitGoodsList) {
            splitGood.setStatus(GoodsStatusEnum.CANCEL.getType());
            if (!goodsNoList.contains(splitGood.getNo())) {
                goods.add(splitGood);
            }
        }
        //需要更新菜品的折扣金额
        order.setDiscounts(PartRefundCalculateUtil.updateDiscountDetailWithPartRefund(discounts, splitResult));
    }

    /**
     * 检验是否满足要求
     * 1. 口碑售卡线下券支付 不支持部分退款
     * 2. 快手菜品券支付 不支持部分退款
     *
     * @param order 原订单
     */
    private static void checkPartRefundCondition(Order order, List<GoodsRefundOperateParam> operateList) {
        List<OrderPay> pays = order.getPays();
        //退单商品
        List<String> refundGoodsNos = new ArrayList<>();
        // Collects the goods numbers being refunded so each voucher payment's deducted goods can
        // be compared with them.
        for (GoodsRefundOperateParam param : operateList) {
            refundGoodsNos.add(param.getGoodsNo());
        }
        for (OrderPay pay : pays) {
            if (OrderPayUtil.isKouBeiCardPay(pay)) {
                KoubeiCardPayDetail detail = CalculateGsonUtil.json2T(pay.getPayDetail(), KoubeiCardPayDetail.class);
                List<String> needDeductionGoodsNos = OrderPayUtil.getDeductionGoodsNo(detail.getPayDeduction());
                // removeAll is true only if this payment deducts at least one refunded goods; what
                // remains are its deducted goods that are not refunded. Example: deduction [g1,g2]
                // with refund [g1] leaves [g2] and throws; refund [g1,g2] leaves nothing and
                // passes; refund [g3] removes nothing and passes.
                if (needDeductionGoodsNos.removeAll(refundGoodsNos)) {
                    if (!needDeductionGoodsNos.isEmpty()) {
                        throw new CalcException(ExceptionCode.PART_REFUND_KOUBEI_CARD);
                    }
                }
            }
            // Same rule as the Koubei check, applied to KuaiShou dish payments with their own
            // error code.
            if (OrderPayUtil.isKuaiShouDishPay(pay)) {
                KuaiShouDishPayDetail detail = CalculateGsonUtil.json2T(pay.getPayDetail(), KuaiShouDishPayDetail.class);
                List<String> needDeductionGoodsNos = OrderPayUtil.getDeductionGoodsNo(detail.getPayDeduction());
                if (needDeductionGoodsNos.removeAll(refundGoodsNos)) {
                    if (!needDeductionGoodsNos.isEmpty()) {
                        throw new CalcException(ExceptionCode.PART_REFUND_KUAISHOU_DISH);
                    }
                }
            }
        }
    }

    /**
     * 部分退菜预估
     *
     * @param param 估价参数
     * @return 退款数据
     */
    public static PartRefundCalculateResult partRefundPriceEstimated(PartRefundCalculateParam param) {
        // A CalcException from the voucher check is not caught here and reaches the caller.
        OrderCalculateResult orderCalculateResult = partRefundCalculate(param);
        //存在需要额外退的商品时直接返回
        if (CollectionUtils.isNotEmpty(orderCalculateResult.getNeedRefundGoodsList())) {
            PartRefundCalculateResult calculateResult = new PartRefundCalculateResult();
            calculateResult.setNeedRefundGoodsList(orderCalculateResult.getNeedRefundGoodsList());
            return calculateResult;
        }
        //退款单品信息
        List<String> refundGoodsNo = param.getRefundGoodsNo();
        //原订单
        Order originOrder = param.getOrder();
        //退款计算之后的订单
        Order refundOrder = orderCalculateResult.getOrder();

        //退款服务费
        List<PartRefundInfo> partRefundInfos = PartRefundDiffUtil.diffServiceFees(originOrder, refundOrder);
        //退款服务费金额
        long totalRefundServiceFeeAmount = calculateAmount(partRefundInfos);

        //退款商品
        List<PartRefundGood> partRefundGoods = PartRefundDiffUtil.diffOrderGoods(originOrder, refundOrder,
                refundGoodsNo);

        //这里直接用订单的维度来处理退款金额
        long totalRefundActualAmount = (originOrder.getBase().getReceivable() - refundOrder.getBase().getReceivable());

        //退款优惠
        List<PartRefundDiscount> partRefundDiscounts = PartRefundDiffUtil.diffDiscount(originOrder, refundOrder);
        //退款优惠金额
        long totalRefundDiscountAmount = calculateAmount(partRefundDiscounts);

        // The refunded goods numbers are widened with their feeding and root goods from the
        // original order; these are what the payment splitter gets.
        List<String> goodsNos = OrderGoodsUtils.findFeedingAndRootGoodsNo(refundGoodsNo, param.getOrder().getGoods());
        //退款支付方式
        SplitResult splitResult = partRefundPayMethodEstimated(originOrder.getPays(), totalRefundActualAmount,
                param.getPriorityPayType(), goodsNos);

        PartRefundCalculateResult calculateResult = new PartRefundCalculateResult();
        calculateResult.setOrderId(originOrder.getOrderId());
        calculateResult.setRefundGoodsDetail(partRefundGoods);
        // The original-price total is the sum of each refunded goods line's
        // totalRefundOriginalAmount, which is separate from the actual refund amount above.
        calculateResult.setTotalRefundOriginAmount(getTotalRefundOriginAmount(partRefundGoods));
        calculateResult.setRefundServiceFeeDetail(partRefundInfos);
        calculateResult.setTotalRefundServiceFeeAmount(totalRefundServiceFeeAmount);
        calculateResult.setRefundDiscountDetail(partRefundDiscounts);
        calculateResult.setTotalRefundDiscountAmount(totalRefundDiscountAmount);
        calculateResult.setRefundPayMethodDetail(splitResult.getRefundPays());
        calculateResult.setTotalRefundActualAmount(totalRefundActualAmount);
        calculateResult.setMethodEstimatedListSelect(splitResult.getSelected());
        // The part of the refund amount the splitter could not place on a payment is reported as
        // leftSplitAmount.
        calculateResult.setLeftSplitAmount(splitResult.getLeftSplitAmount());
        return calculateResult;
    }

    private static long getTotalRefundOriginAmount(List<PartRefundGood> partRefundGoods) {
        // Returns 0 for an empty list; the sum is a plain long addition with no overflow check.
        long total = 0;
        for (PartRefundGood partRefundGood : partRefundGoods) {
            total += partRefundGood.getTotalRefundOriginalAmount();
        }
        return total;
    }

    public static SplitResult partRefundPayMethodEstimated(List<OrderPay> pays, long amount,
            Integer priorityPayType, Collection<String> goodsNos) {
        // A new handler is created for each call from the pays, amount and priority type, and
        // splitAmount then works on the given goods numbers.
        return PayAmountSplitHandler.newInstance(pays, amount, priorityPayType).splitAmount(goodsNos);
    }

    private static long calculateAmount(List<? extends CalculateTotalAmount> calculateTotalAmountList) {
        // Shared summing for service-fee and discount refund lines; returns 0 when the list is
        // empty.
        long amount = 0;
        for (CalculateTotalAmount total : calculateTotalAmountList) {
            amount += total.getAmount();
        }
        return amount;
    }

    public static PayDiscountResult calculateIncomeAndDiscount(PayDiscountCalModel payDiscountCalModel) {
        // Passes the model straight to PayDiscountCalculator; it does not go through the
        // calculator chains or the store route.
        return PayDiscountCalculator.calPayDiscount(payDiscountCalModel);
    }

}

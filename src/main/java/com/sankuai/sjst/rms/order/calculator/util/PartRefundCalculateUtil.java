/*
 * Recalculates an order after part of its goods are returned or refunded, and checks which
 * discounts such a refund would leave without effect. partRefundCalculate drives the main flow. It
 * splits the goods by the operation list, cancels the split-off lines and rewrites discount
 * details from the split. It then runs the pre-discount calculators, the promotion recalculation
 * and the post-discount calculators, all sharing one OrderCalculateContext. The calculator and
 * apportion handler lists are built once in the static initializer and always run in the order
 * they were added. The other public methods reuse the same discount-detail conversion helpers for
 * apportioning, pre-checks and discount updates.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsSplit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandlerManager;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.AmountCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.ICalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.InitCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.OddmentCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateWithGoodsOperateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.PartRefundDiscountResult;
import com.sankuai.sjst.rms.order.calculator.calculate.PartRefundOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.calculate.PayRelateGoodsCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PayedCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PostDiscountServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.PreDiscountServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.ReductionCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.RelateItemPayCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.AbstractApportionHandler;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.DiscountApportionCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.DiscountApportionV2Handler;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.InitApportionHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsOperateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountUpdateUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PartRefundCalculateUtil {

    /**
     * Every member is static, so the class is never meant to be instantiated.
     */
    private PartRefundCalculateUtil(){}

    /**
     * 部分退款计算逻辑
     */
    private static List<ICalculator> preDiscountCalculators = new ArrayList<>();
    /**
     * Runs after the promotion result has been written back into the order, so these calculators
     * see the updated discounts and receivable.
     */
    private static List<ICalculator> postDiscountCalculators = new ArrayList<>();
    /**
     * Handlers for calculateGoodsApportion, applied in list order to one shared OrderApportion.
     */
    private static List<AbstractApportionHandler> dishApportionHandlerList = new ArrayList<>();

    static {
        // 基础计算
        preDiscountCalculators.add(new PayRelateGoodsCalculator());
        // PayRelateGoodsCalculator is added first, so it runs before InitCalculator and the amount
        // calculators on every pre-discount pass.
        preDiscountCalculators.add(new InitCalculator());
        preDiscountCalculators.add(new AmountCalculator());
        preDiscountCalculators.add(new PreDiscountServiceFeeCalculator());

        // Order matters here: the post-discount service fee is computed before apportioning, and
        // PayedCalculator is added last so it runs after reduction and oddment handling.
        postDiscountCalculators.add(new PostDiscountServiceFeeCalculator());
        postDiscountCalculators.add(new DiscountApportionCalculator());
        postDiscountCalculators.add(new RelateItemPayCalculator());

        postDiscountCalculators.add(new ReductionCalculator());
        postDiscountCalculators.add(new OddmentCalculator());

        postDiscountCalculators.add(new PayedCalculator());

        // InitApportionHandler is added first, so the V2 discount handler always works on an
        // already initialised OrderApportion.
        dishApportionHandlerList.add(new InitApportionHandler());
        dishApportionHandlerList.add(new DiscountApportionV2Handler());
    }

    /**
     * Every calculator receives the same param, result and context, so each one sees whatever the
     * calculators before it wrote.
     */
    private static void preDiscountCalculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        for (ICalculator calculator : preDiscountCalculators) {
            calculator.calculate(param, result, context);
        }
    }

    private static void postDiscountCalculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        for (ICalculator calculator : postDiscountCalculators) {
            calculator.calculate(param, result, context);
        }
    }



    /**
     * 退货
     */
    public static PartRefundOrderCalculateResult partRefundCalculate(OrderCalculateWithGoodsOperateParam param) {
        //用来存储计算结果
        PartRefundOrderCalculateResult partRefundResult = new PartRefundOrderCalculateResult();
        //订单没有菜品，直接返回空结果
        if (CollectionUtils.isEmpty(param.getOrder().getGoods())) {
            // Returned before the split, so the result carries no split result, no order and no
            // calculator output.
            return partRefundResult;
        }
        //计算拆分结果
        GoodsSplitResult splitResult = OrderGoodsUtils.splitGoodsV2(param.getOrder().getGoods(), param.getOperateList(), true);
        // The split result is attached before any goods are changed, so callers see the split
        // exactly as computed from the operation list.
        partRefundResult.setSplitResult(splitResult);
        List<String> retreatGoodsNoList = new ArrayList<>();
        Map<String, OrderGoods> retreatGoodsMap = new HashMap<>();
        // Built from the goods as they were before split lines are inserted, so the lookup tells
        // whether a split line already exists in the order.
        Map<String, OrderGoods> goodsNoMap = OrderGoodsUtils.convertToGoodsNoMap(param.getOrder().getGoods());
        if (CollectionUtils.isNotEmpty(splitResult.getSplitGoodsList())) {
            // Discounts are updated from the split result before goods statuses change, and the
            // order's discount list is replaced with the returned list.
            List<OrderDiscount> updatedDiscounts = updateDiscountDetailWithRefund(param.getOrder().getDiscounts(), splitResult);
            param.getOrder().setDiscounts(updatedDiscounts);
            for (OrderGoods splitGoods : splitResult.getSplitGoodsList()) {
                // If the split line's number already exists in the order, that existing line is
                // cancelled. Otherwise the new split-off line is cancelled and inserted at index 0
                // of the order's goods.
                if (goodsNoMap.containsKey(splitGoods.getNo())) {
                    goodsNoMap.get(splitGoods.getNo()).setStatus(GoodsStatusEnum.CANCEL.getType());
                } else {
                    splitGoods.setStatus(GoodsStatusEnum.CANCEL.getType());
                    param.getOrder().getGoods().add(0, splitGoods);
                }
                // Every split line is recorded whichever branch ran, and the map holds the split
                // object rather than the existing order line. A repeated number appears twice in
                // the list but once in the map.
                retreatGoodsNoList.add(splitGoods.getNo());
                retreatGoodsMap.put(splitGoods.getNo(), splitGoods);
            }
        }
        partRefundResult.setRetreatGoodsMap(retreatGoodsMap);
        partRefundResult.setOrder(param.getOrder());

        // One context spans both calculator chains, so error information set below reaches the
        // post-discount calculators.
        OrderCalculateContext context = new OrderCalculateContext();
        // 订单优惠试算 前置
        preDiscountCalculate(param, partRefundResult, context);

        // 计算优惠
        CalculateResult calculateResult = DiscountCalculator.getInstance().calculateOrderWhenRetreatAndRefund(param.getOrder(),
                retreatGoodsNoList, param.getCheckTime(), param.getPosVersion());
        // On failure the order keeps its pre-recalculation discounts, but the post-discount chain
        // still runs. The error is stored on both the result and the context.
        if (!calculateResult.calculateSuccess()) {
            partRefundResult.setErrorDiscountInfo(calculateResult.getErrorDiscountInfo());
            context.setErrorDiscountInfo(calculateResult.getErrorDiscountInfo());
        } else {
            // 更新优惠试算的结果
            DiscountUpdateUtils.updateOrderAccordingToInfo(param.getOrder(), calculateResult.getCalculatedOrderInfo());
            // A negative receivable left by the recalculation is clamped, for example -500 becomes
            // 0.
            long receivable = Math.max(param.getOrder().getBase().getReceivable(), 0L);
            param.getOrder().getBase().setReceivable(receivable);
            // Attribute prices are recomputed for every line, including the cancelled ones added
            // above.
            if (CollectionUtils.isNotEmpty(param.getOrder().getGoods())) {
                for (OrderGoods ordergoods : param.getOrder().getGoods()) {
                    ordergoods.setAttrActualPrice(CalculateUtil.calculateAttrTotalPrice(ordergoods));
                }
            }
        }

        // 订单优惠试算 后置
        postDiscountCalculate(param, partRefundResult, context);
        return partRefundResult;
    }

    /**
     * 计算分摊优惠
     * @param order 订单
     */
    public static OrderCalculateResult calculateGoodsApportion(Order order) {
        // A fresh context and OrderApportion are created on each call, and the given order object
        // is attached to the result and passed to each handler.
        OrderCalculateResult result = new OrderCalculateResult();
        result.setOrder(order);
        OrderCalculateContext context = new OrderCalculateContext();
        OrderApportion orderApportion = new OrderApportion();
        for (AbstractApportionHandler handler : dishApportionHandlerList) {
            handler.handle(order, orderApportion, context);
        }
        result.setApportion(orderApportion);
        return result;
    }

    /**
     * 退菜之前，校验优惠是否满足
     * @param order 订单
     * @param goodsOperateList 退菜的菜品
     * @return 需要删除的优惠
     */
    public static List<OrderDiscount> checkOrderDiscount(Order order, List<GoodsOperateParam> goodsOperateList) {
        // With no operations nothing can become invalid, so a new empty list is returned.
        if (CollectionUtils.isEmpty(goodsOperateList)) {
            return new ArrayList<>();
        }
        Map<String, Integer> retreatAllGoodsMap = new HashMap<>();
        for (GoodsOperateParam goodsOperate : goodsOperateList) {
            // If a goods number appears twice, the count from the last operation wins.
            retreatAllGoodsMap.put(goodsOperate.getGoodsNo(), goodsOperate.getCount());
        }
        for (OrderGoods orderGoods : order.getGoods()) {
            // Non-normal, non-combo-main lines whose parent is being retreated are added with
            // their full count. The scan is a single pass, so a deeper descendant is included only
            // if its parent was added earlier in the iteration.
            if (!OrderGoodsUtils.isNormalGoods(orderGoods) && !OrderGoodsUtils.isComboMainGoods(orderGoods) &&
                    retreatAllGoodsMap.containsKey(orderGoods.getParentNo())) {
                retreatAllGoodsMap.put(orderGoods.getNo(), orderGoods.getCount());
            }
        }
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, null);
        List<OrderDiscount> daoDiscounts = new ArrayList<>();
        // The library returns the discount details affected when all condition goods in the map
        // are retreated. Each detail is converted back to an OrderDiscount.
        List<AbstractDiscountDetail> discounts = DiscountUtil.listDiscountsWhenRetreatAllConditionGoods(orderInfo, retreatAllGoodsMap);
        if (CollectionUtils.isEmpty(discounts)) {
            return daoDiscounts;
        }
        for (AbstractDiscountDetail detail : discounts) {
            daoDiscounts.add(DiscountUpdateUtils.transfer(detail));
        }
        return daoDiscounts;
    }

    /**
     * Rebuilds the split in the promotion library's GoodsInfo form. A null split yields an empty
     * GoodsSplit with no lists set.
     */
    private static GoodsSplit convertToGoodsSplit(GoodsSplitResult splitResult) {
        GoodsSplit goodsSplit = new GoodsSplit();
        if (splitResult == null) {
            return goodsSplit;
        }
        goodsSplit.setRemainingGoodsList(DiscountTransformUtils.convertToGoodsInfo(splitResult.getRemainingGoodsList(), null));
        List<GoodsInfo> splitGoodsList = DiscountTransformUtils.convertToGoodsInfo(splitResult.getSplitGoodsList(), null);
        goodsSplit.setSplitGoodsList(splitGoodsList);
        Map<String, GoodsInfo> splitGoodsMap = convertToMap(splitGoodsList);
        Map<String, List<OrderGoods>> originSplitMap = splitResult.getOriginSplitGoodsMap();
        if (CollectionUtils.isNotEmpty(originSplitMap)) {
            Map<String, List<GoodsInfo>> centerMap = new HashMap<>(originSplitMap.size());
            for (Map.Entry<String, List<OrderGoods>> entry : originSplitMap.entrySet()) {
                // Each origin entry is mapped to the converted split goods with matching numbers.
                // Origin lines that are absent from the split list are dropped.
                centerMap.put(entry.getKey(), findGoodsBySplitMap(entry.getValue(), splitGoodsMap));
            }
            goodsSplit.setOriginSplitGoodsMap(centerMap);
        }
        return goodsSplit;
    }

    private static Map<String, GoodsInfo> convertToMap(List<GoodsInfo> orderGoods) {
        Map<String, GoodsInfo> goodsNoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderGoods)) {
            for (GoodsInfo goods : orderGoods) {
                // Keyed by goods number, so a duplicate number keeps the last GoodsInfo.
                goodsNoMap.put(goods.getGoodsNo(), goods);
            }
        }
        return goodsNoMap;
    }

    private static List<GoodsInfo> findGoodsBySplitMap(List<OrderGoods> originSplitList, Map<String, GoodsInfo> map) {
        List<GoodsInfo> result = new ArrayList<>();
        for (OrderGoods split : originSplitList) {
            if (map.containsKey(split.getNo())) {
                result.add(map.get(split.getNo()));
            }
        }
        return result;
    }

    /**
     * 退货之后更新优惠信息
     * @param discountList 订单优惠信息
     * @param splitResult 菜品拆分结果
     * @return 订单优惠信息
     */
    public static List<OrderDiscount> updateDiscountDetailWithRefund(List<OrderDiscount> discountList, GoodsSplitResult splitResult) {
        // The details are updated against the split, then written back into the same discountList
        // by processEveryCampaign. The returned list is the input list object.
        List<AbstractDiscountDetail> detailList = DiscountTransformUtils.getDiscountDetailList(discountList);
        List<AbstractDiscountDetail> updatedDetailList = DiscountUtil.updateDiscountDetail(detailList, convertToGoodsSplit(splitResult));
        DiscountUpdateUtils.processEveryCampaign(discountList, updatedDetailList);
        return discountList;
    }

    /**
     * 部分退优惠更新逻辑，部分退货、部分退货退款
     */
    public static List<OrderDiscount> updateDiscountDetailWithPartRefund(List<OrderDiscount> discountList, GoodsSplitResult splitResult) {
        // This first applies the split update, which mutates discountList, then updates the
        // details a second time using the numbers of the split-off goods.
        List<AbstractDiscountDetail> detailList = DiscountTransformUtils.getDiscountDetailList(updateDiscountDetailWithRefund(discountList, splitResult));
        // 按退货菜品再更新一次优惠明细
        List<AbstractDiscountDetail> discountDetailList = DiscountDetailHandlerManager.updateDiscountDetailWhenRetreatGoods(detailList,
                OrderGoodsUtils.getGoodsNoList(splitResult.getSplitGoodsList()));

        List<OrderDiscount> laterDiscounts = new ArrayList<>();
        Map<String, OrderDiscount> campaignMap = new HashMap<>();
        // The lookup is built from the already-updated input list. Each detail below is expected
        // to match one of these discounts by number.
        for (OrderDiscount d : discountList) {
            campaignMap.put(d.getDiscountNo(), d);
        }
        for (AbstractDiscountDetail detail : discountDetailList) {
            long currentAmount = detail.getDiscountAmount();
            // Non-coupon discounts with no amount left are dropped from the result. Coupons are
            // kept even at zero. For example, a coupon at 0 stays but is marked PLACE_INVALID,
            // while a zero-amount full reduction disappears.
            if (currentAmount <= 0 && !isCouponDiscount(detail.getDiscountMode())) {
                continue;
            }
            OrderDiscount d = campaignMap.get(detail.getDiscountNo());
            d.setDiscountAmount(detail.getDiscountAmount());
            d.setMode(detail.getDiscountMode());
            d.setType(detail.getBusinessType());
            d.setDiscountInfo(detail.getDiscountName());
            d.setDiscountNo(detail.getDiscountNo());
            // The full updated detail is stored as JSON on the discount, along with the copied
            // fields above.
            d.setDetail(CalculateGsonUtil.t2Json(detail));
            if (currentAmount == 0) {
                d.setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
            }
            laterDiscounts.add(d);
        }
        // The returned list holds the same OrderDiscount objects that were passed in, now mutated.
        // Dropped discounts are left untouched in the input list.
        return laterDiscounts;
    }

    private static boolean isCouponDiscount(int discountMode) {
        return DiscountMode.COUPON.getValue() == discountMode;
    }

    /**
     * Empty input lists leave the output collections unchanged.
     */
    private static void setRetreatGoods(List<OrderGoods> retreatGoodsList, List<GoodsOperateParam> goodsOperateParams, List<String> retreatGoodsNos, Map<String, OrderGoods> retreatGoodsMap, List<OrderGoods> splitGoods) {
        if (CollectionUtils.isEmpty(retreatGoodsList) || CollectionUtils.isEmpty(goodsOperateParams)) {
            return;
        }

        // 筛选前台传过来退货菜品
        Set<String> splitGoodsNos = new HashSet<>();

        if (CollectionUtils.isNotEmpty(splitGoods)){
            for (OrderGoods goods : splitGoods) {
                splitGoodsNos.add(goods.getNo());
            }
        }
        Set<String> retreatGoodsSet = new HashSet<>();
        for (GoodsOperateParam param : goodsOperateParams) {
            retreatGoodsSet.add(param.getGoodsNo());
        }
        for (OrderGoods orderGoods : retreatGoodsList) {
            // A line is marked cancelled and recorded when its own number or its parent number was
            // requested, unless it is one of the split lines. For example, refunding combo M marks
            // M and every line whose parent is M.
            if (!splitGoodsNos.contains(orderGoods.getNo()) && (retreatGoodsSet.contains(orderGoods.getNo()) || retreatGoodsSet.contains(orderGoods.getParentNo()))) {
                orderGoods.setStatus(GoodsStatusEnum.CANCEL.getType());
                retreatGoodsNos.add(orderGoods.getNo());
                retreatGoodsMap.put(orderGoods.getNo(), orderGoods);
            }
        }
    }


    /**
     * 订单退款之前，校验订单中优惠是否需要【删除】或者【撤销】
     * @param order 订单数据
     * @return 需要删除或者撤销的优惠
     */
    public static PartRefundDiscountResult needHandleDiscounts(Order order) {
        // A null order, or one without discounts, yields a result whose two lists are never set.
        PartRefundDiscountResult result = new PartRefundDiscountResult();
        if (order == null || CollectionUtils.isEmpty(order.getDiscounts())) {
            return result;
        }
        Map<String, OrderGoods> goodsNoMap = OrderGoodsUtils.convertToGoodsNoMap(order.getGoods());
        List<OrderDiscount> needDeleteDiscounts = new ArrayList<>();
        List<OrderDiscount> needCancelCoupons = new ArrayList<>();
        for (OrderDiscount discount : order.getDiscounts()) {
            // 过滤掉已失效的优惠
            if (DiscountStatusEnum.PLACE_INVALID.getStatus().intValue() != discount.getStatus() && discount.getDiscountAmount() == 0) {
                // A candidate is skipped while any of its discount goods is still active.
                if (!conditionAndDiscountGoodsAllRefund(goodsNoMap, discount)) {
                    continue;
                }
                // Coupons go to the cancel list, and every other mode goes to the delete list.
                if (DiscountMode.COUPON.getValue() == discount.getMode()) {
                    needCancelCoupons.add(discount);
                } else {
                    needDeleteDiscounts.add(discount);
                }
            }
        }
        result.setNeedDeleteDiscounts(needDeleteDiscounts);
        result.setNeedCancelCoupons(needCancelCoupons);
        return result;
    }

    // 参与和条件菜品均全部退货，为true，则删除该优惠
    private static boolean conditionAndDiscountGoodsAllRefund(Map<String, OrderGoods> goodsNoMap, OrderDiscount discount) {
        // If the detail cannot be rebuilt, or it lists no goods, the discount counts as fully
        // refunded.
        AbstractDiscountDetail detail = DiscountTransformUtils.transform(discount);
        if (detail == null) {
            return true;
        }
        List<String> discountGoodsNos = detail.getDiscountGoodsNoList();
        if (CollectionUtils.isEmpty(discountGoodsNos)) {
            return true;
        }
        for (String goodsNo : discountGoodsNos) {
            // A goods number missing from the order does not block the result. For example, with
            // goods A cancelled and B normal, a discount on A and B returns false.
            if (goodsNoMap.containsKey(goodsNo) && GoodsStatusEnum.CANCEL.getType().intValue() != goodsNoMap.get(goodsNo).getStatus()) {
                return false;
            }
        }

        return true;
    }

}

/*
 * Decides which order goods each voucher payment covers and how much each voucher pays. Dish
 * vouchers are matched against a shared pool of deductible goods trees, sorted deterministically,
 * and take one goods (or up to their paid count for card-style vouchers); their paid amount is
 * then priced from those goods. Cash vouchers get a list of eligible goods and then split
 * apportioned goods and service-fee amounts among themselves, either greedily goods by goods or
 * proportionally with threshold checks. Callers sort vouchers by rank first because earlier
 * vouchers shrink the shared pool. Results are written onto each pay detail's PayDeduction and
 * payed fields, then serialized onto OrderPay.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.MatchGoodsParam;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYInCardPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDishPayCalcGoodsTree;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBO;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayDetail;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.common.ExchangeRuleEnum;
import com.sankuai.sjst.rms.order.calculator.common.ThresholdTypeEnum;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless static helpers: every piece of state travels through the arguments and is changed in
 * place, mainly the pay details, the shared goods-tree map, the apportion amount maps and the
 * running per-pay-type totals.
 */
public class CalculatePayUtil {

    /**
     * 菜品代金券找抵扣商品
     *
     * @param payCalcBos
     * @param order
     * @param splitGoodsMap
     */
    public static void dishVoucherRelateGoods(List<OrderPayCalcBO> payCalcBos, Order order,
            Map<String, List<OrderGoods>> splitGoodsMap) {
        // A null or empty voucher list has nothing to match, so it returns before the
        // deductible-goods map is built.
        if (CollectionUtils.isEmpty(payCalcBos)) {
            return;
        }
        // Rank order decides which voucher claims a contested goods. Each voucher in the loop
        // below removes or shrinks entries in the shared map, so a lower-ranked voucher only sees
        // what is left.
        OrderPayDetailUtils.sortOrderPayCalcBOByRank(payCalcBos);
        // The map is keyed by root goods number and shared across every loop pass. It is the pool
        // that all vouchers draw from during this call.
        Map<String, OrderDishPayCalcGoodsTree> canDeductGoodsMap =
                OrderPayUtil.initCalcDishVoucherDeductedGoodsList(order, payCalcBos);
        // Read once from the order extra and passed down so that price ranking adds combo add-on
        // prices of sub goods when the setting is on.
        boolean comboAddPrice = CalculateUtil.deductionComboAddPrice(order.getBase().getExtra());
        for (OrderPayCalcBO orderPayCalcBO : payCalcBos) {
            // Each call may add a deduction to the voucher and remove or reduce one or more
            // entries of canDeductGoodsMap.
            dishVoucherRelateGoodsFor(order.getGoods(), canDeductGoodsMap, orderPayCalcBO, splitGoodsMap, comboAddPrice);
        }
    }

    /**
     * 菜品代金券找抵扣商品 - 全单不参加优惠
     * @param payCalcBos
     * @param order
     * @param splitGoodsMap
     */
    public static void dishVoucherRelateGoodsExcludeAllDiscount(List<OrderPayCalcBO> payCalcBos, Order order,
            Map<String, List<OrderGoods>> splitGoodsMap) {
        // Same flow as dishVoucherRelateGoods. Only the initial pool differs, because it comes
        // from the exclude-all-discount initializer.
        if (CollectionUtils.isEmpty(payCalcBos)) {
            return;
        }
        // Sorting by rank here too makes the claim order deterministic across the shared pool.
        OrderPayDetailUtils.sortOrderPayCalcBOByRank(payCalcBos);
        Map<String, OrderDishPayCalcGoodsTree> canDeductGoodsMap =
                OrderPayUtil.initCalcDishVoucherDeductedGoodsExcludeAllDiscount(order, payCalcBos);
        // Same combo add-price flag as the other entry point, taken from the order extra.
        boolean comboAddPrice = CalculateUtil.deductionComboAddPrice(order.getBase().getExtra());
        for (OrderPayCalcBO orderPayCalcBO : payCalcBos) {
            // Vouchers are processed in rank order against one shared pool, exactly as in the
            // normal path.
            dishVoucherRelateGoodsFor(order.getGoods(), canDeductGoodsMap, orderPayCalcBO, splitGoodsMap, comboAddPrice);
        }
    }

    /**
     * @param goods 订单商品
     * @param canDeductGoodsMap 可抵扣商品列表
     * @param orderPayCalcBO 待计算数据
     * @param splitGoodsMap
     * @param comboAddPrice
     */
    private static void dishVoucherRelateGoodsFor(List<OrderGoods> goods,
    Map<String, OrderDishPayCalcGoodsTree> canDeductGoodsMap, OrderPayCalcBO orderPayCalcBO,
    Map<String, List<OrderGoods>> splitGoodsMap, boolean comboAddPrice) {
        // Card and Kuaishou dish vouchers can cover several goods, so they take a path that fills
        // up to the paid count. Every other dish voucher covers at most one goods here.
        AbstractOrderPayDetail payDetail = orderPayCalcBO.getAbstractOrderPayDetail();
        if (OrderPayUtil.isCardOrKuaiShouDishVoucher(payDetail.getPayDetailType())) {
            dishVoucherRelateGoodsForCard(goods, canDeductGoodsMap, orderPayCalcBO, splitGoodsMap, comboAddPrice);
            return;
        }
        PayDeduction payDeduction = payDetail.getPayDeduction();
        //已适配过，不需要重新适配
        if (payDeduction != null && !CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            return;
        }
        //适配抵扣商品
        AbstractOrderPayRule abstractOrderPayRule = payDetail.getOrderPayRule();
        // A rule that fails validation leaves the voucher without deduction goods, so it later
        // prices to zero.
        if (!OrderPayUtil.validDishGoodsRule(abstractOrderPayRule)) {
            return;
        }
        // The rule carries its detail type so that getExchangeRules and the matchers can tell the
        // voucher kind from the rule alone.
        abstractOrderPayRule.setPayDetailType(payDetail.getPayDetailType());
        //匹配
        List<OrderDishPayCalcGoodsTree> canExchangeGoodsList =
                matchDeductGoodsByRuleByGoodsTree(goods, Lists.newArrayList(canDeductGoodsMap.values()), abstractOrderPayRule, comboAddPrice, false);
        // Null and empty both mean no goods fits the rule, and the voucher stays unmatched.
        if (CollectionUtils.isEmpty(canExchangeGoodsList)) {
            return;
        }
        //可适配的商品列表 default 已有排序规则
        ExchangeRuleEnum exchangeRuleEnum = getExchangeRules(abstractOrderPayRule);
        // Only DEFAULT candidates are sorted here. Price-rule candidates already come back
        // price-ordered and trimmed, and resorting them would replace that order.
        if (ExchangeRuleEnum.DEFAULT.equals(exchangeRuleEnum)) {
            sortDishPayCalcGoodsTreeListHasSplit(canExchangeGoodsList, splitGoodsMap);
        }
        // The head of the ordered list is the goods this voucher takes.
        OrderDishPayCalcGoodsTree deductGoodsTree = canExchangeGoodsList.get(0);
        OrderGoods deductGoods = deductGoodsTree.getRootGoods();
        // When the detail had no deduction, a new one is created and attached only if a goods is
        // actually taken below.
        if (payDeduction == null) {
            payDeduction = new PayDeduction();
        }
        //称重商品可部分换菜
        if (deductGoods.isIsWeight()) {
            double deductibleWeight = deductGoodsTree.getDeductibleWeight();
            //计算抵扣
            double maxDeductWeight = Math.min(deductibleWeight, 1.00d);

            PayDeductionGoods payDeductionGoods = new PayDeductionGoods(deductGoods.getNo());
            payDeductionGoods.setWeight(CalculateNumberUtils.to3decimal(maxDeductWeight));
            payDeduction.setPayDeductionGoodsList(Lists.newArrayList(payDeductionGoods));
            payDetail.setPayDeduction(payDeduction);

            // Example: a deductible weight of 2.5 records 1.000 and leaves 1.5 for the next
            // voucher. A deductible weight of 0.4 records 0.400 and leaves -0.6, so the tree is
            // removed.
            deductGoodsTree.setDeductibleWeight(CalculateNumberUtils.to3decimal(deductibleWeight - 1));
            // Once the remaining weight reaches zero or below, the tree leaves the pool so later
            // vouchers cannot match it.
            if (deductGoodsTree.getDeductibleWeight() <= 0) {
                canDeductGoodsMap.remove(deductGoods.getNo());
            }
        } else {
            //单品只能换单品
            if (deductGoodsTree.getDeductibleCount() != 1) {
                return;
            }
            payDeduction.setPayDeductionGoodsList(Lists.newArrayList(new PayDeductionGoods(deductGoods.getNo())));
            payDetail.setPayDeduction(payDeduction);
            // The whole tree is removed because its single deductible unit is now used.
            canDeductGoodsMap.remove(deductGoods.getNo());
        }
    }

    /**
     * 卡券及快手菜品券商品适配
     *
     * @param goods
     * @param canDeductGoodsMap
     * @param orderPayCalcBO
     * @param splitGoodsMap
     * @param comboAddPrice
     */
    private static void dishVoucherRelateGoodsForCard(List<OrderGoods> goods,
    Map<String, OrderDishPayCalcGoodsTree> canDeductGoodsMap, OrderPayCalcBO orderPayCalcBO,
    Map<String, List<OrderGoods>> splitGoodsMap, boolean comboAddPrice) {

        // A missing pay detail means there is nothing to fill.
        AbstractOrderPayDetail payDetail = orderPayCalcBO.getAbstractOrderPayDetail();
        if (payDetail == null) {
            return;
        }
        //获取数量
        Integer payedCount = OrderPayUtil.getCountFromCardAndKuaishouVoucher(payDetail);
        if (payedCount == null || payedCount <= 0) {
            return;
        }
        PayDeduction payDeduction = payDetail.getPayDeduction();
        if (payDeduction == null) {
            payDeduction = new PayDeduction();
        }
        // Guarantees a mutable list, because findAndDeductionGoods appends to it directly.
        if (CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            payDeduction.setPayDeductionGoodsList(Lists.newArrayList());
        }

        //少于购买数量
        if (payDeduction.getPayDeductionGoodsList().size() >= payedCount) {
            return;
        }
        AbstractOrderPayRule abstractOrderPayRule = payDetail.getOrderPayRule();
        if (!OrderPayUtil.validDishGoodsRule(abstractOrderPayRule)) {
            return;
        }
        // Tags the rule with its detail type so the Douyin card branch in findAndDeductionGoods
        // can detect it.
        abstractOrderPayRule.setPayDetailType(payDetail.getPayDetailType());
        int hadFixedDeductGoodsNum = payDeduction.getPayDeductionGoodsList().size();
        // Example: paid count 3 with 1 already fixed gives 2 attempts.
        int maxFixNum = payedCount - hadFixedDeductGoodsNum;
        // Each attempt adds at most one goods. An attempt that finds nothing is not retried, so
        // the list can end shorter than the paid count.
        for (int i = 0; i < maxFixNum; i++) {
            // maxFixNum is passed as the cap on how many candidates the card matcher keeps under a
            // price rule.
            findAndDeductionGoods(goods, canDeductGoodsMap, abstractOrderPayRule, payDeduction,
                    splitGoodsMap, maxFixNum, comboAddPrice);
        }
        // Reattaches the deduction, since it may have been created in this method.
        payDetail.setPayDeduction(payDeduction);
    }

    /**
     * Claims one goods for a multi-goods voucher. It matches the rule against what is left in the
     * shared pool, takes the head of the candidate list, appends it to payDeduction and shrinks
     * the pool. Douyin card vouchers use the card matcher with payedCount as the candidate cap;
     * every other voucher uses the single-goods matcher.
     */
    public static void findAndDeductionGoods(List<OrderGoods> goods,
            Map<String, OrderDishPayCalcGoodsTree> canDeductGoodsMap,
            AbstractOrderPayRule abstractOrderPayRule, PayDeduction payDeduction,
            Map<String, List<OrderGoods>> splitGoodsMap, int payedCount, boolean comboAddPrice) {
        List<OrderDishPayCalcGoodsTree> canExchangeGoodsTreeList = new ArrayList<>();
        // Douyin card rules keep up to payedCount price-ordered candidates. Other kinds keep one
        // under a price rule, and all candidates under DEFAULT.
        if (OrderPayUtil.isDouYinCardVoucher(abstractOrderPayRule.getPayDetailType())) {
            canExchangeGoodsTreeList = matchDeductGoodsByRuleByGoodsTreeForCard(goods, Lists.newArrayList(canDeductGoodsMap.values()), abstractOrderPayRule, payedCount, comboAddPrice);
        } else {
            canExchangeGoodsTreeList = matchDeductGoodsByRuleByGoodsTree(goods, Lists.newArrayList(canDeductGoodsMap.values()), abstractOrderPayRule, comboAddPrice, false);
        }

        // No candidate means this attempt adds nothing, and payDeduction is left unchanged.
        if (CollectionUtils.isEmpty(canExchangeGoodsTreeList)) {
            return;
        }
        //可适配的商品列表 default 已有排序规则
        ExchangeRuleEnum exchangeRuleEnum = getExchangeRules(abstractOrderPayRule);
        // As in the single-voucher path, only DEFAULT candidates get the split-aware sort.
        if (ExchangeRuleEnum.DEFAULT.equals(exchangeRuleEnum)) {
            sortDishPayCalcGoodsTreeListHasSplit(canExchangeGoodsTreeList, splitGoodsMap);
        }
        OrderDishPayCalcGoodsTree deductGoodsTree = canExchangeGoodsTreeList.get(0);
        OrderGoods deductGoods = deductGoodsTree.getRootGoods();
        // The goods entry is built before the branch, but it is added to the list only if the
        // goods qualifies below.
        PayDeductionGoods payDeductionGoods = new PayDeductionGoods(deductGoods.getNo());
        //称重商品可部分换菜
        if (deductGoods.isIsWeight()) {
            double deductibleWeight = deductGoodsTree.getDeductibleWeight();
            //计算抵扣
            double maxDeductWeight = Math.min(deductibleWeight, 1.00d);
            payDeductionGoods.setWeight(CalculateNumberUtils.to3decimal(maxDeductWeight));
            payDeduction.getPayDeductionGoodsList().add(payDeductionGoods);

            // Example: 1.8 deductible gives 1.000 now, then 0.800 on the next attempt; after that
            // the remaining -0.2 removes the tree.
            deductGoodsTree.setDeductibleWeight(CalculateNumberUtils.to3decimal(deductibleWeight - 1));
            if (deductGoodsTree.getDeductibleWeight() <= 0) {
                canDeductGoodsMap.remove(deductGoods.getNo());
            }
        } else {
            //单品只能换单品
            if (deductGoodsTree.getDeductibleCount() != 1) {
                return;
            }
            payDeduction.getPayDeductionGoodsList().add(payDeductionGoods);
            // Removing the tree keeps the next attempt from picking the same goods.
            canDeductGoodsMap.remove(deductGoods.getNo());
        }
    }

    /**
     * 现金代金券找抵扣商品
     *
     * @param cashPayCalcBos 现金支付类型
     * @param extraPayCalcBos 不需要找商品的类型
     * @param order
     */
    public static void cashVoucherRelateGoods(List<OrderPayCalcBO> cashPayCalcBos,
            List<OrderPayCalcBO> extraPayCalcBos, Order order) {
        // A null or empty cash voucher list leaves every detail untouched.
        if (CollectionUtils.isEmpty(cashPayCalcBos)) {
            return;
        }
        // Rank order here fixes the order in which cash vouchers later consume goods amounts.
        OrderPayDetailUtils.sortOrderPayCalcBOByRank(cashPayCalcBos);

        for (OrderPayCalcBO orderPayCalcBO : cashPayCalcBos) {
            AbstractOrderPayRule abstractOrderPayRule = orderPayCalcBO.getAbstractOrderPayDetail().getOrderPayRule();
            // The detail type is copied onto the rule, because matchDeductGoodsByRuleByOrderGoods
            // reads it through computeByCashVoucher.
            abstractOrderPayRule.setPayDetailType(orderPayCalcBO.getAbstractOrderPayDetail().getPayDetailType());
            // Matching runs against the whole order, not a shared pool, so several cash vouchers
            // can list the same goods. How amounts are split between them is decided later, in
            // calculateCashVoucherPayed.
            List<OrderGoods> canDeductOrderGoods =
                    matchDeductGoodsByRuleByOrderGoods(order.getGoods(), order.getGoods(), abstractOrderPayRule);
            // A fresh deduction replaces any previous one on every run. Even with no match, the
            // detail ends with a non-null deduction that has no goods.
            PayDeduction payDeduction = new PayDeduction();
            if (CollectionUtils.isNotEmpty(canDeductOrderGoods)) {
                List<PayDeductionGoods> payDeductionGoods = new ArrayList<>();
                for (OrderGoods orderGoods : canDeductOrderGoods) {
                    // Only the goods number is set here. The actual deduction amount on each entry
                    // is filled in later by the cash payed calculation.
                    PayDeductionGoods deductionGoods = new PayDeductionGoods();
                    deductionGoods.setGoodsNo(orderGoods.getNo());
                    payDeductionGoods.add(deductionGoods);
                }
                payDeduction.setPayDeductionGoodsList(payDeductionGoods);
            }
            // The "1" marker is what the service-fee deduction steps later test for.
            if (abstractOrderPayRule.isDeductServiceFee()) {
                payDeduction.setServiceFee("1");
            }
            orderPayCalcBO.getAbstractOrderPayDetail().setPayDeduction(payDeduction);
        }
    }

    /**
     * 根据换菜规则匹配可抵扣商品
     *
     * @param goods
     * @param orderDishGoodsSkuId
     * @return
     */
    public static OrderDishPayCalcGoodsTree findOneDeductGoods4DishPay(
            Collection<OrderDishPayCalcGoodsTree> goods, OrderGoodsSkuId orderDishGoodsSkuId) {
        // A null or empty candidate set, or a missing SKU id, yields null.
        if (CollectionUtils.isEmpty(goods) || orderDishGoodsSkuId == null) {
            return null;
        }
        List<OrderDishPayCalcGoodsTree> canDeductGoodsList = new LinkedList<>();
        for (OrderDishPayCalcGoodsTree orderDishPayCalcGoodsTree : goods) {
            // A tree qualifies only when its root goods has both the requested goods type and the
            // requested SKU id.
            if (orderDishGoodsSkuId.getGoodsType() != orderDishPayCalcGoodsTree.getRootGoods().getType()) {
                continue;
            }
            if (orderDishGoodsSkuId.getSkuId() != orderDishPayCalcGoodsTree.getRootGoods().getSkuId()) {
                continue;
            }
            canDeductGoodsList.add(orderDishPayCalcGoodsTree);
        }
        // No qualifying tree means null, not an empty result.
        if (CollectionUtils.isEmpty(canDeductGoodsList)) {
            return null;
        }
        //排序
        sortDishPayCalcGoodsTreeList(canDeductGoodsList);
        //待扣减商品
        return canDeductGoodsList.get(0);
    }

    /**
     * 根据换菜规则匹配可抵扣商品
     *
     * @param goods
     * @param deductGoods
     * @param rules
     * @param comboAddPrice
     * @param matchAllGoods
     * @return
     */
    public static List<OrderDishPayCalcGoodsTree> matchDeductGoodsByRuleByGoodsTree(List<OrderGoods> goods,
            List<OrderDishPayCalcGoodsTree> deductGoods, AbstractOrderPayRule rules, boolean comboAddPrice, boolean matchAllGoods) {
        //初始化rootGoods与goodsTree的映射关系
        Map<String, OrderDishPayCalcGoodsTree> rootGoodsMap = new HashMap<>();
        // Rule matching works on OrderGoods, so each tree is indexed by its root goods number to
        // map matches back to trees.
        List<OrderGoods> rootGoodsList = new ArrayList<>(deductGoods.size());
        for (OrderDishPayCalcGoodsTree orderDishPayCalcGoodsTree : deductGoods) {
            OrderGoods rootGoods = orderDishPayCalcGoodsTree.getRootGoods();
            rootGoodsList.add(rootGoods);
            rootGoodsMap.put(rootGoods.getNo(), orderDishPayCalcGoodsTree);
        }
        //可换商品
        List<OrderGoods> orderGoodsList = matchDeductGoodsByRuleByOrderGoods(goods, rootGoodsList, rules);
        // Null signals that no pool goods fits the rule.
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return null;
        }
        List<OrderGoods> sortGoods;
        // matchAllGoods skips exchange-rule ordering and trimming, and returns matches in the
        // matcher's own order.
        if (matchAllGoods) {
            sortGoods = orderGoodsList;
        } else {
            // A count of 1 cuts LOW_PRICE and HIGH_PRICE results to the single best goods.
            sortGoods = getSortOrderGoodsList(rules, goods, orderGoodsList, 1, comboAddPrice);
        }
        //已可换商品
        List<OrderDishPayCalcGoodsTree> canDeductGoodsList = new ArrayList<>();
        for (OrderGoods orderGoods : sortGoods) {
            // Each matched goods number is looked up again in the tree index built above.
            canDeductGoodsList.add(rootGoodsMap.get(orderGoods.getNo()));
        }
        return canDeductGoodsList;
    }

    /**
     * 匹配抵扣商品
     *
     * @param goods
     * @param deductGoods
     * @param rules
     * @param payedCount
     * @param comboAddPrice
     * @return
     */
    public static List<OrderDishPayCalcGoodsTree> matchDeductGoodsByRuleByGoodsTreeForCard(List<OrderGoods> goods,
            List<OrderDishPayCalcGoodsTree> deductGoods, AbstractOrderPayRule rules, int payedCount, boolean comboAddPrice) {
        //初始化rootGoods与goodsTree的映射关系
        Map<String, OrderDishPayCalcGoodsTree> rootGoodsMap = new HashMap<>();
        // Same tree indexing as the single-goods matcher, so rule matches can be turned back into
        // trees.
        List<OrderGoods> rootGoodsList = new ArrayList<>(deductGoods.size());
        for (OrderDishPayCalcGoodsTree orderDishPayCalcGoodsTree : deductGoods) {
            OrderGoods rootGoods = orderDishPayCalcGoodsTree.getRootGoods();
            rootGoodsList.add(rootGoods);
            rootGoodsMap.put(rootGoods.getNo(), orderDishPayCalcGoodsTree);
        }
        //可换商品
        List<OrderGoods> orderGoodsList = matchDeductGoodsByRuleByOrderGoods(goods, rootGoodsList, rules);
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return null;
        }
        // payedCount caps how many candidates survive a price rule. DEFAULT keeps them all.
        List<OrderGoods> sortOrderGoodsList =
                getSortOrderGoodsList(rules, goods, orderGoodsList, payedCount, comboAddPrice);
        //已可换商品
        List<OrderDishPayCalcGoodsTree> canDeductGoodsList = new ArrayList<>();
        for (OrderGoods orderGoods : sortOrderGoodsList) {
            canDeductGoodsList.add(rootGoodsMap.get(orderGoods.getNo()));
        }
        return canDeductGoodsList;
    }

    private static List<OrderGoods> getSortOrderGoodsList(AbstractOrderPayRule rules, List<OrderGoods> goods,
    List<OrderGoods> orderGoodsList, int payedCount, boolean comboAddPrice) {
        //适配抵扣商品
        ExchangeRuleEnum exchangeRuleEnum = getExchangeRules(rules);
        // Chooses ordering from the rule. For example, LOW_PRICE with rank prices 30, 10 and 20
        // and a payedCount of 2 returns the goods priced 10 and 20.
        switch (exchangeRuleEnum) {
            //按照价格升序换菜
            case LOW_PRICE:
                // This comparator sorts ascending by rank price, so the cheapest goods come first.
                sortOrderGoodsByPriceAndCountDesc(goods, orderGoodsList, comboAddPrice);
                //按照数量换菜
                int totalCount = orderGoodsList.size();
                // subList returns a view backed by orderGoodsList, capped at the number of
                // matches.
                return orderGoodsList.subList(0, Math.min(payedCount, totalCount));
            //按照价格降序换菜
            case HIGH_PRICE:
                // This comparator sorts descending by rank price, so the dearest goods come first.
                sortOrderGoodsByPriceAndCount(goods, orderGoodsList, comboAddPrice);
                //按照数量换菜
                int totalCountHigh = orderGoodsList.size();
                return orderGoodsList.subList(0, Math.min(payedCount, totalCountHigh));
            // DEFAULT returns the list unsorted. Callers apply the split-aware sort afterwards.
            default:
                //按照默认排序规则 已有排序
                return orderGoodsList;
        }
    }

    /**
     * Only Douyin card and coupon dish rules carry an exchange rule. Every other kind, and a null
     * rule, uses DEFAULT.
     */
    public static ExchangeRuleEnum getExchangeRules(AbstractOrderPayRule abstractOrderPayRule) {
        if (abstractOrderPayRule == null) {
            return ExchangeRuleEnum.DEFAULT;
        }
        if (OrderPayUtil.isDouYinCardVoucher(abstractOrderPayRule.getPayDetailType())) {
            DouYInCardPayRule recommondPayRule = (DouYInCardPayRule)abstractOrderPayRule;
            // valueOf needs the stored name to equal a constant name exactly.
            return ExchangeRuleEnum.valueOf(recommondPayRule.getExchangeRules());
        } else if (OrderPayUtil.isCouponDishVoucher(abstractOrderPayRule.getPayDetailType())) {
            CouponDishPayRule payRule = (CouponDishPayRule)abstractOrderPayRule;
            // A coupon dish rule listing exactly one SKU always uses DEFAULT, whatever its stored
            // exchange rule says.
            if (CollectionUtils.isNotEmpty(payRule.getOrderGoodsSkuIds()) && payRule.getOrderGoodsSkuIds().size() == 1) {
                return ExchangeRuleEnum.DEFAULT;
            }
            return ExchangeRuleEnum.valueOf(payRule.getExchangeRules());
        }
        return ExchangeRuleEnum.DEFAULT;
    }

    /**
     * 按照价格降序进行排序
     *
     * @param goods
     * @param orderGoodsList
     * @param comboAddPrice
     */
    private static void sortOrderGoodsByPriceAndCount(final List<OrderGoods> goods,
    List<OrderGoods> orderGoodsList, boolean comboAddPrice) {
        //用于排序的商品价格
        final Map<String, Long> rankPriceMap = getRankPriceMap(goods, comboAddPrice);
        //排序
        Collections.sort(orderGoodsList, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods o1, OrderGoods o2) {
                // Every compared goods must be a key in rankPriceMap, that is, present in goods. A
                // missing key gives null, and unboxing it fails.
                long rankPrice1 = rankPriceMap.get(o1.getNo());
                long rankPrice2 = rankPriceMap.get(o2.getNo());
                //降序
                int result = Long.compare(rankPrice2, rankPrice1);
                if (result != 0) {
                    return result;
                }
                //已下单优先
                if (o1.getStatus() == GoodsStatusEnum.ORDER.getType()
                        && o2.getStatus() != GoodsStatusEnum.ORDER.getType()) {
                    return -1;
                }
                if (o2.getStatus() == GoodsStatusEnum.ORDER.getType()
                        && o1.getStatus() != GoodsStatusEnum.ORDER.getType()) {
                    return 1;
                }
                //数量小的优先
                long count1 = o1.getCount();
                long count2 = o2.getCount();
                result = Long.compare(count1, count2);
                if (result != 0) {
                    return result;
                }
                long createTime1 = o1.getCreatedTime();
                long createTime2 = o2.getCreatedTime();
                //创建时间旧的优先
                result = Long.compare(createTime1, createTime2);
                if (result != 0) {
                    return result;
                }
                // The goods number is the final tie-breaker, so equal goods never depend on input
                // order.
                return o1.getNo().compareTo(o2.getNo());
            }
        });
    }

    /**
     * 按照价格升序进行排序
     *
     * @param goods
     * @param orderGoodsList
     * @param comboAddPrice
     */
    private static void sortOrderGoodsByPriceAndCountDesc(final List<OrderGoods> goods,
    List<OrderGoods> orderGoodsList, boolean comboAddPrice) {
        //用于排序的商品价格
        final Map<String, Long> rankPriceMap = getRankPriceMap(goods, comboAddPrice);
        //排序
        Collections.sort(orderGoodsList, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods o1, OrderGoods o2) {
                long rankPrice1 = rankPriceMap.get(o1.getNo());
                long rankPrice2 = rankPriceMap.get(o2.getNo());
                // Ascending comparison: lower rank prices sort first.
                int result = Long.compare(rankPrice1, rankPrice2);
                if (result != 0) {
                    return result;
                }
                //已下单优先
                if (o1.getStatus() == GoodsStatusEnum.ORDER.getType()
                        && o2.getStatus() != GoodsStatusEnum.ORDER.getType()) {
                    return -1;
                }
                if (o2.getStatus() == GoodsStatusEnum.ORDER.getType()
                        && o1.getStatus() != GoodsStatusEnum.ORDER.getType()) {
                    return 1;
                }
                //数量小的优先
                long count1 = o1.getCount();
                long count2 = o2.getCount();
                result = Long.compare(count1, count2);
                if (result != 0) {
                    return result;
                }
                long createTime1 = o1.getCreatedTime();
                long createTime2 = o2.getCreatedTime();
                //创建时间旧的优先
                result = Long.compare(createTime1, createTime2);
                if (result != 0) {
                    return result;
                }
                // The number comparison makes the ordering repeatable when every other key is
                // equal.
                return o1.getNo().compareTo(o2.getNo());
            }
        });
    }

    /**
     * Builds the price each goods is ranked by. A plain goods uses its unit price. A combo main
     * goods adds the combo add-on total of every goods grouped under its number, but only when
     * comboAddPrice is set. Example: a combo priced 5000 whose subs add 300 and 200 ranks at 5500,
     * or at 5000 when the flag is off.
     */
    private static Map<String, Long> getRankPriceMap(List<OrderGoods> goods, boolean comboAddPrice) {
        Map<String, Long> rankPriceMap = new HashMap<>();
        Map<String, List<OrderGoods>> rootGoodsMap = OrderGoodsUtils.mapGoodsGroupByRootNo(goods);
        // An empty goods list yields an empty map.
        if (CollectionUtils.isEmpty(goods)) {
            return rankPriceMap;
        }
        for (OrderGoods orderGoods : goods) {
            long price = orderGoods.getPrice();
            //组合商品
            if (OrderGoodsUtils.isComboMainGoods(orderGoods)) {
                // The grouping key is the main goods number, so the loop walks all goods grouped
                // under this combo.
                List<OrderGoods> subGoodsList = rootGoodsMap.get(orderGoods.getNo());
                for (OrderGoods subGoods : subGoodsList) {
                    //需要抵扣套餐加价时计入子品加价
                    if (comboAddPrice) {
                        price += OrderGoodsUtils.getComboAddTotalPrice(subGoods, orderGoods);
                    }
                }
                rankPriceMap.put(orderGoods.getNo(), price);
            } else {
                //普通商品
                rankPriceMap.put(orderGoods.getNo(), price);
            }
        }
        return rankPriceMap;
    }

    /**
     * 根据换菜规则匹配可抵扣商品
     *
     * @param goods
     * @param deductGoods
     * @param rules
     * @return
     */
    public static List<OrderGoods> matchDeductGoodsByRuleByOrderGoods(
            List<OrderGoods> goods, List<OrderGoods> deductGoods, AbstractOrderPayRule rules) {
        // A zero goods type is written back onto the rule as NORMAL, so later reads of this same
        // rule object see NORMAL.
        if (rules.getDiscountGoodsType() == 0) {
            //默认正常商品
            rules.setDiscountGoodsType(GoodsTypeEnum.NORMAL.getType());
        }
        MatchGoodsParam goodsParam = new MatchGoodsParam();
        // The whole order is converted, so parent and child relations are available while
        // matching.
        goodsParam.setWaitMatchedGoods(DiscountTransformUtils.convertToGoodsInfo(goods, null));
        // Campaign goods limits on the rule take precedence. Without them, one limit is derived
        // from the rule itself.
        goodsParam.setParentGoodsLimits(CollectionUtils.isNotEmpty(rules.getCampaignGoosLimitList())
                ? rules.getCampaignGoosLimitList()
                : Lists.newArrayList(DiscountTransformUtils.transformFormOrderPayRule(rules)));
        // A separate limit governs which child goods may match under a matched parent.
        goodsParam.setChildGoodsLimit(DiscountTransformUtils.transformFormOrderPayRule(rules.getChildGoodsRule()));

        List<GoodsInfo> goodsInfoList = GoodsUtilV2.matchAvailableGoods(goodsParam);
        // No available goods gives null, which callers treat as no match.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return null;
        }

        Map<String, List<OrderGoods>> rootGoodsMap = OrderGoodsUtils.mapGoodsGroupByRootNo(goods);
        Map<String, OrderGoods> deductGoodsMap = OrderGoodsUtils.mapGoodsByNo(deductGoods);
        List<OrderGoods> canDeductGoodsList = new ArrayList<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // Matches outside deductGoods are dropped. That is how a shrinking pool restricts what
            // a voucher may take.
            if (!deductGoodsMap.containsKey(goodsInfo.getGoodsNo())) {
                continue;
            }
            //活动商品类只针对商品，如果是现金代金券，需要把子品添加进去
            if (GoodsTypeEnum.NORMAL.getType().intValue() == (rules.getDiscountGoodsType()) &&
                OrderPayUtil.computeByCashVoucher(rules)) {
                List<OrderGoods> subGoods = rootGoodsMap.get(goodsInfo.getGoodsNo());
                if (CollectionUtils.isNotEmpty(subGoods)) {
                    canDeductGoodsList.addAll(subGoods);
                }
            }
            //选择加料商品时，套餐内已包含加料价格的加料品项不纳入计算
            if (GoodsTypeEnum.FEEDING.getType().intValue() == (rules.getDiscountGoodsType()) &&
                    goodsInfo.isSide() && !goodsInfo.isPackingBox()) {
                if (goodsInfo.isCombo() && goodsInfo.getParentGoods().getParentGoods().isComboContainSidePrice()) {
                    continue;
                }

            }
            // The matched goods itself is always added unless the feeding check skipped it.
            canDeductGoodsList.add(deductGoodsMap.get(goodsInfo.getGoodsNo()));
        }
        // Collapses entries by goods number, because a goods can be added both as a grouped sub
        // goods and directly.
        return Lists.newArrayList(OrderGoodsUtils.mapGoodsByNo(canDeductGoodsList).values());
    }

    /**
     * 对换菜规则的商品进行排序
     *
     * @param deductGoods
     */
    public static void sortDishPayCalcGoodsTreeList(List<OrderDishPayCalcGoodsTree> deductGoods) {
        // Total ordering for dish-voucher candidates: ordered goods first, then lower rank, then
        // the weight or single-unit rule, then spu count, deductible count, creation time and
        // goods number.
        Collections.sort(deductGoods, new Comparator<OrderDishPayCalcGoodsTree>() {

            @Override
            public int compare(OrderDishPayCalcGoodsTree o1, OrderDishPayCalcGoodsTree o2) {

                OrderGoods o1RootGoods = o1.getRootGoods();
                OrderGoods o2RootGoods = o2.getRootGoods();
                //已下单优先于未下单
                if (o1RootGoods.getStatus() == GoodsStatusEnum.ORDER.getType()
                        && o2RootGoods.getStatus() != GoodsStatusEnum.ORDER.getType()) {
                    return -1;
                }
                if (o2RootGoods.getStatus() == GoodsStatusEnum.ORDER.getType()
                        && o1RootGoods.getStatus() != GoodsStatusEnum.ORDER.getType()) {
                    return 1;
                }
                //按照可换优先级大小进行排序
                int rank1 = o1.getRank();
                int rank2 = o2.getRank();
                int result = Integer.compare(rank1, rank2);
                if (result != 0) {
                    return result;
                }
                //称重商品按照可换菜数量排序
                if (o1RootGoods.isIsWeight()) {
                    double weight1 = o1RootGoods.getWeight();
                    double weight2 = o2RootGoods.getWeight();
                    //数量越多优先级越高
                    result = Double.compare(weight2, weight1);
                    if (result != 0) {
                        return result;
                    }
                } else {
                    //可抵扣的单品优先于可抵扣数量大于1的商品
                    if (o1.getDeductibleCount() == 1 && o2.getDeductibleCount() != 1) {
                        return -1;
                    }
                    if (o2.getDeductibleCount() == 1 && o1.getDeductibleCount() != 1) {
                        return 1;
                    }
                }
                //实际数量升序
                int num1 = o1RootGoods.getSpuCount();
                int num2 = o2RootGoods.getSpuCount();
                result = Integer.compare(num1, num2);
                if (result != 0) {
                    return result;
                }
                //可抵扣数量升序
                num1 = o1.getDeductibleCount();
                num2 = o2.getDeductibleCount();
                result = Integer.compare(num1, num2);
                if (result != 0) {
                    return result;
                }
                // An older creation time wins the next tie.
                long crateTime1 = o1RootGoods.getCreatedTime();
                long crateTime2 = o2RootGoods.getCreatedTime();
                result = Long.compare(crateTime1, crateTime2);
                if (result != 0) {
                    return result;
                }
                //按商品编号排序
                if (o1RootGoods.getNo() != null && o2RootGoods.getNo() != null) {
                    return o1RootGoods.getNo().compareTo(o2RootGoods.getNo());
                }
                return 0;
            }
        });

    }

    /**
     * 对换菜规则的商品进行排序，拆分的商品优先
     *
     * @param deductGoods
     * @param splitGoodsMap
     */
    public static void sortDishPayCalcGoodsTreeListHasSplit(List<OrderDishPayCalcGoodsTree> deductGoods,
            final Map<String, List<OrderGoods>> splitGoodsMap) {
        // The set of split goods numbers is built once before sorting, not inside the comparator.
        final Set<String> splitGoodsNoSet = getSplitGoodsNoSet(splitGoodsMap);
        // Same chain as sortDishPayCalcGoodsTreeList, with one extra key before the goods number:
        // split goods win.
        Collections.sort(deductGoods, new Comparator<OrderDishPayCalcGoodsTree>() {

            @Override
            public int compare(OrderDishPayCalcGoodsTree o1, OrderDishPayCalcGoodsTree o2) {

                OrderGoods o1RootGoods = o1.getRootGoods();
                OrderGoods o2RootGoods = o2.getRootGoods();
                //已下单优先于未下单
                if (o1RootGoods.getStatus() == GoodsStatusEnum.ORDER.getType()
                        && o2RootGoods.getStatus() != GoodsStatusEnum.ORDER.getType()) {
                    return -1;
                }
                if (o2RootGoods.getStatus() == GoodsStatusEnum.ORDER.getType()
                        && o1RootGoods.getStatus() != GoodsStatusEnum.ORDER.getType()) {
                    return 1;
                }
                //按照可换优先级大小进行排序
                int rank1 = o1.getRank();
                int rank2 = o2.getRank();
                int result = Integer.compare(rank1, rank2);
                if (result != 0) {
                    return result;
                }
                //称重商品按照可换菜数量排序
                if (o1RootGoods.isIsWeight()) {
                    double weight1 = o1RootGoods.getWeight();
                    double weight2 = o2RootGoods.getWeight();
                    //数量越多优先级越高
                    result = Double.compare(weight2, weight1);
                    if (result != 0) {
                        return result;
                    }
                } else {
                    //可抵扣的单品优先于可抵扣数量大于1的商品
                    if (o1.getDeductibleCount() == 1 && o2.getDeductibleCount() != 1) {
                        return -1;
                    }
                    if (o2.getDeductibleCount() == 1 && o1.getDeductibleCount() != 1) {
                        return 1;
                    }
                }
                //实际数量升序
                int num1 = o1RootGoods.getSpuCount();
                int num2 = o2RootGoods.getSpuCount();
                result = Integer.compare(num1, num2);
                if (result != 0) {
                    return result;
                }
                //可抵扣数量升序
                num1 = o1.getDeductibleCount();
                num2 = o2.getDeductibleCount();
                result = Integer.compare(num1, num2);
                if (result != 0) {
                    return result;
                }
                // Creation time is compared before split status, so split preference only breaks
                // exact time ties.
                long crateTime1 = o1RootGoods.getCreatedTime();
                long crateTime2 = o2RootGoods.getCreatedTime();
                result = Long.compare(crateTime1, crateTime2);
                if (result != 0) {
                    return result;
                }
                // Example: two otherwise equal trees created at the same moment, where only the
                // second is split. The second sorts first.
                if (splitGoodsNoSet.contains(o1RootGoods.getNo()) && !splitGoodsNoSet.contains(o2RootGoods.getNo())) {
                    return -1;
                }
                if (!splitGoodsNoSet.contains(o1RootGoods.getNo()) && splitGoodsNoSet.contains(o2RootGoods.getNo())) {
                    return 1;
                }
                //按商品编号排序
                if (o1RootGoods.getNo() != null && o2RootGoods.getNo() != null) {
                    return o1RootGoods.getNo().compareTo(o2RootGoods.getNo());
                }
                return 0;
            }
        });

    }

    private static Set<String> getSplitGoodsNoSet(Map<String, List<OrderGoods>> splitGoodsMap) {
        // No split map gives an empty set, so split preference never applies.
        if (CollectionUtils.isEmpty(splitGoodsMap)) {
            return Sets.newHashSet();
        }
        Set<String> splitGoodsNoSet = Sets.newHashSet();
        // Map keys are ignored; only the numbers of the listed goods matter.
        for (List<OrderGoods> splitGoodsList : splitGoodsMap.values()) {
            if (CollectionUtils.isEmpty(splitGoodsList)) {
                continue;
            }
            for (OrderGoods orderGoods : splitGoodsList) {
                splitGoodsNoSet.add(orderGoods.getNo());
            }
        }
        return splitGoodsNoSet;
    }

    /**
     * 返回匹配规则的商品
     *
     * @param order
     * @param orderGoodsList
     * @param abstractOrderPayRule
     * @return
     */
    public static List<OrderGoods> findDeductGoods4CashPay(Order order, List<OrderGoods> orderGoodsList,
            AbstractOrderPayRule abstractOrderPayRule, boolean computeByCashVoucher) {
        // Returns goods from orderGoodsList that pass the rule's SKU list. Mode 1 keeps goods
        // whose root SKU is not listed; mode 2 keeps only goods whose root SKU is listed. An empty
        // input gives an empty list.
        List<OrderGoods> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return result;
        }
        List<OrderGoodsSkuId> orderGoodsSkuIds = abstractOrderPayRule.getOrderGoodsSkuIds();
        // With no SKU list, mode 2 yields null and any other mode returns the input list itself.
        if (CollectionUtils.isEmpty(orderGoodsSkuIds)) {
            if (abstractOrderPayRule.getBlackOrWhite() == 2) {
                return null;
            }
            return orderGoodsList;
        }
        Set<Long> normalGoodsSkuIds = new HashSet<>();
        Set<Long> comboGoodsSkuIds = new HashSet<>();
        // SKU ids are split by goods type, so combo and normal goods are checked against their own
        // sets.
        for (OrderGoodsSkuId orderGoodsSkuId : orderGoodsSkuIds) {
            if (orderGoodsSkuId.getGoodsType() == GoodsTypeEnum.NORMAL.getType().intValue()) {
                normalGoodsSkuIds.add(orderGoodsSkuId.getSkuId());
            } else {
                comboGoodsSkuIds.add(orderGoodsSkuId.getSkuId());
            }
        }
        // Each goods is judged by its root goods, so combo sub goods follow the combo's SKU. Every
        // listed goods must resolve to a root here.
        Map<String, OrderGoods> rootGoodsMap = OrderGoodsUtils.convertSub2RootMap(order.getGoods());
        for (OrderGoods orderGoods : orderGoodsList) {
            OrderGoods rootOrderGoods = rootGoodsMap.get(orderGoods.getNo());
            boolean contain = false;
            // Combo roots check the combo set; anything else checks the normal set.
            if (GoodsTypeEnum.isComboGoods(rootOrderGoods.getType())) {
                contain = comboGoodsSkuIds.contains(rootOrderGoods.getSkuId());
            } else {
                contain = normalGoodsSkuIds.contains(rootOrderGoods.getSkuId());
            }
            // Mode 1 works as a blacklist and mode 2 as a whitelist. Other mode values add
            // nothing.
            if (abstractOrderPayRule.getBlackOrWhite() == 1 && !contain) {
                result.add(orderGoods);
            }
            if (abstractOrderPayRule.getBlackOrWhite() == 2 && contain) {
                result.add(orderGoods);
            }
        }
        return result;
    }

    /**
     * 计算支付券抵扣金额
     *
     * @param order              订单
     * @param dishPayCalcBOs     菜品劵支付类型
     * @param calcVersion        计算版本号
     * @param orderGoodsNoLimits 商品抵扣结果集
     */
    public static void calculateDishVoucherPayed(Order order, List<OrderPayCalcBO> dishPayCalcBOs, int calcVersion,
    List<String> orderGoodsNoLimits) {
        // A null or empty list leaves all details untouched.
        if (CollectionUtils.isEmpty(dishPayCalcBOs)) {
            return;
        }
        OrderPayUtil.initCalcDishVoucherDeductedGoodsList(order, dishPayCalcBOs);
        // Goods are looked up by number, so deduction entries naming unknown goods are skipped
        // when priced.
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        //用于累计支付过的阶梯满减票类
        HashMap<Integer, Long> calculatedVoucherAmountMap = new HashMap<>();
        for (OrderPayCalcBO orderPayCalcBO : dishPayCalcBOs) {
            long payed = 0;
            AbstractOrderPayDetail payDetail = orderPayCalcBO.getAbstractOrderPayDetail();
            PayDeduction payDeduction = payDetail.getPayDeduction();
            //已有抵扣商品
            if (payDeduction != null && CollectionUtils.isNotEmpty(payDeduction.getPayDeductionGoodsList())) {
                payed = calculatePayDeduction(payDeduction.getPayDeductionGoodsList(),
                        orderGoodsMap, payDetail.getPayDetailType());
                //更新阶梯满减券金额
                if (payDetail.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()) {
                    payed = updateDishVoucherPayedByThreshold(orderPayCalcBO.getOrderPay(),
                            order.getBase(), payed, calcVersion, calculatedVoucherAmountMap);
                }
                // Goods numbers are reported only when the voucher actually pays something.
                List<String> deductionGoodsNoLimits =
                        getPayDeductionGoodsNos(payDeduction.getPayDeductionGoodsList(), payed);
                orderGoodsNoLimits.addAll(deductionGoodsNoLimits);
            }
            // payed is written for every voucher, so a stale amount from an earlier run is
            // overwritten.
            payDetail.setPayed(payed);
        }
    }

    /**
     * 获取支付抵扣商品
     *
     * @param payDeductionGoodsList 支付抵扣商品结果
     * @param payed                 支付结果
     * @return
     */
    private static List<String> getPayDeductionGoodsNos(List<PayDeductionGoods> payDeductionGoodsList, long payed) {
        List<String> deductionGoodsNoLimits = Lists.newArrayList();
        // An empty list or a non-positive payed amount yields an empty list.
        if (CollectionUtils.isEmpty(payDeductionGoodsList) || payed <= 0L) {
            return deductionGoodsNoLimits;
        }
        for (PayDeductionGoods payDeductionGoods : payDeductionGoodsList) {
            deductionGoodsNoLimits.add(payDeductionGoods.getGoodsNo());
        }
        return deductionGoodsNoLimits;
    }

    /**
     * 计算支付金额
     *
     * @param payDeductionGoodsList
     * @param orderGoodsMap
     * @return
     */
    private static long calculatePayDeduction(List<PayDeductionGoods> payDeductionGoodsList,
    Map<String, OrderGoods> orderGoodsMap, int payDetailType) {
        // Non-card vouchers price only their first entry. Card and Kuaishou vouchers price every
        // entry and record each amount on the entry.
        long calculatedAmount = 0;
        for (int i = 0; i < payDeductionGoodsList.size(); i++) {
            long payed;
            if (!OrderPayUtil.isCardOrKuaiShouDishVoucher(payDetailType)) {
                // Stops after the first entry for single-goods voucher kinds.
                if (i > 0) {
                    break;
                }
            }
            PayDeductionGoods payDeductionGoods = payDeductionGoodsList.get(i);
            OrderGoods orderGoods = orderGoodsMap.get(payDeductionGoods.getGoodsNo());
            // An entry whose goods is missing from the order adds nothing.
            if (orderGoods == null) {
                continue;
            }
            // A weighed goods pays its deducted weight times the unit price. Example: 0.5 times
            // 4000 gives 2000.
            if (orderGoods.isIsWeight()) {
                payed = CalculateNumberUtils.multiplyWithLongResult(BigDecimal
                        .valueOf(payDeductionGoodsList.get(i).getWeight()), orderGoods.getPrice());
            } else {
                // Other goods pay their total price minus the attribute price, so attribute
                // surcharges are not covered.
                long attrPrice = orderGoods.getAttrPrice();
                payed = orderGoods.getTotalPrice() - attrPrice;
            }
            // Per-entry amounts are stored only for multi-goods voucher kinds.
            if (OrderPayUtil.isCardOrKuaiShouDishVoucher(payDetailType)) {
                payDeductionGoodsList.get(i).setActualDeductionAmount(payed);
            }
            calculatedAmount += payed;
        }
        return calculatedAmount;
    }

    /**
     * 按满减规则计算菜品券支付金额
     *
     * @param orderPay   按票类区分的支付详情
     * @param orderBase  订单详情
     * @param calcVersion 计算版本号
     * @param calculated 阶梯满减已支付的券
     * @return 阶梯满减规则内已支付的券
     */
    private static Long updateDishVoucherPayedByThreshold(OrderPay orderPay, OrderBase orderBase, long payed,
            int calcVersion, Map<Integer, Long> calculated) {
        // A missing OrderPay keeps the amount but records nothing in the running totals.
        if (orderPay == null) {
            return payed;
        }
        // Older calculation versions skip threshold checks; they only add to the per-type total.
        if (!PosVersionConstants.isOfflineVoucherCalNumVersion(calcVersion)) {
            setVoucherAmount(orderPay, calculated, payed);
            return payed;
        }
        // Gson parses untyped JSON numbers as Double, which is why the value is cast and truncated
        // to long.
        Map<String, Object> extraMap = CalculateGsonUtil.json2Map(orderPay.getExtra(), Object.class);
        if (!CollectionUtils.isEmpty(extraMap) && extraMap.containsKey("thresholdAmount")) {
            long thresholdAmount = ((Double) extraMap.get("thresholdAmount")).longValue();

            // Stepped-full versions use the threshold-type check. Earlier versions compare
            // receivable minus this pay type's running total. Example: receivable 10000 with 3000
            // already paid and threshold 8000 gives 7000, below 8000, so the voucher pays 0.
            if (PosVersionConstants.isOfflineVoucherSteppedFullVersion(calcVersion)) {
                //达到满减条件,设置为满减以内的券已支付金额,未达到满减,返回设置小票未支付
                if (!achieveThreshold(orderPay, orderBase, calculated, thresholdAmount)) {
                    // A zero amount is still recorded, so the pay type has an entry in the totals.
                    setVoucherAmount(orderPay, calculated, 0L);
                    return 0L;
                }
            } else {
                long orderNum = calculated.containsKey(orderPay.getPayType()) ? calculated.get(orderPay.getPayType()) : 0L;
                //计算可用支付券金额
                if (orderBase.getReceivable() - orderNum < thresholdAmount) {
                    setVoucherAmount(orderPay, calculated, 0L);
                    return 0L;
                }
            }
            // Threshold met: the full amount is recorded and returned.
            setVoucherAmount(orderPay, calculated, payed);
            return payed;
        }
        // With no thresholdAmount in the extra, no threshold applies.
        setVoucherAmount(orderPay, calculated, payed);
        return payed;
    }

    /**
     * 确认是否达到规则阈值
     *
     * @param orderPay   支付
     * @param orderBase  订单
     * @param calculated 已计算的金额
     * @param threshold  阈值
     * @return
     */
    private static Boolean achieveThreshold(OrderPay orderPay, OrderBase orderBase,
            Map<Integer, Long> calculated, long threshold) {
        // STEPPED_FULL compares order amount minus the paid total over all pay types against the
        // threshold. FULL compares receivable minus this pay type's total. Any other type passes.
        ThresholdTypeEnum thresholdType = OrderPayUtil.getOfflineVoucherThresholdType(orderPay);
        switch (thresholdType) {
            case STEPPED_FULL:
                //阶梯满减匹配票额决定可否支付线下券
                Long voucherAmount = getCalculatedDishVoucherAmount(calculated);
                // Example: amount 20000, vouchers so far 6000 and threshold 10000 gives 14000,
                // which meets the threshold.
                return orderBase.getAmount() - voucherAmount >= threshold;
            case FULL:
                long orderNum = calculated.containsKey(orderPay.getPayType())
                        ? calculated.get(orderPay.getPayType()) : 0L;
                // Only earlier vouchers of the same pay type reduce the receivable here.
                return orderBase.getReceivable() - orderNum >= threshold;
            default:
                return true;
        }
    }


    /**
     * 获取当前已计算的金额
     * @param calculated
     * @return
     */
    private static Long getCalculatedDishVoucherAmount(Map<Integer, Long> calculated) {
        // An empty map sums to 0.
        if (CollectionUtils.isEmpty(calculated)) {
            return 0L;
        }
        Long sum = 0L;
        for (Long amount : calculated.values()) {
            sum += amount;
        }
        return sum;
    }

    /**
     * 设置代金券支付金额
     *
     * @param orderPay   支付
     * @param calculated 代金券支付类型
     * @param amount     计算值
     */
    private static void setVoucherAmount(OrderPay orderPay, Map<Integer, Long> calculated, long amount) {
        // Adds to the existing total for the pay type, or starts it.
        if (calculated.containsKey(orderPay.getPayType())) {
            long calculatedValue = calculated.get(orderPay.getPayType());
            calculated.put(orderPay.getPayType(), calculatedValue + amount);
        } else {
            calculated.put(orderPay.getPayType(), amount);
        }
    }

    /**
     * 计算支付券抵扣金额
     *
     * @param orderCalculateParam  入参
     * @param orderCalculateResult 结果
     * @param cashPayCalcBOs      现金支付类型
     * @param orderGoodsNoLimits  商品抵扣结果
     */
    public static void calculateCashVoucherPayed(OrderCalculateParam orderCalculateParam,
    OrderCalculateResult orderCalculateResult, List<OrderPayCalcBO> cashPayCalcBOs,
    List<String> orderGoodsNoLimits) {
        // A null or empty list changes nothing, and not even the maximum amounts are initialized.
        if (CollectionUtils.isEmpty(cashPayCalcBOs)) {
            return;
        }
        //初始化currentMaxPayedAmount
        initPayCalcBOMaxDeductibleAmount(cashPayCalcBOs);
        //剩余可抵扣票类
        LinkedList<OrderPayCalcBO> surplusCashPayCalcBOs = new LinkedList<>(cashPayCalcBOs);
        //剩余待计算商品
        final List<OrderGoods> surplusOrderGoodsList = new LinkedList<>();
        if (CollectionUtils.isNotEmpty(orderCalculateParam.getOrder().getGoods())) {
            surplusOrderGoodsList.addAll(orderCalculateParam.getOrder().getGoods());
        }
        //订单分摊金额
        OrderApportion orderApportion = orderCalculateResult.getApportion();
        Map<String, GoodsApportion> orderGoodsApportionMap = orderApportion.getGoodsApportionMap();
        // Newer versions use the proportional method and return. The greedy loop below serves
        // older versions only.
        if (PosVersionConstants.isOfflineVoucherCalNumVersion(orderCalculateParam.getPosVersion())) {
            calculateCashVoucherPayedUseRatio(cashPayCalcBOs, orderApportion,
                    orderCalculateParam.getOrder().getBase(), orderCalculateParam.getPosVersion(), orderGoodsNoLimits);
            return;
        }
        //找到每次能够适用的单品数量最少的商品
        while (true) {
            OrderGoods orderGoods = selectMinDeductionNumGoods(surplusOrderGoodsList, surplusCashPayCalcBOs);
            if (orderGoods == null) {
                break;
            }
            //移除设置过的单品
            surplusOrderGoodsList.remove(orderGoods);
            //获取单品可分摊的金额
            GoodsApportion goodsApportion = orderGoodsApportionMap.get(orderGoods.getNo());
            // Goods with no apportion entry are skipped without consuming any voucher.
            if (goodsApportion == null) {
                continue;
            }
            //计算实际抵扣金额
            calcGoodsActualDeductionAmount(surplusCashPayCalcBOs, orderGoods,
                    goodsApportion.getTotalApportionPrice());
        }
        //计算服务费实际抵扣
        long serviceFeeApportion = orderApportion.getServiceFeeApportion();
        if (serviceFeeApportion > 0) {
            calcServiceFeeActualDeductionAmount(surplusCashPayCalcBOs, serviceFeeApportion);
        }
        //更新抵扣金额
        for (OrderPayCalcBO cashOrderPayCalcBO : cashPayCalcBOs) {
            long totalActualDeductionAmount = sumTotalActualDeductionAmount(cashOrderPayCalcBO);
            cashOrderPayCalcBO.getAbstractOrderPayDetail().setPayed(totalActualDeductionAmount);
        }
    }

    /**
     * 线下券计算金额,按照比例实际抵扣
     * @param cashPayCalcBOs
     * @param orderApportion
     * @param orderBase
     * @param calcVersion
     * @param orderGoodsNoLimits
     */
    public static void calculateCashVoucherPayedUseRatio(List<OrderPayCalcBO> cashPayCalcBOs,
            OrderApportion orderApportion, OrderBase orderBase, int calcVersion, List<String> orderGoodsNoLimits) {
        //订单分摊金额
        Map<String, GoodsApportion> orderGoodsApportionMap = orderApportion.getGoodsApportionMap();
        // Insertion order follows the apportion map. These remaining amounts go down as vouchers
        // deduct.
        Map<String, Long> orderGoodsAmountMap = Maps.newLinkedHashMap();
        for (GoodsApportion goodsApportion : orderGoodsApportionMap.values()) {
            orderGoodsAmountMap.put(goodsApportion.getGoodsNo(), goodsApportion.getTotalApportionPrice());
        }
        // The service fee left to deduct. It goes down as vouchers take fee amounts.
        long serviceFeeApportion = orderApportion.getServiceFeeApportion();
        //记录每种现金支付券的计算金额
        Map<Integer, Long> calculated = Maps.newHashMap();
        //记录每种现金券的满减规则内金额
        Map<Integer, Long> thresholdCalculated = Maps.newHashMap();
        // Each voucher ends with payed set, whether or not it deducts.
        for (OrderPayCalcBO cashOrderPayCalcBO : cashPayCalcBOs) {
            PayDeduction payDeduction = cashOrderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction();
            // No deduction object means this voucher pays nothing.
            if (payDeduction == null) {
                cashOrderPayCalcBO.getAbstractOrderPayDetail().setPayed(0L);
                continue;
            }
            if (CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
                // A voucher with no goods pays only if its rule deducts the service fee. Otherwise
                // it pays 0.
                if (!cashOrderPayCalcBO.getAbstractOrderPayDetail().getOrderPayRule().isDeductServiceFee()) {
                    cashOrderPayCalcBO.getAbstractOrderPayDetail().setPayed(0L);
                    continue;
                }
                //按规则抵扣服务费
                long actualServiceFeeDeduction = Math.min(cashOrderPayCalcBO.getMaxDeductibleAmount(), serviceFeeApportion);
                cashOrderPayCalcBO.getAbstractOrderPayDetail().setPayed(actualServiceFeeDeduction);
                payDeduction.setServiceFee("1");
                payDeduction.setServiceFeeActualDeductionAmount(actualServiceFeeDeduction);
                //更新缓存金额
                updateCashVoucherPayedMap(calculated, thresholdCalculated, cashOrderPayCalcBO.getOrderPay(), actualServiceFeeDeduction);
                serviceFeeApportion -= actualServiceFeeDeduction;
                continue;
            }
            List<String> deductionGoodsNos = new ArrayList<>();
            //移除无效数据
            Iterator<PayDeductionGoods> iterator = payDeduction.getPayDeductionGoodsList().iterator();
            // The available amount starts at the service fee still left after earlier vouchers,
            // when this voucher may deduct the fee. Each remaining goods amount is added to it, so
            // a voucher competes only for what earlier vouchers in the list did not consume.
            long feeApportion = "1".equals(payDeduction.getServiceFee()) ? serviceFeeApportion : 0L;
            // Example: remaining fee 600 with goods left at 4000 and 2000 gives an available
            // amount of 6600.
            long availablePayDeduction = feeApportion;
            while (iterator.hasNext()) {
                PayDeductionGoods payDeductionGoods = iterator.next();
                // Entries whose goods has no apportion entry or nothing left are removed from the
                // deduction itself, so they get no amount and are not summed.
                if (!orderGoodsAmountMap.containsKey(payDeductionGoods.getGoodsNo())
                        || orderGoodsAmountMap.get(payDeductionGoods.getGoodsNo()) == 0) {
                    iterator.remove();
                } else {
                    deductionGoodsNos.add(payDeductionGoods.getGoodsNo());
                    availablePayDeduction += orderGoodsAmountMap.get(payDeductionGoods.getGoodsNo());
                }
            }
            // Built after the removal, so only kept entries can receive amounts.
            Map<String, PayDeductionGoods> payDeductGoodsMap  = convertPayDeductionGoodsMap(payDeduction.getPayDeductionGoodsList());
            //达到满减条件,记录实际扣减金额,否记为0
            if (PosVersionConstants.isOfflineVoucherSteppedFullVersion(calcVersion)) {
                if (!achieveThreshold(cashOrderPayCalcBO.getOrderPay(), calculated,
                        thresholdCalculated, availablePayDeduction)) {
                    cashOrderPayCalcBO.getAbstractOrderPayDetail().setPayed(0L);
                    continue;
                }
            } else {
                // Older versions only require the available amount to reach the voucher's own
                // threshold.
                if (availablePayDeduction < getVoucherThreshold(cashOrderPayCalcBO.getOrderPay())) {
                    cashOrderPayCalcBO.getAbstractOrderPayDetail().setPayed(0L);
                    continue;
                }
            }
            //订单券必须全部抵扣,可用金额不足时不抵扣
            if (CouponFullReceiveEnum.isAllDeductionSetting(CalculateUtil.getCouponFullReceive(orderBase.getExtra()))
                    && availablePayDeduction < cashOrderPayCalcBO.getMaxDeductibleAmount()) {
                cashOrderPayCalcBO.getAbstractOrderPayDetail().setPayed(0L);
                updateCashVoucherPayedMap(calculated, thresholdCalculated, cashOrderPayCalcBO.getOrderPay(), 0L);
                continue;
            }
            long actualDeductionAmount;
            //是否全部抵扣可用抵扣金额
            if (cashOrderPayCalcBO.getMaxDeductibleAmount() < availablePayDeduction) {
                long actualDeduction = 0;
                //按照比例部分商品抵扣可抵扣金额
                for (int goodsIndex = 0; goodsIndex < deductionGoodsNos.size(); goodsIndex++) {
                    long amount;
                    if (orderGoodsAmountMap.containsKey(deductionGoodsNos.get(goodsIndex))) {
                        amount = orderGoodsAmountMap.get(deductionGoodsNos.get(goodsIndex));
                    } else {
                        amount = 0;
                    }
                    //如果是最后一个商品,并且没有需要抵扣的服务费,则使用可抵扣金额减去已分摊的金额
                    if (goodsIndex == deductionGoodsNos.size() -1
                            && feeApportion <= 0) {
                        long deductionAmount = cashOrderPayCalcBO.getMaxDeductibleAmount() - actualDeduction;
                        orderGoodsAmountMap.put(deductionGoodsNos.get(goodsIndex), amount - deductionAmount);
                        updatePayDeductionGoodsAmount(payDeductGoodsMap,
                                deductionGoodsNos.get(goodsIndex), deductionAmount);
                        break;
                    }
                    // Rounds up. Example: maximum 3000, goods 4000 and available 4600 gives 2609.
                    long deductionAmount = (long) Math.ceil((double) cashOrderPayCalcBO.getMaxDeductibleAmount() * amount / availablePayDeduction);
                    actualDeduction += deductionAmount;
                    orderGoodsAmountMap.put(deductionGoodsNos.get(goodsIndex), amount - deductionAmount);
                    updatePayDeductionGoodsAmount(payDeductGoodsMap,
                            deductionGoodsNos.get(goodsIndex), deductionAmount);
                }
                //剩余金额抵扣服务费
                if (feeApportion > 0) {
                    long deductionAmount = cashOrderPayCalcBO.getMaxDeductibleAmount() - actualDeduction;
                    payDeduction.setServiceFeeActualDeductionAmount(deductionAmount);
                    serviceFeeApportion =serviceFeeApportion - deductionAmount;
                }
            } else {
                //全部抵扣商品及服务费
                payDeduction.setServiceFeeActualDeductionAmount(Math.max(feeApportion, 0L));
                for (String goodsNo : deductionGoodsNos) {
                    long amount = orderGoodsAmountMap.get(goodsNo);
                    updatePayDeductionGoodsAmount(payDeductGoodsMap,
                            goodsNo, amount);
                    orderGoodsAmountMap.put(goodsNo, 0L);
                }
                serviceFeeApportion -= feeApportion;
            }
            // The paid amount is capped by both the voucher maximum and what was available.
            actualDeductionAmount = Math.min(availablePayDeduction, cashOrderPayCalcBO.getMaxDeductibleAmount());
            //订单券必须全部抵扣按照实际支付金额输出
            if (CouponFullReceiveEnum.isAllDeductionSetting(CalculateUtil.getCouponFullReceive(orderBase.getExtra()))
                    && actualDeductionAmount < cashOrderPayCalcBO.getMaxDeductibleAmount()) {
                actualDeductionAmount = 0;
            }
            cashOrderPayCalcBO.getAbstractOrderPayDetail().setPayed(actualDeductionAmount);
            // Running totals are updated only for offline cash vouchers, inside
            // updateCashVoucherPayedMap.
            updateCashVoucherPayedMap(calculated, thresholdCalculated, cashOrderPayCalcBO.getOrderPay(), actualDeductionAmount);
        }
        // Goods with nothing left, including goods that started at 0, are added to the caller's
        // list.
        updateNonNeedDeductionGoodsNos(orderGoodsAmountMap, orderGoodsNoLimits);
    }

    /**
     * 按商品编号转换抵扣商品映射
     * @param payDeductGoods
     * @return
     */
    private static Map<String, PayDeductionGoods> convertPayDeductionGoodsMap(List<PayDeductionGoods> payDeductGoods) {
        // Null or empty input gives an empty map. A repeated goods number keeps the last entry.
        if (CollectionUtils.isEmpty(payDeductGoods)) {
            return Maps.newHashMap();
        }
        Map<String, PayDeductionGoods> map = Maps.newHashMap();
        for (PayDeductionGoods payDeductionGoods : payDeductGoods) {
            map.put(payDeductionGoods.getGoodsNo(), payDeductionGoods);
        }
        return map;
    }

    /**
     * 更新抵扣商品的实际抵扣金额
     * @param calculatedMap
     * @param goodsNo
     * @param payAmount
     */
    private static void updatePayDeductionGoodsAmount(Map<String, PayDeductionGoods> calculatedMap, String goodsNo, Long payAmount) {
        // Unknown goods numbers and null amounts are ignored.
        if (!calculatedMap.containsKey(goodsNo)
                || payAmount == null) {
            return ;
        }
        calculatedMap.get(goodsNo).setActualDeductionAmount(payAmount);
    }

    /**
     * 更新没有需要抵扣的商品数据
     * @param orderGoodsAmountMap
     * @param nonNeedDeductionGoodsNos
     */
    private static void updateNonNeedDeductionGoodsNos(Map<String, Long> orderGoodsAmountMap, List<String> nonNeedDeductionGoodsNos) {
        if (CollectionUtils.isNotEmpty(orderGoodsAmountMap)) {
            for (Map.Entry<String, Long> entry : orderGoodsAmountMap.entrySet()) {
                // Entries are appended only once and only when their amount is zero or below.
                if (entry.getValue() <= 0 && !nonNeedDeductionGoodsNos.contains(entry.getKey())) {
                    nonNeedDeductionGoodsNos.add(entry.getKey());
                }
            }
        }
    }

    /**
     * 更新线下现金券已计算的阶梯满减金额
     *
     * @param calculated
     * @param thresholdCalculated
     * @param orderPay
     * @param actualDeductionAmount
     */
    private static void updateCashVoucherPayedMap(Map<Integer, Long> calculated, Map<Integer, Long> thresholdCalculated,
            OrderPay orderPay, Long actualDeductionAmount) {
        // Only offline cash vouchers feed the threshold totals. Other kinds return without
        // recording.
        if (orderPay.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
            return;
        }
        // Adds this voucher's actual deduction to its pay type's running total.
        if (calculated.containsKey(orderPay.getPayType())) {
            Long payedAmount = calculated.get(orderPay.getPayType());
            calculated.put(orderPay.getPayType(), payedAmount + actualDeductionAmount);
        } else {
            calculated.put(orderPay.getPayType(), actualDeductionAmount);
        }
        //更新阶梯满减阈值
        long thresholdAmount = getVoucherThreshold(orderPay);
        if (thresholdCalculated.containsKey(orderPay.getPayType())) {
            Long payedAmount = thresholdCalculated.get(orderPay.getPayType());
            thresholdCalculated.put(orderPay.getPayType(), payedAmount + thresholdAmount);
        } else {
            thresholdCalculated.put(orderPay.getPayType(), thresholdAmount);
        }
    }

    /**
     * 确认是否满足满减条件
     *
     * @param orderPay
     * @param calculated
     * @param thresholdCalculated
     * @param totalCalculatedAmount
     * @return
     */
    private static Boolean achieveThreshold(OrderPay orderPay, Map<Integer, Long> calculated,
            Map<Integer, Long> thresholdCalculated, long totalCalculatedAmount) {
        // STEPPED_FULL requires that the available amount, plus what this pay type already
        // deducted, minus thresholds already used by that type, reaches this voucher's threshold.
        // FULL compares the available amount alone. Any other type passes.
        ThresholdTypeEnum thresholdType = OrderPayUtil.getOfflineVoucherThresholdType(orderPay);
        long thresholdAmount = getVoucherThreshold(orderPay);
        switch (thresholdType) {
            case STEPPED_FULL:
                long originAmount = NumberUtils.getLongValue(calculated.get(orderPay.getPayType()), 0L);
                long originThresholdAmount = NumberUtils
                        .getLongValue(thresholdCalculated.get(orderPay.getPayType()), 0L);
                // Example: available 9000, 1000 already deducted and 5000 of thresholds used gives
                // 5000, which meets a threshold of 5000.
                return totalCalculatedAmount + originAmount - originThresholdAmount >= thresholdAmount;
            case FULL:
                return totalCalculatedAmount >= thresholdAmount;
            default:
                return true;
        }
    }

    public static long getVoucherThreshold(OrderPay orderPay) {
        //阈值 金额
        Map<String, Object> extraMap = CalculateGsonUtil.json2Map(orderPay.getExtra(), Object.class);
        // Gson yields Double for untyped numbers. A missing key gives a threshold of 0.
        if (!CollectionUtils.isEmpty(extraMap) && extraMap.containsKey("thresholdAmount")) {
            return ((Double) extraMap.get("thresholdAmount")).longValue();
        }
        return 0;
    }

    /**
     * 初始化currentMaxDeductibleAmount
     *
     * @param cashOrderPayCalcBOs
     */
    public static void initPayCalcBOMaxDeductibleAmount(List<OrderPayCalcBO> cashOrderPayCalcBOs) {
        // Most cash types take the rule's deal value as their maximum. Kuaishou multiplies it by
        // the count, so a 1000 deal with a count of 3 allows 3000. Coupon dish vouchers are
        // treated like cash here. Any other type keeps its existing maximum.
        for (OrderPayCalcBO orderPayCalcBO : cashOrderPayCalcBOs) {
            AbstractOrderPayDetail abstractOrderPayDetail = orderPayCalcBO.getAbstractOrderPayDetail();
            if (abstractOrderPayDetail.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
                OfflineVoucherCashPayDetail payDetail = (OfflineVoucherCashPayDetail) abstractOrderPayDetail;
                orderPayCalcBO.setMaxDeductibleAmount(payDetail.getOrderPayRule().getDealValue());
            } else if (abstractOrderPayDetail.getPayDetailType() == PayDetailTypeEnum.COUPON_CASH.getType()) {
                CouponCashPayDetail payDetail = (CouponCashPayDetail) abstractOrderPayDetail;
                orderPayCalcBO.setMaxDeductibleAmount(payDetail.getOrderPayRule().getDealValue());
            } else if (abstractOrderPayDetail.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CASH.getType()) {
                KoubeiCashPayDetail payDetail = (KoubeiCashPayDetail) abstractOrderPayDetail;
                orderPayCalcBO.setMaxDeductibleAmount(payDetail.getOrderPayRule().getDealValue());
            } else if (abstractOrderPayDetail.getPayDetailType() == PayDetailTypeEnum.ALIPAY_CASH.getType()) {
                ZhiFuBaoCashPayDetail payDetail = (ZhiFuBaoCashPayDetail) abstractOrderPayDetail;
                orderPayCalcBO.setMaxDeductibleAmount(payDetail.getOrderPayRule().getDealValue());
            } else if (abstractOrderPayDetail.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CASH.getType()) {
                DouYinCashPayDetail payDetail = (DouYinCashPayDetail) abstractOrderPayDetail;
                orderPayCalcBO.setMaxDeductibleAmount(payDetail.getOrderPayRule().getDealValue());
            } else if (abstractOrderPayDetail.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_CASH.getType()) {
                //快手现金券抵扣金额=dealValue * count
                KuaiShouCashPayDetail payDetail = (KuaiShouCashPayDetail) abstractOrderPayDetail;
                orderPayCalcBO.setMaxDeductibleAmount(payDetail.getOrderPayRule().getDealValue()
                        * payDetail.getCount());
            } else if (abstractOrderPayDetail.getPayDetailType() == PayDetailTypeEnum.COUPON_DISH.getType()) {
                //订单券按照现金券的方式计算
                CouponDishPayDetail payDetail = (CouponDishPayDetail) abstractOrderPayDetail;
                orderPayCalcBO.setMaxDeductibleAmount(payDetail.getOrderPayRule().getDealValue());
            }
        }
    }

    /**
     * 找到每次能够适用的单品数量最少的商品
     *
     * @param surplusOrderGoodsList
     * @param surplusCashPayCalcBOs
     * @return
     */
    public static OrderGoods selectMinDeductionNumGoods(List<OrderGoods> surplusOrderGoodsList,
            List<OrderPayCalcBO> surplusCashPayCalcBOs) {
        // An empty goods list or voucher list ends the greedy loop by returning null.
        if (CollectionUtils.isEmpty(surplusOrderGoodsList) || CollectionUtils.isEmpty(surplusCashPayCalcBOs)) {
            return null;
        }
        OrderGoods selectedOrderGoods = null;
        //使用当前券的数量
        int minDeductionNum = Integer.MAX_VALUE;
        for (OrderGoods orderGoods : surplusOrderGoodsList) {
            // Counts how many remaining vouchers list this goods.
            int positiveCount = 0;
            for (OrderPayCalcBO surplusCashPayCalcBO : surplusCashPayCalcBOs) {
                PayDeductionGoods payDeductionGoods = voucherPayDeductionOrderGoods(surplusCashPayCalcBO, orderGoods);
                if (payDeductionGoods != null) {
                    positiveCount++;
                }
            }
            // A strict less-than keeps the earliest goods among ties. Goods listed by no voucher
            // are picked first.
            if (selectedOrderGoods == null || positiveCount < minDeductionNum) {
                selectedOrderGoods = orderGoods;
                minDeductionNum = positiveCount;
            }
        }
        return selectedOrderGoods;
    }

    /**
     * 支付抵扣商品列表获取商品
     *
     * @param orderPayCalcBO
     * @param orderGoods
     * @return
     */
    public static PayDeductionGoods voucherPayDeductionOrderGoods(
            OrderPayCalcBO orderPayCalcBO, OrderGoods orderGoods) {
        PayDeduction payDeduction = orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction();
        // No deduction or no listed goods means the voucher does not cover this goods.
        if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            return null;
        }
        for (PayDeductionGoods payDeductionGoods : payDeduction.getPayDeductionGoodsList()) {
            // The first entry with a matching goods number is returned.
            if (CalculateStringUtil.safeEquals(payDeductionGoods.getGoodsNo(), orderGoods.getNo())) {
                return payDeductionGoods;
            }
        }
        return null;
    }

    /**
     * 计算实际抵扣
     *
     * @param surplusCashPayCalcBOs
     * @param orderGoods
     * @param totalGoodsApportionPrice
     */
    public static void calcGoodsActualDeductionAmount(List<OrderPayCalcBO> surplusCashPayCalcBOs,
            OrderGoods orderGoods, long totalGoodsApportionPrice) {
        // Vouchers listing this goods take from its amount in list order. Each takes the smaller
        // of the goods' remaining amount and its own remaining capacity.
        long surplusGoodsApportionPrice = totalGoodsApportionPrice;
        //专属票劵抵扣
        Iterator<OrderPayCalcBO> orderPayCalcBOIterator = surplusCashPayCalcBOs.iterator();
        while (orderPayCalcBOIterator.hasNext()) {
            OrderPayCalcBO orderPayCalcBO = orderPayCalcBOIterator.next();
            PayDeductionGoods orderPayDeductionGoods =
                    voucherPayDeductionOrderGoods(orderPayCalcBO, orderGoods);
            if (orderPayDeductionGoods == null) {
                continue;
            }
            //商品金额已抵扣完成
            if (surplusGoodsApportionPrice <= 0) {
                break;
            }
            //抵扣该现金券
            long promotionPrice = Math.min(surplusGoodsApportionPrice, orderPayCalcBO.getMaxDeductibleAmount());
            //当前商品可抵扣
            orderPayDeductionGoods.setActualDeductionAmount(promotionPrice);
            //更新商品剩余待抵扣金额
            surplusGoodsApportionPrice -= promotionPrice;
            //更新票劵当前最大可抵扣金额
            long currentMaxDeductibleAmount = orderPayCalcBO.getMaxDeductibleAmount() - promotionPrice;
            orderPayCalcBO.setMaxDeductibleAmount(currentMaxDeductibleAmount);
            //最大可抵扣金额已使用完
            if (currentMaxDeductibleAmount <= 0) {
                // An exhausted voucher leaves the remaining list, so later goods and the service
                // fee skip it.
                orderPayCalcBOIterator.remove();
            }
        }
    }

    /**
     * 计算服务费实际抵扣
     *
     * @param surplusCashPayCalcBOs
     * @param serviceFeeApportion
     */
    public static void calcServiceFeeActualDeductionAmount(List<OrderPayCalcBO> surplusCashPayCalcBOs,
            long serviceFeeApportion) {
        // Same greedy scheme as for goods, but only vouchers flagged "1" for the service fee take
        // part.
        long surplusServiceFeeApportion = serviceFeeApportion;
        //专属票劵抵扣
        Iterator<OrderPayCalcBO> orderPayCalcBOIterator = surplusCashPayCalcBOs.iterator();
        while (orderPayCalcBOIterator.hasNext()) {
            OrderPayCalcBO orderPayCalcBO = orderPayCalcBOIterator.next();
            PayDeduction payDeduction = orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction();
            // Vouchers here come with a deduction from cashVoucherRelateGoods, so the getter is
            // used without a null check.
            if (!"1".equals(payDeduction.getServiceFee())) {
                continue;
            }
            //服务费已抵扣完成
            if (surplusServiceFeeApportion <= 0) {
                break;
            }
            //抵扣该现金券
            long promotionPrice = Math.min(surplusServiceFeeApportion, orderPayCalcBO.getMaxDeductibleAmount());
            //当前服务费可抵扣
            payDeduction.setServiceFeeActualDeductionAmount(promotionPrice);
            //更新服务费剩余待抵扣金额
            surplusServiceFeeApportion -= promotionPrice;
            //更新票劵当前最大可抵扣金额
            long currentMaxDeductibleAmount = orderPayCalcBO.getMaxDeductibleAmount() - promotionPrice;
            orderPayCalcBO.setMaxDeductibleAmount(currentMaxDeductibleAmount);
            //最大可抵扣金额已使用完
            if (currentMaxDeductibleAmount <= 0) {
                // An exhausted voucher is removed, as in the goods step.
                orderPayCalcBOIterator.remove();
            }
        }
    }

    /**
     * 现金券总实际抵扣金额
     *
     * @param orderPayCalcBO
     * @return
     */
    public static long sumTotalActualDeductionAmount(OrderPayCalcBO orderPayCalcBO) {
        // Total paid is the sum of per-goods actual amounts plus the service-fee actual amount. A
        // null deduction gives 0.
        PayDeduction payDeduction = orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction();
        long totalActualDeductionAmount = 0;
        if (payDeduction == null) {
            return totalActualDeductionAmount;
        }
        if (CollectionUtils.isNotEmpty(payDeduction.getPayDeductionGoodsList())) {
            for (PayDeductionGoods payDeductionGoods : payDeduction.getPayDeductionGoodsList()) {
                totalActualDeductionAmount += payDeductionGoods.getActualDeductionAmount();
            }
        }
        totalActualDeductionAmount += payDeduction.getServiceFeeActualDeductionAmount();
        return totalActualDeductionAmount;
    }

    /**
     * 将支付明细转换成Json保存到OrderPay中
     *
     * @param orderPayCalcBOs
     * @param orderCalculateContext
     */
    public static void savePayDetailToOrderPay(List<OrderPayCalcBO> orderPayCalcBOs, OrderCalculateContext orderCalculateContext) {
        // Should run after payed amounts are final, because it copies them onto OrderPay.
        if (CollectionUtils.isEmpty(orderPayCalcBOs)) {
            return;
        }
        for (OrderPayCalcBO orderPayCalcBO : orderPayCalcBOs) {
            AbstractOrderPayDetail abstractOrderPayDetail = orderPayCalcBO.getAbstractOrderPayDetail();
            // A missing detail leaves its OrderPay unchanged.
            if (abstractOrderPayDetail == null) {
                continue;
            }
            //设置结构化的payDetail
            String payDetail = CalculateGsonUtil.t2Json(abstractOrderPayDetail);
            orderPayCalcBO.getOrderPay().setPayDetail(payDetail);
            orderPayCalcBO.getOrderPay().setPayed(abstractOrderPayDetail.getPayed());
            // Only paid records add their amount to the context's auto-paid total.
            if (ObjectsUtil
                .safeEquals(OrderPayStatusEnum.PAID.getStatus(), orderPayCalcBO.getOrderPay().getStatus())) {
                orderCalculateContext.addAutoPayedAmount(orderPayCalcBO.getOrderPay());
            }
        }
    }
}

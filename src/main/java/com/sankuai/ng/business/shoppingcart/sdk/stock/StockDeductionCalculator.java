/*
 * Trims cart quantities to fit checked stock and detects shortages. computeStockUpdates builds a
 * uuid-to-quantity map from the goods, then for each check result whose ordered count exceeds the
 * remaining stock it walks the goods list from its end, asks calcAllowedCount or
 * calcComboAllowedCount for a lower quantity, and spreads the cut to other skus' ordered counts
 * through adjustOtherSkuCounts or adjustComboSiblingCounts. The check result objects are changed
 * in place (remaining and ordered counts), so later results and later goods see the reduced
 * figures. filterShortage and isShortage only read results.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * 库存扣减计算：根据库存核验结果（{@link GoodsCountCheckResult}）计算购物车商品扣减后的数量。
 */
public final class StockDeductionCalculator {

    /** 允许超卖的枚举码 */
    public static final int ALLOW_OVERSOLD_CODE = AllowOversoldEnum.ALLOW_OVERSOLD.getCode();

    private StockDeductionCalculator() {}

    /**
     * 根据库存核验结果计算每个 uuid 扣减后的数量。
     *
     * @param countCheckResultList 库存核验结果
     * @param updateGoods          参与计算的商品
     * @param skuIdFilter          只处理该 sku，null 表示全部
     * @param keepIfOversold       允许超卖的商品是否也按可售剩余扣减
     * @return uuid 到扣减后数量的映射
     */
    public static Map<String, Double> computeStockUpdates(List<GoodsCountCheckResult> countCheckResultList,
                                                          List<IGoods> updateGoods,
                                                          Long skuIdFilter,
                                                          boolean keepIfOversold) {
        // Only goods that KeepGoodsPredicate rejects are entered, keyed by UUID with weight or
        // count as value, in list order; goods not entered here are never trimmed.
        Map<String, Double> ids = buildUuidCountMap(updateGoods);
        for (GoodsCountCheckResult goods : countCheckResultList) {
            long countCheckSkuId = goods.getSkuId();
            // skuIdFilter is unboxed for the comparison, so only results for that sku are handled;
            // with a filter the loop ends after the first matching result that reaches trimming.
            if (skuIdFilter != null && skuIdFilter != countCheckSkuId) {
                continue;
            }
            Double orderCount = goods.getOrderedCount();
            // 售罄时，认为剩余库存为0
            if (goods.getSaleStatus() == SaleStatusEnum.SALE_OUT) {
                // This write changes the caller's result object, so its remaining quantity stays 0
                // for the rest of this call and afterwards.
                goods.setRemainQuantity(0D);
            }
            // 允许超卖时：keepIfOversold 为 false 则跳过，否则可售剩余小于0按0处理
            if (goods.getAllowOversold() == ALLOW_OVERSOLD_CODE) {
                // With keepIfOversold false an oversold-allowed result is skipped entirely; with
                // true a negative remaining is raised to 0, again on the caller's object.
                if (!keepIfOversold) {
                    continue;
                }
                goods.setRemainQuantity(goods.getRemainQuantity() < 0 ? 0 : goods.getRemainQuantity());
            }
            // orderedCount and remainQuantity are unboxed in the compare below, so both must be
            // non-null here.
            Double realTimeStock = goods.getRemainQuantity();
            // 下单数量未超过可售剩余，不处理库存
            if (Double.compare(orderCount, realTimeStock) <= 0) {
                continue;
            }
            // Goods are trimmed from the end of updateGoods backwards, so later entries lose
            // quantity before earlier ones.
            int toTrimIndex = updateGoods.size() - 1;
            while (toTrimIndex >= 0) {
                IGoods toTrimGoods = updateGoods.get(toTrimIndex);
                String toTrimUuid = toTrimGoods.getUUID();
                // Skips goods absent from the map or already cut to 0 by an earlier result.
                if (!ids.containsKey(toTrimUuid) || Double.compare(ids.get(toTrimUuid), 0D) <= 0) {
                    toTrimIndex--;
                    continue;
                }
                // The ordered count is captured before this goods item's trim so the own-sku case
                // below can subtract the removed quantity from it.
                Double amount = goods.getOrderedCount();
                double innerStockCount = 0D;
                try {
                    // If the lookup fails the error is logged and the count stays 0.
                    innerStockCount = ids.get(toTrimUuid);
                } catch (Exception e) {
                    LogHelper.error("GoodsStockUpdateHelper", "getGoodsUpdateInfoList error ", e);
                }
                // 套餐按份数整体计算
                if (toTrimGoods.isCombo() && toTrimGoods.isInnerDish()) {
                    // The combo count is truncated to whole portions; accumulateSkuCounts gives
                    // each inner sku's total for that many portions, and combos that do not use
                    // the checked sku are passed over.
                    List<IGoods> comboGoodsList = toTrimGoods.getComboGoodsList();
                    if (CollectionUtils.isEmpty(comboGoodsList)) {
                        toTrimIndex--;
                        continue;
                    }
                    Map<Long, Double> skuCountDistribution = GoodsHelper.accumulateSkuCounts((int) innerStockCount, comboGoodsList);
                    if (!skuCountDistribution.containsKey(countCheckSkuId)) {
                        toTrimIndex--;
                        continue;
                    }
                    // Example: 3 portions using 2 of the checked sku each gives 6; ordered 6 with
                    // 2 remaining is an excess of 4, leaving 1 portion, after which
                    // adjustComboSiblingCounts lowers that sku's ordered count by 4 to 2 and the
                    // loop stops.
                    int newStockCount = calcComboAllowedCount(toTrimGoods.getSkuId(), (int) innerStockCount, skuCountDistribution, goods, keepIfOversold);
                    if (Double.compare(newStockCount, innerStockCount) >= 0) {
                        toTrimIndex--;
                        continue;
                    }
                    // 份数减少后，同步调整套餐内各 sku 的下单数量
                    adjustComboSiblingCounts((int) innerStockCount, newStockCount, skuCountDistribution, countCheckResultList);
                    // The map keeps the new whole-portion count for this UUID.
                    ids.put(toTrimGoods.getUUID(), (double) newStockCount);
                } else {
                    // The distribution gives each sku the stock this goods item uses at its
                    // current quantity; goods that do not use the checked sku are passed over.
                    Map<Long, Double> skuCountDistribution = GoodsHelper.getSkuCountDistribution(toTrimGoods, innerStockCount);
                    if (!skuCountDistribution.containsKey(countCheckSkuId)) {
                        toTrimIndex--;
                        continue;
                    }
                    // Example: 5 units of sku 10 checked with 5 ordered and 3 remaining is an
                    // excess of 2 and returns 3; the ordered count then becomes 5 − 2 = 3 and the
                    // loop stops.
                    double newStockCount = calcAllowedCount(toTrimGoods, innerStockCount, skuCountDistribution, goods, keepIfOversold);
                    if (Double.compare(newStockCount, innerStockCount) >= 0) {
                        // 数量未减少，无需处理
                        toTrimIndex--;
                        continue;
                    }
                    // 数量减少后，同步调整其他 sku 的下单数量
                    adjustOtherSkuCounts(toTrimGoods, innerStockCount, newStockCount, skuCountDistribution, countCheckResultList);
                    // adjustOtherSkuCounts skips the goods item's own sku, so that sku's result is
                    // lowered here instead, by exactly the quantity removed.
                    if (goods.getSkuId() == toTrimGoods.getSkuId()) {
                        // 如果当前商品是下单的商品，则需要更新下单时扣减库存的商品扣减个数
                        goods.setOrderedCount(amount - (innerStockCount - newStockCount));
                    }
                    ids.put(toTrimGoods.getUUID(), newStockCount);
                }
                toTrimIndex--;
                // After each trim the loop stops once this result's ordered count fits its
                // remaining stock; otherwise it moves on to earlier goods and may reach the start
                // with the shortage still there.
                if (Double.compare(goods.getOrderedCount(), realTimeStock) <= 0) {
                    break;
                }
            }
            if (skuIdFilter != null) {
                break;
            }
        }
        // The returned map holds every entered UUID, trimmed or not.
        return ids;
    }

    /**
     * 调整其他商品的实际扣减个数
     * 调整逻辑：按各 sku 在原数量中的占比，扣除本次减少的数量
     *
     * @param toTrimGoods              待扣减的商品
     * @param innerStockCount          待扣减的商品原数量
     * @param newStockCount            待扣减的商品重新计算后的数量
     * @param skuCountDistribution     各 sku 对应的扣减个数
     * @param countCheckResultList     库存核验结果
     */
    private static void adjustOtherSkuCounts(IGoods toTrimGoods, double innerStockCount,
                                             double newStockCount, Map<Long, Double> skuCountDistribution,
                                             List<GoodsCountCheckResult> countCheckResultList) {
        if (toTrimGoods.isWeight() || skuCountDistribution.size() <= 1) {
            // 称重商品或只涉及一个 sku 时不需要调整
            return;
        }
        // Holds the quantity removed from the goods. Example: original 4 and new 2 remove 2; a sku
        // using 8 has ratio 2, so its ordered count falls by 4.
        double realTimeStock = innerStockCount - newStockCount;
        long currentSkuId = toTrimGoods.getSkuId();
        for (GoodsCountCheckResult item : countCheckResultList) {
            // 如果是当前商品则跳过
            if (item.getSkuId() == currentSkuId) {
                continue;
            }
            // Results for skus this goods item does not use are left alone; every result of a used
            // sku, duplicates included, is lowered.
            if (skuCountDistribution.containsKey(item.getSkuId())) {
                // 原有下单商品库存扣减的占比
                double ratio = skuCountDistribution.get(item.getSkuId()) / innerStockCount;
                item.setOrderedCount(item.getOrderedCount() - ratio * realTimeStock);
            }
        }
    }

    /**
     * 从 updateGoods 构建 uuid->数量 的映射（称重商品取重量）。
     */
    private static Map<String, Double> buildUuidCountMap(List<IGoods> updateGoods) {
        // Stream.ofNullable turns a null list into an empty map; filterNot keeps the goods the
        // predicate rejects, and the supplied ordered map keeps list order.
        return (Map) com.annimon.stream.Stream.ofNullable(updateGoods)
            .filterNot(KeepGoodsPredicate.getInstance())
            .collect(com.annimon.stream.Collectors.toMap(GoodsUuidFunction.getInstance()
                , GoodsWeightOrCountFunction.getInstance()
                , MapSupplier.getInstance()));
    }

    /**
     * 计算非套餐商品在指定 sku 上扣减后剩余可售数量。
     *
     * @param toTrimGoods          当前待扣减的商品
     * @param innerStockCount      当前数量，称重为重量，单品为数量
     * @param skuCountDistribution skuId 对应实际扣减库存的个数
     * @param goods                当前 sku 的库存核验结果
     * @param keepIfOversold       允许超卖的商品是否也按可售剩余扣减
     * @return 扣减后的可售数量，单品为数量，称重为重量
     */
    private static double calcAllowedCount(IGoods toTrimGoods, double innerStockCount,
                                           Map<Long, Double> skuCountDistribution,
                                           GoodsCountCheckResult goods, boolean keepIfOversold) {
        long saleSkuId = goods.getSkuId();
        // A goods item that does not use the checked sku is not cut.
        if (!skuCountDistribution.containsKey(saleSkuId)) {
            return innerStockCount;
        }
        // 售罄时可售数量为0
        if (goods.getSaleStatus() == SaleStatusEnum.SALE_OUT) {
            return 0D;
        }
        // 允许超卖时：keepIfOversold 为 false 则保留原数量，可售剩余为0则可售数量为0
        if (goods.getAllowOversold() == ALLOW_OVERSOLD_CODE) {
            if (!keepIfOversold) {
                return innerStockCount;
            } else if (goods.getRemainQuantity() == 0) {
                return 0D;
            }
        }
        Double orderCount = goods.getOrderedCount();
        Double realTimeStock = goods.getRemainQuantity();
        // 下单数量未超过可售剩余时不扣减
        if (Double.compare(orderCount, realTimeStock) <= 0) {
            return innerStockCount;
        }
        boolean isWeightGoods = toTrimGoods.isWeight();
        // 判断商品是否是称重的
        if (isWeightGoods) {
            if (toTrimGoods.getSkuId() != saleSkuId) {
                // 称重商品且不是当前 sku，可售数量为0
                return 0d;
            }
        }
        double newStockCount;
        // 下单数量超出可售剩余的部分
        double deduction = orderCount - realTimeStock;
        // Own sku: subtract the excess and round to 3 places for weighed goods or whole units
        // otherwise, ties rounding down, never below 0. Example: 5 units with an excess of 1.5
        // gives 3.5, rounded to 3.
        if (toTrimGoods.getSkuId() == saleSkuId) {
            BigDecimal result = BigDecimal.valueOf(innerStockCount - deduction);
            result = result.setScale(isWeightGoods ? 3 : 0, RoundingMode.HALF_DOWN);
            newStockCount = Math.max(result.doubleValue(), 0);
        } else {
            // 占用库存 个数/重量
            Double occupiedCount = skuCountDistribution.get(saleSkuId);
            // 每份占用的库存
            double occupiedRatio = occupiedCount.intValue() / innerStockCount;
            // 扣除超出部分后剩余的占用量
            double undeducted = occupiedCount.intValue() - deduction;
            // Other sku: the occupied amount is truncated to an integer and the quantity is scaled
            // by what remains of it, without rounding. Example: 2 units occupying 6 with an excess
            // of 3 gives ratio 3, remainder 3, result 1.
            if (undeducted <= 0 || occupiedRatio <= 0) {
                newStockCount = 0;
            } else {
                // 按占用比例换算数量
                newStockCount = undeducted / occupiedRatio;
            }
        }
        // Only when the discount service rejects the goods is a positive result below the minimum
        // cleared to 0. The minimum is looked up by the goods' own sku, not the checked sku.
        IDiscountModuleService discountService = ServiceLocator.getService(IDiscountModuleService.class);
        // The discount check runs against the current order held by OrderDataCenter.
        if (!discountService.canApplyDiscount(toTrimGoods, OrderDataCenter.getInstance().getOrder())) {
            if (Double.compare(newStockCount, 0) > 0
                && GoodsConfigHelper.getMinQuantityFallback(toTrimGoods.getSkuId()) > newStockCount) {
                // 小于该 sku 的下限时清零
                newStockCount = 0;
            }
        }
        return newStockCount;
    }

    /**
     * 套餐商品扣减后的可售份数。
     *
     * @param targetSkuId          套餐的 skuId
     * @param innerStockCount      当前份数
     * @param skuCountDistribution 套餐内各 skuId 对应扣减的个数
     * @param goods                当前 sku 的库存核验结果
     * @param keepIfOversold       允许超卖的商品是否也按可售剩余扣减
     * @return 扣减后的可售份数
     */
    private static int calcComboAllowedCount(long targetSkuId, int innerStockCount,
                                             Map<Long, Double> skuCountDistribution,
                                             GoodsCountCheckResult goods,
                                             boolean keepIfOversold) {
        // 售罄时可售份数为0
        if (goods.getSaleStatus() == SaleStatusEnum.SALE_OUT) {
            return 0;
        }
        // 允许超卖时：keepIfOversold 为 false 则保留原份数，可售剩余为0则可售份数为0
        if (goods.getAllowOversold() == ALLOW_OVERSOLD_CODE) {
            if (!keepIfOversold) {
                return innerStockCount;
            } else if (goods.getRemainQuantity() == 0) {
                return 0;
            }
        }
        // Callers only reach here with distributions that hold the checked sku; occupiedCount is
        // unboxed below and must be present.
        Double orderCount = goods.getOrderedCount();
        Double realTimeStock = goods.getRemainQuantity();
        // 占用库存 个数/重量
        Double occupiedCount = skuCountDistribution.get(goods.getSkuId());
        // 需要扣减的库存
        double deduction = orderCount - realTimeStock;
        // An excess at or above the combo's whole use of the sku clears every portion.
        if (Double.compare(deduction, occupiedCount) >= 0) {
            return 0;
        }
        // 每份占用的库存
        double occupiedRatio = occupiedCount / innerStockCount;
        // 扣除超出部分后剩余的占用量
        double undeducted = occupiedCount - deduction;
        // 按占用比例换算份数，不超过原份数
        int newStockCount = Math.min(innerStockCount, (int) (undeducted / occupiedRatio));
        // The portion count is truncated and capped at the original; the minimum is read for the
        // combo's own sku, and a count below it becomes 0.
        double minQuantity = GoodsConfigHelper.getMinQuantityFallback(targetSkuId);
        if (Double.compare(minQuantity, newStockCount) > 0) {
            // 小于该 sku 的下限时清零
            return 0;
        }
        return newStockCount;
    }

    /**
     * 按套餐份数的变化，同比例调整套餐内各 sku 的下单数量
     * @param innerStockCount      扣减之前份数
     * @param newStockCount        扣减之后份数
     * @param skuCountDistribution 套餐内各 skuId 对应扣减的个数
     * @param countCheckResultList 库存核验结果
     */
    private static void adjustComboSiblingCounts(int innerStockCount, int newStockCount,
                                                 Map<Long, Double> skuCountDistribution,
                                                 List<GoodsCountCheckResult> countCheckResultList) {
        // Number of portions removed; each combo sku, the checked one included, loses its
        // per-portion use times this number, which is how the caller sees the checked result
        // shrink.
        double realTimeStock = innerStockCount - newStockCount;
        for (GoodsCountCheckResult ordered : countCheckResultList) {
            long skuId = ordered.getSkuId();
            // 跳过非套餐内商品
            if (skuCountDistribution.get(skuId) == null) {
                continue;
            }
            double ratio = skuCountDistribution.get(skuId) / innerStockCount;
            ordered.setOrderedCount(ordered.getOrderedCount() - ratio * realTimeStock);
        }
    }

    /**
     * 过滤出库存不足的结果
     */
    public static List<GoodsCountCheckResult> filterShortage(List<GoodsCountCheckResult> countCheckResultList) {
        // A null list yields an empty list; the returned list is new, but its elements are the
        // same result objects.
        return com.annimon.stream.Stream.ofNullable(countCheckResultList)
            .filter(ShortageResultPredicate.getInstance())
            .toList();
    }

    /**
     * 判断单个库存结果是否不足：已售罄，或下单数量大于可售剩余
     *
     * @param countCheckResult 商品库存核验结果
     */
    static boolean isShortage(GoodsCountCheckResult countCheckResult) {
        // 如果下单数量为 0，则不校验商品库存
        Double orderedCount = NumberUtils.orDefaultDouble(countCheckResult.getOrderedCount(), 0D);
        // A null ordered count is read as 0 and so is never short.
        if (orderedCount <= 0) {
            return false;
        }
        // Sold out with a positive order is always short, whatever the remaining stock.
        if (countCheckResult.getSaleStatus() == SaleStatusEnum.SALE_OUT) {
            return Double.compare(orderedCount, 0D) > 0;
        } else {
            Double realTimeStock = countCheckResult.getRemainQuantity();
            // A missing remaining quantity counts as not short.
            if (realTimeStock == null) {
                return false;
            }
            // 下单数量大于可售剩余
            return Double.compare(orderedCount, realTimeStock) > 0;
        }
    }
}

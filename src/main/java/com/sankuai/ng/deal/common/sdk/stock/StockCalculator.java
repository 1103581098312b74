/*
 * Turns sale-plan records keyed by sku into per-sku GoodsStock entries, then derives per-spu
 * SalePlanStock results from those sku entries. fillSkuStocks converts each record, picking limit
 * and remaining amounts by plan type; when asked, it deducts the goods in the local order from the
 * remaining amounts. fillSpuStocks then checks every multi-sku GoodsSpu, which sums remaining
 * amounts, and every grouped Goods2, which counts whole portions per sku. Sku entries must be
 * filled before spu entries are derived, and each fill method clears its output map first.
 * Meal-section plans use the meal period that matches the current time of day in the business
 * config.
 */
package com.sankuai.ng.deal.common.sdk.stock;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.stock.SkuStock;
import com.sankuai.ng.deal.data.sdk.bean.stock.SpuStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO;
import com.sankuai.ng.kmp.business.deal.stock.beans.KtSalePlanTimeIntervalTO;
import com.sankuai.ng.kmp.business.deal.stock.beans.KtStockMealInfo;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.utils.StockFlags;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanTypeUtil;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.util.StockQuantityUtil;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 库存信息计算
 */
final class StockCalculator {

    /**
     * String bounds for a meal period that wraps past midnight; getCurrentMealTime compares them
     * lexically with the formatted current time.
     */
    public static final String DAY_START_TIME = "00:00:00";
    public static final String DAY_END_TIME = "24:00:00";

    /**
     * Static-only helper, so it has no instances.
     */
    private StockCalculator() {
    }

    /**
     * 计算 SKU 库存，并据此计算 SPU 库存
     */
    static void fillSyncAll(Map<Long, KtGoodsSalePlanTO> skuMap,
                            Map<Long, GoodsStock> skuStockMap,
                            Map<Long, SalePlanStock> spuStockMap) {
        // With an empty input both output maps are left as they were, whereas calling
        // fillSkuStocks directly would clear its map.
        if (EmptyUtils.isEmptyObject(skuMap)) {
            return;
        }
        fillSkuStocks(skuMap, skuStockMap, true);
        // Spu results are read from the sku map filled just above, so these two calls must stay in
        // this order.
        fillSpuStocks(skuStockMap, spuStockMap);
    }

    /**
     * Builds one sku entry, with the local order already deducted. The result is looked up by
     * skuId in a map keyed by the record's item id, so null comes back unless the two match.
     */
    static GoodsStock toSkuStockById(long skuId, Map<Long, KtGoodsSalePlanTO> skuMap) {
        if (EmptyUtils.isEmptyObject(skuMap)) {
            return null;
        }
        KtGoodsSalePlanTO kTGoodsSalePlanTO = skuMap.get(skuId);
        if (kTGoodsSalePlanTO == null) {
            return null;
        }
        Map<Long, GoodsStock> skuStockMap = new HashMap<>();
        fillSkuStocks(Collections.singletonMap(kTGoodsSalePlanTO.getItemId(), kTGoodsSalePlanTO), skuStockMap, true);
        return skuStockMap.get(skuId);
    }

    /**
     * 更新 skuStockMap
     *
     * @param stockMap                 NG 下游库存信息
     * @param skuStockMap              商品 skuId 与总体库存信息映射
     * @param deductionRemainIncluding 是否包含扣减过后的剩余可售
     */
    public static void fillSkuStocks(Map<Long, KtGoodsSalePlanTO> stockMap,
                                     Map<Long, GoodsStock> skuStockMap,
                                     boolean deductionRemainIncluding) {
        // The caller's map is emptied first, so it holds only this call's entries, and none when
        // the input is empty.
        skuStockMap.clear();
        if (EmptyUtils.isEmptyObject(stockMap)) {
            return;
        }
        // Entries are keyed by the record's item id, so two records with the same item id keep
        // only the last one.
        for (KtGoodsSalePlanTO kTGoodsSalePlanTO : stockMap.values()) {
            GoodsStock skuStock = toSkuStock(kTGoodsSalePlanTO);
            skuStockMap.put(skuStock.getSkuId(), skuStock);
        }
        // Without deduction the map keeps the quantities exactly as the plan records give them.
        if (!deductionRemainIncluding) {
            return;
        }
        // 按本地订单中的商品扣减剩余库存
        List<IGoods> allGoodsList = OrderDataCenter.getInstance().getGoodsList();
        // A combo deducts each of its sub items times the combo count (a combo of count 2 holding
        // a sub item of count 1 deducts 2). Other goods use a multiplier of 1, and a combo with no
        // sub items deducts nothing.
        for (IGoods goods : allGoodsList) {
            if (goods.isCombo()) {
                List<IGoods> comboGoodsList = goods.getComboGoodsList();
                if (EmptyUtils.isEmptyObject(comboGoodsList)) {
                    continue;
                }
                for (IGoods subItem : comboGoodsList) {
                    applyGoodsDeduction(skuStockMap, subItem, goods.getCount());
                }
            } else {
                applyGoodsDeduction(skuStockMap, goods, 1);
            }
        }
    }

    /**
     * 根据订单商品扣减其本身及配菜的库存。
     */
    private static void applyGoodsDeduction(Map<Long, GoodsStock> skuStockMap, IGoods goods, int quantityTimes) {
        if (skuStockMap == null || goods == null) {
            return;
        }
        // The item itself and then each of its side goods are deducted with the same multiplier.
        deductSkuRemain(skuStockMap, goods, quantityTimes);
        List<IGoods> deductionGoodsList = goods.getSideGoodsList();
        if (EmptyUtils.isEmptyObject(deductionGoodsList)) {
            return;
        }
        for (IGoods deductionGoods : deductionGoodsList) {
            deductSkuRemain(skuStockMap, deductionGoods, quantityTimes);
        }
    }

    private static void deductSkuRemain(Map<Long, GoodsStock> skuStockMap, IGoods goods, int quantityTimes) {
        // Deduction happens only for goods whose status equals GoodsStatusEnum.TEMP, whose
        // isTemp() is false, and that are either not combos or are inner dishes. Skus with no
        // entry in the map are passed over.
        if (goods == null || goods.isTemp() || goods.getStatus() != GoodsStatusEnum.TEMP
                || (goods.isCombo() && !goods.isInnerDish())) {
            return;
        }
        GoodsStock goodsStock = skuStockMap.get(goods.getSkuId());
        if (goodsStock != null) {
            // Weighed goods deduct their weight and other goods their count, times the multiplier:
            // a weight of 1.5 with a multiplier of 2 passes 3.0 to updateRemainQuantity.
            goodsStock.updateRemainQuantity((goods.isWeight() ? goods.getWeight() : goods.getCount()) * quantityTimes);
        }
    }

    /**
     * Resolves the id first as a GoodsSpu and then, if that fails, as a Goods2 looked up by sku
     * id. It keeps only the related skus that have plan records, builds their stocks with the
     * local order deducted, and computes the matching spu result. It returns null when nothing
     * related is found.
     */
    static SalePlanStock calculateSpuStockById(long spuId, Map<Long, KtGoodsSalePlanTO> stockMap) {
        if (EmptyUtils.isEmptyObject(stockMap)) {
            return null;
        }
        GoodsService goodsService = ServiceLocator.getService(
                IConfigService.class).getGoodsConfig();
        GoodsSpu goodsSpu = goodsService.getSpuById(spuId);
        Map<Long, KtGoodsSalePlanTO> filterStockMap = new HashMap<>();
        Goods2 skuGoods = null;
        if (goodsSpu != null) {
            List<GoodsSku> goodsSkus = goodsSpu.getSkus();
            if (!EmptyUtils.isEmptyObject(goodsSkus)) {
                for (GoodsSku goodsSku : goodsSkus) {
                    long skuId = goodsSku.getSkuId();
                    KtGoodsSalePlanTO kTGoodsSalePlanTO = stockMap.get(skuId);
                    if (kTGoodsSalePlanTO != null) {
                        filterStockMap.put(skuId, kTGoodsSalePlanTO);
                    }
                }
            }
        } else {
            skuGoods = goodsService.getSkuById(spuId);
            if (skuGoods != null) {
                List<ComboSkuGroupConfig> discounts = skuGoods.getDiscounts();
                if (!EmptyUtils.isEmptyObject(discounts)) {
                    for (ComboSkuGroupConfig discount : discounts) {
                        List<GoodsSkuDetail> skuDetailList = discount.getSkuList();
                        if (EmptyUtils.isEmptyObject(skuDetailList)) {
                            continue;
                        }
                        for (GoodsSkuDetail goodsSkuDetail : skuDetailList) {
                            // Non-discountable skus are skipped here as well, so this filter
                            // matches the skus that calculateGroupSpuStock counts.
                            if (!goodsSkuDetail.isDiscountable()) {
                                continue;
                            }
                            long skuId = goodsSkuDetail.getSkuId();
                            KtGoodsSalePlanTO kTGoodsSalePlanTO = stockMap.get(skuId);
                            if (kTGoodsSalePlanTO != null) {
                                filterStockMap.put(skuId, kTGoodsSalePlanTO);
                            }
                        }
                    }
                }
            }
        }
        // None of the related skus has a plan record, so no spu result can be derived.
        if (EmptyUtils.isEmptyObject(filterStockMap)) {
            return null;
        }
        HashMap<Long, GoodsStock> skuStockMap = new HashMap<>();
        fillSkuStocks(filterStockMap, skuStockMap, true);
        if (EmptyUtils.isEmptyObject(skuStockMap)) {
            return null;
        }
        // When both lookups could apply, the GoodsSpu path wins, because the Goods2 lookup runs
        // only when the spu lookup returns null.
        if (goodsSpu != null) {
            return calculateComboSpuStock(goodsSpu, skuStockMap);
        }
        if (skuGoods != null) {
            return calculateGroupSpuStock(skuGoods, skuStockMap);
        }
        return null;
    }

    /**
     * @param skuStockMap skuStock集合
     * @param spuStockMap spuStock输出集合
     */
    public static void fillSpuStocks(Map<Long, GoodsStock> skuStockMap,
                                     Map<Long, SalePlanStock> spuStockMap) {
        spuStockMap.clear();
        if (skuStockMap.isEmpty()) {
            return;
        }
        GoodsService goodsService = ServiceLocator.getService(
                IConfigService.class).getGoodsConfig();
        // Every configured GoodsSpu is checked. A spu with any sku missing from the map gets no
        // entry.
        Collection<GoodsSpu> comboSpus = goodsService.getSpus();
        for (GoodsSpu comboSpu : comboSpus) {
            SalePlanStock salePlanStock = calculateComboSpuStock(comboSpu, skuStockMap);
            if (salePlanStock != null) {
                spuStockMap.put(salePlanStock.getSpuId(), salePlanStock);
                LogHelper.info("StockManager",
                        "spuStock calculate finish spuId = " + salePlanStock.getSpuId() + " status=" + salePlanStock.getType());
            }
        }
        // Grouped spus are checked after multi-sku spus, so if both give a result for the same id,
        // the grouped one replaces the other.
        Collection<Goods2> skuGroupSpus = goodsService.getComboSpus();
        for (Goods2 skuGroupSpu : skuGroupSpus) {
            SalePlanStock salePlanStock = calculateGroupSpuStock(skuGroupSpu, skuStockMap);
            if (salePlanStock != null) {
                spuStockMap.put(salePlanStock.getSpuId(), salePlanStock);
                LogHelper.info("StockManager",
                        "spuStock calculate finish spuId = " + salePlanStock.getSpuId() + " status=" + salePlanStock.getType());
            }
        }
    }

    private static GoodsStock toSkuStock(KtGoodsSalePlanTO kTGoodsSalePlanTO) {
        // Plan amounts that StockQuantityUtil treats as unlimited become null here, and null then
        // means unlimited in every later step.
        double totalQuantity = kTGoodsSalePlanTO.getTotalQuantity().doubleValue();
        double remainQuantity = kTGoodsSalePlanTO.getRemainQuantity().doubleValue();
        Double totalQuantityPulse = toNullableQuantity(totalQuantity);
        Double remainQuantityPulse = toNullableQuantity(remainQuantity);
        int saleType = kTGoodsSalePlanTO.getPlanType();
        List<KtSalePlanTimeIntervalTO> kTSalePlanTimeIntervalTOList = kTGoodsSalePlanTO.getSalePlanTimeIntervalTOList();
        // A sku counts as stopped for today only when the plan status equals SALE_OUT.
        boolean isSaleStopToday = kTGoodsSalePlanTO.getStatus() == SaleStatusEnum.SALE_OUT.getStatus();
        boolean allowOversold = kTGoodsSalePlanTO.getAllowOversold().intValue() == AllowOversoldEnum.ALLOW_OVERSOLD.getCode();
        Double limitQuantityPulse;
        Double remainingSalableQuantity;
        KtStockMealInfo mealInfo = null;
        // Total-stock plans use the total amount as the remaining amount and set no limit.
        // Business-day plans use the plan's own limit and remaining amount. Meal-section plans use
        // the interval for the current meal. Any other plan type gets null, meaning unlimited, for
        // both.
        if (GoodsSalePlanTypeUtil.isTotalStock(saleType)) {
            remainingSalableQuantity = totalQuantityPulse;
            limitQuantityPulse = null;
        } else if (GoodsSalePlanTypeUtil.isBusinessDayMode(saleType)) {
            limitQuantityPulse = toNullableQuantity(kTGoodsSalePlanTO.getLimitQuantity().doubleValue());
            remainingSalableQuantity = remainQuantityPulse;
        } else if (GoodsSalePlanTypeUtil.isMealSectionMode(saleType)) {
            MealSectionStock mealSectionStock = findMealSection(kTSalePlanTimeIntervalTOList);
            if (mealSectionStock != null) {
                mealInfo = mealSectionStock.getMealInfo();
                limitQuantityPulse = mealSectionStock.getLimitQuantity();
                remainingSalableQuantity = mealSectionStock.getRemainQuantity();
            } else {
                // If no meal period is current, or no interval matches it, both amounts stay null,
                // and a multi-sku spu holding this sku then gets no spu result.
                limitQuantityPulse = null;
                remainingSalableQuantity = null;
            }
        } else {
            limitQuantityPulse = null;
            remainingSalableQuantity = null;
        }
        // For total-stock-with-limit plans whose remaining amount is still null after the branches
        // above, the total amount is used (a total of 50 gives a remaining amount of 50).
        if (remainingSalableQuantity == null && GoodsSalePlanTypeUtil.isTotalStockAndLimitSell(saleType)) {
            remainingSalableQuantity = totalQuantityPulse;
        }
        return new SkuStock.Builder()
                .stockId(kTGoodsSalePlanTO.getId())
                .skuId(kTGoodsSalePlanTO.getItemId())
                .isSaleStopToday(isSaleStopToday)
                .planType(saleType)
                .mealInfo(mealInfo)
                .totalQuantity(totalQuantityPulse)
                .limitQuantity(limitQuantityPulse)
                .remainQuantity(remainingSalableQuantity)
                .allowOversold(allowOversold)
                .build();
    }

    private static Double toNullableQuantity(double quantity) {
        if (StockQuantityUtil.isUnlimitQuantity(quantity)) {
            return null;
        }
        return quantity;
    }

    /**
     * Finds the current meal period and returns the first non-null interval whose meal id equals
     * that period's code. Its limit and remaining amounts are mapped through the same
     * unlimited-to-null rule.
     */
    private static MealSectionStock findMealSection(List<KtSalePlanTimeIntervalTO> kTSalePlanTimeIntervalTOList) {
        if (EmptyUtils.isEmptyObject(kTSalePlanTimeIntervalTOList)) {
            return null;
        }
        CodeDescriptionConfig currentMealTime = getCurrentMealTime();
        if (currentMealTime == null) {
            return null;
        }
        KtStockMealInfo ktStockMealInfo = new KtStockMealInfo(currentMealTime.getCode(), currentMealTime.getName(),
                currentMealTime.getDescription(), currentMealTime.getRemark());
        for (KtSalePlanTimeIntervalTO kTSalePlanTimeIntervalTO : kTSalePlanTimeIntervalTOList) {
            if (kTSalePlanTimeIntervalTO == null) {
                continue;
            }
            if (ktStockMealInfo.getMealNo() != kTSalePlanTimeIntervalTO.getMealId()) {
                continue;
            }
            return new MealSectionStock(
                    ktStockMealInfo,
                    toNullableQuantity(kTSalePlanTimeIntervalTO.getLimitQuantity().doubleValue()),
                    toNullableQuantity(kTSalePlanTimeIntervalTO.getRemainQuantity().doubleValue()));
        }
        return null;
    }

    /**
     * @param goodsSpu    点餐实体
     * @param skuStockMap skuStock集合
     * @return SalePlanStock
     */
    private static SalePlanStock calculateComboSpuStock(GoodsSpu goodsSpu, Map<Long, GoodsStock> skuStockMap) {
        // 无法被售卖
        if (goodsSpu == null || EmptyUtils.isEmptyObject(goodsSpu.getSkus())
                || goodsSpu.getPublishType() == GoodsPublishType.WAI_MAI) {
            return null;
        }
        long spuId = goodsSpu.getSpuId();
        List<GoodsSku> goodsSkus = goodsSpu.getSkus();
        if (EmptyUtils.isEmptyObject(goodsSkus)) {
            return null;
        }
        double startAmount = goodsSpu.getStartAmount();
        BigDecimal remainTotal = BigDecimal.ZERO;
        int isSaleOutTodayCount = 0;
        boolean isSaleOutAll = true;
        boolean isNullCount = false;
        boolean hasOversoldSku = false;
        for (GoodsSku goodsSku : goodsSkus) {
            GoodsStock skuStock = skuStockMap.get(goodsSku.getSkuId());
            // A sku with no entry stops the loop and forces a null result, because isSaleOutAll
            // has already been set to false.
            if (skuStock == null) {
                isSaleOutAll = false;
                isNullCount = true;
                break;
            }
            Double remainQuantity;
            // A stopped sku adds 0 but leaves isSaleOutAll true, so STOP_SALE_TODAY is returned
            // only when every sku has an entry and is stopped.
            if (!skuStock.isSaleStopToday()) {
                remainQuantity = skuStock.getRemainQuantity();
                isSaleOutAll = false;
            } else {
                remainQuantity = 0d;
            }
            // The oversell flag is set before the null check, so an unlimited sku that allows
            // overselling still counts.
            if (skuStock.allowOversold()) {
                hasOversoldSku = true;
            }
            if (remainQuantity == null) {
                isNullCount = true;
                continue;
            }
            if (!skuStock.allowOversold()) {
                remainQuantity = Math.max(remainQuantity, 0);
            }
            if (Double.compare(remainQuantity, startAmount) < 0) {
                isSaleOutTodayCount += 1;
            }
            remainTotal = remainTotal.add(BigDecimal.valueOf(remainQuantity));
        }
        boolean underStock = goodsSkus.size() == isSaleOutTodayCount;
        double remainTotalDouble = remainTotal.doubleValue();
        if (isSaleOutAll) {
            return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.STOP_SALE_TODAY)
                    .remainQuantity(isNullCount ? null : remainTotalDouble).build();
        }
        // 存在无库存信息或不限量的 sku 时不计算 spu 库存
        if (isNullCount) {
            return null;
        }
        // With a total of 0 or less: if any sku allows overselling, the result is OVERSTOCK at
        // exactly 0 and OVERSOLD below 0 (amounts -2 and 1 give OVERSOLD at -1). Otherwise it is
        // SELL_OUT at 0.
        if (Double.compare(remainTotalDouble, 0) <= 0) {
            if (hasOversoldSku) {
                if (Double.compare(remainTotalDouble, 0) == 0) {
                    return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.OVERSTOCK).remainQuantity(remainTotalDouble).build();
                }
                return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.OVERSOLD).remainQuantity(remainTotalDouble).build();
            }
            return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.SELL_OUT).remainQuantity(0d).build();
        }
        // UNDERSTOCK applies only when every sku is short and none allows overselling; every other
        // positive total gives OVERSTOCK.
        if (underStock && !hasOversoldSku) {
            return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.UNDERSTOCK).remainQuantity(remainTotalDouble).build();
        }
        return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.OVERSTOCK).remainQuantity(remainTotalDouble).build();
    }

    /**
     * @param goodsSkuGroupSpu sku组合 结构Spu
     * @param skuStockMap      skuStock集合
     * @return SalePlanStock
     */
    private static SalePlanStock calculateGroupSpuStock(Goods2 goodsSkuGroupSpu,
                                                        Map<Long, GoodsStock> skuStockMap) {
        // The id put in every result here is the value of getCreatedTime().
        if (isSpuUnsellable(goodsSkuGroupSpu)) {
            return null;
        }
        // With the feature flag on, quantities are ignored. The spu is STOP_SALE_TODAY or SELL_OUT
        // only if a sku entry exists under its own id, and otherwise there is no result.
        if (StockFlags.Companion.isFeatureEnabled()) {
            GoodsStock skuStock = skuStockMap.get(goodsSkuGroupSpu.getCreatedTime());
            if (skuStock != null) {
                return new SpuStock.Builder().spuId(goodsSkuGroupSpu.getCreatedTime())
                        .type(skuStock.isSaleStopToday() ? KtGoodsStockTypeEnum.STOP_SALE_TODAY : KtGoodsStockTypeEnum.SELL_OUT)
                        .remainQuantity(0d).build();
            }
            return null;
        }
        // Sums the weights of each discountable sku across all groups: a sku listed with weight 1
        // in one group and 2 in another needs 3 per portion.
        Map<Long, BigDecimal> spuMap = new HashMap<>();
        boolean isSelectCombo = false;
        for (ComboSkuGroupConfig comboSkuGroupConfig : goodsSkuGroupSpu.getDiscounts()) {
            List<GoodsSkuDetail> skuDetails = comboSkuGroupConfig.getSkuList();
            if (EmptyUtils.isEmptyObject(skuDetails)) {
                continue;
            }
            // A single non-empty SELECT_COMBO group is enough to switch the outcome rules below to
            // the select-combo rules.
            if (comboSkuGroupConfig.getGroupType() == ComboSkuGroupType.SELECT_COMBO) {
                isSelectCombo = true;
            }
            for (GoodsSkuDetail goodsSkuDetail : skuDetails) {
                long skuId = goodsSkuDetail.getSkuId();
                if (!goodsSkuDetail.isDiscountable()) {
                    continue;
                }
                BigDecimal skuWeightOld = spuMap.get(skuId);
                BigDecimal skuWeightNew = BigDecimal.valueOf(goodsSkuDetail.getWeight());
                if (skuWeightOld != null) {
                    skuWeightNew = skuWeightOld.add(skuWeightNew);
                }
                spuMap.put(skuId, skuWeightNew);
            }
        }
        boolean isSaleOutToday = false;
        Double comboRemainQuantityMin = null;
        Double remainQuantityRlMin = null;
        boolean hasOversoldSku = false;
        for (Map.Entry<Long, BigDecimal> spuEntry : spuMap.entrySet()) {
            long skuId = spuEntry.getKey();
            BigDecimal skuWeight = spuEntry.getValue();
            GoodsStock skuStock = skuStockMap.get(skuId);
            if (skuStock == null) {
                continue;
            }
            // Any stopped sku ends the calculation with STOP_SALE_TODAY. Because every stopped sku
            // gives the same result, the HashMap iteration order does not change it.
            if (skuStock.isSaleStopToday()) {
                return new SpuStock.Builder().spuId(goodsSkuGroupSpu.getCreatedTime())
                        .type(KtGoodsStockTypeEnum.STOP_SALE_TODAY).remainQuantity(0d).build();
            }
            if (skuWeight.compareTo(BigDecimal.ZERO) == 0) {
                continue;
            }
            // Skus with unlimited (null) amounts and zero weights never lower either minimum.
            if (skuStock.getRemainQuantity() != null) {
                BigDecimal skuRemainQuantity = BigDecimal.valueOf(skuStock.getRemainQuantity());
                int calculateQuantity;
                // 剩余库存不足一份
                // 超卖: 库存不足且允许超卖，则认定为超卖
                if (skuRemainQuantity.compareTo(skuWeight) < 0) {
                    if (!skuStock.allowOversold()) {
                        isSaleOutToday = true;
                        continue;
                    }
                    hasOversoldSku = true;
                    calculateQuantity = 0;
                } else {
                    // 当前sku拆分为整数项目份数
                    BigDecimal quantity = skuRemainQuantity.divideToIntegralValue(skuWeight);
                    calculateQuantity = quantity.intValue();
                    if (!skuStock.allowOversold()) {
                        remainQuantityRlMin = remainQuantityRlMin == null ? calculateQuantity : Math.min(calculateQuantity, remainQuantityRlMin);
                    }
                }
                comboRemainQuantityMin = comboRemainQuantityMin == null ? calculateQuantity : Math.min(calculateQuantity, comboRemainQuantityMin);
            }
        }
        // One short sku that does not allow overselling makes the whole spu SELL_OUT.
        if (isSaleOutToday) {
            return new SpuStock.Builder().spuId(goodsSkuGroupSpu.getCreatedTime())
                    .type(KtGoodsStockTypeEnum.SELL_OUT).remainQuantity(0d).build();
        }
        long spuId = goodsSkuGroupSpu.getCreatedTime();
        // A select combo gets SELL_OUT only when the real minimum is below getPrice(); otherwise
        // it gets no result.
        if (isSelectCombo) {
            if (remainQuantityRlMin != null && Double.compare(remainQuantityRlMin, goodsSkuGroupSpu.getPrice()) < 0) {
                return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.SELL_OUT).remainQuantity(0d).build();
            }
            return null;
        }
        // At zero or fewer portions the result is OVERSTOCK if an overselling sku was seen, and
        // SELL_OUT otherwise. Below getPrice() it is UNDERSTOCK. Otherwise it is OVERSTOCK, with
        // the first amount forced to 0 when an overselling sku was seen.
        if (remainQuantityRlMin != null) {
            if (Double.compare(remainQuantityRlMin, 0d) <= 0) {
                return new SpuStock.Builder().spuId(spuId).type(hasOversoldSku ? KtGoodsStockTypeEnum.OVERSTOCK : KtGoodsStockTypeEnum.SELL_OUT) // 超卖
                        .remainQuantity(0d).build();
            }
            if (Double.compare(remainQuantityRlMin, goodsSkuGroupSpu.getPrice()) < 0) {// UNDERSTOCK
                return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.UNDERSTOCK)
                        .remainQuantity(comboRemainQuantityMin, remainQuantityRlMin).build();
            }
            return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.OVERSTOCK)
                    .remainQuantity(hasOversoldSku ? 0d : comboRemainQuantityMin, remainQuantityRlMin).build();
        }
        // When no sku that disallows overselling was counted, the result is OVERSTOCK with both
        // minima passed on as they are, which may be null.
        return new SpuStock.Builder().spuId(spuId).type(KtGoodsStockTypeEnum.OVERSTOCK)
                .remainQuantity(comboRemainQuantityMin, remainQuantityRlMin).build();
    }

    /**
     * A group spu is unsellable when it is null, has no discount groups, or has the WAI_MAI
     * publish type.
     */
    private static boolean isSpuUnsellable(Goods2 goodsSkuGroupSpu) {
        return goodsSkuGroupSpu == null || EmptyUtils.isEmptyObject(goodsSkuGroupSpu.getDiscounts())
                || goodsSkuGroupSpu.getPublishType() == GoodsPublishType.WAI_MAI;
    }

    /**
     * Returns the time elapsed since the start of the current day, in the same units as now().
     */
    static long getDayStartTime() {
        long currentTime = TimeManager2.getInstance().now();
        return currentTime - DateUtils.getStartOfDay(currentTime);
    }

    /**
     * Returns the first configured period that contains the current time, using the description as
     * the start and the remark as the end, or null if the config is missing. A period is
     * half-open: the start is included and the end is not. When the start is greater than the end,
     * the period wraps past midnight, so "22:00:00" to "02:00:00" matches both "23:30:00" and
     * "01:00:00".
     */
    static CodeDescriptionConfig getCurrentMealTime() {
        ConfigQueryService businessConfig = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        if (businessConfig == null || businessConfig.getDefaultConfig() == null || EmptyUtils.isEmptyObject(businessConfig.getDefaultConfig().getCodeDescriptions())) {
            return null;
        }
        // The times are compared as strings, so the current time and the configured bounds must
        // share one fixed-width layout for string order to follow clock order.
        String currentTime = DateUtils.formatTime(TimeManager2.getInstance().now());
        for (CodeDescriptionConfig kTMealTimeTO : businessConfig.getDefaultConfig().getCodeDescriptions()) {
            String startTime = kTMealTimeTO.getDescription();
            String endTime = kTMealTimeTO.getRemark();
            if (startTime.compareTo(endTime) <= 0) {
                //is between current time [startTime,endTime)
                if (currentTime.compareTo(startTime) >= 0 && currentTime.compareTo(endTime) < 0) {
                    return kTMealTimeTO;
                }
                continue;
            }
            if ((currentTime.compareTo(startTime) >= 0 && currentTime.compareTo(DAY_END_TIME) < 0)
                    || (currentTime.compareTo(DAY_START_TIME) >= 0 && currentTime.compareTo(endTime) < 0)) {
                return kTMealTimeTO;
            }
        }
        return null;
    }

    /**
     * Holds the matched meal period and its limit and remaining amounts. A null amount means
     * unlimited.
     */
    private static final class MealSectionStock {
        private KtStockMealInfo mealInfo;
        private Double limitQuantity;
        private Double remainQuantity;

        public MealSectionStock(KtStockMealInfo mealInfo, Double limitQuantity, Double remainQuantity) {
            this.mealInfo = mealInfo;
            this.limitQuantity = limitQuantity;
            this.remainQuantity = remainQuantity;
        }

        public KtStockMealInfo getMealInfo() {
            return mealInfo;
        }

        public Double getLimitQuantity() {
            return limitQuantity;
        }

        public Double getRemainQuantity() {
            return remainQuantity;
        }
    }
}

/*
 * Public entry for stock checks in the shopping cart: builds a shortage message from a JSON goods
 * list, delegates quantity trimming and shortage filtering to StockDeductionCalculator, and keeps
 * deprecated helpers that diff or merge per-sku distributions. All methods are static and keep no
 * state; the diff path streams the changed distribution through MapEntryKeyFunction and
 * EntryDiffFunction into a DiffMapSupplier map.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.vo.GoodsCountInfo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 库存相关入口
 */
public final class StockHelper {

    private static final String TAG = "StockHelper";

    private StockHelper() { }

    /**
     * 构建库存不足商品的提示文案
     *
     * @param goodsCountJson 包含商品信息的 JSON 字符串
     * @return 提示文案，没有符合条件的商品时返回空字符串
     */
    public static String buildShortageMessage(String goodsCountJson) {
        Type token = new TypeToken<List<GoodsCountInfo>>() {}.getType();
        // The JSON is read as a list of GoodsCountInfo; a null or empty list yields an empty
        // message.
        List<GoodsCountInfo> goodsCountList = (List<GoodsCountInfo>) GsonUtils.fromJson(goodsCountJson, token);
        StringBuilder stringBuilder = new StringBuilder();
        if (!EmptyUtils.isEmptyObject(goodsCountList)) {
            for (GoodsCountInfo goodsCountInfo : goodsCountList) {
                // A name is added only when price and original price are set, price exceeds
                // original price, and minCount is set and differs from the oversold code.
                if (goodsCountInfo != null
                    && goodsCountInfo.getPrice() != null
                    && goodsCountInfo.getOriginalPrice() != null
                    && goodsCountInfo.getPrice() > goodsCountInfo.getOriginalPrice()
                    && goodsCountInfo.getMinCount() != null
                    && goodsCountInfo.getMinCount().intValue() != StockDeductionCalculator.ALLOW_OVERSOLD_CODE) {
                    stringBuilder.append(goodsCountInfo.getGoodsName());
                    stringBuilder.append("，");
                }
            }
        }
        if (stringBuilder.length() > 0) {
            // Drops the trailing separator before the suffix. Example: names A and B give "A，B
            // 可售数量不足".
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            stringBuilder.append(" ").append("可售数量不足");
        }
        return stringBuilder.toString();
    }

    /**
     * 根据库存核验结果计算扣减后的数量（允许超卖的商品不扣减）。
     * 详见 {@link StockDeductionCalculator#computeStockUpdates(List, List, Long, boolean)}
     */
    public static Map<String, Double> computeStockUpdates(List<GoodsCountCheckResult> countCheckResultList,
                                                          List<IGoods> updateGoods,
                                                          Long skuIdFilter) {
        // keepIfOversold is fixed to false, so results that allow overselling never trim
        // quantities here.
        return StockDeductionCalculator.computeStockUpdates(countCheckResultList, updateGoods, skuIdFilter, false);
    }

    /**
     * 根据库存核验结果计算扣减后的数量。
     * 详见 {@link StockDeductionCalculator#computeStockUpdates(List, List, Long, boolean)}
     */
    public static Map<String, Double> computeStockUpdates(List<GoodsCountCheckResult> countCheckResultList,
                                                          List<IGoods> updateGoods,
                                                          Long skuIdFilter,
                                                          boolean keepIfOversold) {
        return StockDeductionCalculator.computeStockUpdates(countCheckResultList, updateGoods, skuIdFilter, keepIfOversold);
    }

    /**
     * 过滤出库存不足的结果
     */
    public static List<GoodsCountCheckResult> filterShortage(List<GoodsCountCheckResult> countCheckResultList) {
        return StockDeductionCalculator.filterShortage(countCheckResultList);
    }

    /**
     * 构建每个 SKU 的差异量映射（changed - original）。
     *
     * @param updateGoods    商品
     * @param changedCount   变更后的数量，称重商品为重量
     */
    @Deprecated
    public static Map<Long, Double> buildSkuDiffMap(IGoods updateGoods, double changedCount) {
        // The original quantity is total weight for weighed goods and count otherwise;
        // changedCount must use the same unit.
        double originCount = updateGoods.isWeight() ? GoodsHelper.getTotalWeight(updateGoods) : updateGoods.getCount();
        Map<Long, Double> originDistribution = GoodsHelper.getSkuCountDistribution(updateGoods, originCount);
        Map<Long, Double> changedDistribution = GoodsHelper.getSkuCountDistribution(updateGoods, changedCount);
        // Only keys of the changed distribution appear; keys present only in the original are
        // dropped. Example: original {1:2, 2:4} and changed {1:1} give {1:-1}.
        return (Map) com.annimon.stream.Stream.ofNullable(changedDistribution).collect(com.annimon.stream.Collectors.toMap(MapEntryKeyFunction.getInstance()
            , EntryDiffFunction.create(originDistribution, changedDistribution)
            , DiffMapSupplier.getInstance()));
    }

    @Deprecated
    public static void mergeDistributions(Map<Long, Double> target, Map<Long, Double> source, boolean totaling) {
        // A null target or empty source leaves the target unchanged.
        if (target == null || CollectionUtils.isEmpty(source)) {
            return;
        }
        for (Map.Entry<Long, Double> entry : source.entrySet()) {
            Double temp = target.get(entry.getKey());
            // A missing or null target value takes the source value; with totaling an existing
            // value is summed with a non-null source value, otherwise it is kept. Example: target
            // {1:2}, source {1:3, 2:5} gives {1:5, 2:5} when totaling and {1:2, 2:5} when not.
            if (temp == null) {
                target.put(entry.getKey(), entry.getValue());
            } else if (totaling && entry.getValue() != null) {
                double result = temp + entry.getValue();
                target.put(entry.getKey(), result);
            }
        }
    }

    @Deprecated
    static double diffOf(Map<Long, Double> temp, Map<Long, Double> changedDistribution,
                         Map.Entry<Long, Double> entry) {
        // A missing or null value on either side counts as 0, so a key new in the changed map
        // yields its full changed value.
        return NumberUtils.orDefaultDouble(changedDistribution.get(entry.getKey()), 0D)
               - NumberUtils.orDefaultDouble(temp.get(entry.getKey()), 0D);
    }

    public static void reportShortage(@NonNull StockCheckResult stockResult) {
        stockResult.reportShortage();
    }
}

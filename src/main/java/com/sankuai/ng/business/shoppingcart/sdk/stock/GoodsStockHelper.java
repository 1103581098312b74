/*
 * Static stock helpers for shopping-cart goods. Each query method fetches the default StockManager
 * through DealOperations on every call and falls back when it is null: resolveSkuStock returns
 * ENOUGH, the StockResult queries return StockResult.Companion.createDefault(), and
 * getAvailableStock returns Double.MAX_VALUE. The two getStockHint overloads build the sold-out
 * message shown to the user from a goods name and a stock state.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;

public final class GoodsStockHelper {

    private static final String TAG = "GoodsStockHelper";

    private static final String HINT_FORMAT = "%1$s%2$s，如需售卖请到【沽清页面】取消沽清";

    private static final String HINT_FORMAT_POS = "%1$s%2$s，如需售卖请到POS【沽清页面】取消沽清";

    private static final String HINT_FORMAT_ALT = "%1$s%2$s，如需售卖请到【沽清页面】恢复今日售卖";

    private static final String HINT_FORMAT_ALT_POS = "%1$s%2$s，如需售卖请到POS【沽清页面】恢复今日售卖";

    private GoodsStockHelper() {
    }
    /**
     * Adds the line's own current weight (weighed goods) or count to the manager's remaining
     * stock. For example, count 2 with remaining 5 gives 7.0. Returns Double.MAX_VALUE when there
     * is no manager or no remaining value, so a caller comparing a quantity against it meets no
     * limit.
     */
    public static double getAvailableStock(IGoods goods) {
        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
        if (stockManager != null) {
            StockResult stockDetail = stockManager.getGoodsStock(goods);
            if (stockDetail.getRemaining() != null) {
                if (goods.isWeight()) {
                    // BigDecimal.valueOf takes the double's decimal form, so 0.1 plus a remaining
                    // 0.2 sums to 0.3 before converting back.
                    final BigDecimal add = BigDecimal.valueOf(goods.getWeight()).add(stockDetail.getRemaining());

                    return add.doubleValue();
                }
                final BigDecimal add = BigDecimal.valueOf(goods.getCount()).add(stockDetail.getRemaining());
                return add.doubleValue();
            }
        }
        return Double.MAX_VALUE;

    }


    /**
     * The goods name fills %1$s and the state text fills %2$s. Any enum value other than
     * UNDERSTOCK and STOP_SALE_TODAY keeps the default state text and the base format.
     * STOP_SALE_TODAY also switches to the ALT formats, which have a different ending.
     */
    public static String getStockHint(KtGoodsStockTypeEnum stockTypeEnum, String goodName) {
        String hintFormat;
        String stockTypeStr = "已售罄";
        // 应用类型为 43 或 44 时提示中不带 POS
        hintFormat = AppInfo.appType == 43 || AppInfo.appType == 44 ?
                HINT_FORMAT : HINT_FORMAT_POS;
        switch (stockTypeEnum) {
            case UNDERSTOCK:
                stockTypeStr = "可售量不足";
                break;
            case STOP_SALE_TODAY:
                stockTypeStr = "今日卖光了";
                hintFormat = AppInfo.appType == 43 || AppInfo.appType == 44 ?
                        HINT_FORMAT_ALT : HINT_FORMAT_ALT_POS;
                break;
        }

        return String.format(hintFormat, goodName, stockTypeStr);
    }
    /**
     * Same logic as the KtGoodsStockTypeEnum overload, for the other enum type. A change to one
     * overload has to be repeated in the other to keep the messages identical.
     */
    public static String getStockHint(GoodsStockTypeEnum stockTypeEnum, String goodName) {
        String hintFormat;
        String stockTypeStr = "已售罄";
        // 应用类型为 43 或 44 时提示中不带 POS
        hintFormat = AppInfo.appType == 43 || AppInfo.appType == 44 ?
                HINT_FORMAT : HINT_FORMAT_POS;
        switch (stockTypeEnum) {
            case UNDERSTOCK:
                stockTypeStr = "可售量不足";
                break;
            case STOP_SALE_TODAY:
                stockTypeStr = "今日卖光了";
                hintFormat = AppInfo.appType == 43 || AppInfo.appType == 44 ?
                        HINT_FORMAT_ALT : HINT_FORMAT_ALT_POS;
                break;
        }

        return String.format(hintFormat, goodName, stockTypeStr);
    }

    /**
     * 解析 SKU 级库存，通过库存管理器 {@code queryStock} 查询库存，并据此构建 {@link StockCheckResult}。
     * skuId=0、originWeight >= targetWeight（无新增份数）或库存管理器不可用时直接返回 ENOUGH。
     *
     * @param skuId        SKU ID
     * @param goodName     品名
     * @param originWeight 原始称重/份数
     * @param targetWeight 目标称重/份数
     */
    @NonNull
    public static StockCheckResult resolveSkuStock(long skuId, String goodName, double originWeight, double targetWeight) {
        // Returns early without querying, for example when origin 1.5 equals target 1.5.
        if (skuId == 0 || Double.compare(originWeight, targetWeight) >= 0) {
            //如果没有增加称重（originWeight >= targetWeight），直接返回充足的结果
            return StockCheckResult.ENOUGH;
        }
        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
        if (stockManager == null) {
            return StockCheckResult.ENOUGH;
        }
        // Only the increase is queried: origin 1.0 and target 2.5 ask for 1.5 of the SKU.
        StockResult skuStockInfo = stockManager.queryStock(new StockQuery(KtStockType.SKU, skuId,
                BigDecimal.valueOf(targetWeight - originWeight)));
        // Turning the query result into a StockCheckResult, with the goods name for its message,
        // is left to GoodsStockUtil.
        return GoodsStockUtil.buildStockInfo(skuStockInfo, goodName);
    }


    /**
     * Unlike resolveSkuStock, this has no early return, so a zero or negative difference (to -
     * from) is sent to the manager as it is.
     */
    public static StockResult querySkuStock(long skuId, double from, double to, String goodName) {
        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
        if (stockManager != null) {
            StockResult skuStockInfo = stockManager.queryStock(new StockQuery(KtStockType.SKU, skuId,
                    BigDecimal.valueOf(to - from)));
            return skuStockInfo;
        }
        return StockResult.Companion.createDefault();
    }
    /**
     * 按份数差值查询 SKU 库存
     */
    public static StockResult queryStockDelta(long dishSkuId, String dishName, int originDiff, int totalDelta) {
        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
        if (stockManager == null) {
            return StockResult.Companion.createDefault();
        }
        return stockManager.queryStock(new StockQuery(KtStockType.SKU, dishSkuId,
                BigDecimal.valueOf(totalDelta - originDiff)));
    }

    /**
     * 按商品当前重量/份数查询指定 SKU 的库存
     */
    public static StockResult queryGoodsStock(IGoods goodsDomain, long needWillUp) {
        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
        if (stockManager != null) {
            BigDecimal goodsCount = goodsDomain.isWeight() ? BigDecimal.valueOf(goodsDomain.getWeight()) : BigDecimal.valueOf(goodsDomain.getCount());
            StockResult goodsStock = stockManager.queryStock(new StockQuery(KtStockType.SKU, needWillUp,
                    goodsCount));
            return goodsStock;

        }
        return StockResult.Companion.createDefault();
    }

    /**
     * Passes the goods object itself to checkGoodsStock with the given count, instead of building
     * a SKU query.
     */
    public static StockResult queryGoodsStockByCount(IGoods goodsDomain, int count) {
        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
        if (stockManager == null) {
            return StockResult.Companion.createDefault();
        }
        return stockManager.checkGoodsStock(goodsDomain, BigDecimal.valueOf(count));
    }

}

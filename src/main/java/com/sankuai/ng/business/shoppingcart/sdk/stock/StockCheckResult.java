/*
 * Represents the outcome of a stock check: an enough flag, a display message, a stock type and the
 * affected sku ids. Factory methods map a KtGoodsStockTypeEnum either to the shared ENOUGH result
 * or to a not-enough result. The message comes from buildMessage, or from the older inline logic
 * in resultFor, and becomes a short fixed text when StockInfo.useSimpleMessage() is on.
 * reportShortage sends not-enough results to the monitoring service.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;

import io.reactivex.annotations.NonNull;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 库存信息
 *
 */
public final class StockCheckResult {

    /**
     * StockCheckResult 的日志标签，reportShortage 上报失败时使用。
     */
    private static final String TAG = "StockResult";

    /**
     * Fixed at construction; the other three fields can change through the setters and addSkuId.
     */
    private final boolean       enough;     //是否足够
    private       String        message;    //附加信息
    private       Set<Long>     skuIds;  // 数据的skuId
    private       KtGoodsStockTypeEnum type;

    /**
     * A single shared instance is returned for every non-shortage type, so a setter or addSkuId
     * call on it is seen by all code holding ENOUGH.
     */
    public static final StockCheckResult ENOUGH = new StockCheckResult(true, "", KtGoodsStockTypeEnum.OVERSTOCK, Collections.emptySet());

    public StockCheckResult(boolean enough, String message, KtGoodsStockTypeEnum type, Set<Long> skuIds) {
        this.enough = enough;
        this.message = message;
        this.skuIds = skuIds;
        this.type = type;
    }

    /**
     * Always builds a not-enough result whose set is a fresh mutable HashSet holding only skuId.
     */
    public static StockCheckResult withSku(KtGoodsStockTypeEnum stockType, String message, long skuId) {
        Set<Long> skuIds = new HashSet<>();
        skuIds.add(skuId);
        return new StockCheckResult(false, message, stockType, skuIds);
    }

    public boolean isEnough() {
        return enough;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Set<Long> getSkuIds() {
        return skuIds;
    }

    public KtGoodsStockTypeEnum getType() {
        return type;
    }

    public void setType(KtGoodsStockTypeEnum type) {
        this.type = type;
    }

    /**
     * An empty set, such as the immutable empty set in ENOUGH, is replaced by a new HashSet before
     * the add.
     */
    public void addSkuId(long skuId) {
        if (CollectionUtils.isEmpty(this.skuIds)) {
            this.skuIds = new HashSet<>();
        }
        skuIds.add(skuId);
    }

    /**
     * @param message 商品名称
     * @return 库存结果
     */
    @NonNull
    @Deprecated
    public static StockCheckResult resultFor(KtGoodsStockTypeEnum stockType, String message) {
        // In simple-message mode the goods name is dropped and all three shortage types get the
        // same fixed text; other types return ENOUGH.
        if (StockInfo.useSimpleMessage()) {
            switch (stockType) {
                case STOP_SALE_TODAY:
                case UNDERSTOCK:
                case SELL_OUT:
                    String newMsg = "可售量不足";
                    return withSku(stockType, newMsg, 0L);
                default:
                    return ENOUGH;
            }
        }
        // Otherwise the name gets a suffix for its type; results from this method always record
        // sku id 0.
        switch (stockType) {
            case STOP_SALE_TODAY:
                message = message + " 今日已停售";
                return withSku(stockType, message, 0L);
            case UNDERSTOCK:
                message = message + " 可售数量不足";
                return withSku(stockType, message, 0L);
            case SELL_OUT:
                message = message + " 已售罄";
                return withSku(stockType, message, 0L);
            default:
                return ENOUGH;
        }
    }

    /**
     * 是否为今日停售、可售数量不足或已售罄
     */
    private static boolean isShortage(KtGoodsStockTypeEnum stockType) {
        // These are the same three types that buildMessage gives a suffix; resultWithMessage uses
        // this to choose between ENOUGH and a shortage result.
        return KtGoodsStockTypeEnum.STOP_SALE_TODAY == stockType
                || KtGoodsStockTypeEnum.UNDERSTOCK == stockType
                || KtGoodsStockTypeEnum.SELL_OUT == stockType;
    }


    /**
     * A null name becomes an empty string first, so "null" is never printed. For example, name 可乐
     * with SELL_OUT gives "可乐 已售罄", or "可售量不足" in simple mode; any non-shortage type yields an
     * empty string.
     */
    public static String buildMessage(KtGoodsStockTypeEnum stockType, String message) {
        if (message == null) {
            message = "";
        }
        if (StockInfo.useSimpleMessage()) {
            switch (stockType) {
                case STOP_SALE_TODAY:
                case UNDERSTOCK:
                case SELL_OUT:
                    return "可售量不足";
                default:
                    return "";
            }
        }
        switch (stockType) {
            case STOP_SALE_TODAY:
                return message + " 今日已停售";
            case UNDERSTOCK:
                return message + " 可售数量不足";
            case SELL_OUT:
                return message + " 已售罄";
            default:
                return "";
        }
    }

    /**
     * @param message 商品名称
     * @return 库存结果
     */
    @NonNull
    public static StockCheckResult resultWithMessage(KtGoodsStockTypeEnum stockType, String message, long skuId) {
        // Shortage results keep the caller's skuId, unlike resultFor, which records 0.
        if (isShortage(stockType)) {
            return withSku(stockType, buildMessage(stockType, message), skuId);
        } else {
            return ENOUGH;
        }
    }


    @Override
    public String toString() {
        return "StockCheckResult{" +
                "skuId = " + skuIds + ", " +
                "isEnough=" + enough +
                ", message='" + message + '\'' +
                '}';
    }

    public void reportShortage() {
        // Enough results are never reported.
        if (isEnough()) {
            return;
        }
        // A monitoring failure is logged under TAG and swallowed, so callers never see it.
        try {
            MonitorHelper.reportEvent("沽清不足", getMessage());
        } catch (Exception e) {
            LogHelper.error(TAG, e);
        }
    }
}

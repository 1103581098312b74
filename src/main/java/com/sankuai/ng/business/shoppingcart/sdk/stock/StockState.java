/*
 * Wraps a StockInfo for display. The message, tea message and unit are computed once at
 * construction, and the enough, shortage and type queries read from the stored info. Only create
 * builds an instance; types that should show nothing are collapsed to StockInfo.EMPTY with empty
 * strings.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public final class StockState {

    /**
     * The default state, built from StockInfo.EMPTY with an empty unit.
     */
    public static final StockState EMPTY = new StockState(StockInfo.EMPTY, "");

    private StockInfo  result;
    private String     message;
    private String     unit;
    private String     messageForTea;

    public KtGoodsStockTypeEnum getStockType() {
        return result.getType();
    }

    public double getQuantity() {
        return result.getQuantity();
    }

    public String getUnit() {
        return unit;
    }

    /**
     * true 表示库存不足
     */
    @Deprecated
    public boolean isNotEnough() {
        return !result.isEnough();
    }

    public boolean isEnough() {
        return result.isEnough();
    }

    public String getMessage() {
        return message;
    }

    public String getMessageForTea() {
        return messageForTea;
    }

    public boolean isNone() {
        return result.getType() == KtGoodsStockTypeEnum.NONE;
    }

    /**
     * 参考{@link #isNotEnough()}
     */
    public boolean isShortage() {
        switch (result.getType()) {
            case OVERSTOCK:
                // Overstock with a quantity below 0.0001 still counts as a shortage: a quantity of
                // 0.00005 gives true and 0.5 gives false.
                return Double.compare(result.getQuantity(), 0.0001) < 0;
            case OVERSOLD:
            case UNDERSTOCK:
            case STOP_SALE_TODAY:
            case SELL_OUT:
                // These types are shortages regardless of quantity; every other type is not.
                return true;
            default:
                return false;
        }
    }

    public static StockState create(@NonNull StockInfo result, @Nullable String unit) {
        return new StockState(result, unit);
    }

    private StockState(@NonNull StockInfo result, @Nullable String unit) {
        // NONE, and OVERSTOCK when AppInfo.appCode is 58, keep no stock data: the result becomes
        // StockInfo.EMPTY and all three strings are empty.
        if (result.getType() == KtGoodsStockTypeEnum.NONE
                || (result.getType() == KtGoodsStockTypeEnum.OVERSTOCK && AppInfo.appCode == 58)) {
            this.result = StockInfo.EMPTY;
            this.message = "";
            this.unit = "";
            this.messageForTea = "";
        } else {
            this.result = result;
            // The message is built from the unit as passed in, before the empty-unit default on
            // the next line is applied.
            this.message = result.getMessage(unit);
            // An empty or missing unit is displayed as 份.
            this.unit = StringUtils.isEmpty(unit) ? "份" : unit;
            this.messageForTea = result.getMessageForTea();
        }
    }

    @Override
    public String toString() {
        return "StockState{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", unit='" + unit + '\'' +
                ", messageForTea='" + messageForTea + '\'' +
                '}';
    }
}

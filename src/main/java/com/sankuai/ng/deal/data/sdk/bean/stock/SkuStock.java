/*
 * Stock record for one sku, made only through its Builder because the constructor is private. It
 * holds ids, plan type, meal period, total, limit and remaining quantities, and two flags. The
 * remaining quantity is the one field that changes after build: updateRemainQuantity lowers it
 * using BigDecimal arithmetic. allowOversold checks a global DealInitializer switch that can force
 * false, while format passes the stored flag straight to StockTextUtils. equals and hashCode
 * compare every field, including the changing remaining quantity.
 */
package com.sankuai.ng.deal.data.sdk.bean.stock;

import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.util.StockTextUtils;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.KtStockMealInfo;

import java.math.BigDecimal;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * sku设置库存
 */
public final class SkuStock implements GoodsStock {
    /**
     * 库存id
     */
    private long stockId;
    /**
     * skuId
     */
    private long skuId;
    /**
     * 计划类型
     */
    private int planType;
    /**
     * 餐段
     */
    private KtStockMealInfo mealInfo;
    /**
     * 总量
     */
    private Double totalQuantity;
    /**
     * 限售数
     */
    private Double limitQuantity;
    /**
     * 剩余量
     */
    private Double remainQuantity;
    /**
     * 当日停售
     */
    private boolean isSaleStopToday;
    /**
     * 允许超卖
     */
    private boolean allowOversold;

    /**
     * Private, so instances come only from Builder.build, which copies every builder field into
     * the new stock.
     */
    private SkuStock() {
    }

    @Override
    public long getStockId() {
        return stockId;
    }

    @Override
    public long getSkuId() {
        return skuId;
    }

    @Override
    public int getPlanType() {
        return planType;
    }

    @Override
    public KtStockMealInfo getMealInfo() {
        return mealInfo;
    }

    @Override
    public Double getTotalQuantity() {
        return totalQuantity;
    }

    @Override
    public Double getLimitQuantity() {
        return limitQuantity;
    }

    @Override
    public Double getRemainQuantity() {
        return remainQuantity;
    }

    @Override
    public boolean isSaleStopToday() {
        return isSaleStopToday;
    }

    @Override
    public boolean allowOversold() {
        // 忽略超卖, 即使配置中允许超卖也返回不超卖
        if (DealInitializer.getInstance().isIgnoreOversold()) {
            return false;
        }
        return allowOversold;
    }

    @Override
    public String format(boolean includeUnit) {
        // Uses the raw allowOversold field rather than allowOversold(), so the global ignore
        // switch does not change the text.
        return StockTextUtils.getStockTextById(skuId, remainQuantity, isSaleStopToday, allowOversold, includeUnit);
    }

    @Override
    public void updateRemainQuantity(double remainedQuantity) {
        // A null remaining quantity is left null; it is not treated as zero.
        if (remainQuantity != null) {
            // The argument is the amount to subtract. BigDecimal avoids binary rounding: 0.3 minus
            // 0.1 gives 0.2 here, while plain double subtraction gives 0.19999999999999998.
            remainQuantity = BigDecimal.valueOf(remainQuantity).subtract(BigDecimal.valueOf(remainedQuantity)).doubleValue();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SkuStock skuStock = (SkuStock) o;

        if (stockId != skuStock.stockId) return false;
        if (skuId != skuStock.skuId) return false;
        if (planType != skuStock.planType) return false;
        if (isSaleStopToday != skuStock.isSaleStopToday) return false;
        if (allowOversold != skuStock.allowOversold) return false;
        if (!Objects.equals(mealInfo, skuStock.mealInfo)) return false;
        if (!Objects.equals(totalQuantity, skuStock.totalQuantity))
            return false;
        if (!Objects.equals(limitQuantity, skuStock.limitQuantity))
            return false;
        return Objects.equals(remainQuantity, skuStock.remainQuantity);
    }

    @Override
    public int hashCode() {
        // Includes remainQuantity, so the hash changes after updateRemainQuantity; a stock kept in
        // a hash-based collection should not be updated while it is stored.
        return Objects.hash(
                stockId,
                skuId,
                planType,
                mealInfo,
                totalQuantity,
                limitQuantity,
                remainQuantity,
                isSaleStopToday,
                allowOversold);
    }

    /**
     * Unset builder fields keep the defaults 0, false and null, so a quantity that is never set
     * stays null in the built stock.
     */
    public static final class Builder {
        private long mStockId;
        private long mSkuId;
        private int mPlanType;
        private KtStockMealInfo mMealInfo;
        private Double mTotalQuantity;
        private Double mLimitQuantity;
        private Double mRemainQuantity;
        private boolean mIsSaleStopToday;
        private boolean mAllowOversold;

        public Builder stockId(long stockId) {
            this.mStockId = stockId;
            return this;
        }

        public Builder skuId(long skuId) {
            this.mSkuId = skuId;
            return this;
        }

        public Builder isSaleStopToday(boolean isSaleStopToday) {
            this.mIsSaleStopToday = isSaleStopToday;
            return this;
        }

        public Builder planType(int planType) {
            this.mPlanType = planType;
            return this;
        }

        public Builder mealInfo(KtStockMealInfo mealInfo) {
            this.mMealInfo = mealInfo;
            return this;
        }

        public Builder totalQuantity(Double totalQuantity) {
            this.mTotalQuantity = totalQuantity;
            return this;
        }

        public Builder limitQuantity(Double limitQuantity) {
            this.mLimitQuantity = limitQuantity;
            return this;
        }

        public Builder remainQuantity(Double remainQuantity) {
            this.mRemainQuantity = remainQuantity;
            return this;
        }

        public Builder allowOversold(boolean allowOversold) {
            this.mAllowOversold = allowOversold;
            return this;
        }

        public SkuStock build() {
            // Each call creates a new SkuStock, so one builder can produce several independent
            // stocks.
            SkuStock stock = new SkuStock();
            stock.stockId = mStockId;
            stock.skuId = mSkuId;
            stock.planType = mPlanType;
            stock.mealInfo = mMealInfo;
            stock.isSaleStopToday = mIsSaleStopToday;
            stock.totalQuantity = mTotalQuantity;
            stock.limitQuantity = mLimitQuantity;
            stock.remainQuantity = mRemainQuantity;
            stock.allowOversold = mAllowOversold;
            return stock;
        }
    }

    @Override
    @Nullable
    public BigDecimal getRemainDecimal() {
        // Returns null when no remaining quantity is set, matching how updateRemainQuantity leaves
        // null alone.
        return remainQuantity == null ? null : BigDecimal.valueOf(remainQuantity);
    }

    @Override
    public void updateRemainQuantity(@NotNull BigDecimal decimal) {
        // The BigDecimal is converted to double and passed to the double overload, which wraps it
        // in BigDecimal again before subtracting.
        this.updateRemainQuantity(decimal.doubleValue());
    }

    @Override
    public GoodsStock deepCopy() {
        return null;
    }
}

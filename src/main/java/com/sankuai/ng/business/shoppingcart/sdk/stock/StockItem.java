/*
 * Holds one SKU's pair of stock amounts, reduceAmount and willAmount, both starting at 0.
 * StockMatrix creates, merges, scales and copies these items. All arithmetic goes through
 * BigDecimal.valueOf, which keeps decimal sums exact before converting back to double.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.info.AppInfo;

import java.math.BigDecimal;

/**
 * 构造需要占用的库存信息
 */
public final class StockItem {

    private final long skuId;

    /**
     * 占用量
     */
    private double reduceAmount;

    /**
     * 待占用量
     */
    private double willAmount;

    /**
     * Package-private, so new items are created by StockMatrix, keyed by this skuId.
     */
    StockItem(long skuId) {
        this.skuId = skuId;
    }

    public long getSkuId() {
        return skuId;
    }

    public double getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(double reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public double getWillAmount() {
        return willAmount;
    }

    public void setWillAmount(double willAmount) {
        this.willAmount = willAmount;
    }

    /**
     * Exact comparison, so a tiny leftover such as 1e-9 counts as not empty.
     */
    public boolean isWillEmpty() {
        return Double.compare(this.willAmount, 0) == 0;
    }

    /**
     * A factor of 0 or less clears both amounts instead of negating them, and exactly 1 changes
     * nothing. Reduce 2 and will 3 scaled by 1.5 become 3.0 and 4.5. A NaN or infinite factor
     * makes BigDecimal.valueOf throw NumberFormatException.
     */
    public void scale(double factor) {
        if (factor <= 0) {
            reduceAmount = 0;
            willAmount = 0;
            return;
        }
        if (BigDecimal.valueOf(factor).compareTo(BigDecimal.ONE) == 0) {
            return;
        }
        reduceAmount =  BigDecimal.valueOf(reduceAmount).multiply(BigDecimal.valueOf(factor)).doubleValue();
        willAmount =  BigDecimal.valueOf(willAmount).multiply(BigDecimal.valueOf(factor)).doubleValue();
    }

    /**
     * Changes only reduceAmount; willAmount keeps its value.
     */
    void subtractReduceAmount(double amount) {
        reduceAmount =  BigDecimal.valueOf(reduceAmount).subtract(BigDecimal.valueOf(amount)).doubleValue();
    }

    /**
     * Subtracts only the other item's reduceAmount; both wills are left as they were.
     */
    void subtractReduceOf(StockItem item) {
        reduceAmount =  BigDecimal.valueOf(reduceAmount).subtract(BigDecimal.valueOf(item.getReduceAmount())).doubleValue();
    }

    /**
     * Adds both amounts from the other item. Only values are read from it, and it is not changed.
     */
    void addItem(StockItem other) {
        reduceAmount =  BigDecimal.valueOf(other.getReduceAmount()).add(BigDecimal.valueOf(reduceAmount)).doubleValue();
        willAmount =  BigDecimal.valueOf(other.getWillAmount()).add(BigDecimal.valueOf(willAmount)).doubleValue();
    }

    /**
     * An independent item, so scaling the copy leaves this item untouched.
     */
    StockItem copy() {
        StockItem copyItem = new StockItem(skuId);
        copyItem.reduceAmount = reduceAmount;
        copyItem.willAmount = willAmount;
        return copyItem;
    }

    @Override
    public String toString() {
        // In debug builds the SKU is shown by display name through GoodsHelper. Otherwise the raw
        // id is printed.
        return "{" + (AppInfo.isDebug ? "sku=" + GoodsHelper.getSkuDisplayNameById(skuId) : "skuId="+skuId) +
                ", reduce=" + reduceAmount +
                ", wills=" + willAmount +
                '}';
    }
}

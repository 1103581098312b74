/*
 * Holds a static enabled switch, false by default, and returns the StockManager that
 * StockManagerWrapper.getInstance() gives.
 */
package com.sankuai.ng.deal.common.sdk.stock;

/**
 * 库存配置类
 */
public final class StockConfig {

    public static boolean enabled = false;

    private StockConfig() {
    }

    public static StockManager getStockConfig() {
        return StockManagerWrapper.getInstance();
    }
}

/*
 * Holds stock-module constants, a route path and an app key; the class cannot be instantiated.
 */
package com.sankuai.ng.business.stock.common.interfaces.constants;

public class StockConstants {

    public static final String STOCK_MAIN_PATH = "/stock/main";

    private StockConstants() {}

    public static class StockAppKeys {
        public static final String APP_KEY = "b_eco_xvizrycr_mv";
    }
}

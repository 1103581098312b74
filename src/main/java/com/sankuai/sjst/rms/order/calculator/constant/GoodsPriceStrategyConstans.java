/*
 * Translates an integer price-initialisation setting into the calculator's InitGoodsPriceStrategy
 * enum.
 */
package com.sankuai.sjst.rms.order.calculator.constant;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;

public class GoodsPriceStrategyConstans {
    /**
     * 初始化使用菜品原始价格
     */
    public static final int INIT_PRICE = 1;

    /**
     * 初始化使用菜品当前价格
     */
    public static final int USE_CURRENT_PRICE = 2;


    public static CalculateStrategy.InitGoodsPriceStrategy getInitGoodsPriceStrategy(int strategy) {
        switch (strategy) {
            case INIT_PRICE:
                return CalculateStrategy.InitGoodsPriceStrategy.INIT_PRICE;
            case USE_CURRENT_PRICE:
                return CalculateStrategy.InitGoodsPriceStrategy.USE_CURRENT_PRICE;
            // Any value other than 1 or 2, such as 0, 3 or a negative number, falls back to
            // INIT_PRICE, the same result as 1, so the method never returns null.
            default:
                return CalculateStrategy.InitGoodsPriceStrategy.INIT_PRICE;
        }
    }
}

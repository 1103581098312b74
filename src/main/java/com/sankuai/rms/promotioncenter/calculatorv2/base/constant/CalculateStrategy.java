/*
 * Bundles the independent switches that tune a promotion calculation: discount rounding, threshold
 * pricing, side-dish blacklist and zero-price filtering for whole-order discounts, cash-coupon
 * rules, the goods price used for thresholds, and special-price totalling. Lombok generates
 * accessors, a builder and both constructors. getDefaultCalculateStrategy copies the shared static
 * DEFAULT into a new instance for each caller. The field initializers apply only to the
 * no-argument constructor, because Lombok's builder ignores initializers not marked as builder
 * defaults, so fields left unset on a builder stay null.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CalculateStrategy {

    /**
     * Holds the reference values. It rounds on unit price, while the field initializer used by the
     * no-arg constructor rounds on the total of all goods. So new CalculateStrategy() and
     * getDefaultCalculateStrategy() differ in rounding.
     */
    private static CalculateStrategy DEFAULT = CalculateStrategy.builder()
            .goodsDiscountRoundStrategy(GoodsDiscountRoundStrategy.ROUND_ON_BASE_PRICE)
            .orderFullThresholdCalcStrategy(OrderFullThresholdCalcStrategy.BASE_ON_GOODS_ACTUAL_PRICE)
            .orderDiscountSideBlacklistCalcStrategy(OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST)
            .cashCouponCalStrategy(CashCouponCalStrategy.UNLIMITED_STRATEGY)
            .orderDiscountFilterZeroGoodsStrategy(OrderDiscountFilterZeroGoodsStrategy.FILTER_ZERO_GOODS_STRATEGY)
            .initGoodsPriceStrategy(InitGoodsPriceStrategy.INIT_PRICE)
            .goodsSpecialDiscountStrategy(GoodsSpecialDiscountStrategy.CALCULATE_INDEPENDENT)
            .build();
    /**
     * 商品优惠金额保留两位小数的方式
     */
    private GoodsDiscountRoundStrategy goodsDiscountRoundStrategy = GoodsDiscountRoundStrategy.ROUND_ON_ALL_GOODS_TOTAL_PRICE;
    /**
     * 满减门槛的计算方式
     */
    private OrderFullThresholdCalcStrategy orderFullThresholdCalcStrategy = OrderFullThresholdCalcStrategy.BASE_ON_GOODS_ACTUAL_PRICE;
    /**
     * 整单优惠是否包含配菜黑名单
     */
    private OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy = OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST;
    /**
     * 代金券计算策略
     */
    private CashCouponCalStrategy cashCouponCalStrategy = CashCouponCalStrategy.UNLIMITED_STRATEGY;

    /**
     * 整单优惠是否过滤价格为0的商品
     */
    private OrderDiscountFilterZeroGoodsStrategy orderDiscountFilterZeroGoodsStrategy = OrderDiscountFilterZeroGoodsStrategy.FILTER_ZERO_GOODS_STRATEGY;

    /**
     * 活动门槛具体计算商品的价格
     */
    private InitGoodsPriceStrategy initGoodsPriceStrategy = InitGoodsPriceStrategy.INIT_PRICE;

    /**
     * 商品特价优惠的计算方式
     */
    private GoodsSpecialDiscountStrategy goodsSpecialDiscountStrategy = GoodsSpecialDiscountStrategy.CALCULATE_INDEPENDENT;

    public static CalculateStrategy getDefaultCalculateStrategy() {
        // Builds a fresh instance rather than returning DEFAULT, because @Data exposes setters and
        // a caller changing the shared object would alter every later default. The coupon strategy
        // is set directly to the same value DEFAULT holds.
        return CalculateStrategy.builder()
                .goodsDiscountRoundStrategy(DEFAULT.getGoodsDiscountRoundStrategy())
                .orderFullThresholdCalcStrategy(DEFAULT.getOrderFullThresholdCalcStrategy())
                .orderDiscountSideBlacklistCalcStrategy(DEFAULT.getOrderDiscountSideBlacklistCalcStrategy())
                .cashCouponCalStrategy(CashCouponCalStrategy.UNLIMITED_STRATEGY)
                .orderDiscountFilterZeroGoodsStrategy(DEFAULT.getOrderDiscountFilterZeroGoodsStrategy())
                .initGoodsPriceStrategy(DEFAULT.getInitGoodsPriceStrategy())
                .goodsSpecialDiscountStrategy(DEFAULT.getGoodsSpecialDiscountStrategy())
                .build();
    }

    public enum GoodsDiscountRoundStrategy {
        /**
         * Rounds at the unit-price level, whereas the constant below rounds once over the summed
         * discount of all goods.
         */
        ROUND_ON_BASE_PRICE(1, "单价四舍五入"),
        /**
         * 最终优惠总金额为全部菜品总优惠金额的四舍五入
         */
        ROUND_ON_ALL_GOODS_TOTAL_PRICE(2, "全部菜品总价四舍五入");

        private int code;
        private String msg;

        GoodsDiscountRoundStrategy(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    public enum OrderFullThresholdCalcStrategy {
        BASE_ON_OTHER_DISCOUNT_AMOUNT,
        BASE_ON_GOODS_ACTUAL_PRICE
    }

    public enum OrderDiscountSideBlacklistCalcStrategy {
        INCLUDE_SIDE_BLACKLIST,
        EXCLUDE_SIDE_BLACKLIST
    }

    public enum CashCouponCalStrategy {
        //无限制策略
        UNLIMITED_STRATEGY,
        //满额策略
        FULL_AMOUNT_STRATEGY
    }

    public enum OrderDiscountFilterZeroGoodsStrategy {
        FILTER_ZERO_GOODS_STRATEGY,
        NOT_FILTER_ZERO_GOODS_STRATEGY
    }
    public enum InitGoodsPriceStrategy {
        INIT_PRICE,USE_CURRENT_PRICE
    }

    public enum GoodsSpecialDiscountStrategy {
        /**
         * The special-price discount is either computed on its own or taken as the sum of its
         * per-goods apportioned amounts. Both DEFAULT and the field initializer choose independent
         * calculation.
         */
        CALCULATE_INDEPENDENT, USE_SUM_OF_APPORTIONS_AS_TOTAL_DISCOUNT_AMOUNT
    }


}

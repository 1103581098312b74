/*
 * Describes how a discount plan picks goods, holding one integer code that the nested enum
 * resolves to a starting point: condition goods or discount goods. Callers that need no special
 * choice can share DEFAULT_INSTANCE, whose code is that of FROM_CONDITION_GOODS.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

import com.google.common.collect.Maps;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DiscountPlanGenerateStrategy {

    /**
     * 默认实例
     */
    public static final DiscountPlanGenerateStrategy DEFAULT_INSTANCE = new DiscountPlanGenerateStrategy(
            DiscountPlanGoodsChosenStrategyEnum.FROM_CONDITION_GOODS.getCode()
    );

    /**
     * 菜品（条件菜/优惠菜）选择策略
     */
    private int goodsChosenStrategy;


    /**
     * Returns the raw code. The no-argument constructor leaves it at 0, and codeOf maps 0 to null
     * because no constant has that code.
     */
    public int getGoodsChosenStrategy() {
        return goodsChosenStrategy;
    }


    public enum DiscountPlanGoodsChosenStrategyEnum {
        /**
         * 从条件菜开始选择
         */
        FROM_CONDITION_GOODS(1, "从条件菜开始选择"),

        /**
         * 从优惠菜开始选择
         */
        FROM_DISCOUNT_GOODS(2, "从优惠菜开始选择"),

        ;

        /**
         * The static block below fills this map once from values(), so codeOf is a single map
         * lookup. A code with no constant, such as 3, yields null.
         */
        private static final Map<Integer, DiscountPlanGoodsChosenStrategyEnum> CODE_MAP = Maps.newHashMap();

        private int code;
        private String desc;

        static {
            DiscountPlanGoodsChosenStrategyEnum[] strategies = DiscountPlanGoodsChosenStrategyEnum.values();
            for (DiscountPlanGoodsChosenStrategyEnum strategy : strategies) {
                CODE_MAP.put(strategy.code, strategy);
            }
        }

        DiscountPlanGoodsChosenStrategyEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public static final DiscountPlanGoodsChosenStrategyEnum codeOf(int i) {
            return CODE_MAP.get(i);
        }

        public int getCode() {
            return code;
        }
    }

}

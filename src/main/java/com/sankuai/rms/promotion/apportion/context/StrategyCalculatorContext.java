/*
 * Carries the inputs for one strategy calculation: a context info, a list of apportion items, and
 * the price and priority strategy choices. It has no entity, second item list, apportion strategy
 * or result maps, unlike the level handler context.
 */
package com.sankuai.rms.promotion.apportion.context;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@SuppressWarnings("unused")
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class StrategyCalculatorContext {

    private ApportionContextInfo apportionEntityContextInfo;

    /**
     * Lombok accessors and constructors set this field directly, and builder calls that omit it
     * leave it null.
     */
    private List<ApportionItem> apportionItemList;

    private ApportionPriceCalStrategyEnum apportionPriceCalStrategy;

    private ApportionItemPriorityStrategyEnum apportionItemPriorityStrategy;

}

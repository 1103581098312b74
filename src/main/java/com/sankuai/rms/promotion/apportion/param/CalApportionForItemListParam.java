/*
 * Holds the inputs for one apportionment calculation over a list of items: a context, the items,
 * and three strategy enums. Lombok generates the accessors, equals/hashCode, toString, a builder,
 * and all-args and no-args constructors. No field is checked, so any may be null.
 */
package com.sankuai.rms.promotion.apportion.param;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The all-args constructor takes the fields in declaration order: context, items, strategy, price
 * calculation strategy, priority strategy. Reordering the fields changes its signature for every
 * positional caller.
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class CalApportionForItemListParam {

    /**
     * 分摊上下文
     */
    private ApportionContextInfo apportionEntityContextInfo;

    /**
     * 分摊菜品列表
     */
    private List<ApportionItem> apportionItemList;

    /**
     * 分摊策略
     */
    private ApportionStrategyEnum apportionStrategy;

    /**
     * 分摊价格计算策略
     */
    private ApportionPriceCalStrategyEnum apportionPriceCalStrategy;

    /**
     * 分摊优先级策略
     */
    private ApportionItemPriorityStrategyEnum apportionItemPriorityStrategy;
}

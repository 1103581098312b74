/*
 * Bundles the state for one apportion level: an entity and its context info, two item lists, three
 * strategy choices, a result map and a map from a string key to lists of remaining context info.
 * Lombok generates getters, setters, equals, hashCode, toString, a builder and no-arg and all-args
 * constructors, so any field not given to the builder stays null.
 */
package com.sankuai.rms.promotion.apportion.context;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@SuppressWarnings("unused")
public class LevelHandlerContext {

    private ApportionEntity entity;

    private ApportionContextInfo apportionEntityContextInfo;

    private List<ApportionItem> firstApportionItemList;

    private List<ApportionItem> secondApportionItemList;

    private ApportionPriceCalStrategyEnum apportionPriceCalStrategy;

    private ApportionItemPriorityStrategyEnum apportionItemPriorityStrategy;

    private ApportionStrategyEnum apportionStrategy;

    private Map<String, ItemApportionResult> apportionResultMap;

    private Map<String, List<ApportionContextInfo>> itemLeftContextMap;
}

/*
 * Holds the inputs and working state of one apportion calculation. These are the entities to
 * apportion, how amounts are calculated, the priority strategy, item results keyed by line
 * identifier, and the remaining amount per product line. Lombok generates accessors, equals,
 * hashCode and toString, plus a no-argument constructor. The all-arguments constructor is the one
 * used by the builder.
 */
package com.sankuai.rms.promotion.apportion.context;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionPriorityStrategy;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
public class CalApportionContext {

    //需要分摊的分摊实体
    private List<ApportionEntity> apportionEntityList;


    //分摊金额的方式
    private ApportionPriceCalStrategyEnum apportionPriceCalStrategy;


    //分摊优先级策略
    private ApportionPriorityStrategy apportionPriorityStrategy;

    //商品详情key-行标识
    private Map<String,ItemApportionResult> itemResultMap;

    //商品行粒度的剩余分摊金额
    private Map<String, List<ApportionContextInfo>> apportionItemLeftContextMap;

    @Builder
    @ConstructorProperties({"apportionEntityList", "apportionPriceCalStrategy", "apportionPriorityStrategy",
            "itemResultMap", "apportionItemLeftContextMap"})
    public CalApportionContext(List<ApportionEntity> apportionEntityList,  ApportionPriceCalStrategyEnum apportionPriceCalStrategy,
                               ApportionPriorityStrategy apportionPriorityStrategy, Map<String,ItemApportionResult> itemResultMap ,Map<String, List<ApportionContextInfo>> apportionItemLeftContextMap) {
        this.apportionEntityList = apportionEntityList;
        this.apportionPriceCalStrategy = apportionPriceCalStrategy;
        this.apportionPriorityStrategy = apportionPriorityStrategy;
        this.itemResultMap = itemResultMap;
        this.apportionItemLeftContextMap = apportionItemLeftContextMap;
    }
}

/*
 * Spreads a parent item's recorded amount over its sub-items. The second item list is grouped by
 * parent, each parent's context info for the current entity is read from the result map, and the
 * inherited strategy run and merge record each child's share under that entity. Groups whose
 * parent has no result or no matching context info are skipped.
 */
package com.sankuai.rms.promotion.apportion.levelhandler;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.context.LevelHandlerContext;
import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.strategycalculator.StrategyCalculatorFactory;
import com.sankuai.rms.promotion.apportion.utils.ApportionUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 按子品项单独分摊
 */
public class SubProductLevelHandler extends ProductLevelHandler{

    /**
     * Stateless singleton handed out by LevelHandlerFactory.
     */
    protected static final SubProductLevelHandler INSTANCE = new SubProductLevelHandler();

    // 获取不同的level处理的品项列表
    @Override
    public List<ApportionItem> getApportionItemList(LevelHandlerContext context) {
        return context.getSecondApportionItemList();
    }

    // 最后分摊到品项级别处理逻辑
    @Override
    public void calApportionForLevel(LevelHandlerContext context) {
        // Group keys are used directly as result-map keys, so they must match the keys
        // mergeApportionResult writes for the parents.
        Map<String, List<ApportionItem>> subItemMap = ApportionUtils.groupByParentNo(getApportionItemList(context));
        if (CollectionUtils.isEmpty(subItemMap)) {
            return;
        }
        // The entity's context type selects which of the parent's recorded context infos is read.
        ApportionContextTypeEnum contextTypeEnum = context.getApportionEntityContextInfo().getApportionContextType();
        ApportionEntity apportionEntity = context.getEntity();

        for (Map.Entry<String, List<ApportionItem>> subApportionItemEntry : subItemMap.entrySet()) {
            String parentUniqueNo = subApportionItemEntry.getKey();
            Map<String, ItemApportionResult> apportionResultMap = context.getApportionResultMap();
            // A parent absent from the result map leaves its children without a share from this
            // entity.
            ItemApportionResult parentApportionItemResult = apportionResultMap.get(parentUniqueNo);
            if (parentApportionItemResult == null) {
                continue;
            }
            // 找到父节点的分摊上下文信息，子品项的分摊需要根据父节点的分摊结果
            ApportionContextInfo parentApportionContextInfo = getApportionContextInfo(parentApportionItemResult.getApportionDetailList(),
                    context.getEntity(), contextTypeEnum);
            if (parentApportionContextInfo == null) {
                continue;
            }
            List<ApportionItem> itemList = subApportionItemEntry.getValue();

            // The parent's context info, not the entity's, is the amount split among the children;
            // results merge into the same map, adding child entries beside the parent's.
            StrategyCalculatorContext strategyContext = StrategyCalculatorContext.builder()
                    .apportionItemList(subApportionItemEntry.getValue())
                    .apportionEntityContextInfo(parentApportionContextInfo)
                    .apportionPriceCalStrategy(context.getApportionPriceCalStrategy())
                    .apportionItemPriorityStrategy(context.getApportionItemPriorityStrategy())
                    .build();
            mergeApportionResult(apportionEntity,
                    StrategyCalculatorFactory
                            .getStrategyCalculator(context.getApportionStrategy())
                            .calApportionByStrategy(strategyContext),
                    apportionResultMap, itemList);
        }
    }

}

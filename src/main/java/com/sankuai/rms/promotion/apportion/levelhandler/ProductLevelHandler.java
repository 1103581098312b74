/*
 * Splits one entity's amount across a list of items with the configured strategy calculator and
 * records, for each item, the resulting context info under that entity in a shared result map
 * keyed by item type and number. calApportionForLevel reads its items through
 * getApportionItemList, so subclasses reuse the flow by changing the list. mergeApportionResult
 * creates missing item results and entity details on demand, so calls for several entities build
 * up one result per item with one detail per entity.
 */
package com.sankuai.rms.promotion.apportion.levelhandler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.context.LevelHandlerContext;
import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import com.sankuai.rms.promotion.apportion.strategycalculator.StrategyCalculatorFactory;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;
import com.sankuai.rms.promotion.apportion.utils.ApportionUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotion.apportion.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 按整品单独分摊
 */
public class ProductLevelHandler extends AbstractLevelHandler {

    /**
     * The class has no instance fields, so LevelHandlerFactory hands out this one instance to
     * every caller.
     */
    protected static final ProductLevelHandler INSTANCE = new ProductLevelHandler();

    /**
     * 获取不同的level处理的品项列表
     *
     * @param context
     */

    @Override
    public List<ApportionItem> getApportionItemList(LevelHandlerContext context) {
        // Uses the whole-item list; SubProductLevelHandler overrides this to run the same flow on
        // the second list.
        return context.getFirstApportionItemList();
    }

    /**
     * 最后分摊到品项级别处理逻辑
     *
     */

    @Override
    public void calApportionForLevel(LevelHandlerContext context) {
        List<ApportionItem> apportionItemList = getApportionItemList(context);
        ApportionEntity apportionEntity = context.getEntity();
        Map<String, ItemApportionResult> apportionResultMap = context.getApportionResultMap();
        // With no items nothing is calculated and the result map is left as it was.
        if (CollectionUtils.isEmpty(apportionItemList)) {
            return;
        }
        // The entity's own context info is the amount the strategy calculator spreads over the
        // items; the price and priority strategies pass through unchanged.
        StrategyCalculatorContext strategyCalculatorContext = StrategyCalculatorContext.builder()
                .apportionEntityContextInfo(context.getApportionEntityContextInfo())
                .apportionItemList(apportionItemList)
                .apportionPriceCalStrategy(context.getApportionPriceCalStrategy())
                .apportionItemPriorityStrategy(context.getApportionItemPriorityStrategy())
                .build();
        // merge分摊结果 加入到apportionResultMap中
        mergeApportionResult(apportionEntity,
                StrategyCalculatorFactory
                        .getStrategyCalculator(context.getApportionStrategy())
                        .calApportionByStrategy(strategyCalculatorContext),
                apportionResultMap, apportionItemList);
    }

    /**
     * merge分摊结果
     *
     * @param apportionEntity      分摊实体
     * @param strategyCalResult    策略计算结果
     * @param apportionResultMap   merge到apportionResultMap的分摊结果
     * @param apportionItemList    品项列表
     */
    protected void mergeApportionResult(ApportionEntity apportionEntity, StrategyCalResult strategyCalResult,
                                        Map<String, ItemApportionResult> apportionResultMap,
                                        List<ApportionItem> apportionItemList) {
        List<SingleItemStrategyCalResult> itemStrategyCalResultList = strategyCalResult.getStrategyCalResults();
        // An empty strategy result adds nothing, not even empty item results.
        if (CollectionUtils.isEmpty(itemStrategyCalResultList)) {
            return;
        }
        // Keyed the same way as the result map; read only to copy the grade type when an item
        // result is first created.
        Map<String, ApportionItem> itemMap = ApportionUtils.groupByItemNoAndType(apportionItemList);
        for (SingleItemStrategyCalResult singleStrategyCalResult : itemStrategyCalResultList) {
            String itemNo = singleStrategyCalResult.getItemNo();
            ApportionItemTypeEnum itemType = singleStrategyCalResult.getItemType();
            // The key combines item type value and item number; the same key indexes
            // apportionResultMap and itemMap, so an item handled for several entities keeps a
            // single result.
            String uniqueNo = CommonUtils.generateUniqueNo(itemType.getValue(), itemNo);
            ApportionContextInfo singleApportionContextInfo = singleStrategyCalResult.getApportionContextInfo();
            ItemApportionResult itemApportionResult = apportionResultMap.get(uniqueNo);
            // A first-seen item must have its entry in itemMap, because its grade type is read
            // from there.
            if (itemApportionResult == null) {
                itemApportionResult = ItemApportionResult.builder()
                        .itemNo(itemNo)
                        .itemType(itemType)
                        .gradeType(itemMap.get(uniqueNo).getGradeType())
                        .build();
                apportionResultMap.put(uniqueNo, itemApportionResult);
            }
            // A result with no detail list yet gets a fresh mutable list before details are added
            // to it.
            if (CollectionUtils.isEmpty(itemApportionResult.getApportionDetailList())) {
                itemApportionResult.setApportionDetailList(Lists.newArrayList());
            }
            // A result without a detail for the current entity gets one, so the loop below has a
            // place to add the context.
            if (itemApportionResult.getApportionDetailList().stream().noneMatch(detail ->
                    detail.getEntityNo().equals(apportionEntity.getEntityNo())
                            && detail.getEntityType().equals(apportionEntity.getEntityType()))) {
                itemApportionResult.getApportionDetailList().add(
                        ApportionDetail.builder().entityNo(apportionEntity.getEntityNo())
                                .entityType(apportionEntity.getEntityType()).build());
            }

            // Only the first detail matching this entity receives the context info, and the break
            // stops at it. Each call appends, so merging twice for the same entity and item leaves
            // two context infos in that detail.
            for (ApportionDetail apportionDetail : itemApportionResult.getApportionDetailList()) {
                if (!apportionDetail.getEntityNo().equals(apportionEntity.getEntityNo()) ||
                        !apportionDetail.getEntityType().equals(apportionEntity.getEntityType())) {
                    continue;
                }
                List<ApportionContextInfo> apportionContextInfoList = apportionDetail.getApportionContextInfoList();
                if (CollectionUtils.isEmpty(apportionContextInfoList)) {
                    apportionContextInfoList = new ArrayList<>();
                    apportionDetail.setApportionContextInfoList(apportionContextInfoList);
                }
                apportionContextInfoList.add(singleApportionContextInfo);
                break;
            }
        }
    }
}

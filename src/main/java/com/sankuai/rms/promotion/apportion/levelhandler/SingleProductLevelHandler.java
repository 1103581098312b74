/*
 * Redistributes, unit by unit, the amount an earlier pass recorded for each whole item. For every
 * item it reads the context info stored under the current entity in that item's result, splits the
 * item into count-one units that have leftover context in itemLeftContextMap, and runs the
 * strategy calculator over those units with the recorded amount. The per-unit outputs go into the
 * item result's single-item detail list, one entry per unit number, each holding one detail per
 * entity with context infos appended. Items lacking a result, a matching context info or any
 * usable unit are skipped.
 */
package com.sankuai.rms.promotion.apportion.levelhandler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.bo.SingleItemApportionDetail;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.context.LevelHandlerContext;
import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import com.sankuai.rms.promotion.apportion.strategycalculator.StrategyCalculatorFactory;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;
import com.sankuai.rms.promotion.apportion.utils.ApportionUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotion.apportion.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 按单品单独分摊
 */
public class SingleProductLevelHandler extends AbstractLevelHandler {

    /**
     * No instance fields, so this single instance is shared through LevelHandlerFactory.
     */
    protected static final SingleProductLevelHandler INSTANCE = new SingleProductLevelHandler();

    /**
     * 获取不同的level处理的品项列表
     *
     * @param context
     */

    @Override
    public List<ApportionItem> getApportionItemList(LevelHandlerContext context) {
        // Uses the whole-item list; SingleSubProductLevelHandler overrides it to work on the
        // second list.
        return context.getFirstApportionItemList();
    }

    /**
     * 最后分摊到品项级别处理逻辑
     *
     * @param context
     */

    @Override
    public void calApportionForLevel(LevelHandlerContext context) {
        List<ApportionItem> apportionItemList = getApportionItemList(context);
        if (CollectionUtils.isEmpty(apportionItemList)) {
            return;
        }
        ApportionEntity apportionEntity = context.getEntity();
        // The type of the entity's context picks which recorded context info is read back from
        // each item result.
        ApportionContextTypeEnum contextTypeEnum = context.getApportionEntityContextInfo().getApportionContextType();
        // Leftover context per unit, keyed the way getUniqueNo builds keys; only read, inside
        // splitSingleApportionItem.
        Map<String, List<ApportionContextInfo>> itemLeftContextMap = context.getItemLeftContextMap();
        for (ApportionItem apportionItem : apportionItemList) {
            String uniqueNo = CommonUtils.generateUniqueNo(apportionItem.getItemType().getValue(),
                    apportionItem.getItemNo());
            ItemApportionResult itemApportionResult = context
                    .getApportionResultMap()
                    .get(uniqueNo);
            List<ApportionItem> singleApportionItemList = splitSingleApportionItem(apportionItem, itemLeftContextMap);
            if (CollectionUtils.isEmpty(singleApportionItemList)
                    || itemApportionResult == null
                    || CollectionUtils.isEmpty(itemApportionResult.getApportionDetailList())) {
                continue;
            }
            // Reads the context info this entity left on the whole item; that amount is what gets
            // spread across the item's units, and items without one are left unchanged.
            ApportionContextInfo apportionContextInfo = getApportionContextInfo(itemApportionResult
                            .getApportionDetailList(), apportionEntity, contextTypeEnum);

            if (apportionContextInfo == null) {
                continue;
            }
            StrategyCalculatorContext strategyCalculatorContext = StrategyCalculatorContext.builder()
                    .apportionEntityContextInfo(apportionContextInfo)
                    .apportionItemList(singleApportionItemList)
                    .apportionPriceCalStrategy(context.getApportionPriceCalStrategy())
                    .apportionItemPriorityStrategy(context.getApportionItemPriorityStrategy())
                    .build();
            // Merges into the item result fetched above rather than through the result map, so no
            // new item result is ever created here.
            mergeApportionResult(apportionEntity,
                    StrategyCalculatorFactory.getStrategyCalculator(context.getApportionStrategy())
                            .calApportionByStrategy(strategyCalculatorContext),
                    itemApportionResult);
        }
    }

    /**
     * merge分摊结果-适用于按单品维度分摊
     *
     * @param apportionEntity      分摊实体
     * @param strategyCalResult    策略计算结果
     * @param itemApportionResult merge到apportionResult的分摊结果
     */
    private void mergeApportionResult(ApportionEntity apportionEntity, StrategyCalResult strategyCalResult,
                                      ItemApportionResult itemApportionResult) {
        List<SingleItemStrategyCalResult> itemStrategyCalResultList = strategyCalResult.getStrategyCalResults();
        if (CollectionUtils.isEmpty(itemStrategyCalResultList)) {
            return;
        }
        List<SingleItemApportionDetail> singleItemApportionDetailList = itemApportionResult.getSingleItemApportionDetailList();
        // On first use each strategy result becomes its own unit entry with no lookup by number,
        // so the list gets one entry per result in calculation order.
        if (CollectionUtils.isEmpty(singleItemApportionDetailList)) {
            //初始化
            singleItemApportionDetailList = new ArrayList<>();
            itemApportionResult.setSingleItemApportionDetailList(singleItemApportionDetailList);
            for (SingleItemStrategyCalResult singleStrategyCalResult : itemStrategyCalResultList) {
                String itemNo = singleStrategyCalResult.getItemNo();
                ApportionContextInfo singleApportionContextInfo = singleStrategyCalResult.getApportionContextInfo();
                SingleItemApportionDetail singleItemApportionDetail =
                        fillSingleItemApportionDetail(apportionEntity, singleApportionContextInfo, itemNo);
                singleItemApportionDetailList.add(singleItemApportionDetail);
            }
        } else {
            //合并结果
            for (SingleItemStrategyCalResult singleStrategyCalResult : itemStrategyCalResultList) {
                // Finds the unit entry for this number, appending one when absent, then looks in
                // its detail list for the detail of this entity.
                List<ApportionDetail> apportionDetailList = findSingleApportionDetailListByItemNo(singleItemApportionDetailList,
                        singleStrategyCalResult.getItemNo());
                ApportionDetail apportionDetail = ApportionUtils.findApportionDetailByEntityNo(apportionDetailList, apportionEntity);
                // First context for this entity on this unit: a new detail carrying just this
                // context info.
                if (apportionDetail == null) {
                    apportionDetail = ApportionUtils.buildApportionDetailWithEntity(apportionEntity,
                            Lists.newArrayList(singleStrategyCalResult.getApportionContextInfo()));
                    apportionDetailList.add(apportionDetail);
                } else {
                    List<ApportionContextInfo> apportionContextInfoList = apportionDetail.getApportionContextInfoList();
                    // An existing detail without context infos gets a new list holding this one;
                    // otherwise the context info is appended, so each entity's contexts build up
                    // in call order.
                    if (CollectionUtils.isEmpty(apportionContextInfoList)) {
                        apportionDetail.setApportionContextInfoList(Lists.newArrayList(singleStrategyCalResult.getApportionContextInfo()));
                    } else {
                        apportionContextInfoList.add(singleStrategyCalResult.getApportionContextInfo());
                    }
                }
            }
        }
    }

    /**
     * Skips null entries, and adds a new unit and returns its list, never null, when no unit has this number.
     */
    private List<ApportionDetail> findSingleApportionDetailListByItemNo(List<SingleItemApportionDetail> singleItemApportionDetailList, String itemNo) {
        for (SingleItemApportionDetail singleItemApportionDetail: singleItemApportionDetailList) {
            // Matching is by equals on the entry's number against itemNo, which is the unit index
            // as a string such as "0".
            if (singleItemApportionDetail != null  && singleItemApportionDetail.getNo().equals(itemNo)) {
                return singleItemApportionDetail.getSingleApportionDetailList();
            }
        }
        SingleItemApportionDetail newSingleItemApportionDetail =
                ApportionUtils.buildSingleItemApportionDetail(itemNo, new ArrayList<>());
        singleItemApportionDetailList.add(newSingleItemApportionDetail);
        return newSingleItemApportionDetail.getSingleApportionDetailList();
    }

    /**
     * Builds a fresh unit entry with one detail for the entity holding only the given context
     * info; used only when the list is first filled.
     */
    private SingleItemApportionDetail fillSingleItemApportionDetail(ApportionEntity apportionEntity,
                                                                     ApportionContextInfo singleApportionContextInfo,
                                                                     String itemNo) {
        ApportionDetail apportionDetail = ApportionUtils.buildApportionDetailWithEntity(apportionEntity,
                Lists.newArrayList(singleApportionContextInfo));
        return ApportionUtils.buildSingleItemApportionDetail(itemNo, Lists.newArrayList(apportionDetail));
    }


    /**
     * 拆分大于1的品项数量
     *
     * @param apportionItem        品项实体
     * @param itemLeftContextMap   单项品项分摊结果上下文，以唯一编号为key
     * @return
     */
    public List<ApportionItem> splitSingleApportionItem(ApportionItem apportionItem,
                                                        Map<String, List<ApportionContextInfo>> itemLeftContextMap) {

        // Units are numbered by their index and keep the item's type; the original item number is
        // used only to build lookup keys.
        List<ApportionItem> singleApportionItemList = new ArrayList<>();
        BigDecimal itemCount = apportionItem.getItemCount();
        /* 常规处理，当商品数量为空或0，直接返回空列表 */
        if (itemCount == null || itemCount.longValue() == 0) {
            return singleApportionItemList;
        }

        /* 按数量逐个拆分 */
        for (int i = 0; i < itemCount.intValue(); i++) {
            // The loop bound is intValue, which drops the fraction, so a count of 2.7 gives units
            // "0" and "1", while a count of 0.5 is already caught above as zero.
            String newItemNo = String.valueOf(i);
            // Key for this unit's leftover context; getUniqueNo treats a count of one differently
            // from larger counts.
            String uniqueNo = getUniqueNo(newItemNo, apportionItem, itemCount);
            List<ApportionContextInfo> itemLeftApportionContext = itemLeftContextMap.get(uniqueNo);
            // Units with no leftover context are dropped, so the result can be shorter than the
            // count and have gaps in numbering, for example units "0" and "2" of three.
            if (CollectionUtils.isEmpty(itemLeftApportionContext)) {
                continue;
            }
            // Two separate copies, so the unit's two context lists and the map's own list can each
            // change without altering the others; the context info objects inside are shared.
            List<ApportionContextInfo> specialApportionItemContextInfoList = new ArrayList<>(itemLeftApportionContext);
            List<ApportionContextInfo> apportionItemContextInfoList = new ArrayList<>(itemLeftApportionContext);
            ApportionItem singleApportionItem = ApportionItem.builder()
                    .itemNo(newItemNo)
                    .itemType(apportionItem.getItemType())
                    // 拆分后的数量设置为1
                    .itemCount(BigDecimal.ONE)
                    .specialApportionItemContextInfoList(specialApportionItemContextInfoList)
                    .apportionItemContextInfoList(apportionItemContextInfoList)
                    .build();
            singleApportionItemList.add(singleApportionItem);
        }
        return singleApportionItemList;
    }

    /**
     * For a count of exactly one by longValue (so 1.9 counts too) the unit uses the whole item's
     * key from generateUniqueNo; otherwise the key also carries the unit index, for example
     * generateUniqueNoByNo("1", type, itemNo) for the second unit of a three-count item.
     */
    private String getUniqueNo(String newItemNo, ApportionItem apportionItem,BigDecimal itemCount){
        String uniqueNo;
        if(itemCount.longValue() == BigDecimal.ONE.longValue()){
            uniqueNo = CommonUtils.generateUniqueNo(apportionItem.getItemType().getValue(), apportionItem.getItemNo());
        }else{
            uniqueNo = CommonUtils.generateUniqueNoByNo(newItemNo,
                    apportionItem.getItemType().getValue(),apportionItem.getItemNo());
        }
        return uniqueNo;
    }
}

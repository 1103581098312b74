/*
 * Shared steps of the apportioning flow. These helpers find details, results and factors
 * (ApportionContextInfo) by entity or context type, group and merge apportion items, and split
 * entity factors onto items. Items are identified by a key that CommonUtils.generateUniqueNo
 * builds from the item type value and item no. The same key scheme links getItemByAllEntity,
 * groupByItemNoAndType, groupByParentNo, findItemListForEntity and
 * findApportionResultByApportionItemList. apportionByRatio hands the entity's money factor to the
 * ratio strategy calculator and writes each result back onto its item.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.bo.SingleItemApportionDetail;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import com.sankuai.rms.promotion.apportion.strategycalculator.StrategyCalculatorFactory;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApportionUtils {
    /**
     * 判断是否负分摊 负分摊是指一个或者多个负值分摊因子下的所有item合计为0的情况
     */
    public static boolean isNegativeApportion(ApportionEntity apportionEntity, List<ApportionItem> apportionItemList) {
        // An entity with no factors, or an empty item list, never counts as negative.
        if (CollectionUtils.isEmpty(apportionEntity.getApportionEntityContextInfo()) || CollectionUtils.isEmpty(apportionItemList)) {
            return false;
        }
        // Only negative entity factors are checked. For each one, the items' values of the same
        // context type are summed, and the first sum that is exactly zero returns true. For
        // example, a MONEY factor of -5 over items with MONEY 3 and -3 sums to 0, so the result is
        // true. compareTo treats 0.00 as equal to 0.
        for (ApportionContextInfo info : apportionEntity.getApportionEntityContextInfo()) {
            // 大于等于0 不用进入下一步判断
            if (info.getApportionValue().compareTo(BigDecimal.ZERO) >= 0) {
                continue;
            }
            BigDecimal apportionValue = BigDecimal.ZERO;
            for (ApportionItem apportionItem : apportionItemList) {
                apportionValue = apportionValue.add(apportionItem.getApportionValueByType(info.getApportionContextType()));
            }
            if (apportionValue.compareTo(BigDecimal.ZERO) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 在分摊执行结果中找到分摊实体对应的分摊结果
     *
     * @param apportionDetailList 分摊执行结果
     * @param apportionEntity     当前分摊实体
     */
    public static ApportionDetail findApportionDetailByEntityNo(List<ApportionDetail> apportionDetailList, ApportionEntity apportionEntity) {
        if (CollectionUtils.isEmpty(apportionDetailList)) {
            return null;
        }
        for (ApportionDetail apportionDetail : apportionDetailList) {
            // Both entity no and entity type must match, so two entities that share a no but
            // differ in type stay apart. The first match wins, and no match gives null.
            if (apportionDetail.getEntityNo().equals(apportionEntity.getEntityNo()) && apportionDetail.getEntityType().equals(apportionEntity.getEntityType())) {
                return apportionDetail;
            }
        }
        return null;
    }

    public static List<ItemApportionResult> findApportionResultByApportionItemList(List<ApportionItem> apportionItemList, Map<String, ItemApportionResult> itemApportionResultMap) {
        List<ItemApportionResult> itemApportionResultList = new ArrayList<>();
        if (CollectionUtils.isEmpty(apportionItemList)) {
            return itemApportionResultList;
        }
        for (ApportionItem apportionItem : apportionItemList) {
            // Each item is looked up by its type-and-no key, and items without a result are
            // skipped. The list keeps input order but can be shorter than the input.
            ItemApportionResult itemApportionResult = itemApportionResultMap.get(CommonUtils.generateUniqueNo(apportionItem.getItemType().getValue(), apportionItem.getItemNo()));
            if (itemApportionResult != null) {
                itemApportionResultList.add(itemApportionResult);
            }
        }
        return itemApportionResultList;
    }

    public static ApportionContextInfo findContextInfoByType(List<ApportionContextInfo> apportionContextInfoList, ApportionContextTypeEnum apportionContextTypeEnum) {
        if (CollectionUtils.isEmpty(apportionContextInfoList)) {
            return null;
        }
        for (ApportionContextInfo apportionContextInfo : apportionContextInfoList) {
            // Null entries are skipped and the first info of the requested type is returned, so
            // later infos of that type are ignored.
            if (apportionContextInfo != null && apportionContextInfo.getApportionContextType() == apportionContextTypeEnum) {
                return apportionContextInfo;
            }
        }
        return null;
    }

    public static List<ApportionContextInfo> findContextInfoListByType(List<ApportionDetail> apportionDetailList, ApportionContextTypeEnum apportionContextTypeEnum) {
        List<ApportionContextInfo> singleApportionDetailList = new ArrayList<>();
        if (CollectionUtils.isEmpty(apportionDetailList)) {
            return singleApportionDetailList;
        }
        for (ApportionDetail apportionDetail : apportionDetailList) {
            // Each detail contributes at most its first info of the type; details without one add
            // nothing.
            ApportionContextInfo apportionContextInfo = findContextInfoByType(apportionDetail.getApportionContextInfoList(), apportionContextTypeEnum);
            if (apportionContextInfo != null) {
                singleApportionDetailList.add(apportionContextInfo);
            }
        }
        return singleApportionDetailList;
    }

    public static List<ApportionContextInfo> findContextInfoListByContextInfoList(List<ApportionContextInfo> apportionContextInfoList, ApportionContextTypeEnum apportionContextTypeEnum) {
        List<ApportionContextInfo> singleApportionDetailList = new ArrayList<>();
        if (CollectionUtils.isEmpty(apportionContextInfoList)) {
            return singleApportionDetailList;
        }
        for (ApportionContextInfo apportionContextInfo : apportionContextInfoList) {
            // Unlike findContextInfoByType, every info of the type is kept, duplicates included.
            if (apportionContextInfo.getApportionContextType() == apportionContextTypeEnum) {
                singleApportionDetailList.add(apportionContextInfo);
            }
        }
        return singleApportionDetailList;
    }

    public static List<ApportionContextInfo> findContextInfoListByEntity(List<SingleItemApportionDetail> itemApportionDetailList, String entityNo, ApportionEntityTypeEnum apportionEntityTypeEnum) {
        List<ApportionContextInfo> apportionContextInfoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(itemApportionDetailList)) {
            return apportionContextInfoList;
        }
        for (SingleItemApportionDetail singleItemApportionDetail : itemApportionDetailList) {
            for (ApportionDetail apportionDetail : singleItemApportionDetail.getSingleApportionDetailList()) {
                // For each item detail, only the first matching entity detail is taken, and break
                // then moves on to the next item. The infos of all items are concatenated.
                if (apportionDetail.getEntityNo().equals(entityNo) && apportionDetail.getEntityType().equals(apportionEntityTypeEnum)) {
                    apportionContextInfoList.addAll(apportionDetail.getApportionContextInfoList());
                    break;
                }
            }
        }
        return apportionContextInfoList;
    }

    public static ApportionDetail buildApportionDetailWithEntity(ApportionEntity apportionEntity, List<ApportionContextInfo> apportionContextInfoList) {
        return ApportionDetail.builder()
                .entityNo(apportionEntity.getEntityNo())
                .entityType(apportionEntity.getEntityType())
                .apportionContextInfoList(apportionContextInfoList)
                .build();
    }

    public static SingleItemApportionDetail buildSingleItemApportionDetail(String entityNo, List<ApportionDetail> apportionDetailList) {
        return SingleItemApportionDetail.builder().no(entityNo)
                .singleApportionDetailList(apportionDetailList)
                .build();
    }

    /**
     * Items with a null grade type land in neither list. Both output lists are appended to and
     * must be mutable, and their existing contents are kept.
     */
    public static void groupByApportionGradeType(List<ApportionItem> apportionItemList, List<ApportionItem> firstApportionItemList, List<ApportionItem> secondApportionItemList) {
        if (CollectionUtils.isEmpty(apportionItemList)) {
            return;
        }
        for (ApportionItem apportionItem : apportionItemList) {
            if (apportionItem.getGradeType() != null && apportionItem.getGradeType() == ApportionGradeTypeEnum.FIRST_APPORTION) {
                firstApportionItemList.add(apportionItem);
            }
            if (apportionItem.getGradeType() != null && apportionItem.getGradeType() == ApportionGradeTypeEnum.SECOND_APPORTION) {
                secondApportionItemList.add(apportionItem);
            }
        }
    }

    /**
     * 以(parentItemType, parentItemNo)作为键, 将分摊商品根据parentItemType和parentItemNo字段分组
     *
     * @return 分组后的分摊商品
     */
    public static Map<String, List<ApportionItem>> groupByParentNo(List<ApportionItem> apportionItemList) {
        Map<String, List<ApportionItem>> map = new HashMap<>();
        if (CollectionUtils.isEmpty(apportionItemList)) {
            return map;
        }

        for (ApportionItem apportionItem : apportionItemList) {
            // Keys use the parent's type and no in the same form as item keys, so a parent's own
            // key finds its children. Passing this map to findItemListForEntity swaps each parent
            // for its children.
            String key = CommonUtils.generateUniqueNo(apportionItem.getParentItemType().getValue(), apportionItem.getParentItemNo());
            if (map.get(key) == null) {
                map.put(key, Lists.newArrayList(apportionItem));
            } else {
                map.get(key).add(apportionItem);
            }
        }
        return map;
    }

    public static Map<String, ApportionItem> groupByItemNoAndType(List<ApportionItem> apportionItemList) {
        Map<String, ApportionItem> map = new HashMap<>();
        if (CollectionUtils.isEmpty(apportionItemList)) {
            return map;
        }
        for (ApportionItem apportionItem : apportionItemList) {
            // A later item with the same type-and-no key replaces an earlier one.
            map.put(CommonUtils.generateUniqueNo(apportionItem.getItemType().getValue(), apportionItem.getItemNo()), apportionItem);
        }
        return map;
    }

    /**
     * 利用总分摊上下文信息均分
     */
    public static List<ApportionContextInfo> splitContextInfo(BigDecimal count, List<ApportionContextInfo> apportionContextInfos) {
        List<ApportionContextInfo> apportionItemContextInfoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(apportionContextInfos)) {
            // The output holds one new info per input info, with the same context type and in
            // input order.
            return apportionItemContextInfoList;
        }
        for (ApportionContextInfo contextInfo : apportionContextInfos) {
            // Each factor is divided by count to whole units, rounding toward zero, so 100 over 3
            // gives 33 and -100 over 3 gives -33. The remainder is not spread here, and a zero
            // count throws ArithmeticException.
            BigDecimal currentValue = contextInfo.getApportionValue().divide(count, 0, BigDecimal.ROUND_DOWN);
            apportionItemContextInfoList.add(ApportionContextInfo.builder()
                    .apportionContextType(contextInfo.getApportionContextType())
                    .apportionValue(currentValue)
                    .build());
        }
        return apportionItemContextInfoList;
    }

    /**
     * 对所有的执行体进行合并，合并商品,合并分摊因子，同一商品会有多个分摊因子
     */
    public static List<ApportionItem> getItemByAllEntity(List<ApportionEntity> apportionEntityList) {
        List<ApportionItem> apportionItemList = new ArrayList<>();
        // containsItemMap keeps the first item seen for each key, so duplicates across entities
        // are merged into that item.
        Map<String, ApportionItem> containsItemMap = new HashMap<>();
        for (ApportionEntity apportionEntity : apportionEntityList) {
            List<ApportionItem> currentList = apportionEntity.getApportionItemList();
            if (CollectionUtils.isEmpty(currentList)) {
                continue;
            }
            for (ApportionItem apportionItem : currentList) {
                // The first item seen for a key is kept, in first-seen order. A later item with
                // the same key is not added, but it may fill the kept item's empty factor lists.
                String currentItemNo = CommonUtils.generateUniqueNo(apportionItem.getItemType().getValue(), apportionItem.getItemNo());
                if (containsItemMap.get(currentItemNo) != null) {
                    dealItemContextInfo(containsItemMap.get(currentItemNo), apportionItem);
                } else {
                    apportionItemList.add(apportionItem);
                    containsItemMap.put(currentItemNo, apportionItem);
                }
            }
        }
        return apportionItemList;
    }

    /**
     * Fills a factor list on the kept item only when that list is empty and target's is not.
     * Non-empty lists are never overwritten or merged, so the earliest non-empty list wins.
     */
    private static void dealItemContextInfo(ApportionItem apportionItem, ApportionItem target) {
        // 已有商品缺少的分摊因子从目标商品补齐
        if (CollectionUtils.isNotEmpty(target.getSpecialApportionItemContextInfoList()) && CollectionUtils.isEmpty(apportionItem.getSpecialApportionItemContextInfoList())) {
            apportionItem.setSpecialApportionItemContextInfoList(target.getSpecialApportionItemContextInfoList());
        }
        if (CollectionUtils.isNotEmpty(target.getApportionItemContextInfoList()) && CollectionUtils.isEmpty(apportionItem.getApportionItemContextInfoList())) {
            apportionItem.setApportionItemContextInfoList(target.getApportionItemContextInfoList());
        }
    }


    /**
     * 根据分组来合并商品
     *
     * @param apportionEntity 当前执行体
     * @param apportionItemListMap 商品分组信息
     * @return 本次实体下分摊的商品
     */
    public static List<ApportionItem> findItemListForEntity(ApportionEntity apportionEntity, Map<String, List<ApportionItem>> apportionItemListMap) {
        List<ApportionItem> apportionItemList = apportionEntity.getApportionItemList();
        if (CollectionUtils.isEmpty(apportionItemListMap)) {
            // With no groups, the entity's own list is returned as it is.
            return apportionItemList;
        }
        List<ApportionItem> allApportionItem = new ArrayList<>();
        for (ApportionItem apportionItem : apportionItemList) {
            String currentItemNo = CommonUtils.generateUniqueNo(apportionItem.getItemType().getValue(), apportionItem.getItemNo());
            // Each item is replaced by the group stored under its own key when one exists. For
            // example, items A and B, with A mapped to A1 and A2, give A1, A2, B.
            List<ApportionItem> currentApportionItem = apportionItemListMap.get(currentItemNo);
            if (CollectionUtils.isEmpty(currentApportionItem)) {
                allApportionItem.add(apportionItem);
            } else {
                allApportionItem.addAll(currentApportionItem);
            }
        }
        return allApportionItem;
    }

    /**
     * 按金额比例分摊, 并将分摊结果设置到分摊商品上.
     *
     * @param itemList                       用于分摊的商品
     * @param apportionEntityContextInfoList 分摊实体的分摊因子列表
     * @param isSpecialItem                  是否设置为特殊分摊因子
     */
    public static void apportionByRatio(List<ApportionItem> itemList, List<ApportionContextInfo> apportionEntityContextInfoList, boolean isSpecialItem) {
        // Without entity factors nothing is computed, and the items keep their lists.
        if (CollectionUtils.isEmpty(apportionEntityContextInfoList)) {
            return;
        }
        // Only the MONEY factor is passed on, or null if the list has none. Shares are rounded
        // down, using the lower-to-higher deduction price priority.
        StrategyCalculatorContext context = StrategyCalculatorContext.builder()
                .apportionEntityContextInfo(findContextInfoByType(apportionEntityContextInfoList, ApportionContextTypeEnum.MONEY))
                .apportionItemList(itemList)
                .apportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN)
                .apportionItemPriorityStrategy(ApportionItemPriorityStrategyEnum.DEDUCTION_PRICE_LOWER_TO_HIGHER)
                .build();
        StrategyCalResult strategyCalResult = StrategyCalculatorFactory.getStrategyCalculator(ApportionStrategyEnum.RATIO_APPORTION)
                .calApportionByStrategy(context);
        // A missing or empty calculator result likewise leaves every item as it was.
        if (strategyCalResult == null || CollectionUtils.isEmpty(strategyCalResult.getStrategyCalResults())) {
            return;
        }
        // Results are matched to items by position: the n-th result goes to the n-th item. count
        // stops the loop once the results run out, leaving any extra items untouched.
        int count = 0;
        List<SingleItemStrategyCalResult> calResultList = strategyCalResult.getStrategyCalResults();
        for (ApportionItem apportionItem : itemList) {
            SingleItemStrategyCalResult calResult = calResultList.get(count);
            // An item whose result carries no factor keeps its lists unchanged but still uses up
            // one result.
            if (calResult.getApportionContextInfo() == null) {
                count += 1;
                if (count >= calResultList.size()) {
                    break;
                }
                continue;
            }
            // The factor is cloned before it is stored. The chosen list is replaced by a
            // single-element list holding only that money factor, and isSpecialItem picks the
            // special list over the normal one.
            ApportionContextInfo contextInfo = CloneUtils.cloneContextInfo(calResult.getApportionContextInfo());
            if (isSpecialItem) {
                apportionItem.setSpecialApportionItemContextInfoList(Lists.newArrayList(contextInfo));
            } else {
                apportionItem.setApportionItemContextInfoList(Lists.newArrayList(contextInfo));
            }
            count += 1;
            if (count >= calResultList.size()) {
                break;
            }
        }
    }


}

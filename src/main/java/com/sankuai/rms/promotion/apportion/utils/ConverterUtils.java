/*
 * Builds and reshapes the result objects of the apportion steps. It seeds per-item
 * ItemApportionResult entries keyed by CommonUtils.generateUniqueNo(type value, item no), makes
 * per-count slots ready to be filled, and regroups context infos by ApportionContextTypeEnum.
 * Every seeded result and slot gets its own new mutable lists, so later steps can append to them
 * without touching other entries. The methods keep no state: they return new collections, except
 * initResultWithItemList, which fills a map passed in.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.CountItemApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.bo.SingleItemApportionDetail;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.param.ApportionItemCount;
import com.sankuai.rms.promotion.apportion.param.ItemCountApportionDetail;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 转化工具类
 */
public class ConverterUtils {

    /**
     * The result carries only the item no, the item type and one context info of the given type
     * and value; callers then set or overwrite that value.
     */
    public static SingleItemStrategyCalResult initResultWithItem(ApportionItem apportionItem,
                                                                 BigDecimal value,
                                                                 ApportionContextTypeEnum contextType) {
        SingleItemStrategyCalResult result = new SingleItemStrategyCalResult();
        result.setItemNo(apportionItem.getItemNo());
        result.setItemType(apportionItem.getItemType());
        result.setApportionContextInfo(ApportionContextInfo.builder()
                .apportionContextType(contextType)
                .apportionValue(value).build());
        return result;
    }

    /**
     * Adds an empty result only for items whose "type#no" key has no result yet, so entries
     * already present, with their filled lists, are kept, and of duplicate items only the first is
     * added. A null or empty list leaves the map unchanged.
     */
    public static void initResultWithItemList(Map<String, ItemApportionResult> originResultMap, List<ApportionItem> inputItemList) {
        if (CollectionUtils.isEmpty(inputItemList)) {
            return;
        }

        for (ApportionItem apportionItem : inputItemList) {
            String key = CommonUtils.generateUniqueNo(apportionItem.getItemType().getValue(), apportionItem.getItemNo());
            if (originResultMap.get(key) != null) {
                continue;
            }
            originResultMap.put(key,
                    ItemApportionResult.builder()
                            .itemNo(apportionItem.getItemNo())
                            .itemType(apportionItem.getItemType())
                            .gradeType(apportionItem.getGradeType())
                            .parentItemNo(apportionItem.getParentItemNo())
                            .parentItemType(apportionItem.getParentItemType())
                            .apportionDetailList(Lists.newArrayList())
                            .apportionContextInfoList(Lists.newArrayList())
                            .singleItemApportionDetailList(Lists.newArrayList())
                            .build());
        }
    }

    /**
     * 初始化itemNo和传输出参之间的映射关系
     */
    public static Map<String, ItemApportionResult> initItemApportionResultMap(List<ApportionItem> apportionItemList) {
        // Unlike initResultWithItemList, this starts from a new map and always puts, so when two
        // items share a type and no, the later one replaces the earlier. Null or empty input gives
        // an empty map.
        Map<String, ItemApportionResult> itemApportionResultMap = new HashMap<>();
        if (CollectionUtils.isEmpty(apportionItemList)) {
            return itemApportionResultMap;
        }

        for (ApportionItem item : apportionItemList) {
            itemApportionResultMap.put(CommonUtils.generateUniqueNo(item.getItemType().getValue(), item.getItemNo()),
                    ItemApportionResult.builder()
                            .itemNo(item.getItemNo())
                            .itemType(item.getItemType())
                            .gradeType(item.getGradeType())
                            .parentItemNo(item.getParentItemNo())
                            .parentItemType(item.getParentItemType())
                            .apportionContextInfoList(new ArrayList<>())
                            .apportionDetailList(new ArrayList<>())
                            .singleItemApportionDetailList(new ArrayList<>())
                            .build());
        }
        return itemApportionResultMap;
    }

    /**
     * Copies the type, grade and parent fields of an existing result under a new item no, with new
     * empty lists instead of the source's lists; a null source gives null.
     */
    public static ItemApportionResult initItemApportionResult(String itemNo, ItemApportionResult itemApportionResult) {
        if (itemApportionResult == null) {
            return null;
        }
        return ItemApportionResult.builder()
                .itemNo(itemNo)
                .itemType(itemApportionResult.getItemType())
                .gradeType(itemApportionResult.getGradeType())
                .parentItemNo(itemApportionResult.getParentItemNo())
                .parentItemType(itemApportionResult.getParentItemType())
                .apportionContextInfoList(new ArrayList<>())
                .apportionDetailList(new ArrayList<>())
                .singleItemApportionDetailList(new ArrayList<>())
                .build();
    }

    public static Map<String, List<ApportionDetail>> convertSingleItemApportionDetailMap(List<SingleItemApportionDetail> singleItemApportionDetailList) {
        // The TreeMap sorts keys as strings, so "10" comes before "2"; a repeated no keeps the
        // last list. The lists are stored as they are, not copied.
        Map<String, List<ApportionDetail>> result = new TreeMap<>();
        if (CollectionUtils.isEmpty(singleItemApportionDetailList)) {
            return result;
        }
        for (SingleItemApportionDetail singleItemApportionDetail : singleItemApportionDetailList) {
            result.put(singleItemApportionDetail.getNo(), singleItemApportionDetail.getSingleApportionDetailList());
        }
        return result;
    }

    public static Map<ApportionContextTypeEnum, List<ApportionContextInfo>> convertApportionContextInfoMapByResult
            (List<ItemApportionResult> itemApportionResults, ApportionEntity apportionEntity) {
        Map<ApportionContextTypeEnum, List<ApportionContextInfo>> result = new HashMap<>();
        if (CollectionUtils.isEmpty(itemApportionResults)) {
            return result;
        }

        // For each result, takes the detail that ApportionUtils.findApportionDetailByEntityNo
        // matches to the entity, skips results with none, and groups that detail's context infos
        // by type across all results. Two results each holding one MONEY info give MONEY mapped to
        // a list of both.
        for (ItemApportionResult itemApportionResult : itemApportionResults) {
            ApportionDetail apportionDetail = ApportionUtils.findApportionDetailByEntityNo(itemApportionResult.getApportionDetailList(), apportionEntity);
            if (apportionDetail == null) {
                continue;
            }
            for (ApportionContextInfo info : apportionDetail.getApportionContextInfoList()) {
                ApportionContextTypeEnum contextType = info.getApportionContextType();
                // A type not yet in the map gives null, which isEmpty treats as empty, so the
                // first info of a type starts a new list and later infos of that type append to
                // it.
                if (CollectionUtils.isEmpty(result.get(contextType))) {
                    result.put(contextType, Lists.newArrayList(info));
                } else {
                    result.get(contextType).add(info);
                }
            }
        }
        return result;
    }


    public static Map<ApportionContextTypeEnum, List<ApportionContextInfo>> convertApportionContextInfoMapByDetail
            (List<ApportionDetail> apportionDetaiList) {
        // Same grouping as above, but over a list of details; details with a null or empty context
        // list add nothing.
        Map<ApportionContextTypeEnum, List<ApportionContextInfo>> result = new HashMap<>();

        for (ApportionDetail detail : apportionDetaiList) {
            if (CollectionUtils.isEmpty(detail.getApportionContextInfoList())) {
                continue;
            }
            for (ApportionContextInfo info : detail.getApportionContextInfoList()) {
                ApportionContextTypeEnum contextType = info.getApportionContextType();
                if (CollectionUtils.isEmpty(result.get(contextType))) {
                    result.put(contextType, Lists.newArrayList(info));
                } else {
                    result.get(contextType).add(info);
                }
            }
        }
        return result;
    }

    public static List<ItemApportionResult> convertItemApportionResultMap(Map<String, ItemApportionResult> itemApportionResultMap) {
        // Returns the non-null values in the map's iteration order; the keys are dropped.
        List<ItemApportionResult> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(itemApportionResultMap)) {
            return result;
        }

        for (Map.Entry<String, ItemApportionResult> entry : itemApportionResultMap.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            result.add(entry.getValue());
        }
        return result;
    }


    public static List<ApportionContextInfo> convertApportionContextInfoList
            (Map<ApportionContextTypeEnum, ApportionContextInfo> apportionContextInfoMap) {
        // Same as above for context infos: non-null values in map iteration order.
        List<ApportionContextInfo> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(apportionContextInfoMap)) {
            return result;
        }

        for (Map.Entry<ApportionContextTypeEnum, ApportionContextInfo> entry : apportionContextInfoMap.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            result.add(entry.getValue());
        }
        return result;
    }

    public static CountItemApportionDetail initCountItemApportionDetail(int i, ApportionContextTypeEnum contextType) {
        // The index becomes the no as a string ("0", "1", and so on), matching the no that
        // initItemCountApportionDetailList gives the same position. updateApportionDetail pairs
        // the two by this no. The value starts at zero.
        CountItemApportionDetail countItemApportionDetail = CountItemApportionDetail.builder().no(String.valueOf(i)).build();
        countItemApportionDetail.setApportionContextInfo(ApportionContextInfo
                .builder()
                .apportionContextType(contextType)
                .apportionValue(BigDecimal.ZERO)
                .build());
        return countItemApportionDetail;
    }

    public static List<ItemCountApportionDetail> initItemCountApportionDetailList(
            ApportionItemCount apportionItemCount,
            List<ApportionDetail> copyApportionDetailList) {
        List<BigDecimal> itemCountList = apportionItemCount.getItemCountList();
        if (CollectionUtils.isEmpty(itemCountList)) {
            return Lists.newArrayList();
        }

        List<ItemCountApportionDetail> resultList = Lists.newArrayList();

        // One slot per count, numbered by its index. Each slot gets its own ApportionDetail for
        // every entry of copyApportionDetailList, copying only the entity no and type and adding a
        // new empty context list, so slots share no lists with each other or with the input.
        for (int i = 0; i < itemCountList.size(); i++) {
            ItemCountApportionDetail detail =
                    ItemCountApportionDetail.builder()
                            .no(String.valueOf(i))
                            .count(itemCountList.get(i))
                            .build();
            List<ApportionDetail> apportionDetails = Lists.newArrayList();

            for (ApportionDetail detail1 : copyApportionDetailList) {
                ApportionDetail apportionDetail =  new ApportionDetail();
                apportionDetail.setEntityNo(detail1.getEntityNo());
                apportionDetail.setEntityType(detail1.getEntityType());
                apportionDetail.setApportionContextInfoList(Lists.newArrayList());
                apportionDetails.add(apportionDetail);
            }

            detail.setCountApportionDetailList(apportionDetails);
            resultList.add(detail);
        }
        return resultList;
    }
}

/*
 * Splits promotion amounts held by apportion entities across order items and reports, per item,
 * how much each entity placed on it. The check methods validate a request and fill in default
 * strategies. calApportion then runs the entities one after another over per-entity clones of the
 * items. A shared map of remaining money per item lets each entity see only what earlier entities
 * left. Each entity's share is worked out by level handlers, folded back into one result per
 * original item, and summed by context type. calCountRatioApportion re-divides finished item
 * results across item counts.
 */
package com.sankuai.rms.promotion.apportion.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.bo.ApportionConfigInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.ApportionPriorityStrategy;
import com.sankuai.rms.promotion.apportion.bo.CountItemApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.bo.SingleItemApportionDetail;
import com.sankuai.rms.promotion.apportion.constant.CalculateConfig;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionLevelEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import com.sankuai.rms.promotion.apportion.context.CalApportionContext;
import com.sankuai.rms.promotion.apportion.context.CountRatioApportionContext;
import com.sankuai.rms.promotion.apportion.context.LevelHandlerContext;
import com.sankuai.rms.promotion.apportion.levelhandler.LevelHandlerFactory;
import com.sankuai.rms.promotion.apportion.param.ApportionItemCount;
import com.sankuai.rms.promotion.apportion.param.ApportionResult;
import com.sankuai.rms.promotion.apportion.param.CalApportionForItemListParam;
import com.sankuai.rms.promotion.apportion.param.CalApportionParam;
import com.sankuai.rms.promotion.apportion.param.CountRatioApportionResult;
import com.sankuai.rms.promotion.apportion.param.ItemCountApportionDetail;
import com.sankuai.rms.promotion.apportion.param.ItemCountApportionResult;
import com.sankuai.rms.promotion.apportion.utils.ApportionUtils;
import com.sankuai.rms.promotion.apportion.utils.CloneUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotion.apportion.utils.CommonUtils;
import com.sankuai.rms.promotion.apportion.utils.ConverterUtils;
import com.sankuai.rms.promotion.apportion.utils.CountRatioStrategyUtils;
import com.sankuai.rms.promotion.apportion.utils.PriceUtils;
import com.sankuai.rms.promotion.apportion.utils.SortUtils;
import com.sankuai.rms.promotion.apportion.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own beyond the shared INSTANCE, so one object serves every call; all
 * mutable data lives in the context, parameters and maps passed into each method.
 */
public class ApportionHandler {

    private static final ApportionHandler INSTANCE = new ApportionHandler();

    public static ApportionHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 校验并预处理入参(预处理部分)
     *
     * @param param 入参
     * @return 是否合法
     */
    public boolean checkAndPreHandleCalApportionParam(CalApportionParam param) {
        // Returns false for a null request or one without entities; otherwise the request is
        // changed in place by filling defaults.
        if (param == null || CollectionUtils.isEmpty(param.getApportionEntityList())) {
            return false;
        }

        // Every entity is checked before any default is written, so an invalid entity leaves the
        // request untouched.
        for (ApportionEntity entity : param.getApportionEntityList()) {
            if (!entity.isValid()) {
                return false;
            }
        }

        if (param.getApportionPriceCalStrategy() == null) {
            param.setApportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN);
        }

        // A freshly built priority strategy only gets its item priority filled below; its entity
        // type order stays whatever the no-argument constructor gives.
        if (param.getApportionPriorityStrategy() == null) {
            param.setApportionPriorityStrategy(new ApportionPriorityStrategy());
        }

        if (param.getApportionPriorityStrategy().getApportionItemPriorityStrategy() == null) {
            param.getApportionPriorityStrategy().setApportionItemPriorityStrategy(
                    ApportionItemPriorityStrategyEnum.DEDUCTION_PRICE_LOWER_TO_HIGHER
            );
        }

        return true;
    }

    /**
     * 分摊计算
     *
     * @param context 上下文
     * @return 计算结果
     */
    public ApportionResult calApportion(CalApportionContext context) {
        // Keyed by the unique number built from item type and item number;
        // calApportionForEntityList fills it entity by entity.
        Map<String, ItemApportionResult> resultMap = Maps.newHashMap();
        calApportionForEntityList(context, resultMap);
        List<ItemApportionResult> resultList = ConverterUtils.convertItemApportionResultMap(resultMap);
        // Totals are computed only after every entity has been merged, so each item's summary
        // covers all entities.
        fillSumContextInfo(resultList);
        return new ApportionResult(resultList);
    }

    private void calApportionForEntityList(CalApportionContext context, Map<String, ItemApportionResult> resultMap) {
        // The entity order decides which entity consumes an item's remaining money first, because
        // every later entity starts from what earlier ones left.
        List<ApportionEntity> entityList = SortUtils.sortEntityList(context.getApportionEntityList(), context.getApportionPriorityStrategy().getApportionEntityTypeEnumList());
        List<ApportionItem> sortedItemList = ApportionUtils.getItemByAllEntity(context.getApportionEntityList());
        SortUtils.sortByItemTypeRank(sortedItemList);
        // Maps an item's unique number to the pieces it is split into; preHandleItemList fills it,
        // and later steps use it to find an entity's pieces and regroup their results.
        Map<String, List<ApportionItem>> itemListMap = Maps.newHashMap();
        preHandleItemList(sortedItemList, itemListMap);
        // Seeds the overall result from the item list before any entity runs;
        // mergeSingleApportionResult later walks these keys.
        ConverterUtils.initResultWithItemList(resultMap, sortedItemList);
        for (ApportionEntity entity : entityList) {
            List<ApportionItem> entityItemList = ApportionUtils.findItemListForEntity(entity, itemListMap);
            // The same remaining-money map is read here, passed to the level handlers through the
            // context and reduced by updateItemLeftContext, so its contents carry over from one
            // entity to the next.
            Map<String, List<ApportionContextInfo>> apportionItemLeftContextMap = context.getApportionItemLeftContextMap();
            List<ApportionItem> newEntityItemList = initAndUpdateItemListContextInfo(apportionItemLeftContextMap, entityItemList, isNeedSplitSingleItem(entity));
            // When the adjusted items would give a negative apportion, the entity falls back to
            // plain clones of its items with their original values instead of the remaining
            // amounts.
            if (ApportionUtils.isNegativeApportion(entity, newEntityItemList)) {
                newEntityItemList = CloneUtils.cloneApportionItemList(entityItemList);
            }
            // Special context values are spread over the pieces before the level handlers run, so
            // the handlers see them on this entity's clones.
            updateSplitItemSpecialApportionContext(entity, newEntityItemList, itemListMap);
            Map<String, ItemApportionResult> entityResultMap = calApportionForEntity(entity, newEntityItemList, context);
            // Must run after the entity is calculated and before the next entity, otherwise the
            // next entity would apportion against money already taken.
            updateItemLeftContext(apportionItemLeftContextMap, entityResultMap, entity);
            mergeSingleApportionResult(resultMap, itemListMap, entity, entityResultMap);
        }
    }

    /**
     * True when any config works at single product or single sub-product level; those levels need
     * per-unit remaining amounts. An empty config list gives false.
     */
    private boolean isNeedSplitSingleItem(ApportionEntity entity) {
        for (ApportionConfigInfo apportionConfigInfo : entity.getApportionConfigInfoList()) {
            if (apportionConfigInfo.getApportionLevel() == ApportionLevelEnum.SINGLE_PRODUCT_LEVEL
                    || apportionConfigInfo.getApportionLevel() == ApportionLevelEnum.SINGLE_SUB_PRODUCT_LEVEL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Items are split into first and second grade lists once; all level handler contexts share
     * apportionResultMap, so every context info and level adds to the same per-item results.
     */
    private Map<String, ItemApportionResult> calApportionForEntity(ApportionEntity entity, List<ApportionItem> sortedItemList, CalApportionContext context) {
        List<ApportionItem> firstApportionItemList = new ArrayList<>();
        List<ApportionItem> secondApportionItemList = new ArrayList<>();
        ApportionUtils.groupByApportionGradeType(sortedItemList, firstApportionItemList, secondApportionItemList);
        Map<String, ItemApportionResult> apportionResultMap = ConverterUtils.initItemApportionResultMap(sortedItemList);
        // One handler context per entity context info; an entity with two context infos runs its
        // whole level sequence twice against the same result map.
        for (ApportionContextInfo apportionContextInfo : entity.getApportionEntityContextInfo()) {
            LevelHandlerContext handlerContext = LevelHandlerContext.builder()
                    .entity(entity)
                    .apportionEntityContextInfo(apportionContextInfo)
                    .firstApportionItemList(firstApportionItemList)
                    .secondApportionItemList(secondApportionItemList)
                    .apportionPriceCalStrategy(context.getApportionPriceCalStrategy())
                    .apportionItemPriorityStrategy(context.getApportionPriorityStrategy().getApportionItemPriorityStrategy())
                    .apportionResultMap(apportionResultMap)
                    .itemLeftContextMap(context.getApportionItemLeftContextMap()).build();
            // Configs are reordered by level and reduced to one per level before the handlers are
            // called in that order.
            List<ApportionConfigInfo> apportionConfigInfoList = preHandleApportionConfigInfo(entity.getApportionConfigInfoList());
            for (ApportionConfigInfo apportionConfigInfo : apportionConfigInfoList) {
                ApportionLevelEnum apportionLevel = apportionConfigInfo.getApportionLevel();
                handlerContext.setApportionStrategy(apportionConfigInfo.getApportionStrategy());
                LevelHandlerFactory.getLevelHandler(apportionLevel).calApportionForLevel(handlerContext);
            }
        }
        return apportionResultMap;
    }

    /**
     * Subtracts what this entity just placed on each item from that item's remaining money.
     * Per-unit details are handled the same way under keys built from the unit number, item type
     * and item number.
     */
    private void updateItemLeftContext(Map<String, List<ApportionContextInfo>> itemLeftContextMap, Map<String, ItemApportionResult> result, ApportionEntity entity) {
        for (Map.Entry<String, ItemApportionResult> entry : result.entrySet()) {
            String uniqueNo = entry.getKey();
            ApportionDetail apportionDetail = ApportionUtils.findApportionDetailByEntityNo(entry.getValue().getApportionDetailList(), entity);
            // Items that received nothing from this entity keep their remaining amount unchanged.
            if (apportionDetail == null) {
                continue;
            }
            updateItemLeftContextForItem(uniqueNo, apportionDetail.getApportionContextInfoList(), itemLeftContextMap);
            if (CollectionUtils.isEmpty(entry.getValue().getSingleItemApportionDetailList())) {
                continue;
            }
            for (SingleItemApportionDetail singleItemApportionDetail : entry.getValue().getSingleItemApportionDetailList()) {
                String singleUniqueNo = CommonUtils.generateUniqueNoByNo(singleItemApportionDetail.getNo(), entry.getValue().getItemType().getValue(), entry.getValue().getItemNo());
                ApportionDetail singleApportionDetail = ApportionUtils.findApportionDetailByEntityNo(singleItemApportionDetail.getSingleApportionDetailList(), entity);
                if (singleApportionDetail == null) {
                    continue;
                }
                updateItemLeftContextForItem(singleUniqueNo, singleApportionDetail.getApportionContextInfoList(), itemLeftContextMap);
            }
        }
    }

    /**
     * Only the first entry of an item's list is treated as its remaining money, and only the first
     * MONEY value of the entity's detail is subtracted. Example: remaining 10.00 and a MONEY
     * detail of 3.50 leave 6.50. Items with no tracked entry are skipped.
     */
    private void updateItemLeftContextForItem(String uniqueNo, List<ApportionContextInfo> contextInfoList, Map<String, List<ApportionContextInfo>> itemLeftContextMap) {
        List<ApportionContextInfo> itemLeftContextList = itemLeftContextMap.get(uniqueNo);
        if (CollectionUtils.isEmpty(itemLeftContextList)) {
            return;
        }
        BigDecimal value = itemLeftContextList.get(0).getApportionValue();
        for (ApportionContextInfo contextInfo : contextInfoList) {
            if (contextInfo.getApportionContextType() == ApportionContextTypeEnum.MONEY) {
                value = value.subtract(contextInfo.getApportionValue());
                itemLeftContextList.get(0).setApportionValue(value);
                break;
            }
        }
    }

    /**
     * Builds this entity's working items: clones of its items whose MONEY value is replaced by the
     * money still left from earlier entities. It sorts the caller's list in place.
     */
    private List<ApportionItem> initAndUpdateItemListContextInfo(Map<String, List<ApportionContextInfo>> itemContextMap, List<ApportionItem> entityItemList, boolean needSplitSingleItem) {
        List<ApportionItem> newItemList = new ArrayList<>();
        SortUtils.sortByItemTypeRank(entityItemList);
        for (ApportionItem item : entityItemList) {
            String uniqueNo = CommonUtils.generateUniqueNo(item.getItemType().getValue(), item.getItemNo());
            ApportionItem newItem = CloneUtils.clone(item);
            // A failed clone discards all clones built so far and the entity works on an empty
            // list.
            if (newItem == null) {
                return new ArrayList<>();
            }
            ApportionContextInfo moneyContextInfo = getAdjustContextInfo(newItem.getApportionItemContextInfoList());
            // Items without a MONEY context info are left out of the returned list, so the entity
            // places nothing on them.
            if (moneyContextInfo == null) {
                continue;
            }
            // A stored remaining value overrides the clone's own MONEY value. On first sight the
            // clone's own info object is stored, so later subtractions also change that clone's
            // value.
            if (CollectionUtils.isNotEmpty(itemContextMap.get(uniqueNo))) {
                moneyContextInfo.setApportionValue(itemContextMap.get(uniqueNo).get(0).getApportionValue());
            } else {
                itemContextMap.put(uniqueNo, Lists.newArrayList(moneyContextInfo));
            }
            BigDecimal itemCount = item.getItemCount();
            // Uses longValue, so a count of 2.5 qualifies and 1.5 does not; per-unit entries are
            // built from the original item, not the clone.
            if (needSplitSingleItem && itemCount != null && itemCount.longValue() > 1) {
                initSingleItemLeftContextInfo(item, itemContextMap, moneyContextInfo);
            }
            newItemList.add(newItem);
        }
        return newItemList;
    }

    /**
     * For entity items that carry special context values and were split, gathers this entity's
     * clones of those pieces, matched by piece number, and spreads the special values across them
     * by ratio.
     */
    private static void updateSplitItemSpecialApportionContext(ApportionEntity entity, List<ApportionItem> newEntityItemList, Map<String, List<ApportionItem>> itemListMap) {
        if (CollectionUtils.isEmpty(entity.getApportionItemList()) || CollectionUtils.isEmpty(newEntityItemList)) {
            return;
        }
        Map<String, ApportionItem> itemMap = Maps.newHashMap();
        for (ApportionItem item : newEntityItemList) {
            itemMap.put(item.getItemNo(), item);
        }
        for (ApportionItem item : entity.getApportionItemList()) {
            if (CollectionUtils.isEmpty(item.getSpecialApportionItemContextInfoList())) {
                continue;
            }
            String uniqueNo = CommonUtils.generateUniqueNo(item.getItemType().getValue(), item.getItemNo());
            // Only items with pieces in itemListMap are handled; unsplit items keep their special
            // values as they are.
            if (!itemListMap.containsKey(uniqueNo) || CollectionUtils.isEmpty(itemListMap.get(uniqueNo))) {
                continue;
            }
            List<ApportionItem> newItemList = Lists.newArrayList();
            for (ApportionItem item1 : itemListMap.get(uniqueNo)) {
                if (!itemMap.containsKey(item1.getItemNo())) {
                    continue;
                }
                newItemList.add(itemMap.get(item1.getItemNo()));
            }
            ApportionUtils.apportionByRatio(newItemList, item.getSpecialApportionItemContextInfoList(), true);
        }
    }

    private ApportionContextInfo getAdjustContextInfo(List<ApportionContextInfo> contextInfoList) {
        return ApportionUtils.findContextInfoByType(contextInfoList, ApportionContextTypeEnum.MONEY);
    }

    /**
     * Creates remaining-money entries for each unit of a multi-unit item. Units run from 0 to
     * intValue minus 1, so a count of 3 gives units 0, 1 and 2, and 2.5 gives 0 and 1.
     */
    private void initSingleItemLeftContextInfo(ApportionItem item, Map<String, List<ApportionContextInfo>> itemContextMap, ApportionContextInfo moneyContextInfo) {
        BigDecimal itemCount = item.getItemCount();
        List<ApportionItem> singleItemList = Lists.newArrayList();
        for (int i = 0; i < itemCount.intValue(); i++) {
            String uniqueNo = CommonUtils.generateUniqueNoByNo(String.valueOf(i), item.getItemType().getValue(), item.getItemNo());
            ApportionItem newItem = CloneUtils.clone(item);
            newItem.setItemNo(uniqueNo);
            // Units that already have an entry keep it; if only some are present, the whole MONEY
            // value is spread over the rest.
            if (CollectionUtils.isNotEmpty(itemContextMap.get(uniqueNo))) {
                continue;
            }
            singleItemList.add(newItem);
        }
        // The item's MONEY value is divided among the new units by ratio; each unit's resulting
        // context list then becomes its stored remaining amount.
        ApportionUtils.apportionByRatio(singleItemList, Lists.newArrayList(moneyContextInfo), false);
        for (ApportionItem newItem : singleItemList) {
            itemContextMap.put(newItem.getItemNo(), newItem.getApportionItemContextInfoList());
        }
    }

    /**
     * Replaces each result's context list with one total per context type, summed over all entity
     * details. Types with no values are left out, and the output follows enum order.
     */
    private void fillSumContextInfo(List<ItemApportionResult> resultList) {
        for (ItemApportionResult itemApportionResult : resultList) {
            List<ApportionContextInfo> contextInfoList = new ArrayList<>();
            Map<ApportionContextTypeEnum, List<ApportionContextInfo>> contextInfoMap = ConverterUtils.convertApportionContextInfoMapByDetail(itemApportionResult.getApportionDetailList());
            for (ApportionContextTypeEnum contextTypeEnum : ApportionContextTypeEnum.values()) {
                List<ApportionContextInfo> contextInfoListByType = contextInfoMap.get(contextTypeEnum);
                ApportionContextInfo contextInfoTemp = ApportionContextInfo.builder().apportionContextType(contextTypeEnum).build();
                if (CollectionUtils.isNotEmpty(contextInfoListByType)) {
                    contextInfoTemp.setApportionValue(PriceUtils.sumApportionContextValue(contextInfoListByType));
                    contextInfoList.add(contextInfoTemp);
                }
            }
            itemApportionResult.setApportionContextInfoList(contextInfoList);
        }
    }

    /**
     * Returns the configs ordered by level value, keeping only the first config found for each
     * level. Later configs at the same level are dropped. Null or empty input gives an empty list,
     * and then no handler runs.
     */
    private List<ApportionConfigInfo> preHandleApportionConfigInfo(List<ApportionConfigInfo> ApportionConfigInfoList) {
        List<ApportionConfigInfo> resultList = new ArrayList<>();
        if (CollectionUtils.isEmpty(ApportionConfigInfoList)) {
            return resultList;
        }
        List<ApportionLevelEnum> sortedApportionLevelList = Lists.newArrayList(ApportionLevelEnum.values());
        SortUtils.sortByValue(sortedApportionLevelList);
        for (ApportionLevelEnum apportionLevelEnum : sortedApportionLevelList) {
            for (ApportionConfigInfo ApportionConfigInfo : ApportionConfigInfoList) {
                if (ApportionConfigInfo.getApportionLevel() == apportionLevelEnum) {
                    resultList.add(ApportionConfigInfo);
                    break;
                }
            }
        }
        return resultList;
    }

    /**
     * Splits items that need splitting into pieces recorded in itemListMap; items that need no
     * split are passed over. Null items are skipped.
     */
    private void preHandleItemList(List<ApportionItem> originItemList, Map<String, List<ApportionItem>> itemListMap) {
        List<ApportionItem> newItemList = new ArrayList<>();
        for (ApportionItem item : originItemList) {
            if (item == null) {
                continue;
            }
            // splitItemForNoCombo reads the parent's pieces from itemListMap, so it finds them
            // only if the parent was split earlier in this loop; the type-rank sort applied
            // beforehand sets that order.
            if (CalculateConfig.INSTANCE.isNeedSplitItem(item)) {
                if (CalculateConfig.INSTANCE.getMainItemNeedSplitTypeSetForFirstLevel().contains(item.getItemType())) {
                    splitItemForCombo(item, newItemList, itemListMap);
                } else {
                    splitItemForNoCombo(item, newItemList, itemListMap);
                }
            } else {
                newItemList.add(item);
            }
        }
    }

    /**
     * Splits a child item into one piece per piece of its parent and attaches piece i to parent
     * piece i. If the parent was not split, the child gets no pieces.
     */
    private void splitItemForNoCombo(ApportionItem item, List<ApportionItem> newItemList, Map<String, List<ApportionItem>> itemListMap) {
        List<ApportionItem> parentList = itemListMap.get(CommonUtils.generateUniqueNo(item.getParentItemType().getValue(), item.getParentItemNo()));
        if (CollectionUtils.isEmpty(parentList)) {
            return;
        }
        BigDecimal itemCount = item.getItemCount();
        BigDecimal parCount = new BigDecimal(String.valueOf(parentList.size()));
        // Count per piece is rounded half up to a whole number. Example: count 4 over 3 parent
        // pieces gives 1 each; count 5 over 2 gives 2.5, rounded to 3 each.
        itemCount = itemCount.divide(parCount, 0, RoundingMode.HALF_UP);
        String uniqueNo = CommonUtils.generateUniqueNo(item.getItemType().getValue(), item.getItemNo());
        List<ApportionItem> trueList = itemListMap.get(uniqueNo);
        List<ApportionItem> tempList = new ArrayList<>();
        if (CollectionUtils.isEmpty(trueList)) {
            trueList = new ArrayList<>();
            itemListMap.put(uniqueNo, trueList);
        }
        for (int i = 0; i < parCount.longValue(); i++) {
            String newUniqueNo = CommonUtils.generateUniqueNo(i, uniqueNo);
            ApportionItem newItem = CloneUtils.clone(item);
            if (newItem != null) {
                newItem.setItemNo(newUniqueNo);
                newItem.setItemCount(itemCount);
                newItem.setParentItemNo(parentList.get(i).getItemNo());
                tempList.add(newItem);
                trueList.add(newItem);
            }
        }
        // The original item's context values are spread by ratio over the new pieces.
        ApportionUtils.apportionByRatio(tempList, item.getApportionItemContextInfoList(), false);
        newItemList.addAll(tempList);
    }

    /**
     * Splits a combo item into one piece per unit, each with count 1. The count is truncated, so
     * 2.5 gives two pieces, numbered 0 and 1.
     */
    private void splitItemForCombo(ApportionItem item, List<ApportionItem> newItemList, Map<String, List<ApportionItem>> itemListMap) {
        BigDecimal itemCount = item.getItemCount();
        String uniqueNo = CommonUtils.generateUniqueNo(item.getItemType().getValue(), item.getItemNo());
        List<ApportionItem> trueList = itemListMap.get(uniqueNo);
        if (CollectionUtils.isEmpty(trueList)) {
            trueList = new ArrayList<>();
            itemListMap.put(uniqueNo, trueList);
        }
        List<ApportionItem> tempList = Lists.newArrayList();
        for (int i = 0; i < itemCount.longValue(); i++) {
            String newUniqueNo = CommonUtils.generateUniqueNo(i, uniqueNo);
            ApportionItem newItem = CloneUtils.clone(item);
            if (newItem != null) {
                newItem.setItemNo(newUniqueNo);
                newItem.setItemCount(BigDecimal.ONE);
                // Pieces drop the special values; updateSplitItemSpecialApportionContext spreads
                // them per entity instead.
                newItem.setSpecialApportionItemContextInfoList(null);
                newItemList.add(newItem);
                trueList.add(newItem);
                tempList.add(newItem);
            }
        }
        ApportionUtils.apportionByRatio(tempList, item.getApportionItemContextInfoList(), false);
    }

    /**
     * Folds one entity's results into the overall result for every item the entity contains. Split
     * items are first combined from their pieces, and parent numbers are then rewritten.
     */
    private void mergeSingleApportionResult(Map<String, ItemApportionResult> resultMap, Map<String, List<ApportionItem>> itemListMap, ApportionEntity entity, Map<String, ItemApportionResult> itemApportionResultMap) {
        for (Map.Entry<String, ItemApportionResult> entry : resultMap.entrySet()) {
            String uniqueNo = entry.getKey();
            ItemApportionResult itemApportionResult = entry.getValue();
            if (!entity.isContainItem(uniqueNo)){
                continue;
            }
            ItemApportionResult result = preHandleSingleEntityApportionResult(uniqueNo, itemListMap.get(uniqueNo), itemApportionResultMap, entity);
            mergeSingleItemApportionResult(result, itemApportionResult, entity);
            dealParentInfoForSecondLevel(itemListMap, itemApportionResult);
        }
    }

    /**
     * A parent number may be a generated piece number; it is replaced with the item number taken
     * from the unique key whose piece list holds it. The first match wins, and no match leaves it
     * as is.
     */
    private void dealParentInfoForSecondLevel(Map<String, List<ApportionItem>> itemListMap, ItemApportionResult itemApportionResult) {
        if (StringUtils.isBlank(itemApportionResult.getParentItemNo())) {
            return;
        }
        String parentNo = itemApportionResult.getParentItemNo();
        for (Map.Entry<String, List<ApportionItem>> entry : itemListMap.entrySet()) {
            String uniqueNo = entry.getKey();
            for (ApportionItem item : entry.getValue()) {
                if (item.getItemNo().equals(parentNo)) {
                    itemApportionResult.setParentItemNo(CommonUtils.getNoByUniqueNo(uniqueNo));
                    return;
                }
            }
        }
    }

    /**
     * Unsplit items are found directly. Split items have their piece results combined into one new
     * result, with the first piece's result used as the template.
     */
    private ItemApportionResult preHandleSingleEntityApportionResult(String uniqueNo, List<ApportionItem> apportionItemList, Map<String, ItemApportionResult> itemApportionResultMap, ApportionEntity entity) {
        ItemApportionResult result = itemApportionResultMap.get(uniqueNo);
        if (result != null) {
            return result;
        }
        List<ItemApportionResult> itemApportionResultList = ApportionUtils.findApportionResultByApportionItemList(apportionItemList, itemApportionResultMap);
        ItemApportionResult newResult = ConverterUtils.initItemApportionResult(uniqueNo, itemApportionResultList.get(0));
        mergeItemApportionResult(itemApportionResultList, newResult, entity);
        return newResult;
    }

    private void mergeItemApportionResult(List<ItemApportionResult> itemApportionResultList, ItemApportionResult newResult, ApportionEntity entity) {
        if (CollectionUtils.isEmpty(itemApportionResultList)) {
            return;
        }
        ApportionDetail apportionDetail = mergeApportionDetail(itemApportionResultList, entity);
        List<SingleItemApportionDetail> singleItemApportionDetailList = mergeSingleItemApportionDetail(itemApportionResultList);
        newResult.setApportionDetailList(Lists.newArrayList(apportionDetail));
        newResult.setSingleItemApportionDetailList(singleItemApportionDetailList);
    }

    /**
     * Renumbers unit details consecutively across pieces. Example: pieces with 2 and 3 unit
     * details give numbers 0 to 4.
     */
    private List<SingleItemApportionDetail> mergeSingleItemApportionDetail(List<ItemApportionResult> itemApportionResultList) {
        List<SingleItemApportionDetail> resultList = new ArrayList<>();
        int i = 0;
        for (ItemApportionResult itemApportionResult : itemApportionResultList) {
            for (SingleItemApportionDetail singleDetail : itemApportionResult.getSingleItemApportionDetailList()) {
                resultList.add(SingleItemApportionDetail.builder()
                        .no(String.valueOf(i))
                        .singleApportionDetailList(singleDetail.getSingleApportionDetailList()).build());
                i++;
            }
        }
        return resultList;
    }

    private ApportionDetail mergeApportionDetail(List<ItemApportionResult> ItemApportionResultList, ApportionEntity entity) {
        ApportionDetail apportionDetail = ApportionDetail.builder()
                .entityNo(entity.getEntityNo())
                .entityType(entity.getEntityType())
                .build();
        apportionDetail.setApportionContextInfoList(MergeApportionContextInfoList(ItemApportionResultList, entity));
        return apportionDetail;
    }

    /**
     * Sums this entity's values across all pieces, one total per context type; types with no
     * values are omitted.
     */
    private List<ApportionContextInfo> MergeApportionContextInfoList(List<ItemApportionResult> ItemApportionResultList, ApportionEntity entity) {
        List<ApportionContextInfo> resultList = new ArrayList<>();
        Map<ApportionContextTypeEnum, List<ApportionContextInfo>> contextInfoMap = ConverterUtils.convertApportionContextInfoMapByResult(ItemApportionResultList, entity);
        for (ApportionContextTypeEnum contextTypeEnum : ApportionContextTypeEnum.values()) {
            ApportionContextInfo info = ApportionContextInfo.builder().apportionContextType(contextTypeEnum).build();
            List<ApportionContextInfo> contextInfoList = contextInfoMap.get(contextTypeEnum);
            if (CollectionUtils.isNotEmpty(contextInfoList)) {
                info.setApportionValue(PriceUtils.sumApportionContextValue(contextInfoList));
                resultList.add(info);
            }
        }
        return resultList;
    }

    private void mergeSingleItemApportionResult(ItemApportionResult singleItemResult, ItemApportionResult trueResult, ApportionEntity entity) {
        mergeApportionDetailList(singleItemResult, trueResult, entity);
        mergeSingleApportionList(singleItemResult, trueResult, entity);
    }

    /**
     * Adds a copy of this entity's detail to the accumulated result; nothing is added when the
     * entity placed nothing on the item.
     */
    private void mergeApportionDetailList(ItemApportionResult singleItemResult, ItemApportionResult trueResult, ApportionEntity entity) {
        ApportionDetail apportionDetail = ApportionUtils.findApportionDetailByEntityNo(singleItemResult.getApportionDetailList(), entity);
        if (apportionDetail == null) {
            return;
        }
        ApportionDetail newApportionDetail = ApportionUtils.buildApportionDetailWithEntity(entity, apportionDetail.getApportionContextInfoList());
        trueResult.getApportionDetailList().add(newApportionDetail);
    }

    /**
     * Matches unit details by unit number. An existing unit gets this entity's detail appended;
     * otherwise a new unit entry is added. Details with no context values are skipped.
     */
    private void mergeSingleApportionList(ItemApportionResult singleItemResult, ItemApportionResult trueResult, ApportionEntity entity) {
        List<SingleItemApportionDetail> singleItemApportionDetailList = singleItemResult.getSingleItemApportionDetailList();
        if (CollectionUtils.isEmpty(singleItemApportionDetailList)) {
            return;
        }
        if (CollectionUtils.isEmpty(trueResult.getSingleItemApportionDetailList())) {
            trueResult.setSingleItemApportionDetailList(new ArrayList<>());
        }
        Map<String, List<ApportionDetail>> singleTargetMap = ConverterUtils.convertSingleItemApportionDetailMap(singleItemApportionDetailList);
        Map<String, List<ApportionDetail>> trueTargetMap = ConverterUtils.convertSingleItemApportionDetailMap(trueResult.getSingleItemApportionDetailList());
        for (Map.Entry<String, List<ApportionDetail>> entry : singleTargetMap.entrySet()) {
            String no = entry.getKey();
            ApportionDetail apportionDetail = ApportionUtils.findApportionDetailByEntityNo(entry.getValue(), entity);
            if (apportionDetail == null || CollectionUtils.isEmpty(apportionDetail.getApportionContextInfoList())) {
                continue;
            }
            List<ApportionDetail> trueDetailList = trueTargetMap.get(no);
            SingleItemApportionDetail singleItemApportionDetail = ApportionUtils.buildSingleItemApportionDetail(no, Lists.newArrayList(apportionDetail));
            if (CollectionUtils.isEmpty(trueDetailList)) {
                trueResult.getSingleItemApportionDetailList().add(singleItemApportionDetail);
            } else {
                for (SingleItemApportionDetail singleItemApportionDetail1 : trueResult.getSingleItemApportionDetailList()) {
                    if (singleItemApportionDetail1.getNo().equals(no)) {
                        singleItemApportionDetail1.getSingleApportionDetailList().add(apportionDetail);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 校验并预处理参数
     *
     * @param param 入参
     * @return true-合法
     */
    public boolean checkCalApportionForItemListParam(CalApportionForItemListParam param) {
        // The item-list request needs items, an entity context info and a strategy, and every item
        // must be valid. Defaults are written only after those checks pass, as in
        // checkAndPreHandleCalApportionParam.
        if (param == null || CollectionUtils.isEmpty(param.getApportionItemList())
                || param.getApportionEntityContextInfo() == null || param.getApportionStrategy() == null) {
            return false;
        }

        for (ApportionItem item : param.getApportionItemList()) {
            if (!item.isValid()) {
                return false;
            }
        }

        if (param.getApportionPriceCalStrategy() == null) {
            param.setApportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN);
        }

        if (param.getApportionItemPriorityStrategy() == null) {
            param.setApportionItemPriorityStrategy(ApportionItemPriorityStrategyEnum.DEDUCTION_PRICE_LOWER_TO_HIGHER);
        }
        return true;
    }

    /**
     * True only when there are item results to re-divide and at least one item count.
     */
    public boolean checkCountRatioApportionParam(ApportionResult result, List<ApportionItemCount> apportionItemCountList) {
        return !(result == null || CollectionUtils.isEmpty(result.getItemApportionResultList()) ||
                CollectionUtils.isEmpty(apportionItemCountList));
    }

    /**
     * For each item count, finds that item's details in the finished results and prepares one
     * count detail list. Each context value of each detail is then divided by count ratio against
     * the item's total count and written into that list.
     */
    public CountRatioApportionResult calCountRatioApportion(CountRatioApportionContext context) {
        List<ItemCountApportionResult> itemCountApportionResultList = Lists.newArrayList();
        for (ApportionItemCount itemCount : context.getApportionItemCountList()) {
            BigDecimal totalCount = CountRatioStrategyUtils.getTotalCount(itemCount);
            ItemCountApportionResult result = ItemCountApportionResult.builder().itemNo(itemCount.getItemNo()).build();
            List<ApportionDetail> detailList = CountRatioStrategyUtils.getApportionDetailByItemNo(context.getItemApportionResultList(), itemCount.getItemNo());
            List<ItemCountApportionDetail> countApportionDetailList = ConverterUtils.initItemCountApportionDetailList(itemCount, detailList);
            for (ApportionDetail detail : detailList) {
                for (ApportionContextInfo contextInfo : detail.getApportionContextInfoList()) {
                    List<CountItemApportionDetail> countApportionMap = CountRatioStrategyUtils.apportion(itemCount, contextInfo.getApportionContextType(), contextInfo.getApportionValue(), totalCount);
                    CountRatioStrategyUtils.updateApportionDetail(countApportionMap, countApportionDetailList, detail);
                }
            }
            result.setItemCountApportionDetailList(countApportionDetailList);
            itemCountApportionResultList.add(result);
        }
        return new CountRatioApportionResult(itemCountApportionResultList);
    }

}

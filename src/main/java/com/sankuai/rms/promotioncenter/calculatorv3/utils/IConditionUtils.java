/*
 * Turns goods conditions, given as JSON or as parsed ICondition objects, into campaign goods
 * limits. Conditions that implement both the SKU wrapper and the category wrapper contribute their
 * include and exclude id sets. Includes form a partly-suitable limit and excludes form a
 * partly-not-suitable limit, each holding separate SKU and category batch entries. When neither
 * gathers any ids, a single all-suitable limit with no goods list is returned instead.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.ICateWrapper;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.ISkuWrapper;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.List;

/**
 * 商品条件规则转换util
 */
public class IConditionUtils {
    public static List<CampaignGoodsLimit> parseCondition2GoodsLimit(String iConditionJson) {
        // The JSON is parsed into an ICondition list by CalculateGsonUtilV2 and passed to the list
        // overload.
        return parseCondition2GoodsLimit(CalculateGsonUtilV2.json2List(iConditionJson, ICondition.class));
    }


    /**
     * 商品条件规则转换为商品规则
     */
    public static List<CampaignGoodsLimit> parseCondition2GoodsLimit(List<ICondition> conditionList) {
        // A null or empty condition list gives an immutable empty list, not an all-suitable limit,
        // so callers must not add to it.
        if (CollectionUtils.isEmpty(conditionList)) {
            return Collections.emptyList();
        }
        List<CampaignGoodsLimit> goodsLimitList = Lists.newArrayList();
        List<Long> suitableSkuList = Lists.newArrayList();
        List<Long> unsuitableSkuList = Lists.newArrayList();
        List<Long> suitableCategoryList = Lists.newArrayList();
        List<Long> unsuitableCategoryList = Lists.newArrayList();

        for (ICondition iCondition : conditionList) {
            // A condition counts only if it implements both wrappers, so one implementing just one
            // of them contributes nothing. Ids are gathered into lists, so duplicates across
            // conditions are kept.
            if (iCondition instanceof ISkuWrapper && iCondition instanceof ICateWrapper) {
                ISkuWrapper iSkuWrapper = (ISkuWrapper) iCondition;
                suitableSkuList.addAll(iSkuWrapper.exportIncludeSkuIdSet());
                unsuitableSkuList.addAll(iSkuWrapper.exportExcludeSkuIdSet());

                ICateWrapper iCateWrapper = (ICateWrapper) iCondition;
                suitableCategoryList.addAll(iCateWrapper.exportIncludeCateIdSet());
                unsuitableCategoryList.addAll(iCateWrapper.exportExcludeCateIdSet());
            }
        }

        // 构造“部分适用”的符合条件
        CampaignGoodsLimit suitableGoodsLimit = buildGoodsLimit(
                suitableSkuList, suitableCategoryList, GoodsLimitScope.PORTION_SUITABLE.getValue());

        if (suitableGoodsLimit != null) {
            goodsLimitList.add(suitableGoodsLimit);
        }

        //构造“部分不适用”的符合条件
        CampaignGoodsLimit unSuitableGoodsLimit = buildGoodsLimit(
                unsuitableSkuList, unsuitableCategoryList, GoodsLimitScope.PORTION_NOT_SUITABLE.getValue());
        if (unSuitableGoodsLimit != null) {
            goodsLimitList.add(unSuitableGoodsLimit);
        }

        // Everything is treated as suitable only when both partial limits were dropped for lack of
        // ids. For example, conditions that expose no ids yield one ALL_SUITABLE limit.
        if (CollectionUtils.isEmpty(goodsLimitList)) {
            CampaignGoodsLimit allSuitableGoodsLimit = buildGoodsLimit(Lists.newArrayList(), Lists.newArrayList(),
                    GoodsLimitScope.ALL_SUITABLE.getValue());
            if (allSuitableGoodsLimit != null) {
                goodsLimitList.add(allSuitableGoodsLimit);
            }
        }

        return goodsLimitList;
    }

    /**
     * Builds one limit for the given scope. An all-suitable scope returns before the lists are
     * read, and a partial scope with no SKU or category ids returns null so the caller drops it.
     */
    private static CampaignGoodsLimit buildGoodsLimit(List<Long> skuIdList, List<Long> cateIdList, int scope) {
        CampaignGoodsLimit goodsLimit = new CampaignGoodsLimit();
        goodsLimit.setScope(scope);

        // 全部商品的时候，直接返回空批量商品条件
        if (scope == GoodsLimitScope.ALL_SUITABLE.getValue()) {
            return goodsLimit;
        }

        // 当“部分适用/部分不适用”条件时，如果SKU和类目列表都为空，则忽略该条件
        if (CollectionUtils.isEmpty(skuIdList) && CollectionUtils.isEmpty(cateIdList)) {
            return null;
        }

        List<CampaignBatchGoods> batchGoodsList = Lists.newArrayList();
        // SKU ids and category ids go in separate batch entries, SKU first. For example, SKUs [1,
        // 2] and category [9] give two entries, while category-only input gives one.
        if (CollectionUtils.isNotEmpty(skuIdList)) {
            batchGoodsList.add(new CampaignBatchGoods(CampaignGoodsType.SKU.getValue(), skuIdList));
        }
        if (CollectionUtils.isNotEmpty(cateIdList)) {
            batchGoodsList.add(new CampaignBatchGoods(CampaignGoodsType.CATEGORY.getValue(), cateIdList));
        }

        goodsLimit.setGoodsList(batchGoodsList);
        return goodsLimit;
    }
}

/*
 * Splits a value across the positions of an item's count list in proportion to each count, then
 * writes the shares back into per-count detail slots. apportion gives each position except the
 * last totalValue × count ÷ backUpTotalValue, rounded down to a whole number, and gives the last
 * position whatever is left, so the shares add up to totalValue. updateApportionDetail pairs each
 * share with the slot of the same no, as built by ConverterUtils, and appends it to that slot's
 * detail for the given entity.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.CountItemApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.param.ApportionItemCount;
import com.sankuai.rms.promotion.apportion.param.ItemCountApportionDetail;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CountRatioStrategyUtils {


    /**
     * Matches on item no only and returns the first matching result's own detail list, not a copy;
     * no match or null or empty input gives a new empty list.
     */
    public static List<ApportionDetail> getApportionDetailByItemNo(
            List<ItemApportionResult> toApportionDetailList,
            String itemNo) {
        if (CollectionUtils.isEmpty(toApportionDetailList)) {
            return Lists.newArrayList();
        }

        for (ItemApportionResult itemApportionResult : toApportionDetailList) {
            if (Objects.equals(itemApportionResult.getItemNo(), itemNo)) {
                return itemApportionResult.getApportionDetailList();
            }
        }
        return Lists.newArrayList();
    }

    /**
     * 分摊计数的数字
     */
    public static List<CountItemApportionDetail> apportion(
            ApportionItemCount apportionItemCount,
            ApportionContextTypeEnum contextType,
            BigDecimal totalValue,
            BigDecimal backUpTotalValue) {
        List<CountItemApportionDetail> result = Lists.newArrayList();
        List<BigDecimal> itemCountList = apportionItemCount.getItemCountList();
        int i = 0;
        // allApportionValue holds what is still undistributed; each share is computed from
        // totalValue, not from this remainder.
        BigDecimal allApportionValue = totalValue;
        for (BigDecimal itemCount : itemCountList) {
            CountItemApportionDetail countItemApportionDetail = ConverterUtils.initCountItemApportionDetail(i, contextType);
            // Counts [1, 2, 3] with totalValue 100 and backUpTotalValue 6: position 0 gets 100×1÷6
            // = 16 (rounded down), leaving 84; position 1 gets 33, leaving 51; the last position
            // takes 51, so the total stays 100.
            if (i == itemCountList.size() - 1) {
                // 最后一项承担剩余的全部值
                countItemApportionDetail.getApportionContextInfo().setApportionValue(allApportionValue);
                result.add(countItemApportionDetail);
                allApportionValue = allApportionValue.subtract(allApportionValue);
            } else {
                // A null count, a remainder whose integer part is 0 (longValue truncates, so 0.5
                // counts as spent) or a zero backUpTotalValue leaves this position at the zero set
                // by initCountItemApportionDetail. With backUpTotalValue 0, the last position then
                // gets all of totalValue.
                if (itemCount == null || (allApportionValue.longValue() == 0) || backUpTotalValue.compareTo(BigDecimal.ZERO) == 0) {
                    result.add(countItemApportionDetail);
                } else {
                    // Scale 0 with ROUND_DOWN drops fractions, and the dropped parts build up in
                    // the remainder that the last position takes.
                    BigDecimal tempApportionValue = totalValue.multiply(itemCount).divide(backUpTotalValue, 0, BigDecimal.ROUND_DOWN);
                    countItemApportionDetail.getApportionContextInfo().setApportionValue(tempApportionValue);
                    result.add(countItemApportionDetail);
                    allApportionValue = allApportionValue.subtract(tempApportionValue);
                }
            }
            i += 1;
        }
        return result;
    }


    public static BigDecimal getTotalCount(ApportionItemCount apportionItemCount) {
        // A null or empty count list sums to zero.
        if (CollectionUtils.isEmpty(apportionItemCount.getItemCountList())) {
            return BigDecimal.ZERO;
        }
        BigDecimal totalCount = BigDecimal.ZERO;
        for (BigDecimal count : apportionItemCount.getItemCountList()) {
            totalCount = totalCount.add(count);
        }

        return totalCount;
    }

    /**
     * 更新ApportionDetail
     */
    public static void updateApportionDetail(List<CountItemApportionDetail> toApportionCountDetailList,
                                             List<ItemCountApportionDetail> itemCountApportionDetailList,
                                             ApportionDetail detail){

        // Finds each share's slot by its no, then appends the share's context info to every detail
        // in that slot whose entity matches detail; details of other entities are left unchanged.
        Map<String, ItemCountApportionDetail> itemCountApportionDetailByNoMap = getItemCountApportionDetailByNo(itemCountApportionDetailList);

        for (CountItemApportionDetail countItemApportionDetail : toApportionCountDetailList) {
            for (ApportionDetail itemApportionDetail : itemCountApportionDetailByNoMap.get(countItemApportionDetail.getNo()).getCountApportionDetailList()) {
                if(apportionDetailIsEqual(itemApportionDetail, detail)){
                    List<ApportionContextInfo> tempApportionContextInfoList =
                            itemApportionDetail.getApportionContextInfoList();
                    // A null or empty list is replaced by a new list holding the share, and a
                    // non-empty list is appended to in place.
                    if (CollectionUtils.isEmpty(tempApportionContextInfoList)) {
                        tempApportionContextInfoList = Lists.newArrayList();
                    }
                    tempApportionContextInfoList.add(countItemApportionDetail.getApportionContextInfo());
                    itemApportionDetail.setApportionContextInfoList(tempApportionContextInfoList);
                }
            }
        }
    }

    private static boolean apportionDetailIsEqual(ApportionDetail apportionDetail, ApportionDetail detail) {
        // Entities match when their entity nos are equal and their entity types have the same int
        // value.
        return Objects.equals(apportionDetail.getEntityNo(), detail.getEntityNo())
                && (apportionDetail.getEntityType().getValue() == detail.getEntityType().getValue());
    }

    private static Map<String, ItemCountApportionDetail> getItemCountApportionDetailByNo(
            List<ItemCountApportionDetail> itemCountApportionDetailList) {
        // Indexes slots by no, and a repeated no keeps the last slot; null or empty input gives an
        // empty map.
        if (CollectionUtils.isEmpty(itemCountApportionDetailList)) {
            return Maps.newHashMap();
        }

        Map<String, ItemCountApportionDetail> itemCountApportionDetailByNoMap = Maps.newHashMap();
        for (ItemCountApportionDetail detail : itemCountApportionDetailList) {
            itemCountApportionDetailByNoMap.put(detail.getNo(), detail);
        }

        return itemCountApportionDetailByNoMap;
    }
}

/*
 * Helpers over lists of discount details. They copy shared fields from one detail to another, pull
 * out discount numbers as a set or as an ordered list, filter by discount number or by global
 * discount type, and index details by discount number. Most helpers return a new collection.
 * filterByDiscountNoSet on empty input and removeDiscountDetails with no types to remove instead
 * return the input list itself.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountDetailUtilsV2 {

    /**
     * Copies the listed fields onto dest one by one; any field of dest not listed here keeps its
     * value. The calculate type is read through exportCalculateTypeWithoutDefaultValue, not
     * through a plain getter. Both arguments must be non-null.
     */
    public static void copyDiscountDetailPropertyValue(AbstractDiscountDetail source, AbstractDiscountDetail dest) {
        dest.setDiscountNo(source.getDiscountNo());
        dest.setRank(source.getRank());
        dest.setDiscountMode(source.getDiscountMode());
        dest.setDiscountName(source.getDiscountName());
        dest.setDiscountAmount(source.getDiscountAmount());
        dest.setGoodsDiscountAmount(source.getGoodsDiscountAmount());
        dest.setNeedCheckTime(source.isNeedCheckTime());
        dest.setAttrPriceDiscounted(source.isAttrPriceDiscounted());
        dest.setApplyTime(source.getApplyTime());
        dest.setActualEffectiveTime(source.getActualEffectiveTime());
        dest.setCalculateType(source.exportCalculateTypeWithoutDefaultValue());
        dest.setNeedCrmPoint(source.getNeedCrmPoint());
    }

    /**
     * Repeated discount numbers collapse into one entry and order is lost; exportDiscountNoList
     * keeps both.
     */
    public static Set<String> exportDiscountNoSet(List<AbstractDiscountDetail> abstractDiscountDetailList) {
        if (CollectionUtils.isEmpty(abstractDiscountDetailList)) {
            return Sets.newHashSet();
        }
        Set<String> discountNoList = Sets.newHashSet();
        for (AbstractDiscountDetail abstractDiscountDetail : abstractDiscountDetailList) {
            discountNoList.add(abstractDiscountDetail.getDiscountNo());
        }
        return discountNoList;
    }

    /**
     * Keeps input order and duplicates; null or empty input gives a new empty list.
     */
    public static List<String> exportDiscountNoList(List<AbstractDiscountDetail> abstractDiscountDetailList) {
        if (CollectionUtils.isEmpty(abstractDiscountDetailList)) {
            return Lists.newArrayList();
        }
        List<String> discountNoList = Lists.newArrayList();
        for (AbstractDiscountDetail abstractDiscountDetail : abstractDiscountDetailList) {
            discountNoList.add(abstractDiscountDetail.getDiscountNo());
        }
        return discountNoList;
    }

    /**
     * Keeps, in input order, the details whose discount number is in the collection. Null or empty
     * input is returned unchanged, so the result can be null. A null collection with a non-empty
     * list throws NullPointerException.
     */
    public static List<AbstractDiscountDetail> filterByDiscountNoSet(List<AbstractDiscountDetail> abstractDiscountDetailList, Collection<String> discountNoCollection) {
        if (CollectionUtils.isEmpty(abstractDiscountDetailList)) {
            return abstractDiscountDetailList;
        }
        List<AbstractDiscountDetail> newAbstractDiscountDetailList = Lists.newArrayList();
        for (AbstractDiscountDetail abstractDiscountDetail : abstractDiscountDetailList) {
            if (!discountNoCollection.contains(abstractDiscountDetail.getDiscountNo())) continue;
            newAbstractDiscountDetailList.add(abstractDiscountDetail);
        }
        return newAbstractDiscountDetailList;
    }

    /**
     * When two details share a discount number, the later one in the list replaces the earlier one
     * in the map.
     */
    public final static Map<String, AbstractDiscountDetail> mapDiscountDetailListByDiscountNo(List<? extends AbstractDiscountDetail> abstractDiscountDetailList) {
        if (CollectionUtils.isEmpty(abstractDiscountDetailList)) {
            return Maps.newHashMap();
        }
        Map<String, AbstractDiscountDetail> result = Maps.newHashMap();
        for (AbstractDiscountDetail abstractDiscountDetail : abstractDiscountDetailList) {
            result.put(abstractDiscountDetail.getDiscountNo(), abstractDiscountDetail);
        }
        return result;
    }

    /**
     * Drops the details whose global discount type is in the given list. An empty details list
     * gives a new empty list. An empty type list returns the same list instance, so a caller that
     * changes the result also changes its input.
     */
    public final static List<AbstractDiscountDetail> removeDiscountDetails(List<AbstractDiscountDetail> abstractDiscountDetailList, List<GlobalDiscountType> globalDiscountType) {
        if (CollectionUtils.isEmpty(abstractDiscountDetailList)) {
            return Lists.newArrayList();
        }
        if (CollectionUtils.isEmpty(globalDiscountType)) {
            return abstractDiscountDetailList;
        }
        List<AbstractDiscountDetail> result = Lists.newArrayList();
        for (AbstractDiscountDetail abstractDiscountDetail : abstractDiscountDetailList) {
            if (globalDiscountType.contains(abstractDiscountDetail.getGlobalDiscountType())) continue;
            result.add(abstractDiscountDetail);
        }
        return result;
    }
}

/*
 * Static helpers that total BigDecimal apportion values held in ApportionContextInfo records: for
 * one context type across a list of items, across a plain list of records, or per context type
 * across a list of entities. Each starts from BigDecimal.ZERO or a new list, so an empty input
 * gives zero or an empty list rather than null. No rounding is applied, and BigDecimal.add keeps
 * the larger scale of its operands.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceUtils {
    /**
     * Walks every item's context list and adds the value of each record whose type is the same
     * enum constant as the argument. Records with a null type are skipped, so a null argument
     * matches nothing and the sum is zero.
     */
    public static BigDecimal sumApportionValueByContextType(List<ApportionItem> apportionItemList, ApportionContextTypeEnum apportionContextTypeEnum) {
        BigDecimal total = BigDecimal.ZERO;
        if (CollectionUtils.isEmpty(apportionItemList)) {
            return total;
        }
        for (ApportionItem apportionItem : apportionItemList) {
            List<ApportionContextInfo> apportionContextInfoList = apportionItem.getApportionItemContextInfoList();
            for (ApportionContextInfo apportionContextInfo : apportionContextInfoList) {
                if (apportionContextInfo.getApportionContextType() != null && apportionContextInfo.getApportionContextType() == apportionContextTypeEnum) {
                    total = total.add(apportionContextInfo.getApportionValue());
                }
            }
        }
        return total;
    }

    /**
     * Unlike the other two sums, the list is iterated directly with no empty check; an empty list
     * gives zero.
     */
    public static BigDecimal sumApportionContextValue(List<ApportionContextInfo> apportionContextInfoList) {
        BigDecimal total = BigDecimal.ZERO;
        for (ApportionContextInfo apportionContextInfo : apportionContextInfoList) {
            total = total.add(apportionContextInfo.getApportionValue());
        }
        return total;
    }

    /**
     * 按照 apportionContextTypeEnum 维度汇总分摊值
     */
    public static List<ApportionContextInfo> sumEntityContextInfo(List<ApportionEntity> apportionEntityList) {
        List<ApportionContextInfo> apportionContextInfoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(apportionEntityList)) {
            return apportionContextInfoList;
        }
        // Keyed by context type, so each type collapses to one record. The first record of a type
        // is copied into a freshly built record, so later additions change that copy and never the
        // caller's records. Example: values 3 and 2 of one type in two entities give a single
        // record of 5.
        Map<ApportionContextTypeEnum, ApportionContextInfo> map = new HashMap<>();
        for (ApportionEntity apportionEntity : apportionEntityList) {
            for (ApportionContextInfo apportionContextInfo : apportionEntity.getApportionEntityContextInfo()) {
                ApportionContextTypeEnum apportionContextTypeEnum = apportionContextInfo.getApportionContextType();
                ApportionContextInfo existsApportionContextInfo = map.get(apportionContextTypeEnum);
                if (existsApportionContextInfo == null) {
                    map.put(apportionContextTypeEnum, ApportionContextInfo.builder()
                            .apportionContextType(apportionContextTypeEnum)
                            .apportionValue(apportionContextInfo.getApportionValue())
                            .build());
                } else {
                    existsApportionContextInfo.setApportionValue(existsApportionContextInfo.getApportionValue().add(apportionContextInfo.getApportionValue()));
                }
            }
        }
        apportionContextInfoList = ConverterUtils.convertApportionContextInfoList(map);
        return apportionContextInfoList;
    }
}

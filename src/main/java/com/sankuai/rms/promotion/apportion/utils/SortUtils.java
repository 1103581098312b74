/*
 * Orders apportion entities, items, entity types and levels with Collections.sort and anonymous
 * comparators, mostly ascending by a numeric rank or value, and every sort reorders the list
 * passed in. sortEntityList is the main path. It buckets entities by type and walks the types in
 * rank order. Within each bucket it applies two passes: the first sorts by apportion value and
 * item containment, and the second sorts by entity rank.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionLevelEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SortUtils {
    public static List<ApportionEntity> sortEntityList(List<ApportionEntity> apportionEntityList, List<ApportionEntityTypeEnum> availableApportionEntityTypeList) {
        List<ApportionEntity> sortedApportionEntityList = new ArrayList<>();
        if (CollectionUtils.isEmpty(apportionEntityList)) {
            return sortedApportionEntityList;
        }

        // Entities whose type is not in the effective type list are never added to the result.
        // Each bucket is sorted in place inside the map.
        Map<ApportionEntityTypeEnum, List<ApportionEntity>> apportionEntityTypeGroupMap = ApportionCommonUtils.groupByApportionEntityType(apportionEntityList);
        List<ApportionEntityTypeEnum> effectiveApportionEntityTypeEnumList = ApportionCommonUtils.getApportionEntityTypeEnumList(availableApportionEntityTypeList);
        sortByRank(effectiveApportionEntityTypeEnumList);
        for (ApportionEntityTypeEnum apportionEntityTypeEnum : effectiveApportionEntityTypeEnumList) {
            List<ApportionEntity> sortedEntityList = apportionEntityTypeGroupMap.get(apportionEntityTypeEnum);
            if(CollectionUtils.isEmpty(sortedEntityList)) {
                continue;
            }
            // The order of these two calls matters. Collections.sort is stable, so sorting by rank
            // last makes rank the primary key. The value and containment order survives only among
            // entities with equal rank.
            sortByApportionValue(sortedEntityList);
            sortByEntityRank(sortedEntityList);
            sortedApportionEntityList.addAll(sortedEntityList);
        }
        return sortedApportionEntityList;
    }

    /**
     * Entities with a null rank come first and keep their existing order; the rest follow in
     * ascending rank. Example: ranks null, 5, 2 sort to null, 2, 5.
     */
    public static void sortByEntityRank(List<ApportionEntity> apportionEntityList) {
        Collections.sort(apportionEntityList, new Comparator<ApportionEntity>() {
            @Override
            public int compare(ApportionEntity o1, ApportionEntity o2) {
                if (o1.getEntityRank() == null && o2.getEntityRank() != null) {
                    return -1;
                } else if (o1.getEntityRank() != null && o2.getEntityRank() == null) {
                    return 1;
                } else if (o1.getEntityRank() == null && o2.getEntityRank() == null) {
                    return 0;
                }
                else {
                    return Long.compare(o1.getEntityRank(), o2.getEntityRank());
                }
            }
        });
    }
    
    private static void sortByApportionValue(List<ApportionEntity> apportionEntityList) {
        Collections.sort(apportionEntityList, new Comparator<ApportionEntity>() {
            @Override
            public int compare(ApportionEntity o1, ApportionEntity o2) {
                
                // Only the first context record's value is compared. An entity with no records, or
                // with a null first record, counts as zero.
                BigDecimal o1CouponValue = CollectionUtils.isNotEmpty(o1.getApportionEntityContextInfo()) && o1.getApportionEntityContextInfo().get(0) != null ? o1.getApportionEntityContextInfo().get(0).getApportionValue() : BigDecimal.ZERO;
                BigDecimal o2CouponValue = CollectionUtils.isNotEmpty(o2.getApportionEntityContextInfo()) && o2.getApportionEntityContextInfo().get(0) != null ? o2.getApportionEntityContextInfo().get(0).getApportionValue() : BigDecimal.ZERO;
                // A negative first value puts the entity ahead of any entity whose value is zero
                // or positive.
                if (o1CouponValue.compareTo(BigDecimal.ZERO) < 0 && o2CouponValue.compareTo(BigDecimal.ZERO) >= 0) {
                    return -1;
                } else if (o2CouponValue.compareTo(BigDecimal.ZERO) < 0 && o1CouponValue.compareTo(BigDecimal.ZERO) >= 0) {
                    return 1;
                }
                List<ApportionItem> o1ApportionItemList = o1.getApportionItemList();
                List<ApportionItem> o2ApportionItemList = o2.getApportionItemList();
                // Containment is checked both ways, so an entity whose items include all of the
                // other's, but not the reverse, sorts after it. Example: items {a, b} against {a}
                // returns 1, which places the smaller set first. Equal sets and partial overlaps
                // compare as 0 and keep their order.
                boolean o1ContainsO2 = ApportionCommonUtils.containsAllItem(o1ApportionItemList, o2ApportionItemList);
                boolean o2ContainsO1 = ApportionCommonUtils.containsAllItem(o2ApportionItemList, o1ApportionItemList);
                if (o1ContainsO2 && !o2ContainsO1) {
                    return 1;
                } else if (o2ContainsO1 && !o1ContainsO2) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     * Ascending by the enum's rank; equal ranks keep their input order.
     */
    public static void sortByRank(List<ApportionEntityTypeEnum> apportionEntityTypeEnumList) {
        Collections.sort(apportionEntityTypeEnumList, new Comparator<ApportionEntityTypeEnum>() {
            @Override
            public int compare(ApportionEntityTypeEnum o1, ApportionEntityTypeEnum o2) {
                return Long.compare(o1.getRank(), o2.getRank());
            }
        });
    }

    public static void sortByItemTypeRank(List<ApportionItem> apportionItemList) {
        Collections.sort(apportionItemList, new Comparator<ApportionItem>() {
            @Override
            public int compare(ApportionItem o1, ApportionItem o2) {
                // Ascending by the rank of each item's type.
                return Long.compare(o1.getItemType().getRank(), o2.getItemType().getRank());
            }
        });
    }

    public static void sortByItemApportionContext(List<ApportionItem> apportionItemList, final ApportionContextTypeEnum apportionContextTypeEnum, final ApportionItemPriorityStrategyEnum apportionItemPriorityStrategyEnum) {
        Collections.sort(apportionItemList, new Comparator<ApportionItem>() {
            @Override
            public int compare(ApportionItem o1, ApportionItem o2) {
                BigDecimal o1ApportionValue = o1.getApportionValueByType(apportionContextTypeEnum);
                BigDecimal o2ApportionValue = o2.getApportionValueByType(apportionContextTypeEnum);
                // Only DEDUCTION_PRICE_LOWER_TO_HIGHER orders anything: values ascend, and ties
                // fall back to itemNo. Every other strategy compares as 0, and because the sort is
                // stable the list stays as it was.
                switch (apportionItemPriorityStrategyEnum) {
                    case DEDUCTION_PRICE_LOWER_TO_HIGHER:
                        int compareResult = o1ApportionValue.compareTo(o2ApportionValue);
                        return compareResult == 0 ? o1.getItemNo().compareTo(o2.getItemNo()) : compareResult;
                    default: 
                        return 0;
                }
            }
        });
    }

    public static void sortByValue(List<ApportionLevelEnum> apportionEntityLevelList) {
        Collections.sort(apportionEntityLevelList, new Comparator<ApportionLevelEnum>() {
            @Override
            public int compare(ApportionLevelEnum o1, ApportionLevelEnum o2) {
                // Ascending by each level's value.
                return Long.compare(o1.getValue(), o2.getValue());
            }
        });
    }
}

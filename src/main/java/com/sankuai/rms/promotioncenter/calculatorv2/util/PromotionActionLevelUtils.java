/*
 * Sorts promotion levels and level match results by the threshold value in each level's goods
 * condition limit, and picks the first promotion action whose goods condition matches a goods
 * item. The descending level sort is delegated to PromotionActionLevelUtilsV2, while the other two
 * sorts use inline comparators on getConditionGoodsLimit().getThresholdValue(). Every sort
 * reorders the caller's list in place and returns without touching it when the list is null or
 * empty.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PromotionActionLevelUtils {

    /**
     * 降序排列
     */
    public static void sortLevelsByThresholdDesc(List<PromotionActionLevel> levelList){
        // Reorders the given list in place, exactly as the V2 method does.
        PromotionActionLevelUtilsV2.sortLevelsByThresholdDesc(levelList);
    }

    /**
     * 升序排列
     */
    public static void sortLevelsByThresholdAsc(List<PromotionActionLevel> levelList){
        // A null or empty list is left as is, so callers need no guard of their own.
        if(CollectionUtils.isEmpty(levelList)){
            return;
        }
        Collections.sort(levelList,new Comparator<PromotionActionLevel>() {
            @Override
            public int compare(PromotionActionLevel afterCloneLevel, PromotionActionLevel preCloneLevel) {
                // Compares the first argument against the second, which gives ascending order; for
                // example, thresholds 50, 10, 30 end up as 10, 30, 50, and levels with equal
                // thresholds keep their input order because Collections.sort is stable.
                return afterCloneLevel.getConditionGoodsLimit().getThresholdValue().compareTo(preCloneLevel.getConditionGoodsLimit().getThresholdValue());
            }
        });
    }

    /**
     * 按照商品阶梯值降序排列
     */
    public static void sortByThreshold(List<PromotionActionLevel.LevelMatchResult> levelMatchResultList) {
        if (CollectionUtils.isEmpty(levelMatchResultList)) {
            return;
        }
        Collections.sort(levelMatchResultList, new Comparator<PromotionActionLevel.LevelMatchResult>() {
            @Override
            public int compare(PromotionActionLevel.LevelMatchResult o1, PromotionActionLevel.LevelMatchResult o2) {
                // The arguments are swapped (o2 against o1) to get descending order; for example,
                // match results whose levels have thresholds 10, 30, 20 become 30, 20, 10.
                return o2.getLevel().getConditionGoodsLimit().getThresholdValue()
                        .compareTo(o1.getLevel().getConditionGoodsLimit().getThresholdValue());
            }
        });
    }

    /**
     * Returns the first action in list order whose condition matches, with no id-type ranking,
     * unlike getPromotionActionByGoodsInfo; gives null when goodsInfo is null, the list is empty,
     * or nothing matches.
     */
    public static PromotionAction filterPromotionActionByGoodsInfo(GoodsInfo goodsInfo,List<PromotionAction> promotionActionList){
        if(goodsInfo == null || CollectionUtils.isEmpty(promotionActionList)){
            return null;
        }
        for(PromotionAction promotionAction : promotionActionList){
            if(promotionAction.isGoodsMatchCondition(goodsInfo)){
                return promotionAction;
            }
        }
        return null;
    }
}

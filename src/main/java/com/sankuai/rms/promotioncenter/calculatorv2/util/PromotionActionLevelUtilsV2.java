/*
 * Sorts promotion levels in place so that the largest goods-condition threshold comes first, doing
 * nothing for a null or empty list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PromotionActionLevelUtilsV2 {

    /**
     * 降序排列
     */
    public static void sortLevelsByThresholdDesc(List<PromotionActionLevel> levelList){
        if(CollectionUtils.isEmpty(levelList)){
            return;
        }
        Collections.sort(levelList,new Comparator<PromotionActionLevel>() {
            @Override
            public int compare(PromotionActionLevel afterCloneLevel, PromotionActionLevel preCloneLevel) {
                // Comparing the second argument against the first reverses natural order; for
                // example, thresholds 10, 50, 30 become 50, 30, 10, and ties keep their input
                // order.
                return preCloneLevel.getConditionGoodsLimit().getThresholdValue().compareTo(afterCloneLevel.getConditionGoodsLimit().getThresholdValue());
            }
        });
    }
}

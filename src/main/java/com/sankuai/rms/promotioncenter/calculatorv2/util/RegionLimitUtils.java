/*
 * Checks area ids against a region limit; a null limit, an empty unavailable list or an empty area
 * list counts as available.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RegionLimit;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class RegionLimitUtils {

    public static boolean isAreaAvailable(List<Long> area, RegionLimit regionLimit){

        if (regionLimit == null){
            return true;
        }

        List<Long> unavailableArea = regionLimit.getUnavailableArea();
        if (CollectionUtils.isEmpty(unavailableArea)){
            return true;
        }

        // 没有区域ID时视为可用
        if (CollectionUtils.isEmpty(area)){
            return true;
        }


        // For example, area [3, 7] with unavailable [7] gives false.
        return !CollectionUtils.containsAny(area, unavailableArea);
    }
}

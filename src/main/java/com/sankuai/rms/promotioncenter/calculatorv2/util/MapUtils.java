/*
 * Merges two shared-relation maps keyed by SharedRelationType.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;
import java.util.Set;

public class MapUtils {

    /**
     * 合并MAP
     * @param map1
     * @param map2
     * @return
     */
    public static Map<SharedRelationType, Set<SharedRelationEntity>> union(
            Map<SharedRelationType, Set<SharedRelationEntity>> map1,
            Map<SharedRelationType, Set<SharedRelationEntity>> map2) {

        // If one map is empty the result is a new HashMap of the other. Its value sets are the
        // same set objects as in the input map, not copies.
        if (CollectionUtils.isEmpty(map1)) {
            return Maps.newHashMap(map2);
        }

        if (CollectionUtils.isEmpty(map2)) {
            return Maps.newHashMap(map1);
        }

        Map<SharedRelationType, Set<SharedRelationEntity>> newMap = Maps.newHashMap();

        // A type that has entities in both maps gets a new set holding the union of both sides.
        // Otherwise map1's own set is reused as it is.
        for (SharedRelationType key1 : map1.keySet()) {
            if (CollectionUtils.isNotEmpty(map2.get(key1))) {
                Set<SharedRelationEntity> newVal = Sets.newHashSet();
                newVal.addAll(map1.get(key1));
                newVal.addAll(map2.get(key1));
                newMap.put(key1, newVal);
            } else {
                newMap.put(key1, map1.get(key1));
            }
        }

        for (SharedRelationType key2 : map2.keySet()) {
            // Types found only in map2 are added with map2's set. Types already merged from map1
            // are not overwritten.
            if (newMap.get(key2) == null) {
                newMap.put(key2, map2.get(key2));
            }
        }

        return newMap;
    }
}

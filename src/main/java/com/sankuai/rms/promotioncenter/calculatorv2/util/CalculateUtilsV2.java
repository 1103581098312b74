/*
 * Provides map merging, summing, minimum and rounding helpers, several of which CalculateUtils
 * forwards to. The merge methods build a new HashMap from the first map and add each value of the
 * second map onto the value under the same key, leaving both input maps unmodified.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CalculateUtilsV2 {

    public static <K> Map<K, Integer> mergeMapBySumValue(Map<K, Integer> originMap, Map<K, Integer> willOverrideMap) {
        Map<K, Integer> buildMap = new HashMap<>();
        // Keys found only in the second map are copied as they are: {a=2, b=1} merged with {a=3,
        // c=4} gives {a=5, b=1, c=4}.
        buildMap.putAll(originMap);
        for (Map.Entry<K, Integer> overrideEntry : willOverrideMap.entrySet()) {
            K overrideKey = overrideEntry.getKey();
            Integer overrideValue = overrideEntry.getValue();
            if (buildMap.containsKey(overrideKey)) {
                Integer value = buildMap.get(overrideKey);
                buildMap.put(overrideKey, value + overrideValue);
            } else {
                buildMap.put(overrideKey, overrideValue);
            }
        }

        return buildMap;
    }

    public static <K> Map<K, BigDecimal> mergeMapByBigDecimalValues(Map<K, BigDecimal> originMap, Map<K, BigDecimal> willOverrideMap) {
        // Same merge as above, using BigDecimal.add, which keeps the values exact.
        Map<K, BigDecimal> buildMap = new HashMap<>();
        buildMap.putAll(originMap);
        for (Map.Entry<K, BigDecimal> bigDecimalEntry : willOverrideMap.entrySet()) {
            K overrideKey = bigDecimalEntry.getKey();
            BigDecimal overrideValue = bigDecimalEntry.getValue();
            if (buildMap.containsKey(overrideKey)) {
                BigDecimal value = buildMap.get(overrideKey);
                buildMap.put(overrideKey, value.add(overrideValue));
            } else {
                buildMap.put(overrideKey, overrideValue);
            }
        }

        return buildMap;
    }

    public static <K> int sumMapBigDecimalValues(Map<K, BigDecimal> map) {
        if (CollectionUtils.isEmpty(map)) {
            return 0;
        }
        BigDecimal totalSum = BigDecimal.ZERO;
        for (Map.Entry<K, BigDecimal> entry : map.entrySet()) {
            totalSum = totalSum.add(entry.getValue());
        }
        // The sum is exact, but intValue drops the fraction at the end: 1.5 and 2.3 give 3.8,
        // which is returned as 3.
        return totalSum.intValue();
    }

    public static int min(int... values) {
        // Called with no arguments, this returns Integer.MAX_VALUE.
        int curMin = Integer.MAX_VALUE;
        for (int value : values) {
            if (value < curMin) {
                curMin = value;
            }
        }
        return curMin;
    }

    public static <K> int sumMapValues(Map<K, Integer> map) {
        if (CollectionUtils.isEmpty(map)) {
            return 0;
        }
        int sum = 0;
        for (Map.Entry<K, Integer> entry : map.entrySet()) {
            // int addition wraps silently if the total passes Integer.MAX_VALUE.
            sum += entry.getValue();
        }

        return sum;
    }

    public static long calcTotalPriceWithRound(long price, BigDecimal qty) {
        // Same arithmetic as CalculateUtils.calcTotalPriceWithRound: an exact product, then half
        // up to a whole unit.
        return BigDecimal.valueOf(price).multiply(qty).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }
}

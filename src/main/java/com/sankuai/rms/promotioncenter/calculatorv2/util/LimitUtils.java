/*
 * Removes duplicate limit entries. Entries are grouped by the key each one exports, and only the
 * entry with the smallest limit value is kept for each key.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.keys.bo.LimitParseKey;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitParse;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * limit工具
 *
 */
public class LimitUtils {

    /**
     * 去除重复的限制信息，保留更小的限制数量
     *
     * @param needAppendList
     * @return
     */
    public static List<LimitParse> distinctLimitParseList(List<LimitParse> needAppendList) {
        if (CollectionUtils.isEmpty(needAppendList)) {
            return new ArrayList<>();
        }

        // The map is sized to the input so that it does not resize while every entry is inserted.
        Map<LimitParseKey, LimitParse> map = new HashMap<>(needAppendList.size());
        for (LimitParse item : needAppendList) {
            if (map.containsKey(item.exportLimitParseKey())) {
                LimitParse origin = map.get(item.exportLimitParseKey());
                // 保留更小的限制数量
                origin = origin.getLimitValue() < item.getLimitValue() ? origin : item;
                map.put(item.exportLimitParseKey(), origin);
            } else {
                map.put(item.exportLimitParseKey(), item);
            }
        }

        // The output order follows HashMap iteration, not the input order. Null or empty input
        // gives a new empty list.
        List<LimitParse> result = new ArrayList<>();
        for (Map.Entry<LimitParseKey, LimitParse> limitParseEntry : map.entrySet()) {
            result.add(limitParseEntry.getValue());
        }

        return result;
    }
}

/*
 * Counts how often each key is seen, keeping only the five most recently seen keys in one
 * process-wide, insertion-ordered map. Each increment moves the key to the newest end, and
 * eviction removes keys from the oldest end.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Set;

public class RecentKeyCounter {

    public static final int MAX_SIZE = 5;

    private static LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();

    RecentKeyCounter() {}

    public static int incrementCount(String key) {
        int result = 0;
        // 最近出现的key放到最后面
        if (counts.containsKey(key)) {
            // Removing and re-inserting moves the key to the end, since a plain put on an existing
            // key keeps its old position.
            result = counts.remove(key);
        }
        result++;
        counts.put(key, result);
        // e.g. after a, b, c, d and e, incrementing f drops a, whose count restarts at 1 if it
        // appears again.
        while (counts.size() > MAX_SIZE) {
            Set<String> keys = counts.keySet();
            if (CollectionUtils.isEmpty(keys)) {
                return result;
            }
            String firstKey = "";
            for (String nextKey : keys) {
                if (StringUtils.isEmpty(firstKey)) {
                    firstKey = nextKey;
                } else {
                    break;
                }
            }
            if (!StringUtils.isEmpty(firstKey)) {
                counts.remove(firstKey);
            }
        }
        return result;
    }

    /**
     * An empty key is ignored; after a reset, the key's next increment starts from 1.
     */
    public static void resetCount(String key) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        if (counts.containsKey(key)) {
            counts.remove(key);
        }
    }
}

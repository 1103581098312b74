/*
 * Removes keys from a Gson tree in place, using dotted paths. A plain name removes that key from
 * the current object, and "*" as a whole path clears every key there. A path such as "a.b"
 * recurses into child "a" with "b", and a leading "*." applies the rest of the path to every child
 * that has no explicit path of its own. Arrays apply the paths to each object element, and other
 * elements are left alone.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GsonKeyUtils {


    public static void ignoreKeys(JsonElement jsonElement, List<String> deleteKeys) {
        // A null or empty key list, or a primitive or null element, leaves the tree unchanged.
        if (CollectionUtils.isEmpty(deleteKeys)) {
            return;
        }
        if (jsonElement instanceof JsonObject) {
            deleteIgnoreKeys((JsonObject) jsonElement, deleteKeys);
        } else if (jsonElement instanceof JsonArray) {
            for (JsonElement element : (JsonArray) jsonElement) {
                if (!(element instanceof JsonObject)) {
                    continue;
                }
                deleteIgnoreKeys((JsonObject) element, deleteKeys);
            }
        }
    }

    private static void deleteIgnoreKeys(JsonObject jsonObject, List<String> deleteKeys) {
        if (CollectionUtils.isEmpty(deleteKeys)) {
            return;
        }

        // Example: ["c", "a.b", "*.d"] becomes {"": ["c"], "a": ["b"], "*": ["d"]}. The code
        // removes "c", removes "b" inside "a", and then removes "d" inside every other child.
        Map<String, List<String>> deleteKeysMap = getParentSubKeyListMap(deleteKeys);
        // Root keys are taken out of the map so that the loop below recurses only into named
        // children.
        List<String> rootKeys = deleteKeysMap.remove("");

        if (CollectionUtils.isNotEmpty(rootKeys)) {
            for (String rootKey : rootKeys) {
                if (rootKey == null || rootKey.isEmpty()) {
                    continue;
                }

                // A bare "*" as a path clears the whole object. The key set is copied first so
                // that removing entries does not disturb the set being walked.
                if ("*".equalsIgnoreCase(rootKey)) {
                    Set<String> keySet = Sets.newHashSet(jsonObject.keySet());
                    for (String key : keySet) {
                        jsonObject.remove(key);
                    }
                    continue;
                }

                jsonObject.remove(rootKey);
            }
        }

        List<String> globalKeys = deleteKeysMap.remove("*");

        for (Map.Entry<String, List<String>> entry : deleteKeysMap.entrySet()) {
            ignoreKeys(jsonObject.get(entry.getKey()), entry.getValue());
        }

        if (CollectionUtils.isEmpty(globalKeys)) {
            return;
        }

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // A child with its own explicit path skips the "*." paths. In the example above, "d"
            // is not removed under "a".
            if (deleteKeysMap.containsKey(entry.getKey())) {
                continue;
            }
            ignoreKeys(jsonObject.get(entry.getKey()), globalKeys);
        }
    }

    // xx.yy.zz / xx.aa
    private static Map<String, List<String>> getParentSubKeyListMap(List<String> deleteKeys) {
        if (CollectionUtils.isEmpty(deleteKeys)) {
            return Maps.newHashMap();
        }

        Map<String, List<String>> parentSubMap = Maps.newHashMap();
        for (String deleteKey : deleteKeys) {
            if (deleteKey == null || deleteKey.isEmpty()) {
                continue;
            }
            // Only the first segment becomes the parent, and the rest of the path is kept whole
            // for the next level. Example: "xx.yy.zz" becomes parent "xx" with sub-path "yy.zz".
            String[] split = deleteKey.split("\\.");
            if (split.length == 1) {
                putToMapResult(parentSubMap, "", split[0]);
            } else {
                putToMapResult(parentSubMap, split[0], deleteKey.substring(split[0].length() + 1));
            }
        }

        return parentSubMap;
    }

    private static void putToMapResult(Map<String, List<String>> parentSubMap, String parentKey, String subKey) {
        List<String> subKeyList;
        if (parentSubMap.containsKey(parentKey)) {
            subKeyList = parentSubMap.get(parentKey);
        } else {
            subKeyList = Lists.newArrayList();
            parentSubMap.put(parentKey, subKeyList);
        }

        // The same sub-path listed twice is stored once.
        if (!subKeyList.contains(subKey)) {
            subKeyList.add(subKey);
        }
    }

}

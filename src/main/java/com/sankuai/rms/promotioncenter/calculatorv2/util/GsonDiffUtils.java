/*
 * Compares two Gson trees and returns the set of paths where they differ, starting from the root
 * "$". Object keys add ".key" and array positions add "[i]". The public overloads first strip
 * ignored keys from both trees through GsonKeyUtils and then, unless told not to, call
 * DiffSortUtils.sort on both before the recursive walk. The stripping changes the caller's objects
 * in place.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GsonDiffUtils {

    /**
     * 比较两个JsonElement是否相同, 存在差别返回差别列表
     *
     * @param left 左边
     * @param right 右边
     * @return 不相同元素的路径列表
     */
    public static Set<String> different(JsonElement left, JsonElement right) {
        // 默认进行排序
        return different(left, right, true);
    }

    /**
     * Uses the same default as the two-argument form: ignored keys are removed and sorting is
     * turned on.
     */
    public static Set<String> different(JsonElement left, JsonElement right, List<String> ignoreKeys) {
        return different(left, right, ignoreKeys, true);
    }

    /**
     * 忽略指定的key后比较两个JSON是否相同, 存在差别返回差别列表
     *
     * @param left 左边
     * @param right 右边
     * @return 不相同元素的路径列表
     */
    public static Set<String> different(JsonElement left, JsonElement right, List<String> ignoreKeys, boolean isSort) {
        // Keys are removed from the caller's own JsonElements, so the trees no longer hold those
        // keys after the call.
        GsonKeyUtils.ignoreKeys(left, ignoreKeys);
        GsonKeyUtils.ignoreKeys(right, ignoreKeys);
        return different(left, right, isSort);
    }

    /**
     * 比较两个JSON是否相同, 存在差别返回差别列表
     *
     * @param left 左边
     * @param right 右边
     * @return 不相同元素的路径列表
     */
    public static Set<String> different(JsonElement left, JsonElement right, boolean isSort) {
        if (isSort) {
            DiffSortUtils.sort(left);
            DiffSortUtils.sort(right);
        }
        return different(left, right, "$");
    }

    /**
     * 比较两个JsonElement是否相同, 存在差别返回差别列表
     *
     * @param left 左边
     * @param right 右边
     * @param path 当前比较的节点
     * @return 不相同元素列表
     */
    private static Set<String> different(JsonElement left, JsonElement right, String path) {
        // A fresh set per node, whose results are merged upward, so duplicate paths collapse.
        Set<String> errorSet = Sets.newHashSet();

        if (left == null && right == null) {
            return errorSet;
        }
        if (left == null) {
            // A side that is missing is tagged by where it is absent. When the left value is null
            // the path gets "[expect]", and when the right value is null it gets "[actual]".
            errorSet.add(path + "[expect]");
            return errorSet;
        }

        if (right == null) {
            errorSet.add(path + "[actual]");
            return errorSet;
        }

        // 两者都为空数组或空值
        if (isEmptyJsonArray(left) && isEmptyJsonArray(right)) {
            return errorSet;
        }

        if (left instanceof JsonArray && right instanceof JsonArray) {
            JsonArray leftArr = (JsonArray) left;
            JsonArray rightArr = (JsonArray) right;

            // Shared positions are compared element by element; surplus positions on either side
            // are reported by index. Example: left [1,2,3] and right [1,5] give "$[1]: [expect] 2
            // [actual] 5" and "$[2][expect]".
            int length = Math.min(leftArr.size(), rightArr.size());

            for (int i = 0; i < length; i++) {
                errorSet.addAll(different(leftArr.get(i), rightArr.get(i), path + "[" + i + "]"));
            }
            if (leftArr.size() > length) {
                for (int i = length; i < leftArr.size(); i++) {
                    errorSet.add(path + "[" + i + "][expect]");
                }
            }
            if (rightArr.size() > length) {
                for (int i = length; i < rightArr.size(); i++) {
                    errorSet.add(path + "[" + i + "][actual]");
                }
            }

        } else if (left instanceof JsonObject && right instanceof JsonObject) {
            JsonObject leftObj = (JsonObject) left;
            JsonObject rightObj = (JsonObject) right;
            Set<String> errorFieldSet = Sets.newHashSet();
            // Left keys are walked first and recorded in errorFieldSet, so the right-hand pass
            // only visits keys that exist on the right alone. Example: left {"a":1} and right {}
            // give "$.a[actual]".
            for (Map.Entry<String, JsonElement> entry : leftObj.entrySet()) {
                String key = entry.getKey();
                errorFieldSet.add(key);
                errorSet.addAll(different(entry.getValue(), rightObj.get(entry.getKey()), path + "." + key));
            }
            for (Map.Entry<String, JsonElement> entry : rightObj.entrySet()) {
                String key = entry.getKey();
                if (errorFieldSet.contains(key)) {
                    continue;
                }
                errorFieldSet.add(key);
                errorSet.addAll(different(leftObj.get(entry.getKey()), entry.getValue(), path + "." + key));
            }
        } else {
            // This branch covers primitives and also mismatched kinds such as an array against an
            // object; both values are printed in the message.
            if (!left.equals(right)) {
                errorSet.add(path + ": [expect] " + left.toString() + " [actual] " + right.toString());
            }
        }

        return errorSet;
    }

    /**
     * Counts null and JsonNull as empty, so the empty-array check above also catches null against
     * null.
     */
    private static boolean isEmptyJsonArray(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return true;
        }

        return element.isJsonArray() && element.getAsJsonArray().size() == 0;
    }
}

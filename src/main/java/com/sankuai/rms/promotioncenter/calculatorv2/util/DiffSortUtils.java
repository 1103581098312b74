/*
 * Sorts a Gson tree in place so that arrays end up in a fixed order whatever order their elements
 * arrived in. sort walks objects and arrays depth first, and it sorts each array only after its
 * children. Object keys keep their order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DiffSortUtils {

    public static void sort(JsonElement jsonElement) {
        if (jsonElement == null) {
            return;
        }
        // 处理字典
        if (jsonElement instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> stringJsonElementEntry : ((JsonObject) jsonElement).entrySet()) {
                sort(stringJsonElementEntry.getValue());
            }
            return;
        }
        // 处理数组
        if (jsonElement instanceof JsonArray) {
            JsonArray jsonElements = (JsonArray) jsonElement;
            for (JsonElement element : jsonElements) {
                sort(element);
            }
            // Children are sorted first because elements are compared by their JSON text, and that
            // text must already be in sorted form.
            sortJsonArray(jsonElements);
        }
    }

    private static JsonArray sortJsonArray(JsonArray jsonArray) {
        JsonArray newJsonArray = new JsonArray();
        List<JsonElement> jsonElementList = Lists.newArrayList();
        // jsonArray转换为list
        JsonArray deepCopyJsonArray = jsonArray.deepCopy();
        // Deep copies are equal to the originals, so removing each copy by equality clears the
        // original array before the sorted copies are added back.
        for (JsonElement jsonElement : deepCopyJsonArray) {
            jsonElementList.add(jsonElement);
        }
        // 删除jsonArray
        for (JsonElement jsonElement : jsonElementList) {
            jsonArray.remove(jsonElement);
        }
        // 进行排序
        Collections.sort(jsonElementList, new Comparator<JsonElement>() {
            @Override
            public int compare(JsonElement o1, JsonElement o2) {
                // Compares JSON text as strings, so "10" sorts before "9"; a null element sorts
                // first.
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                String str1 = o1.toString();
                String str2 = o2.toString();
                return str1.compareTo(str2);
            }
        });
        // 重新赋值
        for (JsonElement jsonElement : jsonElementList) {
            jsonArray.add(jsonElement);
        }
        return newJsonArray;
    }

}

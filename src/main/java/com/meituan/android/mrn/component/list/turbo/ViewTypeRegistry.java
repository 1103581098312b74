/*
 * Assigns integer view-type ids to template-id-plus-type-string pairs. Each pair's id comes from
 * the string's hashCode, rehashed until it is unused, so distinct pairs always get distinct ids. A
 * ViewTypeCalculator is kept per template so that its key list stays fixed for that template.
 */
package com.meituan.android.mrn.component.list.turbo;

import java.util.HashMap;
import java.util.HashSet;

public class ViewTypeRegistry {
    public static final int TYPE_DEFAULT = 0, TYPE_SECOND = 1, TYPE_THIRD = 2;
    private final HashMap<String, Integer> typeIdByKey = new HashMap<>();
    private final HashSet<Integer> usedTypeIds = new HashSet<>();
    private final HashMap<String, ViewTypeCalculator> typeStrCalculators = new HashMap<>();

    public ViewTypeRegistry() {
        /**
         * 预留的type值
         */
        usedTypeIds.add(TYPE_DEFAULT);
        usedTypeIds.add(TYPE_SECOND);
        usedTypeIds.add(TYPE_THIRD);
    }

    /**
     * 根据类型字符串计算出类型id
     */
    public int getTypeId(String templateId, String typeStr) {
        if (typeStr == null || templateId == null) {
            /**
             * 未拿到typeStr, 使用默认值
             */
            return TYPE_DEFAULT;
        }
        String mergedTypeStr = templateId + typeStr;
        Integer result = typeIdByKey.get(mergedTypeStr);
        if (result != null) {
            return result;
        } else {
            // The hash can be negative, and it can land on a reserved value, for example 2.
            result = mergedTypeStr.hashCode();
        }
        /**
         * 对于hash冲突的情况，在字符串添加每次结果，重新hash计算
         */
        StringBuilder b = new StringBuilder(mergedTypeStr);
        // Because the three reserved ids start in usedTypeIds, no computed id equals 0, 1 or 2. On
        // each collision the colliding value is prepended and the string is hashed again, so the
        // string keeps growing until the hash is free.
        while (usedTypeIds.contains(result)) {
            b.insert(0, result);
            result = b.toString().hashCode();
        }
        usedTypeIds.add(result);
        typeIdByKey.put(mergedTypeStr, result);
        return result;
    }

    /**
     * 根据item数据内容获取typeStr, 进一步获取typeId
     */
    public int getViewType(RenderContext rc, TurboNode source) {
        // A null source returns TYPE_DEFAULT. A null mTemplateId still gets a calculator stored
        // under the null key, but getTypeId then returns TYPE_DEFAULT.
        if (typeStrCalculators == null || source == null) {
            com.facebook.common.logging.FLog.e("[ViewTypeRegistry@getViewType]", "typeStrCalculatorMap为空");
            return TYPE_DEFAULT;
        }
        ViewTypeCalculator calculator = typeStrCalculators.get(source.mTemplateId);
        if (calculator == null) {
            calculator = new ViewTypeCalculator();
            typeStrCalculators.put(source.mTemplateId, calculator);
        }
        String typeStr = calculator.buildTypeString(rc, source);
        return getTypeId(source.mTemplateId, typeStr);
    }
}

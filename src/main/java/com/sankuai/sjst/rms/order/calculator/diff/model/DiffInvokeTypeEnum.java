/*
 * Lists four ways of running an old and a new method, with or without comparing their results, and
 * maps a name string to a constant. needDiff and getNoDiffInvokeType split each diffing mode from
 * its plain counterpart, and findByName falls back to old-only.
 */
package com.sankuai.sjst.rms.order.calculator.diff.model;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;

import java.util.Map;

/**
 * diff调用方式
 */
public enum DiffInvokeTypeEnum {

    ONLY_EXECUTE_OLD_METHOD,

    EXECUTE_OLD_METHOD_AND_DIFF,

    EXECUTE_NEW_METHOD_AND_DIFF,

    ONLY_EXECUTE_NEW_METHOD,
    ;

    /**
     * Filled once in the static block from values(), keyed by name(), so lookups are exact and
     * case-sensitive.
     */
    private static Map<String, DiffInvokeTypeEnum> VALUE_MAP = Maps.newHashMap();

    static {
        DiffInvokeTypeEnum[] dites = DiffInvokeTypeEnum.values();
        for (DiffInvokeTypeEnum dite : dites) {
            VALUE_MAP.put(dite.name(), dite);
        }
    }

    public boolean needDiff() {
        return EXECUTE_OLD_METHOD_AND_DIFF.equals(this)
                || EXECUTE_NEW_METHOD_AND_DIFF.equals(this);
    }

    /**
     * 无diff的调用方式
     */
    public DiffInvokeTypeEnum getNoDiffInvokeType() {
        // Only the diff part is removed, for example EXECUTE_NEW_METHOD_AND_DIFF becomes
        // ONLY_EXECUTE_NEW_METHOD, while both ONLY_ modes return themselves.
        if (EXECUTE_NEW_METHOD_AND_DIFF.equals(this)) {
            return ONLY_EXECUTE_NEW_METHOD;
        }
        if (EXECUTE_OLD_METHOD_AND_DIFF.equals(this)) {
            return ONLY_EXECUTE_OLD_METHOD;
        }
        return this;
    }

    /**
     * 根据名称查询调用方式
     *
     * @param name 调用方式名称
     * @return 调用方式，找不到时返回ONLY_EXECUTE_OLD_METHOD
     */
    public static DiffInvokeTypeEnum findByName(String name) {
        if (StringUtil.isNotBlank(name) && VALUE_MAP.containsKey(name)) {
            return VALUE_MAP.get(name);
        }
        return ONLY_EXECUTE_OLD_METHOD;
    }
}

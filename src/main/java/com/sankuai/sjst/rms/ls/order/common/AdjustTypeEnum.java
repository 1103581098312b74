/*
 * Classifies documents as non-adjusting (0), positive adjustment (1) or negative adjustment (2),
 * with predicates and lookups that treat null or unknown values as non-adjusting.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 调整单类型枚举
 **/
@Getter
@AllArgsConstructor
public enum AdjustTypeEnum {

    NORMAL(0, "非调整单"),
    POSITIVE(1, "调整单-正调整单"),
    NEGATIVE(2, "调整单-负调整单");
    private int type;
    private String desc;

    /**
     * 是否为正常单据
     *
     * @param type 单据类型
     * @return 是/否
     */
    public static boolean isNormal(Integer type){
        // Null counts as normal, and the null check comes first because the == comparison unboxes
        // type.
        return type == null || NORMAL.getType() == type;
    }

    /**
     * 是否为调整的正调整单
     *
     * @param type 单据类型
     * @return 是/否
     */
    public static boolean isPositive(Integer type){
        // Unlike isNormal, null is not positive here, so isNormal(null) is true while
        // isAdjustType(null) is false.
        return type != null && POSITIVE.getType() == type;
    }

    /**
     * 是否为调整的负调整单
     *
     * @param type 单据类型
     * @return 是/否
     */
    public static boolean isNegative(Integer type){
        return type != null && NEGATIVE.getType() == type;
    }

    /**
     * 是否为调整的正负调整单
     *
     * @param type 单据类型
     * @return 是/否
     */
    public static boolean isAdjustType(Integer type){
        return isPositive(type) || isNegative(type);
    }

    public static AdjustTypeEnum getByType(Integer type) {
        if (type == null) {
            return AdjustTypeEnum.NORMAL;
        }
        // equals boxes each constant's int type for the comparison, so 2 returns NEGATIVE and an
        // unmatched value such as 7 falls through to NORMAL.
        for (AdjustTypeEnum ate : AdjustTypeEnum.values()) {
            if (type.equals(ate.getType())) {
                return ate;
            }
        }
        // 默认非调整单
        return AdjustTypeEnum.NORMAL;
    }
    /**
     * Returns every type in declaration order, [0, 1, 2], while getAdjustTypeList below leaves out
     * NORMAL and gives [1, 2].
     */
    public static List<Integer> getAlTypeList() {
        List<Integer> list = Lists.newArrayList();
        AdjustTypeEnum[] ates = AdjustTypeEnum.values();
        for (AdjustTypeEnum ate : ates) {
            list.add(ate.getType());
        }
        return list;
    }

    public static List<Integer> getAdjustTypeList() {
        return Lists.newArrayList(POSITIVE.getType(), NEGATIVE.getType());
    }
}

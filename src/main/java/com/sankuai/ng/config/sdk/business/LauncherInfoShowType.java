/*
 * Maps launcher page info codes 0–5 to constants with Chinese descriptions. getTypeList converts a
 * list of codes element by element through getType.
 */
package com.sankuai.ng.config.sdk.business;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页信息展示类型
 */
public enum LauncherInfoShowType {
    /**
     * [0]-空
     */
    NONE(0, "空"),
    /**
     * [1]-组织机构代码
     */
    ORG_CODE(1, "组织机构代码"),
    /**
     * [2]-营业日期
     */
    BUSINESS_TIME(2, "营业日期"),
    /**
     * [3]-自然时间
     */
    NATURAL_TIME(3, "自然时间"),
    /**
     * [4]-门店号
     */
    MERCHANT_NO(4, "门店号"),
    /**
     * [5]-系统到期时间
     */
    MASTER_POS_EXPIRED(5, "系统到期时间");


    private int type;

    private String desc;

    LauncherInfoShowType(int type, String desc) {
        this.type = type;
        this.desc = desc;

    }

    public int getType() {
        return this.type;
    }

    /**
     * 获取展示类型
     *
     * @param type 类型code
     * @return 类型
     */
    public static LauncherInfoShowType getType(int type) {

        // Linear scan; unmatched codes return NONE, the same constant as code 0.
        for (LauncherInfoShowType enums : LauncherInfoShowType.values()) {
            if (type == enums.getType()) {
                return enums;
            }
        }
        return LauncherInfoShowType.NONE;
    }

    /**
     * 获取展示类型列表
     *
     * @param typeList 类型code列表
     * @return 转换后的列表
     */
    public static List<LauncherInfoShowType> getTypeList(List<Integer> typeList) {
        // Keeps order and length: unknown codes become NONE entries rather than being dropped,
        // e.g. [2, 9, 4] gives [BUSINESS_TIME, NONE, MERCHANT_NO]. A null list, or a null element
        // when it is unboxed for getType, throws NullPointerException.
        List<LauncherInfoShowType> launcherInfoShowTypeList = new ArrayList<>();
        for (Integer type : typeList) {
            launcherInfoShowTypeList.add(getType(type));
        }
        return launcherInfoShowTypeList;
    }
}

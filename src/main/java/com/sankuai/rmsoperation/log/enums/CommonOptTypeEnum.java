/*
 * Repeats the generic action codes and adds GET_CASH (101), and toMap turns the constants into a
 * code-to-label lookup.
 */
package com.sankuai.rmsoperation.log.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 操作类型枚举
 */
public enum CommonOptTypeEnum {

    ADD(1, "新建"),

    DELETE(2, "删除"),

    UPDATE(3, "修改"),

    BROWSE(4, "查看"),

    DISTRIBUTE(5, "下发"),

    RECALL(6, "撤回"),

    SUSPEND(7, "终止"),

    ENABLE(8, "启用"),

    DISABLE(9, "停用"),

    DOWNLOAD(10, "导入/导出"),

    BACH_OPERATION(11, "批量操作"),

    BACH_ADD(67, "批量新建"),

    BACH_DELETE(68, "批量删除"),

    GET_CASH(101, "抽大钞"),

    COPY(105, "复制");

    private final Integer code;

    private final String operate;

    CommonOptTypeEnum(Integer code, String operate) {
        this.code = code;
        this.operate = operate;
    }

    public Integer getCode() {
        return code;
    }

    public String getOperate() {
        return operate;
    }

    /**
     * Builds a new HashMap on every call, sized for the constant count. Since all 15 codes are
     * unique, no put overwrites another and the map holds 15 entries, where for example key 101
     * gives GET_CASH's label.
     */
    public static Map<Integer, String> toMap() {
        Map<Integer, String> map = Maps.newHashMapWithExpectedSize(CommonOptTypeEnum.values().length);
        for (CommonOptTypeEnum cote : CommonOptTypeEnum.values()) {
            map.put(cote.getCode(), cote.getOperate());
        }

        return map;
    }
}

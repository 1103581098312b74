/*
 * Lists generic action kinds as code and label pairs with no lookup by code. The codes jump from
 * 11 to 67, 68 and 105.
 */
package com.sankuai.rmsoperation.log.enums;

/**
 * 通用操作枚举
 */
public enum CommonActionTypeEnum {

    ADD(1, "新增"),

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

    /**
     * Codes past 11 are sparse, so they cannot serve as array indexes.
     */
    BACH_ADD(67, "批量新建"),

    BACH_DELETE(68, "批量删除"),

    COPY(105, "复制");

    private final Integer code;

    private final String operate;

    CommonActionTypeEnum(Integer code, String operate) {
        this.code = code;
        this.operate = operate;
    }

    public Integer getCode() {
        return code;
    }

    public String getOperate() {
        return operate;
    }

}

/*
 * Marks config rows as normal (0) or soft-deleted (1). isDeleted is true only for 1, so null or
 * any other code counts as not deleted.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

/**
 * Kds配置删除状态枚举
 */
public enum KdsConfigDeletedStatusEnum {

    NORMAL(0, "正常"),
    DELETED(1, "软删除"),
    ;

    private Integer type;
    private String desc;

    KdsConfigDeletedStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static boolean isDeleted(Integer type) {
        return DELETED.type.equals(type);
    }

    public Integer getType() {
        return type;
    }
}

/*
 * Campaign action buttons, each paired with a display label and a permission code.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

public enum ButtonEnum {
    VIEW("查看", 175),
    COPY("复制", 176),
    EDIT("编辑", 715),
    HQ_PUBLISH("启用", 178),
    /**
     * HQ_PUBLISH and POI_START share the same label, and POI_START, STOP and DROP share permission
     * code 177, so neither field identifies a button uniquely; compare the constants themselves.
     */
    POI_START("启用", 177),
    STOP("停止", 177),
    RESTART("重启", 1055),
    DROP("作废", 177),
    DELETE("删除", 180),
    ;

    private String name;
    private Integer permissionCode;

    ButtonEnum(String name, Integer permissionCode) {
        this.name = name;
        this.permissionCode = permissionCode;
    }

    public String getName() {
        return name;
    }

    public Integer getPermissionCode() {
        return permissionCode;
    }
}

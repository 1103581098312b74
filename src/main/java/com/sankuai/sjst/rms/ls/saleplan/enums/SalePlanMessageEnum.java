/*
 * Lists the sale-plan message types. Each has a type string equal to its constant name, a
 * description and a flag saying whether the message also applies to the sender itself. Only
 * MENU_SALETIME_CHANGE has that flag set to false.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

/**
 *
 * 定义消息类型，是否包含自己在内
 *
 *
 */
public enum SalePlanMessageEnum {

    /**
     * 库存变更
     */
    GOODS_QUANTITY_CHANGE("GOODS_QUANTITY_CHANGE", "库存变更", true),
    /**
     * 云端配置变化
     */
    CLOUD_SETTING_CHANGE("CLOUD_SETTING_CHANGE", "云端配置变化", true),

    /**
     * 时段菜单时段变化
     */
    MENU_SALETIME_CHANGE("MENU_SALETIME_CHANGE", "时段菜单时段变化", false),

    /**
     * 堂食外卖联动沽清消息提醒
     */
    WM_LINK_SYNC_MSG("WM_LINK_SYNC_MSG", "堂食外卖联动沽清消息提醒", true),

    /**
     * The trailing semicolon on the next line ends the constant list, so new types go before it.
     */
    CLOUD_GOODS_CHANGE("CLOUD_GOODS_CHANGE", "云端菜品变更",true),
    ;

    /**
     * 消息类型
     */
    private final String type;


    /**
     * 描述
     */
    private final String description;

    /**
     * 是否包含自己
     */
    private final boolean isIncludeMyself;


    SalePlanMessageEnum(String type, String description, boolean isIncludeMyself) {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The getter is written by hand because this enum uses no Lombok, and it keeps the field's
     * is-prefixed name.
     */
    public boolean isIncludeMyself() {
        return isIncludeMyself;
    }
}

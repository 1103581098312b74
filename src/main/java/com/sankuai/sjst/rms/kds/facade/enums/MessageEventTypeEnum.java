/*
 * Enumerates message event kinds, each with an integer type and a description, and resolves an
 * integer back to its constant.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

/**
 * 消息事件类型
 */
public enum MessageEventTypeEnum {

    /**
     * 菜品倒计时器发生变化事件
     */
    KDS_GOODS_TIMER_CHANGED(1, "菜品倒计时器发生变化事件"),
    /**
     * KDS后厨配置解绑事件
     */
    KDS_KITCHEN_CONFIG_UNBIND(2, "KDS后厨配置解绑事件"),

    /**
     * Ends the constant list; new kinds go above this semicolon.
     */
    ;

    private int type;

    private String description;

    MessageEventTypeEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans all constants in order, so 2 yields KDS_KITCHEN_CONFIG_UNBIND while an unknown type
     * such as 3 yields null, which callers must check. It overloads, not replaces, the built-in
     * valueOf(String).
     */
    public static MessageEventTypeEnum valueOf(int type) {
        for (MessageEventTypeEnum messageEventTypeEnum : MessageEventTypeEnum.values()) {
            if (messageEventTypeEnum.getType() == type) {
                return messageEventTypeEnum;
            }
        }

        return null;
    }
}

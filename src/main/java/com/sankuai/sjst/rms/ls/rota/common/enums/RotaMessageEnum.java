/*
 * Defines the rota push message types through the IMessageType interface, each with a type string
 * equal to its constant name, a description and an isIncludeMyself flag. The paired BEGIN and END
 * entries mark the start and end of the handover confirmation, pre-print and confirm-print
 * actions, while ROTA_FINISH_OPERATOR announces who handed over and ROTA_NO_SHIFT prompts a device
 * to start a shift.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import com.sankuai.sjst.rms.ls.common.push.IMessageType;

/**
 * @description: rota业务消息枚举类
 */
public enum RotaMessageEnum implements IMessageType {
    /**
     * 交班后通知端上是谁交的班
     */
    ROTA_FINISH_OPERATOR("ROTA_FINISH_OPERATOR", "交班后通知端上是谁交的班", true),
    /**
     * 确认交班动作埋点开始
     */
    ROTA_CONFIRM_BEGIN("ROTA_CONFIRM_BEGIN", "确认交班动作埋点开始", false),
    /**
     * 确认交班动作埋点结束
     */
    ROTA_CONFIRM_END("ROTA_CONFIRM_END", "确认交班动作埋点结束", false),
    /**
     * 预打印动作开始
     */
    PRINT_ROTA_PRE_BEGIN("PRINT_ROTA_PRE_BEGIN", "预打印动作开始", false),
    /**
     * 预打印动作结束
     */
    PRINT_ROTA_PRE_END("PRINT_ROTA_PRE_END", "预打印动作结束", false),
    /**
     * 打印动作开始（确定交班前）
     */
    PRINT_ROTA_CONFIRM_BEGIN("PRINT_ROTA_CONFIRM_BEGIN", "确认交班打印动作开始", false),
    /**
     * 打印动作结束
     */
    PRINT_ROTA_CONFIRM_END("PRINT_ROTA_CONFIRM_END", "确认交班打印动作结束", false),
    /**
     * 兜底动作示意某些场景没开班通知收银机开班
     */
    ROTA_NO_SHIFT("ROTA_NO_SHIFT", "您还未开班，请及时开班", true);

    private final String type;
    private final String description;
    /**
     * Only ROTA_FINISH_OPERATOR and ROTA_NO_SHIFT set this flag to true.
     */
    private final boolean isIncludeMyself;

    RotaMessageEnum(String type, String description, boolean isIncludeMyself) {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isIncludeMyself() {
        return isIncludeMyself;
    }
}

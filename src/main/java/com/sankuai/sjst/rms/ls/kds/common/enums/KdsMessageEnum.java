/*
 * Names the messages exchanged with kitchen display devices. Each one pairs a type string with a
 * description and a flag saying whether the sender also receives the message. getByType turns a
 * received string back into a constant and returns null for unknown or null strings. The strings
 * do not always follow the constant names: KDS_ORDER_CALL uses "KDSVoucherCall" and
 * KDS_ORDERS_PICKUP uses "KDSVoucherPickup", so look-ups must use the string.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

public enum KdsMessageEnum {

    /**
     * Every constant below currently sets the include-myself flag to true.
     */
    KDS_MULTI_ORDER_SYNC("KDSMultiOrderSync", "同步多订单", true),
    KDS_ORDER_SYNC("KDSOrderSync", "同步订单", true),
    KDS_ORDERS_REFUND("KDSOrdersRefund", "退单", true),
    KDS_DISHES_APPEND("KDSDishesAppend", "加菜", true),
    KDS_DISHES_ORDER("KDSDishesOrder", "下单", true),
    KDS_DISHES_REFUND("KDSDishesRefund", "退菜", true),
    KDS_DISHES_SERVE("KDSDishesServe", "起菜", true),
    KDS_DISHES_URGE("KDSDishesUrge", "催菜", true),
    KDS_DISHES_EXCHANGE("KDSDishesExchange", "换菜", true),
    KDS_CONFIG_SYNC("KDSConfigSync", "同步配置", true),
    CALL_ORDER_UNIFY_CONFIG_SYNC("CallOrderUnifyConfig", "同步云端统一叫号配置", true),
    /**
     * Deprecated in favour of KITCHEN_CONFIG_SYNC_V2, yet still resolvable by getByType, so old
     * messages are still recognised.
     */
    @Deprecated
    KITCHEN_CONFIG_SYNC("KitchenConfigSync", "同步后厨配置", true),
    KITCHEN_CONFIG_SYNC_V2("KitchenConfigSyncV2", "同步后厨配置V2", true),
    KDS_CALL_ORDER_CONFIG_SYNC("KDSCallOrderConfigSync", "同步叫号配置", true),
    KDS_CALL_ORDER_CONFIG_DELETE("KDSCallOrderConfigDelete", "删除叫号配置", true),
    KDS_CONFIG_RESTORE("KDSConfigRestore", "KDS配置恢复", true),
    KDS_GOODS_CONFIG_SYNC("KDSGoodsConfigSync", "同步菜品配置", true),
    KDS_GOODS_MISSED("KDSGoodsMissed", "菜品信息异常", true),
    KDS_ORDER_CALL("KDSVoucherCall", "叫号", true),
    KDS_ORDER_CALL_VOICE("KdsOrderCallVoice", "叫号语音", true),
    KDS_ORDERS_PICKUP("KDSVoucherPickup", "取餐", true),
    KDS_GOODS_TIMER_SYNC("KDSGoodsTimerSync", "同步菜品倒计时器与模板信息", true),
    KDS_THIRD_PARTY_CALL_ORDER("KDSThirdPartyCallOrder", "第三方叫号屏叫号信息", true),
    KDS_VOUCHER_ABSTRACT_SYNC("KDSVoucherAbstractSync", "单据摘要同步消息", true),
    ;

    /**
     * 消息标识
     */
    private final String type;
    /**
     * 消息描述
     */
    private final String description;
    /**
     * 发送人是否包含自己
     */
    private final boolean isIncludeMyself;

    KdsMessageEnum(String type, String description, boolean isIncludeMyself) {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    /**
     * The match is exact and case-sensitive, so "KdsOrderCallVoice" must keep its mixed case.
     */
    public static KdsMessageEnum getByType(String type) {
        for (KdsMessageEnum enm : KdsMessageEnum.values()) {
            if (enm.getType().equals(type)) {
                return enm;
            }
        }
        return null;
    }



    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIncludeMyself() {
        return isIncludeMyself;
    }
}

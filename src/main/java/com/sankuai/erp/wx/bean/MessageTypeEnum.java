/*
 * Lists every protocol message type with a numeric code, a short string key and a Chinese
 * description, and looks types up by either code or key. Numeric codes are distinct across all
 * constants, so a code lookup has at most one match. String keys repeat, with "NOT_SUPPORT" on
 * many constants and "UNLOGIN" on two, so a key lookup returns the earliest constant declared.
 * Both lookups fall back to UNKNOW.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;
import com.sankuai.erp.wx.util.CommonUtils;

/**
 * 消息类型
 *
 */
public enum MessageTypeEnum {
    UN_LOGIN(-3, "UNLOGIN", "未登录"),
    ERROR(-2, "UNLOGIN", "错误消息"),
    UNKNOW(-1, "UNKNOW", "unKnow"),
    POOL(0, "NOT_SUPPORT", "轮询"),
    ACK(1, "NOT_SUPPORT", "确认"),
    NCK(2, "NOT_SUPPORT", "拒绝确认"),
    LOGIN(3, "NOT_SUPPORT", "点菜宝登录"),
    LOGIN_BIND(0x83, "NOT_SUPPORT", "点菜宝绑定"),
    LOGOUT(4, "NOT_SUPPORT", "点菜宝退出"),
    OPEN_TABLE(5, "KT", "开台"),
    CLEAR_TABLE(6, "NOT_SUPPORT", "清台"),
    MODIFY_TABLE(7, "XGTT", "修改台信息"),
    SWITCH_TABLE(8, "HT", "换台"),
    MERGE_TABLE(9, "BT", "并台"),
    CANCEL_TABLE(10, "NOT_SUPPORT", "撤台"),
    MODIFY_FOOD(11, "ZLQR", "确认菜品重量"),
    PRINT_MENU(12, "DXFD", "打印预结单"),
    USER_LOGIN(13, "DL", "点菜宝账户登录"),
    CUSTOMER_REQ(14, "NOT_SUPPORT", "客户要求"),
    ORDER_FOOD(16, "DC", "点菜"),
    OPEN_PRE_TABLE(17, "NOT_SUPPORT", "预订桌台"),
    TEMP_FOOD(18, "JC", "临时菜"),
    RETREAT_FOOD(19, "TC", "退菜"),
    BILL_QUERY(20, "ZDCX", "账单查询"),
    PHONE_ORDER_QUERY(80, "NOT_SUPPORT", "手机账单查询"),
    LIST_IDLE_TABLE(22, "KXHZ", "所有空闲台"),
    LIST_IDLE_TABLE_BYCATEGORY(23, "LBKX", "按类别查空闲台"),
    LIST_IDLE_TABLE_BYNAME(24, "THKX", " 查询桌台信息"),
    LIST_PRE_TABLE(25, "YDHZ", "全部预订信息"),
    LIST_PRE_TABLE_BYNAME(26, "THYD", "按桌号查预订"),
    URGE_ALL(27, "ZZCC", "整桌催菜"),
    URGE_BY_FOOD(28, "CPCC", "菜品催菜"),
    URGE_BY_FOOD_TYPE(29, "CLCC", "按菜类别催菜"),
    FINISH_FOOD(30, "GT", "划单"),
    /**
     * This constant and the other three ORDER_VAR_SPEC/FINISH_FOOD_BY entries carry a
     * SupportVersion annotation with a minimum version. The lookups below ignore it.
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    FINISH_FOOD_BY_TABLE_NO(0x92, "NOT_SUPPORT", "按桌台划菜"),
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    FINISH_FOOD_BY_DISH_TYPE(0x93, "NOT_SUPPORT", "按菜类划菜"),
    QUICK_FINISH_FOOD(0x53, "NOT_SUPPORT", "划菜"),
    GIFT_FOOD(31, "ZC", "赠菜"),
    SOLD_OUT_LIST(33, "GQLB", "获取沽清列表"),
    PRINT_BILL(34, "DJZD", "请求结账"),
    ORDER_DISCOUNT(35, "NOT_SUPPORT", "折扣减免"),
    DOWNLOAD(44, "DLDT", "下发数据"),
    RESPONSE(48, "NOT_SUPPORT", "回复给Te"),
    SEND_ASK(224, "NOT_SUPPORT", "请求发送数据ASK"),
    SLEEP(229, "NOT_SUPPORT", "Te休眠"),
    POWER_OFF(230, "NOT_SUPPORT", "Te关机"),
    TIME_QUERY(231, "NOT_SUPPORT", "查询Te时间"),
    TIME_QUERY_RESPONSE(232, "NOT_SUPPORT", "查询Te时间回应"),
    PAY_URL_QUERY_RESPONSE(233, "NOT_SUPPORT", "支付Url结果"),
    QUERY_PAY_RESULT_RESPONSE(235, "NOT_SUPPORT", "Te查询支付结果"),
    PAY_RESULT_RESPONSE(236, "NOT_SUPPORT", "返回支付结果给Te"),
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    ORDER_VAR_SPEC_FOOD(0x90, "NOT_SUPPORT", "点多规格菜品"),
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    ORDER_VAR_SPEC_DOWNLOAD(0x91, "NOT_SUPPORT", "下载扩展数据"),

    ;
    /**
     * Matched by getMessageType(int). Declaration order decides nothing here because no two
     * constants share a code.
     */
    private int typeCode;

    private String info;

    public int getTypeCode() {
        return typeCode;
    }
    public String getInfo() {
        return info;
    }

    MessageTypeEnum(int typeCode, String typeKey, String info) {
        this.typeCode = typeCode;
        this.info = info;
        this.typeKey = typeKey;
    }
    public String getTypeKey() {
        return this.typeKey;
    }
    /**
     * Not unique: reordering constants changes which one getMessageType(String) returns for a
     * shared key.
     */
    private String typeKey;


    /**
     * 按类型码查找消息类型
     *
     * @param type 类型码
     * @return 匹配的枚举，找不到则返回 UNKNOW
     */
    public static MessageTypeEnum getMessageType(int type) {
        // Scans values() in declaration order. This is a linear search, run again on every
        // Message.setType call.
        for (MessageTypeEnum messageTypeEnum : MessageTypeEnum.values()) {
            if (type == messageTypeEnum.getTypeCode()) {
                return messageTypeEnum;
            }
        }
        return UNKNOW;
    }
    public static MessageTypeEnum getMessageType(String typeKey) {
        // The first match wins, so for "UNLOGIN" UN_LOGIN is returned and ERROR can never be
        // reached by key.
        for (MessageTypeEnum messageTypeEnum : MessageTypeEnum.values()) {
            if (CommonUtils.isEqual(typeKey, messageTypeEnum.getTypeKey())) {
                return messageTypeEnum;
            }
        }
        return UNKNOW;
    }

}

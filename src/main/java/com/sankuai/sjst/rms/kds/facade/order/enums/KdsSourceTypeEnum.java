/*
 * Maps the integer order-source codes used by the KDS to named constants with a display label, and
 * resolves a raw code back to its constant. Regular sources and pre-book sources get separate
 * codes. The sequence has gaps (no 5, 8 or 10), so a code cannot be treated as an ordinal.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import java.util.Objects;

/**
 * kds来源 1.收银，2.饿了么，3.美团，4.扫码点餐，6.饿了么预约 7.美团预约 9.扫码点餐预定
 */
public enum KdsSourceTypeEnum {

    /**
     * pos点单
     */
    POS(1, "收银"),
    /**
     * 外卖
     */
    ELE_ME(2, "饿了么"),
    MEI_TUAN(3, "美团"),
    /**
     * 扫码点餐单
     */
    ORDER_DISH(4, "扫码点餐"),
    /**
     * 外卖预约单
     */
    ELE_ME_PRE_BOOK(6, "饿了么预约单"),
    MEI_TUAN_PRE_BOOK(7, "美团预约单"),
    ORDER_DISH_PRE_BOOK(9, "扫码点餐预定单"),
    /**
     * 自营外卖
     */
    SELF_WM(11, "自营外卖"),
    SELF_WM_PRE_BOOK(12, "自营外卖预约单"),
    /**
     * 自提
     */
    SELF_PICKUP(13, "自提单"),
    SELF_PICKUP_PRE_BOOK(14, "自提预约单"),

    /**
     * 第三方小程序
     */
    THIRD_APPLET(15, "第三方小程序"),
    THIRD_APPLET_PRE_BOOK(16, "第三方小程序预约单"),
    /**
     * 抖音
     */
    TIK_TOK(17, "抖音"),
    TIK_TOK_PRE_BOOK(18, "抖音预约单"),
    /**
     * 美团团购配送
     */
    MT_GROUP(19, "美团团购配送"),
    MT_GROUP_PRE_BOOK(20, "美团团购配送预约单"),
    /**
     * Keeta
     */
    KEETA(21, "Keeta"),

    /**
     * 其他
     */
    OTHER(99, "其他"),
    ;

    int code;
    String desc;

    KdsSourceTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and boxes each int code for Objects.equals. A null
     * source, or an unlisted code such as 5, returns null rather than throwing.
     */
    public static KdsSourceTypeEnum getBySource(Integer source) {

        for (KdsSourceTypeEnum kste : values()) {
            if (Objects.equals(source, kste.getCode())) {

                return kste;
            }
        }

        return null;
    }
}

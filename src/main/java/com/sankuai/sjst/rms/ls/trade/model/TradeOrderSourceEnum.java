/*
 * Lists the channels an order can come from, each with a numeric source code and a display name,
 * and looks entries up in either direction. getBySource is the base lookup that isValid relies on,
 * while getName(Integer) and getSource(String) scan the constants on their own and return a bare
 * field. Every lookup returns null on a miss rather than UNKNOWN.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 订单来源类型
 */
@Getter
@AllArgsConstructor
public enum TradeOrderSourceEnum {
    /**
     * UNKNOWN is an ordinary member with code -1, so isValid(-1) is true, and no lookup falls back
     * to it.
     */
    UNKNOWN(-1, "未知类型"),
    POS(1, "POS"),
    WAITER(2, "服务生APP"),
    DC(3, "用户自助点餐"),
    MCASHIER(4, "轻收银APP"),
    WIN_POS(5, "windowspos"),
    MCASHIER_V1(6, "轻收银V1"),
    MCASHIER_HD(7, "轻收银HD"),
    FINANCE_POS(9, "金融POS"),
    RETAIL(10, "零售"),
    IOS_WAITER(11, "ios服务生APP"),
    NEW_LAND_N850(12, "新大陆N850"),
    BLUE(13, "小蓝盒"),
    ZNZF_TAIKA(14, "智能支付台卡"),
    NEW_LAND_N550(15, "新大陆N550"),
    WANG_POS(16, "旺POS"),
    NEW_LAND_N900(17, "新大陆N900"),
    NEW_LAND_N910(18, "新大陆N910"),
    U78_E(19, "酷比魔方Pad"),
    MT_WM(21, "美团外卖"),
    ELE_WM(22, "饿了么外卖"),
    PRE_DC(23, "预点餐"),
    QUEUE_DC(24, "排队点餐"),
    ORDER_PDA(25, "点菜宝"),
    PAD_DC(26, "平板点餐"),
    SELF_WM(27, "自营外卖"),
    SELF_PICKUP(28, "自提"),
    THIRD_APPLET(29, "第三方小程序"),
    MT_SELF_PICK_UP(34, "美团在线点"),
    ;

    private String name;
    private Integer source;

    TradeOrderSourceEnum(Integer source, String name) {
        this.name = name;
        this.source = source;
    }

    /**
     * True only when getBySource finds a constant; null or a gap in the numbering such as 8 or 20
     * gives false.
     */
    public static boolean isValid(Integer source){
        return getBySource(source)!=null;
    }

    public static String getName(Integer source) {
        for (TradeOrderSourceEnum value : TradeOrderSourceEnum.values()) {
            if (value.getSource().equals(source)) {
                return value.name;
            }
        }
        return null;
    }

    /**
     * Matches the display name exactly and case-sensitively, so getSource("POS") gives 1 while
     * "pos" or null gives null.
     */
    public static Integer getSource(String name) {
        for (TradeOrderSourceEnum value : TradeOrderSourceEnum.values()) {
            if (value.getName().equals(name)) {
                return value.source;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getSource() {
        return source;
    }

    public static TradeOrderSourceEnum getBySource(Integer source){
        for (TradeOrderSourceEnum value : TradeOrderSourceEnum.values()) {
            if (value.getSource().equals(source)) {
                return value;
            }
        }
        return null;
    }
}

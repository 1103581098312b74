/*
 * Names the sources an order to print can come from, each with a distinct power-of-two code from 2
 * to 4096 and a description. typeIsPos tests a code against the four POS sources, which are
 * collected into a set at class load.
 */
package com.sankuai.sjst.rms.ls.print.common;

import java.util.HashSet;
import java.util.Set;

/**
 * 打印订单源
 *
 */
public enum PrintOrderSourceEnum {
    POS(2,"收银POS, 除以下状态外的默认来源归属"),
    WAITER(4,"点餐助手/点餐PAD"),
    DC_AUTO(8,"扫码点餐自动下单制作"),
    POS_SHOP_IN(16, "收银POS(店内)"),
    MT_WM(32, "美团外卖"),
    ELE_WM(64, "饿了么外卖"),
    POS_5193000(128, "收银POS"),
    THIRD_APPLET(256, "第三方小程序"),
    DY_WM(512, "抖音外卖"),
    POS_5351000(1024, "收银POS"),
    MT_GROUP(2048, "美团团购配送"),
    KEETA_WM(4096, "KeeTa外卖"),
    ;
    private int type;
    private String description;

    PrintOrderSourceEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    /**
     * Filled in the static block below, which runs after the enum constants exist, so getType() is
     * safe to call there.
     */
    private static final Set<Integer> POS_ORDER_SOURCE_LIST = new HashSet<>();
    static {
        POS_ORDER_SOURCE_LIST.add(POS.getType());
        POS_ORDER_SOURCE_LIST.add(POS_SHOP_IN.getType());
        POS_ORDER_SOURCE_LIST.add(POS_5193000.getType());
        POS_ORDER_SOURCE_LIST.add(POS_5351000.getType());
    }

    /**
     * Returns false for null; for example, 16 (POS_SHOP_IN) gives true and 32 (MT_WM) gives false.
     */
    public static boolean typeIsPos(Integer type) {
        if (type == null) {
            return false;
        }
        return POS_ORDER_SOURCE_LIST.contains(type);
    }

    public int getType() {
        return this.type;
    }

    public String getDescription() {
        return this.description;
    }

}

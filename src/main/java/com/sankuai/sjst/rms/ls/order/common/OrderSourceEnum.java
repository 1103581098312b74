/*
 * Maps order-source codes to display labels and back, with lookups by code, by label and by client
 * device type. Each constant stores an integer source code and a label. The static lookups scan
 * values() in declaration order and return null when nothing matches. The device map is filled
 * once during class initialization and is read only through getByDeviceType. isWmSource treats a
 * fixed subset of codes as delivery sources.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 下单来源枚举
 *
 */
public enum OrderSourceEnum {

    UNKNOWN(-1, "未知类型"),

    POS(1, "收银POS"),
    WAITER(2, "点餐助手"),
    DC(3,"扫码点餐"),
    MT_WM(21, "美团外卖"),
    ELE_WM(22, "饿了么外卖"),
    PRE_DC(23,"预点餐"),
    QUEUE_DC(24,"排队点餐"),
    ORDER_PDA(25,"点菜宝"),
    PAD_DC(26, "平板点餐"),
    SELF_TAKE_OUT(27, "自营外卖"),
    SELF_PICKUP(28, "自提订单"),
    THIRD_APPLET(29, "第三方小程序"),
    STORE_SELF_WM(30,"小店自营外卖"),
    DY_WM(32,"抖音外卖"),
    FRONT_DESK_CODE_ORDER(33, "前台码支付订单"),
    MT_PICK_UP_ONLINE(34, "美团自提在线点"),
    MT_GROUP(35, "美团团购配送"),
    KEETA_WM(36,"keeta外卖")

    ;

    /**
     * Display label passed to the constructor; getName() returns it, not the constant identifier
     * from name().
     */
    private String name;
    private Integer source;

    /**
     * Only five device types are mapped, and both POS device types map to POS; any other device
     * type, or null, yields null.
     */
    public static OrderSourceEnum getByDeviceType(DeviceType deviceType) {
        return deviceSourceMap.get(deviceType);
    }

    private static Map<DeviceType, OrderSourceEnum> deviceSourceMap = new HashMap<>();
    static {
        deviceSourceMap.put(DeviceType.MASTER_POS, POS);
        deviceSourceMap.put(DeviceType.SLAVE_POS, POS);
        deviceSourceMap.put(DeviceType.WAITER_APP, WAITER);
        deviceSourceMap.put(DeviceType.DIAN_CAI_BAO, ORDER_PDA);
        deviceSourceMap.put(DeviceType.PAD, PAD_DC);
    }

    OrderSourceEnum(Integer source, String name) {
        this.name = name;
        this.source = source;
    }

    /**
     * True for every declared code, including -1 of UNKNOWN; 31 is not declared, so isValid(31) is
     * false.
     */
    public static boolean isValid(Integer status){
        return getBySource(status) != null;
    }

    public static String getName(Integer type) {
        for (OrderSourceEnum orderSourceEnum : OrderSourceEnum.values()) {
            if (orderSourceEnum.getSource().equals(type)) {
                return orderSourceEnum.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the label exactly with equals, so a null or slightly different label gives null.
     */
    public static Integer getSource(String name) {
        for (OrderSourceEnum orderSourceEnum : OrderSourceEnum.values()) {
            if (orderSourceEnum.getName().equals(name)) {
                return orderSourceEnum.source;
            }
        }
        return null;
    }

    public Integer getSource() {
        return source;
    }

    public static OrderSourceEnum getBySource(Integer source) {
        for (OrderSourceEnum orderSourceEnum : OrderSourceEnum.values()) {
            if (orderSourceEnum.getSource().equals(source)) {
                return orderSourceEnum;
            }
        }
        return null;
    }

    /**
     * Compares against six codes: 21, 22, 32, 30, 27 and 35; any other code, such as 36 or 28,
     * gives false.
     */
    public static boolean isWmSource(Integer source) {
        return ObjectUtils.nullSafeEquals(MT_WM.getSource(), source)
                || ObjectUtils.nullSafeEquals(ELE_WM.getSource(), source)
                || ObjectUtils.nullSafeEquals(DY_WM.getSource(), source)
                || ObjectUtils.nullSafeEquals(STORE_SELF_WM.getSource(), source)
                || ObjectUtils.nullSafeEquals(SELF_TAKE_OUT.getSource(), source)
                || ObjectUtils.nullSafeEquals(MT_GROUP.getSource(), source);
    }

}

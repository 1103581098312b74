/*
 * Groups orders into four accept types (in-store, platform delivery, self-run delivery, group-buy
 * delivery) and maps either a stored type value or a detailed order source onto one, falling back
 * to the in-store type whenever nothing matches.
 */
package com.sankuai.sjst.rms.ls.callorder.enums;

import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description：订单类型
 **/
@AllArgsConstructor
@Getter
public enum AcceptOrderSourceEnum {

    /**
     * 店内订单
     */
    SHOP(1, "店内"),
    /**
     * 平台外卖
     */
    WM(2, "平台外卖"),
    /**
     * 自营外卖
     */
    SELF_WM(3, "自营外卖"),
    /**
     * 团购配送
     */
    MT_GROUP(4, "团购配送");

    /**
     * 订单类型值
     */
    private final int type;
    /**
     * 订单类型名称
     */
    private final String name;

    /**
     * 根据类型值获取枚举类,默认店内订单
     * @param type 类型值
     * @return 订单类型枚举
     */
    public static AcceptOrderSourceEnum getByType(int type){
        // Linear scan over the four constants; an unknown value such as 99 returns SHOP rather
        // than null, so callers never get null back.
        AcceptOrderSourceEnum[] values = AcceptOrderSourceEnum.values();
        for (AcceptOrderSourceEnum value : values) {
            if(value.type == type){
                return value;
            }
        }
        return SHOP;
    }

    /**
     * 订单来源转订单类型
     *
     * @param orderSource 订单来源
     * @return {@link AcceptOrderSourceEnum}
     */
    public static AcceptOrderSourceEnum convertOrderSourceEnum(Integer orderSource) {
        // A null source counts as in-store.
        if (orderSource == null) {
            return AcceptOrderSourceEnum.SHOP;
        }
        // MT_WM, ELE_WM, DY_WM and KEETA_WM all map to WM.
        if (ObjectUtils.nullSafeEquals(OrderSourceEnum.MT_WM.getSource(), orderSource) || ObjectUtils.nullSafeEquals(OrderSourceEnum.ELE_WM.getSource(), orderSource)
                || ObjectUtils.nullSafeEquals(OrderSourceEnum.DY_WM.getSource(), orderSource) || ObjectUtils.nullSafeEquals(OrderSourceEnum.KEETA_WM.getSource(),
                orderSource)) {
            return AcceptOrderSourceEnum.WM;
        }
        // POS, waiter, self-order, pre-order, PDA, pad, front-desk code, third-party applet and
        // online pickup sources map to SHOP.
        if (ObjectUtils.nullSafeEquals(OrderSourceEnum.POS.getSource(), orderSource) || ObjectUtils.nullSafeEquals(OrderSourceEnum.WAITER.getSource(), orderSource)
                || ObjectUtils.nullSafeEquals(OrderSourceEnum.DC.getSource(), orderSource) || ObjectUtils.nullSafeEquals(OrderSourceEnum.PRE_DC.getSource(), orderSource)
                || ObjectUtils.nullSafeEquals(OrderSourceEnum.ORDER_PDA.getSource(), orderSource) || ObjectUtils.nullSafeEquals(OrderSourceEnum.PAD_DC.getSource(), orderSource)
                || ObjectUtils.nullSafeEquals(OrderSourceEnum.FRONT_DESK_CODE_ORDER.getSource(), orderSource) || ObjectUtils.nullSafeEquals(OrderSourceEnum.THIRD_APPLET.getSource(),
                orderSource) || ObjectUtils.nullSafeEquals(OrderSourceEnum.MT_PICK_UP_ONLINE.getSource(), orderSource)) {
            return AcceptOrderSourceEnum.SHOP;
        }
        // Self-run takeout maps to SELF_WM and group-buy delivery to MT_GROUP; any other source
        // value ends at the SHOP fallback below.
        if (ObjectUtils.nullSafeEquals(OrderSourceEnum.SELF_TAKE_OUT.getSource(), orderSource)) {
            return AcceptOrderSourceEnum.SELF_WM;
        }
        if (ObjectUtils.nullSafeEquals(OrderSourceEnum.MT_GROUP.getSource(), orderSource)) {
            return AcceptOrderSourceEnum.MT_GROUP;
        }
        return AcceptOrderSourceEnum.SHOP;
    }
}

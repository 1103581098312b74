/*
 * Names the channel tag shown for an order. convertSource maps an order-source code to one tag by
 * testing sources in a fixed order, and falls back to the in-store tag.
 */
package com.sankuai.sjst.rms.ls.callorder.enums;

import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TagTypeEnum {

    MT(1, "美团"),
    ELM(2, "饿了么"),
    TIKTOK(3, "抖音"),
    SELF(4, "自营"),
    PHONE(5, "手机"),
    SHOP(6, "店内"),
    TYPE_MT_GROUP(7, "团购配送"),

    KEETA(8, "KeeTa");

    private final Integer type;

    private final String desc;

    /**
     * Checks run top to bottom and the first match wins. For example, DC is also in the SHOP list
     * below, but its earlier check returns PHONE, so DC orders never reach SHOP.
     */
    public static TagTypeEnum convertSource(Integer orderSource) {
        if (OrderSourceEnum.MT_WM.getSource().equals(orderSource)) {
            return MT;
        }
        if (OrderSourceEnum.ELE_WM.getSource().equals(orderSource)) {
            return ELM;
        }
        // Self-delivery and self-pickup orders share the SELF tag.
        if (OrderSourceEnum.SELF_TAKE_OUT.getSource().equals(orderSource) || OrderSourceEnum.SELF_PICKUP.getSource().equals(orderSource)) {
            return SELF;
        }

        if (OrderSourceEnum.DC.getSource().equals(orderSource)) {
            return PHONE;
        }
        if (OrderSourceEnum.DY_WM.getSource().equals(orderSource)) {
            return TIKTOK;
        }
        if (OrderSourceEnum.MT_GROUP.getSource().equals(orderSource)) {
            return TYPE_MT_GROUP;
        }
        if (OrderSourceEnum.KEETA_WM.getSource().equals(orderSource)) {
            return KEETA;
        }
        // The in-store list uses null-safe comparison. Both this branch and the final return give
        // SHOP, so any source not matched above is tagged SHOP, whether it is listed here or not.
        if (ObjectUtils.nullSafeEquals(OrderSourceEnum.POS.getSource(), orderSource)
            || ObjectUtils.nullSafeEquals(OrderSourceEnum.WAITER.getSource(), orderSource)
            || ObjectUtils.nullSafeEquals(OrderSourceEnum.DC.getSource(), orderSource)
            || ObjectUtils.nullSafeEquals(OrderSourceEnum.PRE_DC.getSource(), orderSource)
            || ObjectUtils.nullSafeEquals(OrderSourceEnum.ORDER_PDA.getSource(), orderSource)
            || ObjectUtils.nullSafeEquals(OrderSourceEnum.PAD_DC.getSource(), orderSource)
            || ObjectUtils.nullSafeEquals(OrderSourceEnum.FRONT_DESK_CODE_ORDER.getSource(), orderSource)
            || ObjectUtils.nullSafeEquals(OrderSourceEnum.THIRD_APPLET.getSource(), orderSource)) {
            return SHOP;
        }
        return TagTypeEnum.SHOP;
    }

}

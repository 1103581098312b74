/*
 * Lists the delivery categories shown for an order, coded 0 to 7 with 5 unused, and maps a KDS
 * order source onto one of those codes.
 */
package com.sankuai.sjst.rms.ls.callorder.enums;

import com.sankuai.sjst.rms.ls.kds.common.enums.KdsSourceTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description：外卖类型枚举
 **/
@Getter
@AllArgsConstructor
public enum DeliveryTypeEnum {
    DELIVERY_TYPE_SHOP(0, "店内下单"),

    DELIVERY_TYPE_PHONE(1, "手机点餐"),

    DELIVERY_TYPE_MT_WM(2, "美团外卖"),

    DELIVERY_TYPE_ELE_WM(3, "饿了么外卖"),

    DELIVERY_TYPE_SELF_WM(4, "自营外卖"),

    DELIVERY_TYPE_DOUYIN_WM(6, "抖音"),

    DELIVERY_TYPE_MT_GROUP(7, "美团团购");;

    private final int code;

    private final String desc;

    /**
     * 订单来源的枚举获取外卖类型
     * @param sourceType 订单的来源
     * @return 外卖类型
     */
    public static int getDeliveryTypeForKdsSourceType(Integer sourceType) {
        // A null lookup result is turned into 0 before the switch, which would otherwise throw on
        // a null enum. Each source and its pre-book variant share a code; for example,
        // MEI_TUAN_PRE_BOOK gives 2 and TIK_TOK gives 6. Phone ordering and third-party applets
        // both give 1, and any source not listed gives 0.
        KdsSourceTypeEnum sourceTypeEnum = KdsSourceTypeEnum.getBySource(sourceType);
        if (sourceTypeEnum == null) {
            return DELIVERY_TYPE_SHOP.getCode();
        }
        switch (sourceTypeEnum) {
            case ORDER_DISH: case ORDER_DISH_PRE_BOOK: case THIRD_APPLET: case THIRD_APPLET_PRE_BOOK:
                return DELIVERY_TYPE_PHONE.code;
            case MEI_TUAN: case MEI_TUAN_PRE_BOOK:
                return DELIVERY_TYPE_MT_WM.code;
            case ELE_ME: case ELE_ME_PRE_BOOK:
                return DELIVERY_TYPE_ELE_WM.code;
            case SELF_WM: case SELF_WM_PRE_BOOK:
                return DELIVERY_TYPE_SELF_WM.code;
            case TIK_TOK: case TIK_TOK_PRE_BOOK:
                return DELIVERY_TYPE_DOUYIN_WM.code;
            case MT_GROUP: case MT_GROUP_PRE_BOOK:
                return DELIVERY_TYPE_MT_GROUP.code;
            default:
                return DELIVERY_TYPE_SHOP.code;
        }
    }

}

/*
 * Lists the printable receipt kinds, each with a numeric type, a print-type code and a display
 * label, and groups them into three fixed button sets. convert(orderSource, businessType) picks
 * one set from the order's source and business type. convert(list) turns that set into
 * ActionButton objects, labelled by desc and keyed by the numeric type. valueOf(Integer) maps a
 * numeric type back to its constant.
 */
package com.sankuai.sjst.rms.ls.callorder.enums;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.callorder.vo.ActionButton;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PrintTypeEnum {

    TAKEOUT_CUSTOM_BILL(1, "TAKEOUT_CUSTOMER", "顾客联"),
    TAKEOUT_STORE_BILL(2, "TAKEOUT_BUSINESS", "商家联"),
    TAKEOUT_KITCHEN_BILL(3, "TAKEOUT_KITCHEN", "后厨联"),
    TAKEOUT_TAG_PRODUCTION_BILL(4, "TAKEOUT_TAG", "外卖标签制作联"),

    ORDER_CHECKOUT_AGAIN(5, "1", "结账单"),
    REPRINT_ORDER_PICKUP(6, "5", "取餐单"),
    REPRINT_ORDER_TAG(9, "7", "制作单"),
    ORDER_COSUME_PREVIEW(10, "8", "标签制作单"),
    ;

    private final Integer type;
    private final String printType;
    private final String desc;

    /**
     * Takeout receipts are the fallback set. Fast-food shop orders get FAST_FOOT, and THIRD_APPLET
     * is FAST_FOOT's four entries without the pickup receipt.
     */
    public static final List<PrintTypeEnum> TAKE_OUT = Lists.newArrayList(TAKEOUT_CUSTOM_BILL, TAKEOUT_STORE_BILL, TAKEOUT_KITCHEN_BILL, TAKEOUT_TAG_PRODUCTION_BILL);
    public static final List<PrintTypeEnum> FAST_FOOT = Lists.newArrayList(ORDER_CHECKOUT_AGAIN, REPRINT_ORDER_PICKUP, REPRINT_ORDER_TAG, ORDER_COSUME_PREVIEW);
    public static final List<PrintTypeEnum> THIRD_APPLET = Lists.newArrayList(ORDER_CHECKOUT_AGAIN, REPRINT_ORDER_TAG, ORDER_COSUME_PREVIEW);

    /**
     * The applet check runs before the shop check, so an applet order gets THIRD_APPLET even when
     * its business type is fast food. Only a SHOP-typed source with the FAST_FOOD business type
     * gets FAST_FOOT, and every other pair gets TAKE_OUT.
     */
    public static List<ActionButton> convert(Integer orderSource, Integer businessType) {
        AcceptOrderSourceEnum sourceEnum = AcceptOrderSourceEnum.convertOrderSourceEnum(orderSource);
        int type = sourceEnum.getType();

        if (OrderSourceEnum.THIRD_APPLET.getSource().equals(orderSource)){
            return convert(THIRD_APPLET);
        }

        // 快餐
        if (AcceptOrderSourceEnum.SHOP.getType() == type && OrderBusinessTypeEnum.FAST_FOOD.getType().equals(businessType)) {
            return convert(FAST_FOOT);
        }
        // 默认外卖
        return convert(TAKE_OUT);
    }

    /**
     * A null or empty list gives a new empty list. Otherwise it makes one button per entry in list
     * order, with null as the third constructor argument.
     */
    public static List<ActionButton> convert(List<PrintTypeEnum> printTypeEnum) {
        if (CollectionUtils.isEmpty(printTypeEnum)) {
            return new ArrayList<>();
        }
        List<ActionButton> actionButtons = new ArrayList<>();
        for (PrintTypeEnum typeEnum : printTypeEnum) {
            actionButtons.add(new ActionButton(String.valueOf(typeEnum.getDesc()), typeEnum.getType(), null));
        }
        return actionButtons;
    }

    /**
     * Overloads the enum's String valueOf. It scans all constants and returns null when no numeric
     * type equals the argument, including when the argument is null.
     */
    public static PrintTypeEnum valueOf(Integer type) {
        for (PrintTypeEnum printTypeEnum : PrintTypeEnum.values()) {
            if (printTypeEnum.getType().equals(type)) {
                return printTypeEnum;
            }
        }
        return null;
    }

}

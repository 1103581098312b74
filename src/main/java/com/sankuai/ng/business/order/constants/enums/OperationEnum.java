/*
 * Actions offered on an order, each with its button label. Print actions also carry an
 * OrderPrintEnum in extra, which tells which document to print; the others leave extra null.
 * Labels repeat across constants, for example "重试退单" and "打印小票", so an action is identified by its
 * constant, not its label.
 */
package com.sankuai.ng.business.order.constants.enums;

import com.sankuai.ng.business.order.utils.SettingsHelper;

public enum OperationEnum {
    NONE(""),
    GO_TO_MAIN("查看母单"),
    CHECK_OUT("去结账"),
    DRAW_RECEIPT("开发票"),
    PRINT_BILL("打印小票", OrderPrintEnum.CHECKOUT_BILL),
    STRIKE_BACK("反结账\n（修改订单）"),
    TAKE_ORDER("去接单"),
    CREATE_ORDER("去下单"),
    CALL_MEAL("叫号"),
    FETCH_MEAL("取餐"),
    ORDER_FILTER_DISMISS(""),
    SUPPLY_RECEIPT("补开发票"),
    CANCEL_RECEIPT("取消纸票标记"),
    CHARGE_BACK("整单退"),
    PRINT_CHARGE_BACK("打印退单单"),
    CHARGE_BACK_CONTINUE("继续退单"),
    CHARGE_BACK_RETRY("重试退单"),
    CHARGE_BACK_CONFIRM("退单确认"),
    /**
     * Reads the label once, from SettingsHelper, when the enum class is initialized; later changes
     * to settings do not update this constant.
     */
    CHARGE_BACK_COMBINE(SettingsHelper.getChargeBackString()),
    CHARGE_PART_BACK("部分退菜"),
    CANCEL_ORDER("撤单"),
    RETRY_REFUND("重试退单"),
    REFUND_ORDER("退单"),
    PRINT_REFUND("打印小票"),
    PRINT_CUSTOM_BILL("打印客单", OrderPrintEnum.CUSTOM_BILL),
    PRINT_TAKE_BILL("打印取餐单", OrderPrintEnum.TAKE_OUT_ORDER),
    PRINT_PRE_CHECKOUT_BILL("打印预结账单", OrderPrintEnum.PRE_CHECKOUT_BILL),
    PRODUCTION_BILL("打印制作单", OrderPrintEnum.PRODUCTION_ORDER),
    TAG_PRODUCTION_BILL("打印标签制作单", OrderPrintEnum.TAG_PRODUCTION_ORDER),
    PRINT_TAKEOUT_CUSTOM_BILL("打印顾客联", OrderPrintEnum.TAKEOUT_CUSTOM_BILL),
    PRINT_TAKEOUT_STORE_BILL("打印商家联", OrderPrintEnum.TAKEOUT_STORE_BILL),
    PRINT_TAKEOUT_KITCHEN_BILL("打印后厨联", OrderPrintEnum.TAKEOUT_KITCHEN_BILL),
    PRINT_TAKEOUT_TAG_BILL("打印标签制作单", OrderPrintEnum.TAKEOUT_TAG_PRODUCTION_BILL),
    /**
     * Its empty label means getName returns "".
     */
    CLICK_DETAIL_LOG(""),
    ACCEPT_REFUND("同意退款"),
    REFUSE_REFUND("拒绝退款"),
    WAIT_PLATFORM_REVIEW("退款审核中");

    private String name;
    /**
     * Holds the print target for print actions; it is null for constants built with the
     * one-argument constructor.
     */
    private Object extra;

    OperationEnum(String name) {
        this.name = name;
    }

    OperationEnum(String name, Object extra) {
        this.name = name;
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Maps a null label, as SettingsHelper could supply for CHARGE_BACK_COMBINE, to an empty
     * string so callers never get null.
     */
    public String getName() {
        return name == null ? "" : name;
    }
}

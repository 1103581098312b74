/*
 * Defines the print actions and, for each one, which receipt kinds it produces. Each constant
 * holds a display name, an array of ReceiptEnum values and a flag read through isShowErrorDetail.
 * A caller picks an action and walks getReceipts() to learn which receipts to build. For reprint
 * actions it then passes the built template to setReprint, which marks that template as manual.
 * Constants built with the two-argument constructor get a false flag, so only constants that pass
 * true as a third argument report error detail.
 */
package com.sankuai.sjst.rms.ls.print.common;

import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.print.template.AbstractTemplate;
import com.sankuai.sjst.rms.ls.print.template.OrderTemplate;
import com.sankuai.sjst.rms.ls.print.template.TakeoutTemplate;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.ls.print.template.VipTemplate;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

@TypeDoc(
        description = "打印动作"
)
/**
 * 打印动作
 */
public enum PrintEnum {

    /**
     * Produces kitchen, tag and take receipts but no ORDER_ADD receipt; the ORDER_PREADD variants
     * below are the ones that include ORDER_ADD.
     */
    ORDER_ADD("下单", new ReceiptEnum[]{ReceiptEnum.ORDER_KITCHEN, ReceiptEnum.ORDER_TAG, ReceiptEnum.ORDER_TAKE}),

    /**
     * Same as ORDER_ADD with ORDER_KITCHEN removed, leaving two receipts.
     */
    ORDER_ADD_NO_KITCHEN("下单，不打印制作单", new ReceiptEnum[]{ReceiptEnum.ORDER_TAG, ReceiptEnum.ORDER_TAKE}),

    /**
     * Lists exactly the same three receipts as ORDER_ADD.
     */
    ORDER_ADD_NO_ADD("下单，不打印客单", new ReceiptEnum[]{ReceiptEnum.ORDER_KITCHEN, ReceiptEnum.ORDER_TAG, ReceiptEnum.ORDER_TAKE}),

    ORDER_ADD_NO_ADD_AND_KITCHEN("下单，不打印客单和制作单", new ReceiptEnum[]{ReceiptEnum.ORDER_TAG, ReceiptEnum.ORDER_TAKE}),

    ORDER_ADD_NO_ADD_AND_TAKE("下单，不打印客单和取餐单", new ReceiptEnum[]{ReceiptEnum.ORDER_KITCHEN, ReceiptEnum.ORDER_TAG}),

    /**
     * The receipt array is empty, so a loop over getReceipts() gets no receipt from this constant.
     */
    ORDER_ADD_CASHIER("下单, 仅打印客单, 扫码点餐自动接单使用", new ReceiptEnum[]{}),

    /**
     * Lists four receipts, ORDER_ADD first, ahead of the three that ORDER_ADD itself produces.
     */
    ORDER_PREADD("快餐预下单", new ReceiptEnum[]{ReceiptEnum.ORDER_ADD,ReceiptEnum.ORDER_KITCHEN, ReceiptEnum.ORDER_TAG, ReceiptEnum.ORDER_TAKE}),

    ORDER_PREADD_NO_KITCHEN("快餐预下单，不打印制作单", new ReceiptEnum[]{ReceiptEnum.ORDER_ADD, ReceiptEnum.ORDER_TAG, ReceiptEnum.ORDER_TAKE}),

    ORDER_PAY("结账", new ReceiptEnum[]{ReceiptEnum.ORDER_PAY}),

    /**
     * Produces the same single ORDER_PAY receipt as ORDER_PAY.
     */
    ORDER_INFO("结账单", new ReceiptEnum[]{ReceiptEnum.ORDER_PAY}),

    ORDER_PREPAY("预结账", new ReceiptEnum[]{ReceiptEnum.ORDER_PREPAY}),

    ORDER_REMOVE("退菜", new ReceiptEnum[]{ReceiptEnum.ORDER_REMOVE, ReceiptEnum.ORDER_TAG_REMOVE}),

    /**
     * Puts the charge-back receipt ahead of the two removal receipts that ORDER_REMOVE produces.
     */
    ORDER_REMOVE_WITH_CHARGE_BACK("退单且退菜", new ReceiptEnum[]{ReceiptEnum.ORDER_CHARGE_BACK, ReceiptEnum.ORDER_REMOVE, ReceiptEnum.ORDER_TAG_REMOVE}),

    /**
     * Together with the tag variant below, splits ORDER_REMOVE's two receipts into one-receipt
     * actions.
     */
    ORDER_REMOVE_REFUND("退菜", new ReceiptEnum[]{ReceiptEnum.ORDER_REMOVE}),

    ORDER_REMOVE_TAG_REFUND("退菜", new ReceiptEnum[]{ReceiptEnum.ORDER_TAG_REMOVE}),

    ORDER_UNPACK("取消打包", new ReceiptEnum[]{ReceiptEnum.ORDER_REMOVE}),

    ORDER_URGE("催菜", new ReceiptEnum[]{ReceiptEnum.ORDER_URGE}),

    ORDER_SERVING("起菜", new ReceiptEnum[]{ReceiptEnum.ORDER_SERVING}),

    ORDER_EXCHANGE_DISHES("转菜", new ReceiptEnum[]{ReceiptEnum.ORDER_EXCHANGE_DISHES}),

    ORDER_EXCHANGE_TABLE("转台", new ReceiptEnum[]{ReceiptEnum.ORDER_EXCHANGE_TABLE}),

    ORDER_PAY_VIP("结账打印会员", new ReceiptEnum[]{ReceiptEnum.VIP_INFO}),

    /**
     * First constant that passes true, so isShowErrorDetail returns true for it.
     */
    ORDER_PASS("传菜", new ReceiptEnum[]{ReceiptEnum.ORDER_PASS}, true),

    ORDER_CHANGE_WEIGHT("改重", new ReceiptEnum[]{ReceiptEnum.ORDER_KITCHEN}, true),

    /**
     * Each REPRINT_* constant passes true and is also handled by setReprint.
     */
    REPRINT_ORDER_ADD("补打客单", new ReceiptEnum[]{ReceiptEnum.ORDER_ADD}, true),

    REPRINT_ORDER_REPAY("补打预结单", new ReceiptEnum[]{ReceiptEnum.ORDER_PREPAY}, true),

    REPRINT_ORDER_INFO("补打结账单", new ReceiptEnum[]{ReceiptEnum.ORDER_PAY}, true),

    REPRINT_ORDER_TAKE("补打取餐单", new ReceiptEnum[]{ReceiptEnum.ORDER_TAKE}, true),

    REPRINT_ORDER_KITCHEN("补打制作单", new ReceiptEnum[]{ReceiptEnum.ORDER_KITCHEN}, true),

    REPRINT_ORDER_TAG("补打标签制作单", new ReceiptEnum[]{ReceiptEnum.ORDER_TAG}, true),

    REPRINT_VIP_INFO("补打会员信息", new ReceiptEnum[]{ReceiptEnum.VIP_INFO}, true),

    /**
     * Reuses the pre-checkout receipt, the same one ORDER_PREPAY prints.
     */
    ORDER_COSUME_PREVIEW("消费预览", new ReceiptEnum[]{ReceiptEnum.ORDER_PREPAY}),

    /**
     * An explicit false gives the same result as the two-argument constructor.
     */
    ORDER_ADD_RESERVATION("宴会下单", new ReceiptEnum[]{ReceiptEnum.ORDER_KITCHEN, ReceiptEnum.ORDER_TAG, ReceiptEnum.ORDER_TAKE}, false),

    ORDER_ADD_NO_KITCHEN_RESERVATION("宴会下单，不打印制作单", new ReceiptEnum[]{ReceiptEnum.ORDER_TAG, ReceiptEnum.ORDER_TAKE}, false),

    ORDER_CHARGE_BACK("退单", new ReceiptEnum[]{ReceiptEnum.ORDER_CHARGE_BACK}, false),

    REPRINT_ORDER_CHARGE_BACK("补打退单", new ReceiptEnum[]{ReceiptEnum.ORDER_CHARGE_BACK}, true),

    /**
     * Passes true like the reprint actions, and the method variant below does the same.
     */
    ORDER_SELLINGOFF_GOODS("沽清菜品", new ReceiptEnum[]{ReceiptEnum.ORDER_SELLINGOFF}, true),

    ORDER_SELLINGOFF_METHOD("沽清方法", new ReceiptEnum[]{ReceiptEnum.ORDER_METHOD_SELLINGOFF}, true),

    /**
     * Lists all six receipts, including both avoid-missing receipts.
     */
    TAKEOUT_ORDER("接单", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER,
            ReceiptEnum.TAKEOUT_KITCHEN, ReceiptEnum.TAKEOUT_AVOID_MISSING, ReceiptEnum.TAKEOUT_TAG,
            ReceiptEnum.TAKEOUT_TAG_AVOID_MISSING}),

    TAKEOUT_ORDER_CASHIER("接单，仅打印收银小票", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER}),

    TAKEOUT_DELIVERY_PENDING("待配送", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER,
            ReceiptEnum.TAKEOUT_URGE, ReceiptEnum.TAKEOUT_AVOID_MISSING, ReceiptEnum.TAKEOUT_TAG}),

    TAKEOUT_DELIVERY("配送中", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER,
            ReceiptEnum.TAKEOUT_AVOID_MISSING, ReceiptEnum.TAKEOUT_TAG}),

    TAKEOUT_REMOVE("退菜", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_REMOVE, ReceiptEnum.TAKEOUT_TAG_REMOVE}),

    TAKEOUT_INVALID("无效订单", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_REMOVE,
            ReceiptEnum.TAKEOUT_TAG_REMOVE, ReceiptEnum.TAKEOUT_AVOID_MISSING}),

    TAKEOUT_COMPLETE("已完成", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER}),

    TAKEOUT_REFUND_AGREE("外卖退款-同意", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_REMOVE,
            ReceiptEnum.TAKEOUT_TAG_REMOVE, ReceiptEnum.TAKEOUT_AVOID_MISSING}),

    /**
     * Lists the same receipts as TAKEOUT_REFUND_AGREE minus TAKEOUT_AVOID_MISSING.
     */
    TAKEOUT_REFUND_REFUSE("外卖退款-拒绝", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_REMOVE,
            ReceiptEnum.TAKEOUT_TAG_REMOVE}, false),

    TAKEOUT_REFUND("已完成，有退款", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER}),

    /**
     * The Ele platform's orders print the same receipts as the TAKEOUT_* actions of the same state.
     */
    ELE_TAKEOUT_ORDER("饿了么接单", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER,
            ReceiptEnum.TAKEOUT_KITCHEN, ReceiptEnum.TAKEOUT_AVOID_MISSING, ReceiptEnum.TAKEOUT_TAG,
            ReceiptEnum.TAKEOUT_TAG_AVOID_MISSING}),

    ELE_TAKEOUT_DELIVERY_PENDING("饿了么待配送", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER,
            ReceiptEnum.TAKEOUT_URGE, ReceiptEnum.TAKEOUT_AVOID_MISSING, ReceiptEnum.TAKEOUT_TAG}),

    ELE_TAKEOUT_DELIVERY("饿了么配送中", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER,
            ReceiptEnum.TAKEOUT_AVOID_MISSING, ReceiptEnum.TAKEOUT_TAG}),

    ELE_TAKEOUT_REMOVE("饿了么退菜", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_REMOVE, ReceiptEnum.TAKEOUT_TAG_REMOVE}),

    ELE_TAKEOUT_INVALID("饿了么无效订单", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_REMOVE,
            ReceiptEnum.TAKEOUT_TAG_REMOVE, ReceiptEnum.TAKEOUT_AVOID_MISSING}),

    ELE_TAKEOUT_COMPLETE("饿了么已完成", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_BUSINESS, ReceiptEnum.TAKEOUT_CUSTOMER}),

    TAKEOUT_URGE("外卖催菜", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_URGE}),

    TAKEOUT_INVOICE("外卖开发票", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_CUSTOMER}),

    /**
     * Puts the charge-back receipt ahead of the two takeout removal receipts; the _ONLY variant
     * keeps just the first.
     */
    TAKEOUT_CHARGE_BACK("打印逆向单和退菜联", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_CHARGE_BACK,
            ReceiptEnum.TAKEOUT_REMOVE, ReceiptEnum.TAKEOUT_TAG_REMOVE}),

    TAKEOUT_CHARGE_BACK_ONLY("仅打印外卖逆向单", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_CHARGE_BACK}),

    REPRINT_TAKEOUT_CHARGE_BACK("补打外卖退单", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_CHARGE_BACK}, true),

    ROTA_SHIFT("交班", new ReceiptEnum[]{ReceiptEnum.ROTA_SHIFT}, false),

    ORDER_RESERVATION("创建预订单", new ReceiptEnum[]{ReceiptEnum.ORDER_RESERVATION}, false),

    /**
     * Prints the same ORDER_RESERVATION receipt as the create action above.
     */
    CANCEL_RESERVATION("撤销预订单", new ReceiptEnum[]{ReceiptEnum.ORDER_RESERVATION}, false),

    TOOK_BIG_AMOUNT("现金抽取单", new ReceiptEnum[]{ReceiptEnum.TOOK_BIG_AMOUNT}, false),

    TRANSFER_ORDER_ADD("打印转台,并台,转菜客单", new ReceiptEnum[]{ReceiptEnum.ORDER_ADD}, false),

    TAKEOUT_ORDER_RESERVATION_CUSTOMER("外卖预定单接单仅打外卖顾客联", new ReceiptEnum[]{ReceiptEnum.TAKEOUT_CUSTOMER}, false),

    SERVING_AFTER_ORDER("下单后等叫", new ReceiptEnum[]{ReceiptEnum.ORDER_ADD, ReceiptEnum.ORDER_KITCHEN}),
    /**
     * Ends the constant list; the semicolon is needed because fields and methods follow.
     */
    ;
    private String name;
    /**
     * Set once in the constructor and never reassigned, so a constant always returns the same
     * array instance.
     */
    private ReceiptEnum[] receipts;
    private boolean showErrorDetail;

    public String getName() {
        return name;
    }

    /**
     * Returns the constant's own array, so every caller of a given constant shares one array
     * instance.
     */
    public ReceiptEnum[] getReceipts() {

        return receipts;
    }

    PrintEnum(String name, ReceiptEnum[] receipts, boolean showErrorDetail) {
        this.name = name;
        this.receipts = receipts;
        this.showErrorDetail = showErrorDetail;
    }

    /**
     * Used by most constants; fixes showErrorDetail to false.
     */
    PrintEnum(String name, ReceiptEnum[] receipts) {
        this.name = name;
        this.receipts = receipts;
        this.showErrorDetail = false;
    }

    /**
     * Marks the template as a manual print when this is one of the nine REPRINT_* actions; for any
     * other action the template is left unchanged.
     */
    public void setReprint(Template template) {
        // The seven order reprints cast to OrderTemplate, REPRINT_VIP_INFO casts to VipTemplate
        // with its own Manual type, and REPRINT_TAKEOUT_CHARGE_BACK casts to TakeoutTemplate. A
        // template of any other class throws ClassCastException, and a null template throws
        // NullPointerException on the setManual call.
        if (this == PrintEnum.REPRINT_ORDER_INFO
                || this == PrintEnum.REPRINT_ORDER_ADD
                || this == PrintEnum.REPRINT_ORDER_REPAY
                || this == PrintEnum.REPRINT_ORDER_TAKE
                || this == PrintEnum.REPRINT_ORDER_KITCHEN
                || this == PrintEnum.REPRINT_ORDER_CHARGE_BACK
                || this == PrintEnum.REPRINT_ORDER_TAG) {
            ((OrderTemplate) template).setManual(new AbstractTemplate.Manual(true));
        } else if (this == PrintEnum.REPRINT_VIP_INFO) {
            ((VipTemplate) template).setManual(new VipTemplate.Manual(true));
        } else if (this == PrintEnum.REPRINT_TAKEOUT_CHARGE_BACK) {
            ((TakeoutTemplate) template).setManual(new AbstractTemplate.Manual(true));
        }
    }

    /**
     * True for ORDER_PASS, ORDER_CHANGE_WEIGHT, both sell-off actions and every REPRINT_* action;
     * false for all others.
     */
    public boolean isShowErrorDetail() {
        return showErrorDetail;
    }
}

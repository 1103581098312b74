/*
 * Defines the order operations as constants, each pairing an int code with a Chinese display
 * description. Lombok's @Getter generates getValue() and getDescription() from the two final
 * fields. Codes run from 0 to 29 in declaration order, so each code equals the constant's ordinal
 * as written.
 */
package com.sankuai.sjst.rms.ls.order.index.client.enums;

import lombok.Getter;

@Getter
public enum OperationEnum {

    NONE(0, "无状态"),
    CHARGE_BACK(1, "整单退"),
    CHARGE_PART_BACK(2, "部分退菜"),
    ACCEPT_REFUND(3, "同意退单"),
    REFUSE_REFUND(4, "拒绝退单"),
    WAIT_PLATFORM_REVIEW(5, "退款审核中"),
    STRIKE_BACK(6, "反结账"),
    CHECK_OUT(7, "去结账"),
    DRAW_RECEIPT(8, "开发票"),
    PRINT_BILL(9, "打印小票"),
    TAKE_ORDER(10, "去接单"),
    GO_TO_MAIN(11, "查看母单"),
    SUPPLY_RECEIPT(12, "补开发票"),
    CANCEL_RECEIPT(13, "取消纸票标记"),
    CHARGE_BACK_CONTINUE(14, "继续退单"),
    CHARGE_BACK_RETRY(15, "重试退单"),
    /**
     * Shares its description with CHARGE_BACK_RETRY, and PRINT_TAKEOUT_TAG_BILL shares one with
     * TAG_PRODUCTION_BILL, so a description alone cannot identify a constant.
     */
    RETRY_REFUND(16, "重试退单"),
    CANCEL_ORDER(17, "撤单"),
    REFUND_ORDER(18, "退单"),
    CREATE_ORDER(19, "去下单"),
    PRINT_CHARGE_BACK(20, "打印退单单"),
    PRINT_CUSTOM_BILL(21, "打印客单"),
    PRINT_TAKE_BILL(22, "打印取餐单"),
    PRINT_PRE_CHECKOUT_BILL(23, "打印预结账单"),
    PRODUCTION_BILL(24, "打印制作单"),
    TAG_PRODUCTION_BILL(25, "打印标签制作单"),
    PRINT_TAKEOUT_CUSTOM_BILL(26, "打印顾客联"),
    PRINT_TAKEOUT_STORE_BILL(27, "打印商家联"),
    PRINT_TAKEOUT_KITCHEN_BILL(28, "打印后厨联"),
    PRINT_TAKEOUT_TAG_BILL(29, "打印标签制作单"),
    ;
    private final int value;
    private final String description;

    OperationEnum(int value, String description) {
        this.value = value;
        this.description = description;
    }
}

/*
 * Maps LS error codes returned during checkout to user-facing messages; each constant pairs a
 * numeric id with a description.
 */
package com.sankuai.ng.checkout.bean.enums;

/**
 * Description  [收银相关的LS错误码枚举]
 */
public enum CheckoutLSErrorEnum {
    ORDER_CHECKOUT_ALREADY(1004, "该订单已结账，请勿重复操作"),
    ORDER_CHECKOUT_ALREADY_CHARGE_BACK(1005, "该订单已退单，请勿重复操作"),
    ORDER_CHECKOUT_ALREADY_CANCELED(1006, "该订单已撤单，请勿重复操作"),
    ORDER_CHECKOUT_PERMISSION_FAILED(1405, "已超过最大权限上限"),
    ORDER_CHECKOUT_DINNER_STOCK_UNSUFFICIENT(1044, "库存扣减失败"),

    ORDER_CHECKOUT_THIRD_VIP_SJJY_CHECKOUT_NOT_ENOUGH(3306, "会员积分不足以扣除，请修改后再操作"),
    ORDER_CHECKOUT_THIRD_VIP_SJJY_CHECKOUT_INVALID(3307, "会员积分不足以扣除，无法录入负调整单"),
    ORDER_CHECKOUT_GOODS_STATUS_ERROR(1049, "当前订单存在未下单菜品，请前往菜单页面重新加菜");


    private int id;

    private String description;


    /**
     * Ids are not in ascending order (1049 follows 3307), so a lookup must match on getId rather
     * than on ordinal or position.
     */
    CheckoutLSErrorEnum(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    /**
     * The setters change the single shared enum constant, so a change is seen by every user of
     * that constant for the rest of the process.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}

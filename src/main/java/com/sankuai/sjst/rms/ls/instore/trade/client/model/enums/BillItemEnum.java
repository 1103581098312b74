/*
 * Kinds of bill line item, each with a numeric code and a Chinese label: item price total,
 * discount total and sub-discounts, system and manual oddment rounding, receivable, paid, change,
 * service fee, deposit use and payment sub-items.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

public enum BillItemEnum {

    ACCOUNT_AMOUNT(1, "菜品价格合计"),
    ACCOUNT_DISCOUNT_TOTAL(2,"优惠合计"),
    ACCOUNT_DISCOUNT_SUB(3, "子优惠"),
    ACCOUNT_AUTO_ODDMENT(4, "系统抹零"),
    ACCOUNT_ODDMENT(5, "手动抹零"),
    ACCOUNT_RECEIVABLE(6,"应收"),
    ACCOUNT_PAYED(7,"实收"),
    ACCOUNT_CHANG_ODDMENT(8, "找零"),
    ACCOUNT_SERVICE_FEE_TOTAL(9, "服务费"),
    ACCOUNT_SERVICE_FEE_SUB(10, "子服务费"),
    ACCOUNT_DEPOSIT_TOTAL(11, "订金消费"),
    ACCOUNT_DEPOSIT_SUB(12, "子订金消费"),
    /**
     * Code 13 is not assigned, so getByCode(13) returns null.
     */
    ACCOUNT_PAY_DETAIL(14,"子支付项");

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    BillItemEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches, or
     * null for an unassigned code such as 0 or 13.
     */
    public static BillItemEnum getByCode(int code) {
        for (BillItemEnum bie : BillItemEnum.values()) {
            if (bie.getCode() == code) {
                return bie;
            }
        }
        return null;
    }
}

/*
 * Lists checkout toast texts; each constant holds a numeric id and the message that getMsg
 * returns.
 */
package com.sankuai.ng.checkout.bean.enums;

/**
 * Description  [交易toast文案]
 */
public enum CheckoutToastEnum {
    /**
     * Ids run from 1 to 14 in declaration order, so each id currently equals ordinal() + 1.
     */
    TOAST_REFRESHING(1, "正在刷新数据，请稍候"),
    TOAST_NO_GOODS(2, "您还没有点菜呢"),
    TOAST_PAY_ENOUGH(3, "已经足额支付，没有未付款，如需更改支付方式，请先撤销已付金额"),
    TOAST_PAY_NOT_ENOUGH(4, "支付金额不足，请继续支付"),
    TOAST_DISCOUNT_UNAVAILABLE(5, "当前优惠不可用，存在冲突优惠"),
    TOAST_DISCOUNT_FREE_REASON(6, "请填写免单原因"),
    TOAST_DISCOUNT_CUSTOM_REASON(7, "请填写自定义折扣原因"),
    TOAST_ACCOUNT_ODDMENT(8, "请填写减免金额"),
    TOAST_ACCOUNT_ODDMENT_OVER(9, "减免金额不可大于当前的最大可减免金额"),
    TOAST_DIALOG_SCAN_AMOUNT(10, "请填写支付金额"),
    TOAST_DIALOG_SCAN_AMOUNT_OVER(11, "当前输入金额大于应付金额，请修改后重试"),
    TOAST_DIALOG_SCAN_CODE(12, "请输入正确的付款码位数"),
    TOAST_ONLINE_PAY_SUCCESS(13, "支付成功"),
    TOAST_ONLINE_PAY_CANCEL_FAILED(14, "撤销失败"),;

    private int id;

    private String toast;


    CheckoutToastEnum(int id, String toast) {
        this.id = id;
        this.toast = toast;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMsg() {
        return toast;
    }

    /**
     * Like setId, this changes the single shared constant, so every later getMsg call on it
     * anywhere sees the new text.
     */
    public void setMsg(String toast) {
        this.toast = toast;
    }

}

/*
 * Payment kinds checked when change would be given, each with a code from 1 to 7 and a message;
 * codes 2 to 6 carry texts telling the cashier the payment is over the limit and must be revoked.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

public enum ChangeBlockPayTypeEnum {

    DEBTOR_PAY(1, "挂账"),
    CRM_STORE_PAY(2,"会员储值支付已超额，请撤销后重新使用"),
    CRM_POINT_PAY(3, "积分抵现已超额，请撤销后重新使用"),
    CRM_STORE_POINT_PAY(4,"积分抵现和会员储值支付总和已超额，请撤销后重新使用"),
    GIFT_CARD_PAY(5,"礼品卡支付已超额，请撤销后重新使用"),
    MERCHANT_OWN_PAY(6, "支付已超额，请撤销后重新使用"),
    CUSTOM_PAY(7, "自定义记账");

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ChangeBlockPayTypeEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan over values(); any code outside 1 to 7 yields null.
     */
    public static ChangeBlockPayTypeEnum getByCode(int code) {
        for (ChangeBlockPayTypeEnum cbpte : ChangeBlockPayTypeEnum.values()) {
            if (cbpte.getCode() == code) {
                return cbpte;
            }
        }
        return null;
    }
}

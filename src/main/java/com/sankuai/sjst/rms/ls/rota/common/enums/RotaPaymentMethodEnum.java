/*
 * Payment-method detail codes grouped by hundreds: 101/102 for collection and refund, 201/202 for
 * credit-account payment and its cancellation, and 301/302 for coupon verification and its
 * cancellation; Lombok generates the getters.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.Getter;

/**
 * @description: 支付方式明细
 *  101：收款 ,102：退款 ,201：挂账支付 、202：撤销挂账 、301：验券、302：撤销
 */
public enum RotaPaymentMethodEnum {

    INCOME(101,"收款"),
    REFUND(102,"退款"),
    ONACCOUND_PAY(201, "挂账支付"),
    ONACOUNT_CANCEL(202, "撤销挂账"),
    GROUP_COUPON_PAY(301, "验券"),
    GROUP_COUPON_CANCEL(302, "撤销");
    @Getter
    private String name;
    @Getter
    private Integer code;

    RotaPaymentMethodEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }


}

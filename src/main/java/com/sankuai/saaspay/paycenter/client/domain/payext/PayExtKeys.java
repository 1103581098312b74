package com.sankuai.saaspay.paycenter.client.domain.payext;

/**
 * 支付类型的公共属性定义
 */
public class PayExtKeys {

    /**
     * 应收
     */
    public static final String RECEIVE_FEE = "receiveFee";


    /**
     * 可用余额
     */
    public static final String AVAILABLE_BALANCE = "availableBalance";
}

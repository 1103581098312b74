package com.sankuai.sjst.rms.ls.reservation.constant;

/**
 * @description 预定支付extra字段
 **/
public interface ReservationPayExtraFields {

    /**
     * 业务主账户id
     */
    String CAPITAL_NO = "capitalNo";

    /**
     * 交易时间
     */
    String PAY_TIME = "payTime";

    /**
     * 客户名称
     */
    String CUSTOMER_NAME ="customerName";

    /**
     * 客户手机号
     */
    String CUSTOMER_MOBILE ="customerMobile";

}

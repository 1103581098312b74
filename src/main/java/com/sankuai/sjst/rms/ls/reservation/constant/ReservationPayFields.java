package com.sankuai.sjst.rms.ls.reservation.constant;

/**
 * @description 预定支付字段
 **/
public interface ReservationPayFields {

    /**
     * 交易时间
     */
    String PAY_TIME = "payTime";

}

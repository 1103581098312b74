/*
 * Declares a single query returning the online-payment switch status as an Integer.
 */
package com.sankuai.sjst.rms.ls.print.service;

public interface CloudConfigService {

    /**
     * 获取在线支付开关状态
     */
    Integer getOnlinePaymentStatus();
}

/*
 * Names the two order centers a payment can come from, local (1) and cloud (2); the code and
 * description have no accessors.
 */
package com.sankuai.saaspay.paycenter.client.enums;

/**
 * @Description: 支付来源
 */
public enum PaySource {


    /**
     * 本地服务
     */
    LOCAL_SERVER(1,"本地订单中心"),

    /**
     * 云端服务
     */
    ODER_CENTER(2,"云端订单中心");

    private Integer source;

    private String desc;

    PaySource(Integer source, String desc) {
        this.source = source;
        this.desc = desc;
    }
}

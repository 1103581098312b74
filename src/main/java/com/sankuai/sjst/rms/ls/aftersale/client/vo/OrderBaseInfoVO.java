/*
 * Carries an order's id, version, status, source and business day; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.Data;

@Data
public class OrderBaseInfoVO {

    /**
     * 订单id
     */
    private   String orderId;

    /**
     * 版本
     */
    private Integer orderVersion;

    /**
     * 订单状态
     */
    private   Integer orderStatus;

    /**
     * 订单来源
     */
    private  Integer orderSource;

    /**
     * 营业日
     */
    private Long orderBusinessTime;
}

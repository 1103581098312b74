/*
 * Holds one page of pulled third-party orders, kept as a string, with the next offset order ID for
 * paging.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class ThirdOrderPullResp {

    /**
     * 订单列表
     */
    private String orders;

    /**
     * 下一条要拉起的三方订单号
     */
    private String nextOffsetOrderId;

    /**
     * 分页大小
     */
    private Integer limit;

    /**
     * 服务器时间
     */
    private Long time;
}

/*
 * Holds invoice details for one takeaway order: tenant, store and order keys, title, tax number,
 * email, type, amount and audit stamps.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderWaiMaiInvoice {

    private Integer tenantId;//租户ID
    private Integer poiId;//门店ID
    private Long orderId;//订单ID
    private String title;
    private String taxNo;
    private String email;
    private Integer type;
    private Long amount;
    private Long createdTime;
    private Integer creator;
    private Long modifyTime;
    private Integer modifier;

}

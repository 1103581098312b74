/*
 * Request that extends the common CRM integration request with an action code, a code string, a
 * discount amount and the order details; Lombok generates its accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class CrmIntegrateCouponPrepareReq extends CrmIntegrateCommonReq {

    private Integer action;

    private String code;

    private Long discountAmount;

    private CrmIntegrateOrderTO orderInfo;

}

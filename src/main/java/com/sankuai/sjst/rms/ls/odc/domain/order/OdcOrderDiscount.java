/*
 * Plain Lombok data holder for one discount in OdcOrder.orderDiscounts; createdTime is 0 until
 * set.
 */
package com.sankuai.sjst.rms.ls.odc.domain.order;

import lombok.Data;

@Data
public class OdcOrderDiscount {

    private Integer target;

    private Integer type;

    private Long discountAmount;

    private String discountInfo;

    private String detail;

    private String reason;

    private Integer status;

    private Integer mode;

    private String discountNo;

    private String extra;

    private long createdTime;
}

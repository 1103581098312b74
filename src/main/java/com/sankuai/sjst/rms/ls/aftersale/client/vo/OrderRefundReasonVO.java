/*
 * Holds a list of refund reason strings; Lombok @Data generates its accessors.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import java.util.List;

import lombok.Data;

@Data
public class OrderRefundReasonVO {

    /**
     * 退款原因
     */
    List<String> reasons;
}

/*
 * Mutable data holder whose getters, setters, equals, hashCode and toString come from Lombok
 * @Data.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import java.util.List;

import lombok.Data;

@Data
public class RefundResultVO {

    private String orderId;

    private int orderVersion;

    private String title;

    private String subTitle;

    private int refundStatus;

    /**
     * Null until set; there is no default list.
     */
    private List<PayItem> payItems;

    private int refundType;
}

/*
 * Pairs an order version with a reason text.
 */
package com.sankuai.sjst.rms.ls.book.pojo;

import lombok.Data;

@Data
public class OrderReverseInfoUnit {
    /**
     * 订单版本
     */
    private Integer orderVersion;
    /**
     * 原因
     */
    private String reason;
}

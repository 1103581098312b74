/*
 * Holds one order source value and its label; Lombok @Data generates accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class PrintConfigOrderSourceTO {

    /**
     * 订单来源的值
     */
    private Integer type;

    /**
     * 订单来源的文案
     */
    private String label;
}

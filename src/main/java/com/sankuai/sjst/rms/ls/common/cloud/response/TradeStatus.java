/*
 * Pairs a numeric status code with its text description.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class TradeStatus {
    private Integer code;
    private String desc;
}

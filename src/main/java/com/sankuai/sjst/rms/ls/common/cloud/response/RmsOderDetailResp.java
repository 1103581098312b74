/*
 * Wraps a detail response whose order information arrives as a single JSON string.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class RmsOderDetailResp {
    /**
     * 订单信息，json格式
     */
    private String orders;
}

/*
 * Paging cursor for pulling table booking activity. Here data holds a time string rather than a
 * payload, and the boxed limit may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class TableBookActivityPullResp {
    /**
     * 最大订单修改时间
     */
    private String data;
    /**
     * 最后一个订单id
     */
    private String nextOffsetOrderId;
    /**
     * 同步的订单条数
     */
    private Integer limit;
}

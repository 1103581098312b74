/*
 * One page of pulled orders, held as a single string; nextOffsetOrderId marks where the following
 * pull starts.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class OrderPullResp {
    /**
     * 订单信息列表
     */
    private String orders;

    /**
     * 下一个拉取的offsetOrderId
     */
    private String nextOffsetOrderId;

    /**
     * 本次拉取的数量
     */
    private Integer limit;

}

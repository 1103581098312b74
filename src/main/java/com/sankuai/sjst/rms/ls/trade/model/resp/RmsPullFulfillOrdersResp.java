package com.sankuai.sjst.rms.ls.trade.model.resp;

import lombok.Data;

/**
 * 拉取订单数据结果
 */
@Data
public class RmsPullFulfillOrdersResp {

    /**
     * 实际返回消息数据
     */
    private String data;
    
    /**
     * 返回消息中的最后一条推单表id
     */
    private String nextOffsetId;

    /**
     * offset信息
     */
    private Integer limit;
}

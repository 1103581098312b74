package com.sankuai.sjst.rms.ls.trade.model.resp;

import lombok.Data;

/**
 * 拉取订单数据结果
 */
@Data
public class RmsPullCommonResp {

    /**
     * 实际返回消息数据
     */
    private String data;

    /**
     * 返回消息中的最后一条消息ID
     */
    private String nextOffsetOrderId;

    /**
     * offset信息
     */
    private Integer limit;
}

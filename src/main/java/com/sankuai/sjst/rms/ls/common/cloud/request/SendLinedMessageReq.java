package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

/**
 * 叫号推送
 */

@Data
@Builder
public class SendLinedMessageReq {

    /**
     * 用户ID
     */
    private String pushOuid;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 推送状态
     */
    private Integer pushType;

    /**
     * 订单来源
     */
    private Integer orderSource;

    /**
     * WMT订单ID
     */
    private String posOrderId;
}

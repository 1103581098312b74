/*
 * Request body for PushCloudApi.sendMessage, holding the message id, pipe id, data and merchant
 * number.
 */
package com.sankuai.sjst.rms.ls.push.cloud;

import lombok.Builder;
import lombok.Data;

/**
 * 发送消息请求
 *
 */
@Builder
@Data
public class MessageSendReq {

    private String id;

    private String pipeId;

    private String data;

    private String merchantNo;

}

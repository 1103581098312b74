/*
 * Pairs a message id with its content for an acknowledgement.
 */
package com.sankuai.sjst.rms.ls.common.push;

import lombok.Data;

@Data
public class AckMessage {
    /**
     * 消息ID
     */
    private String msgId;
    /**
     * 消息内容
     */
    private String data;
}

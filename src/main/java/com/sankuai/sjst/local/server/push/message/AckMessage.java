/*
 * Lombok data holder pairing a message id with its data.
 */
package com.sankuai.sjst.local.server.push.message;

import lombok.Data;

@Data
public class AckMessage {
    /**
     * MessageId
     */
    private String msgId;
    /**
     * Data
     */
    private String data;

}

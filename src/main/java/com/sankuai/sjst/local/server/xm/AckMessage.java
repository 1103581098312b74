/*
 * Lombok @Data holder pairing a message id with a string payload.
 */
package com.sankuai.sjst.local.server.xm;

import lombok.Data;

@Data
public class AckMessage {

    private String msgId;

    private String data;
}

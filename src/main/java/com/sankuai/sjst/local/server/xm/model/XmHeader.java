/*
 * Header of each XmData message: a session id and a long time value.
 */
package com.sankuai.sjst.local.server.xm.model;

import lombok.Data;

/**
 * @Description : 消息头
 */
@Data
public class XmHeader {
    public String sessionId;
    public long time;
}

package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

/**
 * The xm long-connection client: the application id and the channel messages originate from.
 */
@Data
public class XmConfig {
    short appId;
    short channelId;
}

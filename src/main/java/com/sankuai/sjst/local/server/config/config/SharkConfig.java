package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

/**
 * The shark push tunnel of MNS: the application id it registers with.
 */
@Data
public class SharkConfig {
    int appId;
}

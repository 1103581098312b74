/*
 * Holds a single log path setting, with accessors generated by Lombok.
 */
package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

@Data
public class LogConfig {
    String path;
}

package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

/**
 * The thread part of application.yaml; nothing reads a setting of it yet.
 */
@Data
public class ThreadConfig {
}

package com.sankuai.sjst.local.server.config.config;

import java.util.List;

import lombok.Data;

/**
 * The web part of application.yaml: the listeners run at start, in order, and the folder of the
 * Jetty request logs.
 */
@Data
public class WebConfig {
    List<WebListener> listeners;
    String logPath;
}

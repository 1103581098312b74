package com.sankuai.sjst.local.server.config.config;

/**
 * How a web listener is run at start and stop: SYNC on the container thread in list order, ASYNC
 * on a thread of its own.
 */
public enum SyncType {
    SYNC,
    ASYNC
}

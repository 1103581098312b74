package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

/**
 * A ServletContextListener of the application: name is its class name (looked up through
 * BeanUtils), type how it runs.
 */
@Data
public class WebListener {
    String name;
    SyncType type = SyncType.SYNC;
}

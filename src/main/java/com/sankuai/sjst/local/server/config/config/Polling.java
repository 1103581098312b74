/*
 * Holds the default monitor class name and the list of polling task settings.
 */
package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

import java.util.List;

@Data
public class Polling {
    String defaultMonitorClass;
    List<PollingTaskConfig> taskList;
}

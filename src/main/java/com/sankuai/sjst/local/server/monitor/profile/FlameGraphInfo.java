/*
 * Describes one stored flame graph; FlameGraphService saves it as JSON and uses name as the
 * graph's file name.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import lombok.Data;

@Data
public class FlameGraphInfo {
    private long time;
    private int count;
    private int useTime;
    private String url;
    private String name;
}

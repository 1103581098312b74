/*
 * One A/B test strategy entry: app, platform, numeric bucket, and the layer, flow, strategy and
 * test keys.
 */
package com.sankuai.meituan.abtestv2.mode;

import com.meituan.android.turbo.annotations.JsonType;

@JsonType
public class ABTestStrategyBean {
    public String app;
    public String platform;
    public int bucket;
    public String layerKey;
    public String flowKey;
    public String strategyKey;
    public String testKey;
}

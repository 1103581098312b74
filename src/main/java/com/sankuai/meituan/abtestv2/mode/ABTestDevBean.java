/*
 * Data holder for one A/B test entry, converted to and from JSON by ABTestDevBeanJsonTool.
 */
package com.sankuai.meituan.abtestv2.mode;

import com.meituan.android.turbo.annotations.JsonType;

@JsonType
public class ABTestDevBean {
    public String key;
    public String title;
    public String[] values;
    public String defaultValue;
    public String serverValue;
}

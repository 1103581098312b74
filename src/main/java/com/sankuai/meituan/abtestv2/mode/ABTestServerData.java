/*
 * Payload holding an isolate flag and a list of A/B test strategies.
 */
package com.sankuai.meituan.abtestv2.mode;

import java.util.List;

public class ABTestServerData {
    public boolean isolate;
    public List<ABTestStrategyBean> tasks;
}

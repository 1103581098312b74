/*
 * Callback that receives A/B test strategy server data once it arrives.
 */
package com.sankuai.meituan.abtestv2;

import com.sankuai.meituan.abtestv2.mode.ABTestServerData;

public interface ABTestListener {
    void onDataReceived(final ABTestServerData serverData);
}

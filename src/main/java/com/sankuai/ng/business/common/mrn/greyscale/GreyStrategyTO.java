/*
 * Request body for the strategy match. It holds a test key chosen from AppInfo.appCode and a
 * context map that carries the tenant id.
 */
package com.sankuai.ng.business.common.mrn.greyscale;

import android.support.annotation.Keep;

import com.sankuai.ng.common.info.AppInfo;

import java.util.HashMap;
import java.util.Map;

@Keep
public class GreyStrategyTO {

    /**
     * Runs when the object is built, so it uses AppInfo.appCode as it is at that moment.
     */
    private String testKey = getTestKey();
    private Map<String, String> contextMap = new HashMap<>();

    /**
     * Uses a fixed "tenantId" key, so a second call replaces the earlier value.
     */
    public void setTenantId(String tenantId) {
        contextMap.put("tenantId", tenantId);
    }

    private String getTestKey() {
        String key;
        // 56 and every unlisted code fall to "ng_waiter". For example, 43 gives "rms_pos" and 60
        // gives "ng_waiter_pos".
        switch (AppInfo.appCode) {
            case 56:
            default:
                key = "ng_waiter";
                break;
            case 58:
                key = "rms_waiter_pad";
                break;
            case 43:
                key = "rms_pos";
                break;
            case 44:
                key = "rms_pos_win_ng";
                break;
            case 60:
                key = "ng_waiter_pos";
                break;
        }
        return key;
    }
}

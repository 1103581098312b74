/*
 * Per-origin storage usage and quota operations; reads deliver results to a ValueCallback instead
 * of returning them.
 */
package com.sankuai.titans.protocol.webadapter;

import android.webkit.ValueCallback;

import java.util.Map;

public interface StorageQuotaAdapter {

    void getOrigins(ValueCallback<Map> callback);

    void getUsage(String url, ValueCallback<Long> callback);

    void getQuota(String url, ValueCallback<Long> callback);

    void setQuota(String url, long quota);

    void deleteOrigin(String origin);

    void clearAllQuotas();

}

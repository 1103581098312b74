/*
 * Turns each traffic record into a per-URL key and adds its bytes through HostDetailTrace's
 * addTraffic under the type "URIDetail". Only records whose interceptor type is 1000 are counted,
 * and all others are ignored.
 */
package com.meituan.metrics.traffic.trace;

import android.text.TextUtils;

import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.metrics.traffic.TrafficRecord;

import java.net.URI;

public class UriTrafficTrace extends HostDetailTrace {

    public UriTrafficTrace() {
        super("URIDetail", "uri");
    }

    @Override
    public void filter(TrafficRecord record, int interceptorType) {
        if (!isEnabled()) {
            return;
        }

        switch (interceptorType) {
            case 1000:
                if (!TextUtils.isEmpty(record.getUrl())) {
                    try {
                        URI uri = new URI(record.getUrl());
                        String key = uri.getScheme() + "://" + uri.getHost() + "/" + uri.getPath();
                        super.addTraffic(key, record.rxBytes, record.txBytes);
                    } catch (Throwable e) {
                        // A URL that cannot be parsed is logged and its traffic is not counted.
                        MetricxLogger.getLogger().error(getType(), e);
                    }
                } else {
                    // With no URL, the record's own key is used, and a record with an empty key is
                    // dropped.
                    String key = record.getKey();
                    if (!TextUtils.isEmpty(key)) {
                        super.addTraffic(key, record.rxBytes, record.txBytes);
                    }
                }
                break;
        }
    }
}

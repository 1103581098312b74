package com.dianping.monitor.impl;

import android.content.Context;

import com.dianping.monitor.CommandMonitor;

import java.util.HashMap;

/**
 * Command monitor over the base monitor service: every pv form becomes one pv4 record of the
 * batch the service sends.
 */
public abstract class BaseCommandMonitor extends BaseMonitorService implements CommandMonitor {

    protected BaseCommandMonitor(Context context, int appId) {
        super(context, appId);
    }

    protected BaseCommandMonitor(Context context, int appId, String deviceId) {
        super(context, appId, deviceId);
    }

    /**
     * The command a url is counted under: scheme, host and path, without query or fragment.
     */
    @Override
    public String getCommand(String url) {
        if (url == null) {
            return "";
        }
        int end = url.length();
        int q = url.indexOf('?');
        if (q >= 0) {
            end = q;
        }
        int f = url.indexOf('#');
        if (f >= 0 && f < end) {
            end = f;
        }
        return url.substring(0, end);
    }

    @Override
    public void pv4(long time, String command, int network, int tunnel, int code, int requestBytes,
                    int responseBytes, int responseTime, String ip, String extra, int option) {
        pv4(time, command, network, tunnel, code, requestBytes, responseBytes, responseTime, ip, extra);
    }

    @Override
    public void pv(long time, String command, int network, int tunnel, int code, int requestBytes,
                   int responseBytes, int responseTime) {
        pv4(time, command, network, tunnel, code, requestBytes, responseBytes, responseTime, "", "");
    }

    @Override
    public void pv3(long time, String command, int network, int tunnel, int code, int requestBytes,
                    int responseBytes, int responseTime, String ip) {
        pv4(time, command, network, tunnel, code, requestBytes, responseBytes, responseTime, ip, "");
    }

    @Override
    public void pv3(long time, String command, int network, int tunnel, int code, int requestBytes,
                    int responseBytes, int responseTime, String ip, int option) {
        pv3(time, command, network, tunnel, code, requestBytes, responseBytes, responseTime, ip);
    }

    /**
     * The CAT form: the leading fields are kept; the trailing strings and tag maps go into extra.
     */
    @Override
    public void pvCat(long time, String command, int network, int tunnel, int code, int requestBytes,
                      int responseBytes, int responseTime, int i7, String ip, String str3, int i8,
                      String str4, String str5, String str6, HashMap<String, String> tags,
                      HashMap<String, String> extraTags, String str7, String str8) {
        StringBuilder extra = new StringBuilder();
        if (tags != null && !tags.isEmpty()) {
            extra.append(tags);
        }
        if (extraTags != null && !extraTags.isEmpty()) {
            extra.append(extraTags);
        }
        pv4(time, command, network, tunnel, code, requestBytes, responseBytes, responseTime, ip, extra.toString());
    }

    @Override
    public void flush() {
        super.flush();
    }
}

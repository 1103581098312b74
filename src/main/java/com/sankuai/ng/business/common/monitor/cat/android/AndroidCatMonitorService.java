/*
 * Bridges CatReporter onto the base monitor service. report validates a CatHttpInfo and forwards
 * its fields to pv4, and uploadDns forwards to uploadDNS. The log and tag methods do nothing, and
 * isEnabled returns false. report is final, so subclasses cannot change this validation and
 * forwarding path.
 */
package com.sankuai.ng.business.common.monitor.cat.android;

import android.content.Context;

import com.sankuai.ng.business.common.monitor.cat.CatHttpInfo;
import com.sankuai.ng.business.common.monitor.cat.CatHttpUtils;
import com.sankuai.ng.business.common.monitor.cat.CatReporter;
import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;
import java.util.List;

public abstract class AndroidCatMonitorService extends com.dianping.monitor.impl.BaseMonitorService implements CatReporter {
    private static final String TAG = "monitor::CatMonitorService";

    public AndroidCatMonitorService(final Context context, final int appCode, final String id) {
        super(context, appCode, id);
    }

    @Override
    public final void report(final CatHttpInfo ctx) {
        // Invalid records are logged and dropped rather than thrown, so a bad record never reaches
        // pv4.
        if (!CatHttpUtils.isValid(ctx)) {
            LogHelper.warn(TAG, "report is invalid, " + ctx);
            return;
        }

        LogHelper.debug(TAG, "cat info " + ctx);

        // The code argument comes from resolveCode, so a 200 response reports the business status
        // code and any other response reports the HTTP code. An empty string fills the slot before
        // extraData.
        pv4(ctx.getTime(), ctx.getUrl(), ctx.getNetworkType(), ctx.getTunnel(),
                CatHttpUtils.resolveCode(ctx.getHttpCode(), ctx.getStatusCode()),
                ctx.getRequestSize(), ctx.getResponseSize(), ctx.getResponseTime(), "", ctx.getExtraData());
    }

    @Override
    public void logInfo(String tag, String msg) {

    }

    @Override
    public void logError(String tag, String msg, Throwable tr) {

    }

    @Override
    public void uploadDns(String domain, List<String> ipAddrList) {
        uploadDNS(domain, ipAddrList);
    }

    @Override
    public void reportTags(HashMap<String, Object> tags) {

    }

    @Override
    public boolean isEnabled() {
        // Returns false even though report and uploadDns do send data.
        return false;
    }
}

/*
 * Reports app details to the page: app id, version name, package name, a fixed container version
 * string, and a scheme built from the container adapter. isSync returns true through isSupported,
 * so both sync entry points build the same result.
 */
package com.sankuai.titans.jsbridges.base.device;

import android.content.Context;
import android.text.TextUtils;

import com.sankuai.titans.protocol.jsbridge.AbstractJsHandler;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.services.ContainerAdapter;
import com.sankuai.titans.protocol.utils.ActivityUtils2;

public class GetAppInfoJsHandler extends AbstractJsHandler {

    /**
     * The synchronous path depends on this value, so an override returning false turns it off.
     */
    protected boolean isSupported(Void param) {
        return true;
    }

    @Override
    protected RespResult executeSync(Object param) {
        return buildAppInfo((Void) param);
    }

    @Override
    protected boolean isSync(Object param) {
        return isSupported((Void) param);
    }

    @Override
    protected Object executeSyncResult(Object param) {
        return buildAppInfo((Void) param);
    }

    protected RespResult buildAppInfo(Void param) {
        Context context = getJsHost().getContext();
        String packageName = ActivityUtils2.getPackageName(context);
        String version = ActivityUtils2.getVersionName(context);
        ContainerAdapter containerAdapter = getJsHost().getPageContext().getServiceManager().getContainerAdapter();
        String scheme = containerAdapter.getContainerName();
        String containerVersion = containerAdapter.getContainerVersion();
        // Appends the container version as a query part. For name "box" and version "2" the scheme
        // becomes "box?2". For name "box?a=1" it becomes "box?a=1&2". An empty or null name is
        // sent unchanged.
        if (!TextUtils.isEmpty(scheme)) {
            if (scheme.contains("?")) {
                scheme += ("&" + containerVersion);
            } else {
                scheme += ("?" + containerVersion);
            }
        }
        return new RespResult.Builder<>()
                .put("appid", getJsHost().getTitansContext().getAppInfo().getAppId())
                .put("version", version)
                .put("package", packageName)
                .put("TitansX", "20.5.2")
                .put("scheme", scheme)
                .build();
    }
}

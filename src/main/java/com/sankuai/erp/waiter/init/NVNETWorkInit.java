/*
 * Sets up the network library in the main process and then initializes the service factory.
 * onCreate enables NetworkConfig and, when NetworkHelper reports debug mode, points it at the LAN
 * debug host. It then initializes the library with the app id, key and an UpdateConfig built from
 * this instance, turns offline mode off and calls ServiceFactory.init. getDeviceUuid caches the
 * device id in the shared AppInfo.uuid field, so later calls skip the lookup.
 */
package com.sankuai.erp.waiter.init;

import android.text.TextUtils;

import com.dianping.nvnetwork.NetworkConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.uuid.GetUUID;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;
import com.sankuai.erp.platform.AppInfo;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.init.helper.NetworkHelper;
import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.ng.common.env.HostSetting;

@AppInit(process = Process.MAIN, priority = 6)
public class NVNETWorkInit extends SimpleAppInit {
    public static ChangeQuickRedirect patchRedirect;
    private static final String TAG = "NVNETWorkInit";
    /**
     * LAN endpoint (the host setting), used only when NetworkHelper reports debug mode.
     */
    private static final String serverHost = HostSetting.host();
    /**
     * This port is paired with serverHost in setDebugHost and is read only on the debug path.
     */
    private static final int serverPort = 8000;

    public NVNETWorkInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "22eba39bbb86b52749773183a18fb41a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "22eba39bbb86b52749773183a18fb41a", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "d1e4121d998f4a2069a1dc41c035c002", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "d1e4121d998f4a2069a1dc41c035c002", new Class[0], Void.TYPE);
            return;
        }
        // The enable and debug calls all come before NetworkConfig.init below, so these settings
        // are already in place when init runs.
        NetworkConfig.setEnabled(true);
        // route traffic to the fixed LAN server when the helper enables it
        if (NetworkHelper.isDebug()) {
            NetworkConfig.setDebugMode(true);
            NetworkConfig.setDebugOptions(true, false);
            NetworkConfig.setDebugHost(serverHost, serverPort);
        }
        LogUtils.info("初始化NvNetwork" + AppConfig.appId);
        // AppConfig.appId is unboxed here, so a null id would throw before ServiceFactory.init runs.
        NetworkConfig.init(application, AppConfig.appId.intValue(), 0, AppInfo.appKey, new UpdateConfig(this));
        NetworkConfig.setOfflineMode(false);
        // ServiceFactory.init runs last, after the network configuration is initialized and
        // offline mode is off. PayManagerInit reads its platformApi service from this factory.
        ServiceFactory.init();
    }

    /**
     * Returns AppInfo.uuid when it is non-empty; otherwise it asks GetUUID for an id and stores
     * the result. On failure the field is set to an empty string, so TextUtils.isEmpty makes the
     * next call retry the lookup. Outside release builds the exception is rethrown.
     */
    public final String getDeviceUuid() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "097abf86a86d7059f7c96db6b6bd09f3", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "097abf86a86d7059f7c96db6b6bd09f3", new Class[0], String.class);
        } else if (!TextUtils.isEmpty(AppInfo.uuid)) {
            return AppInfo.uuid;
        } else {
            try {
                AppInfo.uuid = GetUUID.getInstance().getUUID(application.getApplicationContext());
            } catch (Exception e) {
                AppInfo.uuid = "";
                LoganLogger.e(TAG, "uuid request failed", e);
                // the failure is only swallowed in release builds
                if (!AppContextHolder.isRelease()) {
                    throw e;
                }
            }
            // This can be the empty string left after a failed lookup in a release build, or null
            // if GetUUID returned null; either value sends the next call back through the lookup.
            return AppInfo.uuid;
        }
    }
}

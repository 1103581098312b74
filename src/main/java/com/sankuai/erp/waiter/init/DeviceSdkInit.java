/*
 * Initialises the device SDK with a fixed environment description, then hands the application
 * context to the HID helper and the USB device manager. Device id, version code, union id and
 * bound POI id come from AppInfo. App name and app version both return DeviceUtils2.getVersion().
 * The session fields describe a logged-out state, with an empty token, shop and tenant.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.device.AndroidUsbDeviceManager;
import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.component.devicesdk.android.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.env.DeviceEnvironment;

public class DeviceSdkInit extends AbstractModuleInit {
    @Override
    public void init() {
        DeviceSdkHelper.init(AppContext.getApplication(), new DeviceEnvironment() {
            @Override
            public int getEnvType() {
                try {
                    return Integer.parseInt("45");
                } catch (Exception e) {
                    return -1;
                }
            }

            @Override
            public boolean isDebug() {
                return false;
            }

            @Override
            public String getDeviceId() {
                return AppInfo.deviceId;
            }

            @Override
            public int getVersionCode() {
                return AppInfo.versionCode;
            }

            // Always false here, whatever the app's real login state, consistent with the empty
            // token, shop and tenant below.
            @Override
            public boolean isLoggedIn() {
                return false;
            }

            @Override
            public String getUnionId() {
                return AppInfo.unionId;
            }

            @Override
            public String getBindPoiId() {
                return AppInfo.bindPoiId;
            }

            @Override
            public String getAppName() {
                return DeviceUtils2.getVersion();
            }

            @Override
            public String getAppVersion() {
                return DeviceUtils2.getVersion();
            }

            @Override
            public String getDxMappingId() {
                return "MEITUAN";
            }

            @Override
            public String getBindPoiActionResult() {
                return "";
            }

            @Override
            public int getStatus() {
                return 2;
            }

            @Override
            public String getToken() {
                return "";
            }

            @Override
            public String getShopId() {
                return "";
            }

            // Logged out, so no merchant either.
            @Override
            public String getTenantId() {
                return "";
            }

            // Returns null, unlike the other string getters here, which return empty strings.
            @Override
            public String getDeviceName() {
                return null;
            }
        });
        // The HID scanner and the USB device manager (with the AndroidUsbService behind it) get
        // the application context here, the device SDK's start.
        HidContextHelper.setContext(AppContext.getApplication());
        AndroidUsbDeviceManager.getInstance().init(AppContext.getApplication());
    }

    @Override
    public String getInitName() {
        return "DeviceSdkInit";
    }
}

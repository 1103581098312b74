/*
 * Loads the environment component once, at class initialisation, by reflectively instantiating a
 * fixed Env class in the device package through its no-argument constructor. Load failures are
 * only logged; getPlatformManager delegates to the loaded instance.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.log.HIDLog;

class EnvComponentProvider {

    private static final String TAG = "EnvComponentProvider";

    private static EnvComponent envComponent;

    static {
        try {
            Class clazz = Class.forName("com.sankuai.erp.hid.device.Env");
            envComponent = (EnvComponent) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            HIDLog.e(TAG, "class not find", e);
        } catch (InstantiationException e) {
            HIDLog.e(TAG, "实例异常", e);
        } catch (IllegalAccessException e) {
            HIDLog.e(TAG, "访问异常", e);
        }
    }

    static AbstractPlatformManager getPlatformManager() {
        return envComponent.getPlatformManager();
    }

}

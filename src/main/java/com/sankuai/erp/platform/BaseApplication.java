/*
 * Abstract Application base that stores itself as the static instance. In onCreate it runs a fixed
 * sequence: logging setup, AppInfo.init, then the empty environment, config, network and database
 * hooks that subclasses override. It also offers reportStartup, which forwards to ReporterUtil
 * only when the span, subspan and app name are all non-empty.
 */
package com.sankuai.erp.platform;

import android.app.Application;
import android.text.TextUtils;

import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.log.LogManager;
import com.sankuai.erp.platform.util.ReporterUtil;

public abstract class BaseApplication extends Application {
    protected static BaseApplication appInstance;

    public static BaseApplication getInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any init step so that those steps, and reportStartup through getInstance, see
        // this instance; getInstance returns null before this line runs.
        appInstance = this;
        initLog();
        AppInfo.init(this);
        initEnvironment();
        initConfig();
        initNetwork();
        initDatabase();
    }

    public void onAppReady() {
    }

    protected void initLog() {
        boolean debug = DebugConfig.isDebug();
        // Passes 100 when debug is on and 30 otherwise.
        LogManager.init(AppConfig.appName, AppConfig.versionName, AppConfig.channel, debug ? 100 : 30, getApplicationContext());
        Logger.setListener(new Logger.LogListener() {

            @Override // com.sankuai.erp.platform.component.log.Logger.LogListener
            public int getLevel() {
                return 3;
            }

            @Override // com.sankuai.erp.platform.component.log.Logger.LogListener
            public boolean isEnabled() {
                // debug is captured once when the listener is set up, while AppConfig.debugLog is
                // read again on every call.
                if (debug || AppConfig.debugLog) {
                    return true;
                }
                return false;
            }

            @Override // com.sankuai.erp.platform.component.log.Logger.LogListener
            public void log(String tag, String msg) {
                LogManager.write(tag, msg);
            }
        });
    }

    protected void reportStartup(String spanName, String subspan, String appName, String pageName) {
        // pageName is not checked, so it may be empty.
        if (TextUtils.isEmpty(spanName) || TextUtils.isEmpty(subspan) || TextUtils.isEmpty(appName)) {
            return;
        }
        ReporterUtil.report(spanName, subspan, appName, pageName, getInstance());
    }

    protected void initEnvironment() {
    }

    protected void initConfig() {
    }

    protected void initNetwork() {
    }

    protected void initDatabase() {
    }
}

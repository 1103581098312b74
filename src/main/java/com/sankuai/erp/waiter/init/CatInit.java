/*
 * Installs the monitoring reporter used by CatReporterManager, built with the app id and device
 * id. Its hooks supply the union id, mirror log lines to both Logcat and LogHelper, and turn
 * reporting on from the startup config.
 */
package com.sankuai.erp.waiter.init;

import android.util.Log;

import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.utils.StartUpConfigUtil;
import com.sankuai.ng.business.common.monitor.cat.CatReporterManager;
import com.sankuai.ng.business.common.monitor.cat.android.AndroidCatMonitorService;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class CatInit extends AbstractModuleInit {
    @Override
    public void init() {
        CatReporterManager.getInstance().setReporter(new AndroidCatMonitorService(AppContext.getApplication(), AppConfig.appId, AppInfo.deviceId) {

            @Override
            protected String getUnionid() {
                return AppInfo.catUnionId;
            }

            @Override
            public void logInfo(String tag, String msg) {
                // A line with an empty tag or message is dropped from both Logcat and LogHelper,
                // not just from one of them.
                if (!StringUtils.isEmpty((CharSequence) tag) && !StringUtils.isEmpty((CharSequence) msg)) {
                    Log.i(tag, msg);
                    LogHelper.info(tag, msg);
                }
            }

            @Override
            public void logError(String tag, String msg, Throwable tr) {
                if (!StringUtils.isEmpty((CharSequence) tag) && !StringUtils.isEmpty((CharSequence) msg)) {
                    Log.e(tag, msg, tr);
                    LogHelper.error(tag, msg, tr);
                }
            }

            @Override
            public boolean isEnabled() {
                // Read on each call rather than cached here; a null config or a missing
                // isReportNetwork key yields false, since optBoolean defaults to false.
                JSONObject config = StartUpConfigUtil.getStartUpConfig();
                return config != null && config.optBoolean("isReportNetwork");
            }

            @Override
            public void reportTags(HashMap<String, Object> tags) {
            }
        });
    }

    @Override
    public String getInitName() {
        return "CatInit";
    }
}

/*
 * Sets up statistics. It initializes StatisticsFacade with a BaseEnvironment that reports the
 * AppInfo coordinates, starts an event with the device token, removes one tag chosen by the debug
 * flag, and registers activity lifecycle callbacks. It then gives AnalysisManager a MonitorConfig
 * whose debug flag and default labels are read from AppInfo and UserCenter2 each time they are
 * requested.
 */
package com.sankuai.erp.waiter.init;

import android.app.Application;

import java.util.HashMap;

import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.statistics.StatisticsLifecycleCallbacks;
import com.meituan.android.common.statistics.Interface.BaseEnvironment;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.MonitorConfig;
import com.sankuai.ng.business.monitor.analysis.ReporterFactory;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.monitor.analysis.android.StatisticsAnalysisFactory;

public class StatisticsInit extends AbstractModuleInit {

    /**
     * Set when the instance is constructed. The cast to Application requires AppContext to hold
     * the Application object by then.
     */
    private Application application = (Application) AppContext.getContext();

    @Override
    public void onInit() {
        super.onInit();

        StatisticsFacade.initLegacy(application, new StatisticsConfig());
        // Uses AppInfo.deviceToken as it is at init time.
        StatisticsFacade.beginEvent(AppInfo.deviceToken);

        // In debug mode the "techportal" tag is removed. Otherwise the "eco" tag is removed.
        StatisticsFacade.removeTag(AppInfo.debug ? "techportal" : "eco");
        // The lifecycle callbacks are registered on the same Application that was passed to
        // initLegacy.
        application.registerActivityLifecycleCallbacks(new StatisticsLifecycleCallbacks());
        AnalysisManager.getInstance().setConfig(new MonitorConfigProvider());
    }

    @Override
    public String getInitName() {
        return "StatisticsInit";
    }

    /**
     * The latitude and longitude are read from AppInfo on each call, so values filled later by
     * BaseConfigInit.onAsyncInit are picked up.
     */
    private static class StatisticsConfig extends BaseEnvironment {

        @Override
        public String getLat() {
            return String.valueOf(AppInfo.latitude);
        }

        @Override
        public String getLng() {
            return String.valueOf(AppInfo.longitude);
        }

        @Override
        public String getAppName() {
            // App name is returned as null, and both channel getters below return empty strings.
            return null;
        }

        @Override
        public String getCh() {
            return "";
        }

        @Override
        public String getLch() {
            return "";
        }
    }

    private static class MonitorConfigProvider implements MonitorConfig {

        @Override
        public boolean isDebug() {
            return AppInfo.debug;
        }

        @Override
        public ReporterFactory getFactory() {
            return new StatisticsAnalysisFactory();
        }

        @Override
        public HashMap<String, Object> getCustomDefaultLab() {
            // Built fresh on each call. poi_id and agency_id both take the current poi id, and
            // hotel_id is always 0.
            HashMap<String, Object> map = new HashMap<>();
            map.put("poi_id", com.sankuai.ng.common.info.UserCenter2.getInstance().getPoiId());
            map.put("user_id", UserCenter2.getInstance().getAccountId());
            map.put("AppVersion", AppInfo.versionName);
            map.put("hotel_id", 0);
            map.put("agency_id", UserCenter2.getInstance().getPoiId());
            return map;
        }
    }
}

/*
 * Sets up the statistics SDK and the analysis manager once per process. init first registers an
 * app environment with a fixed app name. It then opens an event with the host's union id, removes
 * a tag chosen by environment, and installs a monitor config whose debug flag and reporter factory
 * are computed each time they are asked for. A volatile flag, set only after every step has run,
 * makes later calls return at once.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import com.meituan.android.common.statistics.Interface.AppEnvironment;
import com.meituan.android.common.statistics.StatisticsFacade;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.MonitorConfig;
import com.sankuai.ng.business.monitor.analysis.ReporterFactory;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.monitor.analysis.android.StatisticsAnalysisFactory;
import com.sankuai.sjst.local.server.config.context.HostContext;

import java.util.HashMap;

import lombok.Getter;

public class StatisticsManager {

    /**
     * Written only inside the synchronized init and read without locking through the Lombok
     * getter; volatile makes that write visible to readers.
     */
    @Getter
    private static volatile boolean init = false;

    /**
     * 初始化统计口
     */
    public static synchronized void init() {
        // If an earlier call threw before its last line, the flag is still false, so the next call
        // repeats the whole sequence.
        if (init) {
            return;
        }
        //数据统计SDK
        StatisticsFacade.initLegacy(AppContext.getContext(), new AppEnvironment() {
            @Override
            public String getAppName() {
                return "rms_pos_localserver";
            }

            @Override
            public String getLat() {
                return "";
            }

            @Override
            public String getLng() {
                return "";
            }

            @Override
            public String getCh() {
                return "";
            }

            @Override
            public String getLch() {
                return "";
            }
        });
        //设置公共标记，
        StatisticsFacade.beginEvent(HostContext.getUnionId());
        // The tag is picked once, at init time, so a later change of environment does not change
        // which tag was removed.
        String splitName = HostContext.getAppEnv().getEnv().isOnline() ? "eco" : "techportal";
        StatisticsFacade.removeTag(splitName);

        AnalysisManager.getInstance().setConfig(new MonitorConfig() {

            @Override
            public boolean isDebug() {
                // Evaluated on every call rather than cached, so any environment that is not
                // online reports debug mode.
                return !HostContext.getAppEnv().getEnv().isOnline();
            }

            @Override
            public ReporterFactory getFactory() {
                return new StatisticsAnalysisFactory();
            }

            @Override
            public HashMap<String, Object> getCustomDefaultLab() {
                return new HashMap<>();
            }
        });
        init = true;
    }
}

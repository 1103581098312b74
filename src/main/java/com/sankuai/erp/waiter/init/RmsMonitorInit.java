package com.sankuai.erp.waiter.init;

import android.os.Build;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.config.BaseMonitorConfig;
import com.sankuai.ng.business.common.monitor.config.BaseMonitorEnvironment;
import com.sankuai.ng.business.common.monitor.log.MonitorLogger;
import com.sankuai.ng.common.log.ObjectUploader;
import com.sankuai.ng.business.common.monitor.reporter.ReportSink;
import com.sankuai.ng.business.common.monitor.rms.cashier.IMssFileUploadAndroid;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.AppContext;

import java.io.File;

/**
 * Initialises RmsMonitorManager, which the business modules report to (order taking, cart, goods,
 * TTS, calculator). Device and account values are read at report time, so values filled in after
 * login are picked up.
 */
public class RmsMonitorInit extends AbstractModuleInit {

    /** The waiter app's business line, as its push settings give it. */
    private static final int BUSINESS_LINE = 600;

    @Override
    public void onInit() {
        super.onInit();
        RmsMonitorManager.getInstance().init(new WaiterMonitorEnvironment(), new WaiterMonitorConfig());
    }

    @Override
    public String getName() {
        return "RmsMonitorInit";
    }

    private static class WaiterMonitorEnvironment extends BaseMonitorEnvironment {

        @Override
        public int getAppCode() {
            return AppInfo.appCode == 0 ? AppInfo.APP_CODE : AppInfo.appCode;
        }

        @Override
        public String getAppVersion() {
            return AppInfo.versionName;
        }

        @Override
        public String getDeviceId() {
            return String.valueOf(UserCenter2.getInstance().getDeviceId());
        }

        @Override
        public int getBusinessLine() {
            return BUSINESS_LINE;
        }

        @Override
        public int getTenantId() {
            return UserCenter2.getInstance().getTenantId();
        }

        @Override
        public int getPoiId() {
            return UserCenter2.getInstance().getPoiId();
        }

        @Override
        public String getSn() {
            return AppInfo.deviceId == null ? "" : AppInfo.deviceId;
        }

        @Override
        public String getSystemName() {
            return "Android";
        }

        @Override
        public String getSystemVersion() {
            return Build.VERSION.RELEASE;
        }

        @Override
        public String getModel() {
            return Build.MODEL;
        }

        @Override
        public String getBrand() {
            return Build.BRAND;
        }

        @Override
        public int getAccountId() {
            return UserCenter2.getInstance().getAccountId();
        }

        @Override
        public String getUnionId() {
            return AppInfo.unionId;
        }

        @Override
        public long getSntpTime() {
            return TimeManager2.getInstance().now();
        }

        @Override
        public String getMeChartNo() {
            return UserCenter2.getInstance().getMerchantNo();
        }
    }

    private static class WaiterMonitorConfig extends BaseMonitorConfig {

        @Override
        public boolean isDebug() {
            return AppInfo.debug;
        }

        @Override
        public String getCacheDir() {
            return AppContext.getContext().getCacheDir() + File.separator + "rms-monitor";
        }

        @Override
        public MonitorLogger getCustomLogger() {
            // null: the manager logs through its own RmsMonitorLogger
            return null;
        }

        @Override
        public ReportSink getCustomReporter() {
            // null: the manager reports through its own MonitorReporter
            return null;
        }

        @Override
        public ObjectUploader getMssFileUpload() {
            return new IMssFileUploadAndroid(AppContext.getContext());
        }
    }
}

package com.meituan.android.common.metricx;

import static org.junit.Assert.assertEquals;

import com.meituan.crashreporter.ReporterConfig2;
import com.meituan.metrics.config.MetricsConfig;
import com.meituan.snare.SnareConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The info the metrics and crash reports carry when no listener is registered: each from its config field. */
@RunWith(RobolectricTestRunner.class)
public class MetricsInfoHolderTest {

    @After
    public void clearConfigs() {
        MetricsInfoHolder.crashReporter = null;
        MetricsInfoHolder.metricsConfig = null;
        MetricsInfoHolder.snare = null;
    }

    @Test
    public void theAppVersionIsNotTheCrashConfigsCpuArchitecture() {
        MetricsInfoHolder.crashReporter = new ReporterConfig2() {
            @Override
            public String getCpuArch() {
                return "arm64-v8a";
            }
        };
        MetricsInfoHolder.metricsConfig = new MetricsConfig() {
            @Override
            public String getAppVersion() {
                return "5.12.1";
            }
        };

        assertEquals("5.12.1", MetricsInfoHolder.getInfoProvider().getAppVersion());
    }

    @Test
    public void theSnareConfigGivesItsAppVersionAndDeviceId() {
        MetricsInfoHolder.snare = new SnareConfig().setAppVersion("5.12.1").setDeviceId("dev-1").setUserKey("user-7");

        assertEquals("5.12.1", MetricsInfoHolder.getInfoProvider().getAppVersion());
        assertEquals("dev-1", MetricsInfoHolder.getInfoProvider().getDeviceId());
    }

    @Test
    public void theCrashConfigGivesItsChannelUserIdAndAppName() {
        MetricsInfoHolder.crashReporter = new ReporterConfig2() {
            @Override
            public String getAppKey() {
                return "key-1";
            }

            @Override
            public String getChannel() {
                return "store";
            }

            @Override
            public String getBranch() {
                return "release";
            }

            @Override
            public String getLegacyUserId() {
                return "42";
            }

            @Override
            public String getEnvironment() {
                return "prod";
            }

            @Override
            public String getAppName() {
                return "waiter";
            }
        };

        assertEquals("store", MetricsInfoHolder.getInfoProvider().getChannel());
        assertEquals("42", MetricsInfoHolder.getInfoProvider().getUserId());
        assertEquals("waiter", MetricsInfoHolder.getInfoProvider().getAppName());
    }
}

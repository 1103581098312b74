/*
 * Turns a configurable time interval into automatic locate requests. start builds a DelayedRunner
 * whose task writes a log line, reports a sniffer event and calls the listener's onAutoLocate. The
 * interval is read from shared preferences in minutes and converted to milliseconds. When a config
 * change makes the interval differ, the new value is pushed into the runner's delay. The
 * foreground and background callbacks do nothing.
 */
package com.meituan.android.common.locate.locator.trigger;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.meituan.android.common.locate.api.ApiCallCounter;
import com.meituan.android.common.locate.platform.logs.LogWriter;
import com.meituan.android.common.locate.platform.sniffer.SnifferModel.SnifferEvent;
import com.meituan.android.common.locate.platform.sniffer.SnifferReporter;
import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;
import com.meituan.android.common.locate.util.DelayedRunner;
import com.meituan.android.common.locate.util.LogUtils;

public class AutoLocTrigger implements LocateTrigger, ReporterPrefsProvider.ConfigChangeListener {
    private String logTag = "AutoLocTrigger ";

    /**
     * Used only when no preferences are available; otherwise the constructor replaces it with the
     * configured value.
     */
    private long intervalMillis = 30*1000;
    private SharedPreferences prefs;
    private DelayedRunner periodicJob;
    private LocateCallbacks.TriggerListener listener;

    public AutoLocTrigger(@NonNull LocateCallbacks.TriggerListener listener) {
        this.listener = listener;
        prefs = ReporterPrefsProvider.getPrefs();
        if (prefs != null) {
            // The preference is in minutes, and a missing key gives 15, so 15 * 60 * 1000L =
            // 900,000 ms; the 1000L makes the final product a long.
            intervalMillis = prefs.getInt("auto_loc_interval", 15) * 60 * 1000L;
        }
    }

    @Override
    public void start() {
        // A new runner is built on every start call and replaces the field, so stop and the
        // config-change handler act only on the most recent one.
        periodicJob = new DelayedRunner()
                .setDelay(intervalMillis)
                .setTask(new Runnable() {
                    @Override
                    public void run() {
                        LogWriter.write(" AutoLocTrigger start ");
                        SnifferReporter.report(new SnifferEvent("sniffer_module_trigger_entrance", "type_trigger_auto"));
                        listener.onAutoLocate();
                    }
                });
        LogUtils.d(logTag + "autoloc job start");
        periodicJob.start();
    }

    @Override
    public void stop() {
        LogUtils.d(logTag + "autoloc job stop");
        if (periodicJob != null) {
            periodicJob.stop();
        }
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onLocateConfigChange() {
        // Uses the same formula and default as the constructor, so a setting of 20 becomes
        // 1,200,000 ms.
        long newIntervalMillis = prefs.getInt("auto_loc_interval", 15) * 60 * 1000L;
        // Nothing is logged, counted or rescheduled unless the interval actually changed.
        if (intervalMillis != newIntervalMillis) {
            intervalMillis = newIntervalMillis;
            LogUtils.d(logTag + "new autoloc interval is : " + intervalMillis);
            ApiCallCounter.increment("AutoLocTrigger_onLocateConfigChange_sdk", 1);
            periodicJob.setDelay(newIntervalMillis);
        }
    }
}

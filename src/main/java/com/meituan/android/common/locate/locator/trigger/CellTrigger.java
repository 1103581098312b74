/*
 * Turns telephony service-state and cell-location changes into locate triggers. The constructor
 * records a start time and builds the phone-state listener. start sets a started flag and
 * registers the listener on a background task; stop clears the flag and unregisters. Each event
 * must pass a startup guard and a throttle for its own event type, both set in ReporterConfig2.
 * Only then is the cell provider refreshed and listener.onTriggered() called. Registration and
 * unregistration share one lock, so a register task that runs after stop finds the flag cleared
 * and does nothing.
 */
package com.meituan.android.common.locate.locator.trigger;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.meituan.android.common.locate.api.ApiCallCounter;
import com.meituan.android.common.locate.log.AlogStorage;
import com.meituan.android.common.locate.platform.sniffer.SnifferModel.SnifferEvent;
import com.meituan.android.common.locate.platform.sniffer.SnifferReporter;
import com.meituan.android.common.locate.provider.CellInfoProvider;
import com.meituan.android.common.locate.reporter.ReporterConfig2;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.TaskExecutor;

public class CellTrigger implements LocateTrigger {

    private static final String logTag = "CellTrigger ";

    /**
     * These hold the elapsedRealtime of the last accepted event of each kind. Starting at zero
     * lets the first event pass unless the device booted more recently than the throttle interval.
     */
    private long lastServiceStateTime = 0;
    private long lastCellLocationTime = 0;
    /**
     * If the constructor throws before this assignment, the value stays 0 and the startup guard is
     * effectively already over.
     */
    private long startTime = 0;

    private Context context;
    private CellInfoProvider cellProvider;
    private LocateCallbacks.TriggerListener listener;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneListener;
    /**
     * Guards started together with the listen calls, so the async registration in start and the
     * unregistration in stop never interleave.
     */
    private final Object listenLock = new Object();
    private boolean started = false;

    public CellTrigger(@NonNull LocateCallbacks.TriggerListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        cellProvider = CellInfoProvider.getInstance(context);
        // Any failure here is logged, and the affected fields stay null. start and stop check for
        // null before calling listen.
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            phoneListener = new CellStateListener();
            startTime = SystemClock.elapsedRealtime();
        } catch (Throwable e) {
            LogUtils.log(e);
            AlogStorage.writeError("ErrorCell", "CellTrigger", e);
        }
    }

    private class CellStateListener extends PhoneStateListener {
        @Override
        public void onServiceStateChanged(ServiceState serviceState) {
            super.onServiceStateChanged(serviceState);
            ApiCallCounter.increment("onServiceStateChanged_sdk", 1);
            SnifferReporter.report(new SnifferEvent("sniffer_module_perm_count", " onServiceStateChanged_sdk"));
            // events arriving too soon after construction are ignored unless the guard is bypassed
            if (!ReporterConfig2.getInstance().bypassStartGuard && SystemClock.elapsedRealtime() - startTime < ReporterConfig2.getInstance().startGuardMs) {
                return;
            }
            // Example: with serviceStateIntervalMs 5,000 and the last accepted event at 10,000, an
            // event at 13,000 gives 3,000 < 5,000 and is dropped. The timestamp is set only after
            // a trigger, so dropped events do not extend the window.
            if (SystemClock.elapsedRealtime() - lastServiceStateTime < ReporterConfig2.getInstance().serviceStateIntervalMs) {
                return;
            }
            LogUtils.d(logTag + "serviceStateChanged notifyChange");
            // The provider is refreshed before the listener is notified, and the sniffer report
            // and timestamp update follow the notification.
            cellProvider.refresh();
            listener.onTriggered();
            SnifferReporter.report(new SnifferEvent("sniffer_module_trigger_entrance", "CellTrigger_onServiceStateChanged"));
            lastServiceStateTime = SystemClock.elapsedRealtime();
        }

        @Override
        public void onCellLocationChanged(CellLocation location) {
            super.onCellLocationChanged(location);
            ApiCallCounter.increment("onCellLocationChanged_sdk", 1);
            SnifferReporter.report(new SnifferEvent("sniffer_module_perm_count", " onCellLocationChanged_sdk"));
            if (!ReporterConfig2.getInstance().bypassStartGuard && SystemClock.elapsedRealtime() - startTime < ReporterConfig2.getInstance().startGuardMs) {
                return;
            }
            // Cell-location events keep their own timestamp and interval, so they are throttled
            // independently of service-state events.
            if (SystemClock.elapsedRealtime() - lastCellLocationTime < ReporterConfig2.getInstance().cellLocationIntervalMs) {
                return;
            }
            LogUtils.d(logTag + "cellLocationChanged notifyChange");
            cellProvider.refresh();
            listener.onTriggered();
            SnifferReporter.report(new SnifferEvent("sniffer_module_trigger_entrance", "CellTrigger_onCellLocationChanged"));
            lastCellLocationTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void start() {
        // The flag is set before the task is submitted. If stop runs before the task, the flag is
        // already false and the task skips registering.
        synchronized (listenLock) {
            started = true;
        }
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (listenLock) {
                        if (started && phoneListener != null && telephonyManager != null) {
                            // One listen call with the combined mask subscribes the listener to
                            // both callbacks.
                            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_SERVICE_STATE);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.log(getClass(), e);
                    AlogStorage.writeError("ErrorCell", "onStart", e);
                }
            }
        });
    }

    @Override
    public void stop() {
        try {
            synchronized (listenLock) {
                started = false;
                if (telephonyManager != null && phoneListener != null) {
                    // LISTEN_NONE removes every subscription for this listener. It runs under the
                    // lock, so a register task that is still pending sees started as false.
                    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
                }
            }
        } catch (Exception e) {
            LogUtils.d("CellTrigger remove telephony exception : " + e.getMessage());
            LogUtils.log(getClass(), e);
            AlogStorage.writeError("ErrorCell", "onStop", e);
        }
    }
}

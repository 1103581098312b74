/*
 * Turns telephony changes into location triggers: start registers one PhoneStateListener with
 * TelephonyManager for service-state, cell-location and signal-strength events, and stop
 * unregisters it with LISTEN_NONE. Service-state and cell-location changes call the shared
 * TriggerListener's onTrigger, while signal-strength changes are only logged.
 */
package com.meituan.mars.android.libmain.locator.gears.trigger;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.meituan.mars.android.libmain.locator.gears.trigger.TriggerManager.TriggerListener;
import com.meituan.mars.android.libmain.utils.LogUtils;

public class CellTrigger implements Trigger2 {
    private static final String TAG = "CellTrigger ";
    private PhoneStateListener phoneStateListener;
    private TriggerListener listener;
    private TelephonyManager telephonyManager;

    CellTrigger(Context context, TriggerListener l) {
        // The anonymous listener reads the listener field when an event arrives, so assigning that
        // field after this block works as long as start runs after construction.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onServiceStateChanged(ServiceState serviceState) {
                super.onServiceStateChanged(serviceState);
                LogUtils.d(TAG + "serviceStateChanged");
                listener.onTrigger();
            }

            @Override
            public void onCellLocationChanged(CellLocation location) {
                super.onCellLocationChanged(location);
                LogUtils.d(TAG + "cellLocationChanged");
                listener.onTrigger();
            }

            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                // Logged only; signal-strength updates never reach onTrigger.
                LogUtils.d(TAG + "signalStrengthChanged");
            }
        };

        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        listener = l;
    }

    @Override
    public void start() {
        try {
            // Errors such as a missing permission or a null TelephonyManager are caught and
            // logged, which leaves this trigger inactive without telling the manager.
            telephonyManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_CELL_LOCATION
                            | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }

    @Override
    public void stop() {
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }
}

/*
 * Keeps a process-wide snapshot of the battery state. When the singleton is first built, it seeds
 * a BatteryStatus from the sticky battery-changed broadcast. It then registers itself with a
 * BatteryListener, so that each later state-change intent overwrites the same fields in place.
 * Callers read through getBatteryStatus or getTemperature, and unregister stops further updates.
 */
package com.meituan.android.common.dfingerprint.collection.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.meituan.android.common.dfingerprint.utils.log.DFPLog;

public class BatteryHelper implements BatteryListener.BatteryStateListener {
    private BatteryStatus mBatteryStatus;
    private BatteryListener mListener;
    private static BatteryHelper mInstance;

    /**
     * Only the first call's Context builds the instance, and a null one there throws; later calls
     * return the same object and ignore their argument.
     */
    public static BatteryHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (BatteryHelper.class) {
                if (mInstance == null) {
                    mInstance = new BatteryHelper(context);
                }
            }
        }

        return mInstance;
    }

    private BatteryHelper(Context context) {
        if (context == null) {
            throw new RuntimeException("context is null");
        } else {
            this.mBatteryStatus = new BatteryStatus();
            Intent intent = null;

            try {
                // sticky broadcast: a null receiver returns the last battery state
                intent = context.registerReceiver((BroadcastReceiver) null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (intent != null) {
                    this.recordStatus(intent);
                }
            } catch (Throwable e) {
                // A failure to read the sticky state is only logged; the listener is still
                // registered, and the fields keep their initial values until a broadcast arrives.
                DFPLog.error(e);
            }

            this.mListener = new BatteryListener(context);
            this.mListener.register(this);
        }
    }

    public void unregister() {
        if (this.mListener != null) {
            this.mListener.unregister();
        }

    }

    public float getTemperature() {
        // Returns the degree value already scaled by recordStatus.
        return this.mBatteryStatus == null ? 0.0F : this.mBatteryStatus.batteryTemperature;
    }

    public BatteryStatus getBatteryStatus() {
        return this.mBatteryStatus;
    }

    @Override
    public void onStateChanged(Intent intent) {
        if (this.mBatteryStatus != null && intent != null) {
            this.recordStatus(intent);
        }
    }

    @Override
    public void onStatePowerConnected(Intent intent) {
    }

    @Override
    public void onStatePowerDisconnected(Intent intent) {
    }

    private void recordStatus(Intent intent) {
        if (intent != null) {
            try {
                int temperature = intent.getIntExtra("temperature", 0);
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                int status = intent.getIntExtra("status", -1);
                int plugged = intent.getIntExtra("plugged", 0);
                // The extra is in tenths of a degree, so 325 becomes 32.5. Missing extras default
                // to level 0, scale 100, status -1 and plugged 0.
                this.mBatteryStatus.batteryTemperature = (float) temperature / 10.0F;
                this.mBatteryStatus.batteryLevel = level;
                this.mBatteryStatus.batteryScale = scale;
                this.mBatteryStatus.batteryStatus = status;
                this.mBatteryStatus.batteryPlugged = plugged;
            } catch (Exception e) {
                DFPLog.error(e);
            }

        }
    }
}

package com.meituan.android.common.dfingerprint.collection.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.meituan.android.common.dfingerprint.utils.log.DFPLog;

/**
 * Registers one receiver for battery changes and power connect/disconnect, and hands each
 * broadcast to the registered listener.
 */
public class BatteryListener {

    public interface BatteryStateListener {
        void onStateChanged(Intent intent);

        void onStatePowerConnected(Intent intent);

        void onStatePowerDisconnected(Intent intent);
    }

    private final Context mContext;
    private final BatteryBroadcastReceiver mReceiver = new BatteryBroadcastReceiver();
    private BatteryStateListener mListener;

    public BatteryListener(Context context) {
        this.mContext = context;
    }

    public void register(BatteryStateListener listener) {
        this.mListener = listener;
        if (mContext == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        try {
            mContext.registerReceiver(mReceiver, filter);
        } catch (Throwable e) {
            DFPLog.error(e);
        }
    }

    public void unregister() {
        if (mContext == null) {
            return;
        }
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (Throwable e) {
            DFPLog.error(e);
        }
    }

    private class BatteryBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || mListener == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                mListener.onStateChanged(intent);
            } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                mListener.onStatePowerConnected(intent);
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                mListener.onStatePowerDisconnected(intent);
            }
        }
    }
}

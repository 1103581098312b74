package com.meituan.mars.android.libmain.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按卡槽（0 主卡，1 副卡）读取电话信息。副卡或无权限时各方法返回 null / 未知值。
 */
public class DualTelephonyProvider {
    private final Context context;
    private final TelephonyManager telephonyManager;

    public DualTelephonyProvider(Context context) {
        this.context = context;
        TelephonyManager tm = null;
        try {
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            LogUtils.log(DualTelephonyProvider.class, e);
        }
        this.telephonyManager = tm;
    }

    @SuppressLint("MissingPermission")
    private TelephonyManager forSlot(int slot) {
        if (telephonyManager == null || slot == 0) {
            return telephonyManager;
        }
        try {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            SubscriptionInfo info = sm == null ? null : sm.getActiveSubscriptionInfoForSimSlotIndex(slot);
            return info == null ? null : telephonyManager.createForSubscriptionId(info.getSubscriptionId());
        } catch (Exception e) {
            LogUtils.log(DualTelephonyProvider.class, e);
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getDeviceId(int slot) {
        if (telephonyManager == null) {
            return null;
        }
        try {
            return Build.VERSION.SDK_INT >= 26 ? telephonyManager.getImei(slot) : telephonyManager.getDeviceId(slot);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public CellLocation getCellLocation(int slot) {
        TelephonyManager tm = forSlot(slot);
        try {
            return tm == null ? null : tm.getCellLocation();
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public int getNetworkType(int slot) {
        TelephonyManager tm = forSlot(slot);
        try {
            return tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getNetworkType();
        } catch (Exception e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    /** 系统已不再提供邻区列表（Android 10 起移除），始终为空 */
    public List<NeighboringCellInfo> getNeighboringCellInfo(int slot) {
        return new ArrayList<>();
    }

    public String getNetworkOperator(int slot) {
        TelephonyManager tm = forSlot(slot);
        try {
            return tm == null ? null : tm.getNetworkOperator();
        } catch (Exception e) {
            return null;
        }
    }
}

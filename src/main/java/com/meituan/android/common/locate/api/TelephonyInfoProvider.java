/*
 * Wraps TelephonyManager so location code can read cell, network, SIM and device-identity data
 * without handling missing services, old API levels or absent permissions itself. Each telephony
 * getter first checks that telephonyManager is set, then the API level and any permission, and
 * returns null, 0, false or "" when a check fails. Cell and service-state reads go through the
 * inherited fetch with a per-API config from ReportConfigProvider and a ResultSupplier. Its supply
 * counts the call, reports a sniffer event and calls the platform, and the returned Object is
 * type-checked before use. Identifier getters skip telephonyManager and go through AppUtil with
 * the context alone.
 */
package com.meituan.android.common.locate.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.android.common.locate.platform.logs.LogWriter;
import com.meituan.android.common.locate.platform.sniffer.SnifferReporter;
import com.meituan.android.common.locate.platform.sniffer.SnifferModel.SnifferEvent;
import com.meituan.android.common.locate.reporter.ReportConfigProvider;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.PermissionChecker2;
import com.meituan.android.common.unionid.oneid.util.AppUtil;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Extends BaseLocateProvider, which supplies the context, key and fetch members used below without
 * declaring them here.
 */
public class TelephonyInfoProvider extends BaseLocateProvider {

    /**
     * Null when context was null, when the service lookup threw, or when a null manager was passed
     * in; every method that reads it checks for null first.
     */
    private TelephonyManager telephonyManager;

    /**
     * Looks up the system TelephonyManager. If context is null or the lookup throws,
     * telephonyManager stays null and every telephony call below returns its empty default.
     */
    public TelephonyInfoProvider(@NonNull final Context mContext, @NonNull final String appSource) {
        super(mContext, appSource);
        if (context == null) {
            return;
        }
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            LogUtils.d("TAGinit exception: " + e.getMessage());
        }
    }

    /**
     * Uses the given manager, which may be null. It is dropped when context is null, so
     * telephonyManager is only ever set alongside a non-null context.
     */
    public TelephonyInfoProvider(@Nullable final TelephonyManager mManager, @NonNull final Context mContext, @NonNull final String appSource) {
        super(mContext, appSource);
        if (context == null) {
            return;
        }
        telephonyManager = mManager;
    }

    @SuppressLint("MissingPermission")
    @Nullable
    public List<CellInfo> getAllCellInfo() {

        if (telephonyManager == null) {
            return null;
        }

        // getAllCellInfo exists from API 17, so older devices get null instead of reaching a
        // method the platform lacks.
        if (Build.VERSION.SDK_INT < 17) {
            return null;
        }

        if (!PermissionChecker2.hasCellInfoPermission(context)) {
            return null;
        }

        // fetch receives the API name, the cell-info config and a supplier; the counter, the
        // sniffer report and the real platform call all happen inside supply.
        Object ret = fetch("getAllCellInfo", ReportConfigProvider.getInstance(context).getCellInfoConfig(), new ResultSupplier() {
            @Override
            public Object supply() {
                ApiCallCounter.increment("getAllCellInfo" + key, 1);
                SnifferReporter.report(new SnifferEvent("sniffer_module_perm_count", "type_cell_get_all"));
                return telephonyManager.getAllCellInfo();
            }
        });

        // Anything fetch returns that is not a List, including null, becomes null, so callers need
        // only a null check.
        if (ret instanceof List) {
            return (List<CellInfo>) ret;
        }

        return null;
    }

    /**
     * Requests a cell info update; only on API 29+ when the app targets 29+.
     * @param executor executor to pass to the listener
     * @param callback wrapped callback
     */
    @SuppressLint("MissingPermission")
    public void requestCellInfoUpdate(@NonNull final Executor executor, @NonNull final TelephonyManager.CellInfoCallback callback) {
        // With no manager the method returns at once and the caller's callback is never invoked.
        if (telephonyManager == null){
            return;
        }
        int sdkint = Build.VERSION.SDK_INT;
        // context cannot be null here, because both constructors assign telephonyManager only
        // after context passed its null check.
        int targetv = context.getApplicationInfo().targetSdkVersion;
        LogWriter.log(" MT Tel cell info provider requestUpdate sdkint=" + sdkint + " targetv=" + targetv);
        // Both the running OS and the app's target SDK must be 29 or higher. For example, sdkint
        // 30 with targetv 28 returns here without requesting anything, and the callback never
        // fires.
        if (sdkint < 29 || targetv < 29) {
            return;
        }
        if (!PermissionChecker2.hasCellInfoPermission(context)) {
            return;
        }

        // The supplier returns null because the real cell list arrives later through the wrapping
        // callback built below.
        fetch("requestCellInfoUpdate", ReportConfigProvider.getInstance(context).getCellUpdateConfig(), new ResultSupplier() {
            @Override
            public Object supply() {
                ApiCallCounter.increment("requestCellInfoUpdate_" + key, 1);
                SnifferReporter.report(new SnifferEvent("sniffer_module_perm_count","requestCellInfoUpdate"));
                telephonyManager.requestCellInfoUpdate(executor, new TelephonyManager.CellInfoCallback() {
                    @Override
                    public void onCellInfo(@NonNull List<CellInfo> cellInfo) {
                        // Empty lists are not stored in ObjectCache, but the caller's callback
                        // still receives every list, empty or not.
                        if(cellInfo.size() > 0) {
                            ObjectCache.getInstance().put("requestCellInfoUpdate", cellInfo);
                        }
                        callback.onCellInfo(cellInfo);
                    }
                });
                return null;
            }

            // Any result fetch hands to deliver reaches the caller's callback on the caller's
            // executor rather than the current thread; the cast expects a List<CellInfo> or null.
            @Override
            void deliver(final Object result) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCellInfo((List<CellInfo>) result);
                    }
                });
            }
        });


    }

    @SuppressLint("MissingPermission")
    @Nullable
    public CellLocation getCellLocation() {

        // No API-level check here, because getCellLocation is available on every supported level.
        if (telephonyManager == null) {
            return null;
        }

        // Uses the same cell-info permission check as getAllCellInfo.
        if (!PermissionChecker2.hasCellInfoPermission(context)) {
            return null;
        }

        Object ret = fetch("getCellLocation", ReportConfigProvider.getInstance(context).getCellLocationConfig(), new ResultSupplier() {
            @Override
            public Object supply() {
                ApiCallCounter.increment("getCellLocation_" + key, 1);
                SnifferReporter.report(new SnifferEvent("sniffer_module_perm_count", "type_cell_get_location"));
                return telephonyManager.getCellLocation();
            }
        });

        if (ret instanceof CellLocation) {
            return (CellLocation) ret;
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    public ServiceState getServiceState(){
        if (telephonyManager == null) {
            return null;
        }
        // getServiceState exists from API 26, matching the @RequiresApi on supply below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            return null;
        }
        // Both location and phone-state permissions are required; missing either returns null
        // before fetch is called.
        if (!PermissionChecker2.hasLocationPermission(context)){
            return null;
        }
        if (!PermissionChecker2.hasPhoneStatePermission(context)){
            return null;
        }

        Object ret = this.fetch("getServiceState", ReportConfigProvider.getInstance(context).getServiceStateConfig(), new ResultSupplier() {

            @RequiresApi(api = 26)
            @Override
            public Object supply() {
                ApiCallCounter.increment("getServiceState_" + key, 1);
                SnifferReporter.report(new SnifferEvent("sniffer_module_perm_count", "getServiceState"));
                return telephonyManager.getServiceState();
            }
        });

        if (ret instanceof ServiceState){
            return (ServiceState) ret;
        }
        return null;
    }

    /**
     * Plain pass-through getters like this one call the platform directly, with no fetch, counting
     * or permission check; a null manager yields "" for strings and 0 for ints.
     */
    public String getNetworkOperator() {
        return telephonyManager != null ? telephonyManager.getNetworkOperator() : "";
    }

    public int getNetworkType() {
        return telephonyManager != null ? telephonyManager.getNetworkType() : 0;
    }

    /**
     * Returns false when no manager is available.
     */
    public boolean isNetworkRoaming() {
        return telephonyManager != null && telephonyManager.isNetworkRoaming();
    }

    public int getSimState() {
        return telephonyManager != null ? telephonyManager.getSimState() : 0;
    }

    public int getDataState() {
        return telephonyManager != null ? telephonyManager.getDataState() : 0;
    }

    public int getPhoneType() {
        return telephonyManager != null ? telephonyManager.getPhoneType() : 0;
    }

    public int getDataActivity() {
        return telephonyManager != null ? telephonyManager.getDataActivity() : 0;
    }

    public String getSimCountryIso() {
        return telephonyManager != null ? telephonyManager.getSimCountryIso() : "";
    }

    /**
     * Needs context only, so it can return a value even when telephonyManager is null.
     */
    @SuppressLint("MissingPermission")
    public String getVoiceMailNumber() {
        // Identifier getters go through AppUtil with context, so they still work when
        // telephonyManager is null; they return "" only when context is null.
        return context != null ? AppUtil.getVoiceMailNumber(context) : "";
    }

    public String getNetworkCountryIso() {
        return telephonyManager != null ? telephonyManager.getNetworkCountryIso() : "";
    }

    public int getCallState() {
        return telephonyManager != null ? telephonyManager.getCallState() : 0;
    }

    @SuppressLint("MissingPermission")
    public String getMeid() {
        return context != null ? AppUtil.getMEID(context) : "";
    }

    @SuppressLint("MissingPermission")
    public String getImei1() {
        return context != null ? AppUtil.getIMEI1(context) : "";
    }

    @SuppressLint("MissingPermission")
    public String getImei(int slot) {
        if (context == null) {
            return "";
        }
        // Slot 1 reads IMEI2 alone, with no fallback to IMEI1. Any other value, such as 0, 2 or
        // -1, takes the path below, so slot 5 can return IMEI1.
        if (slot == 1) {
            return AppUtil.getIMEI2(context);
        }
        // For other slots, IMEI1 is tried first; IMEI2 is read only when IMEI1 is null or empty.
        String imei = AppUtil.getIMEI1(context);
        if (TextUtils.isEmpty(imei)) {
            imei = AppUtil.getIMEI2(context);
        }
        return imei;
    }

    @SuppressLint("MissingPermission")
    public String getDeviceId() {
        return context != null ? AppUtil.getDeviceId(context) : "";
    }

    @SuppressLint("MissingPermission")
    public String getDeviceIdForSlot(int slot) {
        // Per-slot device IDs need API 23; below that the method returns "" even with a valid
        // context.
        return context != null && Build.VERSION.SDK_INT >= 23 ? AppUtil.getDeviceId(context, slot) : "";
    }

    public String getSimOperator() {
        return telephonyManager != null ? telephonyManager.getSimOperator() : "";
    }

    public String getNetworkOperatorName() {
        return telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
    }

    @SuppressLint("MissingPermission")
    public String getLine1Number() {
        return context != null ? AppUtil.getLine1Number(context) : "";
    }

    @SuppressLint("MissingPermission")
    public String getImsi() {
        return context != null ? AppUtil.getIMSI(context) : "";
    }

    @SuppressLint("MissingPermission")
    public String getIccid() {
        return context != null ? AppUtil.getICCID(context) : "";
    }

    public String getSimOperatorName() {
        return telephonyManager == null ? "" : telephonyManager.getSimOperatorName();
    }

    public int getPhoneCount() {
        if (telephonyManager == null) {
            return 0;
        }
        // getPhoneCount exists from API 23 (M); older devices report 0 phones.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        return telephonyManager.getPhoneCount();
    }

    @Nullable
    public TelephonyManager createTelephonyManagerForSubscription(int subscriptionId) {
        if (telephonyManager == null) {
            return null;
        }
        // createForSubscriptionId exists from API 24 (N); below that, or without a manager,
        // callers get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        return telephonyManager.createForSubscriptionId(subscriptionId);
    }

    @Nullable
    public SignalStrength getSignalStrength() {
        if (telephonyManager == null) {
            return null;
        }
        // getSignalStrength on TelephonyManager exists from API 28; earlier levels return null.
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }
        return telephonyManager.getSignalStrength();
    }

    /**
     * Only calls notSupported. The listener is never registered or invoked, so cell updates come
     * only through the CellInfoCallback overload.
     */
    @Deprecated
    public void requestCellInfoUpdate(@NonNull final Executor executor, @NonNull final CellInfoListener listener) {
        notSupported();

    }

    /**
     * Never reaches TelephonyManager.listen; it only calls notSupported, so the listener and
     * events are ignored.
     */
    @Deprecated
    public void listen(PhoneStateListener listener, int events) {
        notSupported();
    }

    /**
     * Not supported; use {@link TelephonyManager.CellInfoCallback} instead.
     */
    @Deprecated
    public interface CellInfoListener {
        /**
         * Same shape as CellInfoCallback.onCellInfo, but no method in this class ever calls it.
         */
        void onCellInfo(@NonNull List<CellInfo> cellInfo);
    }
}

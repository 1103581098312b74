/*
 * Wraps a platform LocationManager. Every method first checks whether the manager is null and
 * returns a fixed default if so. Otherwise the plain queries forward directly to the platform.
 * getGpsStatus and getLastKnownLocation first check permission, then run the platform call through
 * the base class's invokeApi with a per-method config from ReportConfigProvider. The supplier they
 * pass also records the call in ApiCallCounter. The listener and callback methods do nothing
 * beyond handleDeprecatedCall.
 */
package com.meituan.android.common.locate.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.common.locate.platform.sniffer.SnifferModel;
import com.meituan.android.common.locate.platform.sniffer.SnifferReporter;
import com.meituan.android.common.locate.reporter.ReportConfigProvider;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.PermissionChecker2;

import java.util.List;

public class LegacyLocationManager extends BaseLocateProvider {

    /**
     * Stays null when the base context is null or when getSystemService throws. The null checks in
     * each method depend on this.
     */
    private LocationManager locationManager;

    /**
     * 创建对象。如果<tt>Context</tt>中不存在<tt>LocationManager</tt>对象，对象无法正常工作。
     *
     * @param context 上下文
     */
    public LegacyLocationManager(@NonNull Context context, @NonNull String providerName) {
        super(context, providerName);
        // If the base constructor leaves no context, the constructor returns early with no
        // manager, so every method gives its default value.
        if(this.context == null){
            return;
        }
        // Catching here keeps a failing system-service lookup from breaking construction; the
        // object then behaves as if no manager exists.
        try {
            this.locationManager =
                    (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e){
            LogUtils.d("location exception");
        }
    }

    /**
     * 创建对象。
     *
     * @param locationManager LocationManager对象
     * @param context      上下文
     */
    public LegacyLocationManager(@NonNull LocationManager locationManager,
                                 @NonNull Context context, @NonNull String providerName) {
        super(context, providerName);
        if(this.context == null){
            return;
        }
        // The injected manager is used as given, without the system-service lookup.
        this.locationManager = locationManager;
    }

    /**
     * @see LocationManager#isProviderEnabled(String)
     */

    public boolean isProviderEnabled(@NonNull final String provider) {
        if (locationManager != null) {
            return locationManager.isProviderEnabled(provider);
        } else {
            return false;
        }
    }

    /**
     * @see LocationManager#getGpsStatus(GpsStatus)
     */

    @SuppressLint("MissingPermission")
    public GpsStatus getGpsStatus(@Nullable final GpsStatus status) {
        if (locationManager == null) {
            return null;
        }

        // Without GPS permission the method returns null before invokeApi is reached, so nothing
        // is counted.
        if (!PermissionChecker2.checkGpsPermission(context)) {
            return null;
        }

        // Whatever invokeApi returns is accepted only if it is a GpsStatus. Null or any other type
        // becomes null.
        Object result = invokeApi(ApiMethodNames.GPS_STATUS, ReportConfigProvider.getInstance(context).getGpsStatusConfig(), new ResultSupplier() {
            @Override
            public Object get() {
                // The counter key is the method name followed by providerName. The count is taken
                // inside the supplier, so it rises only when the supplier actually runs.
                ApiCallCounter.record(ApiMethodNames.GPS_STATUS + providerName, 1);
                return locationManager.getGpsStatus(status);
            }
        });

        if (result instanceof GpsStatus) {
            return (GpsStatus) result;
        }

        return null;
    }

    /**
     * @see LocationManager#getLastKnownLocation(String)
     */

    @SuppressLint("MissingPermission")
    @Nullable
    public Location getLastKnownLocation(final String provider) {
        if (locationManager == null) {
            return null;
        }

        if (!PermissionChecker2.checkLocationPermission(context)) {
            return null;
        }

        // Same pattern as getGpsStatus, but guarded by the location permission and typed as
        // Location.
        Object result = invokeApi(ApiMethodNames.LAST_KNOWN_LOCATION, ReportConfigProvider.getInstance(context).getLastKnownLocationConfig(), new ResultSupplier() {
            @Override
            public Object get() {
                // This counter key is the literal "getLastKnowLocation_" plus providerName, so its
                // counts sit under a different key from the constant passed to invokeApi. A
                // sniffer event is reported on each run as well.
                ApiCallCounter.record("getLastKnowLocation_" + providerName, 1);
                SnifferReporter.report(new SnifferModel.SnifferEvent("sniffer_module_perm_count", "getLastKnowLocation"));
                return locationManager.getLastKnownLocation(provider);
            }
        });
        if (result instanceof Location) {
            return (Location) result;
        } else {
            return null;
        }
    }

    /**
     * @see LocationManager#removeTestProvider(String)
     */

    public void removeTestProvider(String provider) {
        if (locationManager == null) {
            return;
        }

        // Forwards directly, with no permission check, invokeApi or counting.
        locationManager.removeTestProvider(provider);
    }

    /**
     * @see LocationManager#getAllProviders()
     */

    public List<String> getAllProviders() {
        // Returns null rather than an empty list when there is no manager.
        if (locationManager == null) {
            return null;
        }
        return locationManager.getAllProviders();
    }

    /**
     * @see LocationManager#isLocationEnabled()
     */
    public boolean isLocationEnabled() {
        if (locationManager == null) {
            return false;
        }

        // The platform isLocationEnabled exists only from API 28 (P), so older devices always get
        // false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        return locationManager.isLocationEnabled();
    }

    /**
     * @see LocationManager#getBestProvider(Criteria, boolean)
     */

    public String getBestProvider(@NonNull Criteria criteria, boolean enabledOnly) {
        if (locationManager == null) {
            // An empty string stands for "no manager", while the platform call itself may still
            // return null.
            return "";
        }
        return locationManager.getBestProvider(criteria, enabledOnly);
    }

    /**
     * @see LocationManager#sendExtraCommand(String, String, Bundle)
     */

    public boolean sendExtraCommand(@NonNull String provider, @NonNull String command,
                                    @Nullable Bundle extras) {
        if (locationManager == null) {
            return false;
        }
        return locationManager.sendExtraCommand(provider, command, extras);
    }

    /**
     * Kept so existing callers compile; nothing in this class calls these methods.
     */
    @Deprecated
    public interface LocationCallback {

        @Deprecated
        void onStatusChanged(String provider, int status, Bundle extras);

        @Deprecated
        void onProviderEnabled(String provider);

        @Deprecated
        void onProviderDisabled(String provider);

        @Deprecated
        void onLocationChanged(Location location);
    }

    /**
     * Like the other deprecated entry points below, this ignores its arguments and only calls
     * handleDeprecatedCall.
     */
    @Deprecated
    public void requestLocationUpdates(@NonNull String provider, long minTime, float minDistance,
                                       @NonNull LocationCallback callback) {
        handleDeprecatedCall();
    }

    @Deprecated
    public synchronized void requestLocationUpdatesWithLooper(@NonNull String provider, long minTime,
                                                              float minDistance, @NonNull LocationCallback callback,
                                                              @Nullable Looper looper) {
        handleDeprecatedCall();
    }

    @Deprecated
    public void requestLocationUpdatesWithListener(@NonNull final String provider, long minTime, float minDistance,
                                                   @NonNull final LocationListener listener, Looper looper) {
        handleDeprecatedCall();
    }

    @Deprecated
    public void removeUpdates(LocationListener listener) {
        handleDeprecatedCall();
    }

    @Deprecated
    public synchronized void addLocationCallback(LocationCallback callback) {
        handleDeprecatedCall();
    }

    @Deprecated
    public interface GnssCallback {

        @Deprecated
        void onStart();

        @Deprecated
        void onFirstFix(int ttffMillis);

        @Deprecated
        void onSatelliteStatusChanged(GnssStatus status);

        @Deprecated
        void onStop();
    }

    @Deprecated
    public synchronized void registerGnssStatusCallback(@NonNull GnssCallback callback) {
        handleDeprecatedCall();
    }

    @Deprecated
    public synchronized void unregisterGnssStatusCallback(GnssCallback callback) {
        handleDeprecatedCall();
    }

    @Deprecated
    public interface FixListener {

        @Deprecated
        void onFixChanged(int event);
    }

    /**
     * Always returns false after handleDeprecatedCall, so callers treat registration as failed.
     */
    @Deprecated
    public synchronized boolean registerFixListener(FixListener listener) {
        handleDeprecatedCall();
        return false;
    }

    @Deprecated
    public synchronized void unregisterFixListener(FixListener listener) {
        handleDeprecatedCall();
    }

    /**
     * Always false, like registerFixListener.
     */
    @Deprecated
    public boolean addGpsStatusListener(GpsStatus.Listener listener) {
        handleDeprecatedCall();
        return false;
    }

    @Deprecated
    public void removeGpsStatusListener(GpsStatus.Listener listener) {
        handleDeprecatedCall();
    }

    @Deprecated
    public interface ProviderUpdateListener {

        @Deprecated
        void onUpdate(String method, long timeInterval);
    }

    @Deprecated
    public synchronized void addProviderUpdateListener(@NonNull ProviderUpdateListener updateListener) {
        handleDeprecatedCall();
    }

    @Deprecated
    public synchronized void removeProviderUpdateListener(ProviderUpdateListener updateListener) {
        handleDeprecatedCall();
    }
}

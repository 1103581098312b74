/*
 * Wraps the platform LocationManager so that location queries, listener registrations and GNSS
 * callbacks all go through one object that falls back quietly when the service is missing. The
 * constructor resolves the manager once from the inherited customDiscountParam. Each method then
 * checks that single field and either forwards its arguments unchanged or returns a fixed
 * fallback: null, false, an empty string, or nothing. Registering and removing GNSS status
 * callbacks and NMEA listeners is synchronized on the proxy itself. The GpsStatus.NmeaListener
 * pair reaches the platform through reflection.
 */
package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Criteria;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.meituan.android.privacy.interfaces.LocationManagerApi;

import java.lang.reflect.Method;
import java.util.List;

public class LocationManagerProxy extends BasePrivacyProxy implements LocationManagerApi {

    /**
     * Written only in the constructor and read by every method; when it is null, each method
     * returns its fallback instead of forwarding.
     */
    private LocationManager locationManager;

    /**
     * The lookup happens only here, so a proxy built while customDiscountParam is null keeps a
     * null manager for its whole life; retrying means building a new proxy.
     */
    public LocationManagerProxy(@NonNull Context context,@NonNull String proxyClass) {
        super(context,proxyClass);

        if (customDiscountParam != null) {
            try {
                locationManager = (LocationManager)customDiscountParam.getSystemService(Context.LOCATION_SERVICE);
            } catch (Exception e) {
                // the manager stays null when the service cannot be obtained
            }
        }
    }

    /**
     * Null is returned both for a missing manager and when the platform has no cached fix for the
     * provider, so callers cannot tell these apart. SuppressLint only silences lint: without the
     * runtime permission the platform call still throws SecurityException, and nothing here
     * catches it.
     */
    @SuppressLint("MissingPermission")
    @Nullable
    @Override
    public Location getLastKnownLocation(String provider) {
        if (locationManager == null) {
            return null;
        }

        return locationManager.getLastKnownLocation(provider);
    }

    @Override
    public void removeTestProvider(String provider) {
        if (locationManager == null) {
            return;
        }

        locationManager.removeTestProvider(provider);
    }

    /**
     * The fallback is null rather than an empty list, so callers that iterate the result must
     * check it first.
     */
    @Override
    public List<String> getAllProviders() {
        if (locationManager == null) {
            return null;
        }

        return locationManager.getAllProviders();
    }

    /**
     * False means either that location is switched off or that no manager was obtained.
     * RequiresApi is only a lint hint, so calling this below API 28 fails inside the platform
     * call.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean isLocationEnabled() {
        if (locationManager == null) {
            return false;
        }

        return locationManager.isLocationEnabled();
    }

    @Override
    public String getBestProvider(@NonNull Criteria criteria, boolean enabledOnly) {
        // The fallback is an empty string rather than null, so a null check on the result does not
        // detect the missing-manager case; an isEmpty check does.
        if (locationManager == null) {
            return "";
        }

        return locationManager.getBestProvider(criteria,enabledOnly);
    }

    @Override
    public boolean sendExtraCommand(@NonNull String provider, @NonNull String command, @Nullable Bundle extras) {
        if (locationManager == null) {
            return false;
        }

        return locationManager.sendExtraCommand(provider,command,extras);
    }

    /**
     * This overload takes no Looper, so the platform delivers callbacks on the calling thread's
     * Looper; calling it from a thread without one throws.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates(@NonNull String provider, long minTime, float minDistance, @NonNull LocationListener listener) {
        if (locationManager == null) {
            return;
        }

        locationManager.requestLocationUpdates(provider,minTime,minDistance,listener);
    }

    /**
     * Updates arrive through the PendingIntent rather than on a thread, and the platform uses the
     * Criteria to choose the provider.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates(long minTime, float minDistance, @NonNull Criteria criteria, @NonNull android.app.PendingIntent intent) {
        if (locationManager == null) {
            return;
        }

        locationManager.requestLocationUpdates(minTime,minDistance,criteria,intent);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates(@NonNull String provider, long minTime, float minDistance, @NonNull android.app.PendingIntent intent) {
        if (locationManager == null) {
            return;
        }

        locationManager.requestLocationUpdates(provider,minTime,minDistance,intent);
    }

    /**
     * The explicit Looper lets a caller without its own Looper choose the thread that runs the
     * listener.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates(@NonNull String provider, long minTime, float minDistance, @NonNull LocationListener listener, Looper looper) {
        if (locationManager == null) {
            return;
        }

        locationManager.requestLocationUpdates(provider,minTime,minDistance,listener,looper);
    }

    /**
     * Delivers at most one fix. A null looper makes the platform use the calling thread's Looper.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void requestSingleUpdate(@NonNull String provider, @NonNull LocationListener listener, @Nullable Looper looper) {
        if (locationManager == null) {
            return;
        }

        locationManager.requestSingleUpdate(provider,listener,looper);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestSingleUpdate(@NonNull Criteria criteria, @NonNull LocationListener listener, @Nullable Looper looper) {
        if (locationManager == null) {
            return;
        }

        locationManager.requestSingleUpdate(criteria,listener,looper);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestSingleUpdate(@NonNull String provider, @NonNull android.app.PendingIntent intent) {
        if (locationManager == null) {
            return;
        }

        locationManager.requestSingleUpdate(provider,intent);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestSingleUpdate(@NonNull Criteria criteria, @NonNull android.app.PendingIntent intent) {
        if (locationManager == null) {
            return;
        }

        locationManager.requestSingleUpdate(criteria,intent);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void removeUpdates(LocationListener listener) {
        if (locationManager == null) {
            return;
        }

        locationManager.removeUpdates(listener);
    }

    /**
     * Synchronized on this proxy, so it runs one at a time with the other synchronized
     * registration methods. It takes a GnssStatus.Callback and forwards to
     * registerGnssStatusCallback.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public synchronized void registerGnssStatusCallback(@NonNull GnssStatus.Callback callback) {
        if (locationManager == null) {
            return;
        }

        locationManager.registerGnssStatusCallback(callback);
    }

    /**
     * Shares the proxy's monitor with registerGnssStatusCallback, so a register and an unregister
     * through this proxy never interleave.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public synchronized void unregisterGnssStatusCallback(@NonNull GnssStatus.Callback callback) {
        if (locationManager == null) {
            return;
        }

        locationManager.unregisterGnssStatusCallback(callback);
    }

    /**
     * False covers both a missing manager and a refusal by the platform.
     */
    @SuppressLint("MissingPermission")
    @SuppressWarnings({"deprecation","depricated"})
    @Override
    public boolean addGpsStatusListener(GpsStatus.Listener listener) {
        if (locationManager == null) {
            return false;
        }

        return locationManager.addGpsStatusListener(listener);
    }

    @Override
    public void removeGpsStatusListener(GpsStatus.Listener listener) {
        if (locationManager == null) {
            return;
        }

        locationManager.removeGpsStatusListener(listener);
    }

    /**
     * Synchronized like the GNSS status methods; without a Handler, callbacks go to the calling
     * thread's Looper.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public synchronized void addNmeaListener(@NonNull OnNmeaMessageListener listener) {
        if (locationManager == null) {
            return;
        }

        locationManager.addNmeaListener(listener);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public synchronized void addNmeaListener(@NonNull OnNmeaMessageListener listener, @NonNull Handler handler) {
        if (locationManager == null) {
            return;
        }

        locationManager.addNmeaListener(listener,handler);
    }

    /**
     * Holds the same monitor as both addNmeaListener overloads.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public synchronized void removeNmeaListener(@NonNull OnNmeaMessageListener listener) {
        if (locationManager == null) {
            return;
        }

        locationManager.removeNmeaListener(listener);
    }

    @Override
    public boolean addGpsStatusListener(GpsStatus.NmeaListener listener){
        if (locationManager == null) {
            return false;
        }

        // looked up reflectively since this overload may be missing on newer platforms
        try {
            // getMethod matches the exact parameter type, so only an overload taking
            // GpsStatus.NmeaListener is found.
            Method method = LocationManager.class.getMethod("addNmeaListener", new Class[]{GpsStatus.NmeaListener.class});
            Object invoke = method.invoke(locationManager, new Object[]{listener});
            // invoke returns a boxed Boolean, and the null check protects the unboxing cast. For
            // example, Boolean.TRUE yields true, while a null result yields false.
            return invoke != null && (boolean) invoke;
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public void removeGpsStatusListener(GpsStatus.NmeaListener listener){
        if (locationManager == null) {
            return;
        }

        try {
            // Uses the same exact-type lookup as the add path, so add and remove resolve the same
            // overload or both do nothing.
            Method method = LocationManager.class.getMethod("removeNmeaListener", new Class[]{GpsStatus.NmeaListener.class});
            method.invoke(locationManager, new Object[]{listener});
        } catch (Throwable th) {
            // ignored when the overload is unavailable
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean registerGnssMeasurementsCallback(@NonNull GnssMeasurementsEvent.Callback callback) {
        if (locationManager == null) {
            return false;
        }

        return locationManager.registerGnssMeasurementsCallback(callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void unregisterGnssMeasurementsCallback(@NonNull GnssMeasurementsEvent.Callback callback) {
        if (locationManager == null) {
            return;
        }
        locationManager.unregisterGnssMeasurementsCallback(callback);

    }

    /**
     * Has the same false fallback as the one-argument overload; the Handler only selects the
     * thread that runs the callback.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean registerGnssMeasurementsCallback(@NonNull GnssMeasurementsEvent.Callback callback, @Nullable Handler handler) {

        if (locationManager == null) {
            return false;
        }
        return locationManager.registerGnssMeasurementsCallback(callback,handler);
    }

    @Override
    public boolean isProviderEnabled(@NonNull String provider) {
        if (locationManager != null) {
            return locationManager.isProviderEnabled(provider);
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings({"deprecation","depricated"})
    @Override
    public GpsStatus getGpsStatus(@Nullable GpsStatus status) {
        // A missing manager returns null even when a non-null status object was passed in.
        if (locationManager == null) {
            return null;
        }

        return locationManager.getGpsStatus(status);
    }
}

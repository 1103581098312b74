/*
 * Declares LocationManager operations as an interface: last-known location, update requests, GPS
 * and GNSS status, and NMEA listeners. Methods that read or register for location data carry
 * "Locate.once". Provider queries, test-provider removal, sendExtraCommand and the listener
 * removals declare no token, except removeUpdates. Every GNSS and OnNmeaMessageListener method is
 * marked RequiresApi N (24), and isLocationEnabled is marked P (28).
 */
package com.meituan.android.privacy.interfaces;

import android.app.PendingIntent;
import android.location.Criteria;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import java.util.List;

public interface LocationManagerApi {
    /**
     * Marked nullable, so callers must handle a null Location.
     */
    @Nullable
    @RequiresPermission(value = "Locate.once")
    Location getLastKnownLocation(String provider);

    @RequiresPermission(value = "Locate.once")
    GpsStatus getGpsStatus(@Nullable GpsStatus gpsStatus);

    List<String> getAllProviders();

    String getBestProvider(@NonNull Criteria criteria, boolean enabledOnly);

    /**
     * The two addGpsStatusListener overloads differ only in the listener type. A bare null is
     * ambiguous and will not compile, and the same holds for removeGpsStatusListener.
     */
    @RequiresPermission(value = "Locate.once")
    boolean addGpsStatusListener(GpsStatus.Listener listener);
    @RequiresPermission(value = "Locate.once")
    boolean addGpsStatusListener(GpsStatus.NmeaListener nmeaListener);
    @RequiresApi(api = Build.VERSION_CODES.N)
    @RequiresPermission(value = "Locate.once")
    void registerGnssStatusCallback(@NonNull final GnssStatus.Callback callback);

    /**
     * This is the only removal method that carries a token.
     */
    @RequiresPermission(value = "Locate.once")
    void removeUpdates(LocationListener locationListener);

    /**
     * Has no handler parameter. The two-argument form requires a non-null Handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @RequiresPermission(value = "Locate.once")
    void addNmeaListener(@NonNull OnNmeaMessageListener listener);

    @RequiresApi(api = Build.VERSION_CODES.N)
    @RequiresPermission(value = "Locate.once")
    void addNmeaListener(@NonNull OnNmeaMessageListener listener, @NonNull Handler handler);

    /**
     * There are four requestLocationUpdates overloads: provider with listener, provider with
     * listener and Looper, provider with PendingIntent, and Criteria with PendingIntent.
     */
    @RequiresPermission(value = "Locate.once")
    void requestLocationUpdates(@NonNull String provider,
                                long minTime,
                                float minDistance,
                                @NonNull LocationListener listener);

    @RequiresPermission(value = "Locate.once")
    void requestLocationUpdates(@NonNull String provider,
                                long minTime,
                                float minDistance,
                                @NonNull LocationListener listener,
                                Looper looper);

    @RequiresPermission(value = "Locate.once")
    void requestLocationUpdates(@NonNull String provider,
                                long minTime,
                                float minDistance,
                                @NonNull PendingIntent callbackIntent);
    /**
     * In this overload minTime and minDistance come first and the Criteria third, unlike the
     * provider forms, where the provider String leads.
     */
    @RequiresPermission(value = "Locate.once")
    void requestLocationUpdates(long minTime,
                                float minDistance,
                                @NonNull Criteria criteria,
                                @NonNull PendingIntent callbackIntent);
    /**
     * requestSingleUpdate selects by Criteria or provider String in the first position. A bare
     * null there is ambiguous in both the PendingIntent pair and the listener pair.
     */
    @RequiresPermission(value = "Locate.once")
    void requestSingleUpdate(@NonNull Criteria criteria,
                             @NonNull PendingIntent callbackIntent);
    @RequiresPermission(value = "Locate.once")
    void requestSingleUpdate(@NonNull String provider,
                             @NonNull PendingIntent callbackIntent);
    /**
     * In the listener forms the Looper is nullable, unlike requestLocationUpdates, which leaves
     * its Looper unannotated.
     */
    @RequiresPermission(value = "Locate.once")
    void requestSingleUpdate(@NonNull Criteria criteria,
                             @NonNull LocationListener listener,
                             @Nullable Looper looper);
    @RequiresPermission(value = "Locate.once")
    void requestSingleUpdate(@NonNull String provider,
                             @NonNull LocationListener listener,
                             @Nullable Looper looper);

    @RequiresApi(api = Build.VERSION_CODES.N)
    @RequiresPermission(value = "Locate.once")
    boolean registerGnssMeasurementsCallback(@NonNull GnssMeasurementsEvent.Callback callback);

    /**
     * The handler is nullable here, whereas addNmeaListener requires one.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @RequiresPermission(value = "Locate.once")
    boolean registerGnssMeasurementsCallback(@NonNull GnssMeasurementsEvent.Callback callback, @Nullable Handler handler);
    
    void removeTestProvider(String provider);

    /**
     * extras is nullable and the result is a boolean, and no token is declared.
     */
    boolean sendExtraCommand(@NonNull String provider, @NonNull String command,
                                    @Nullable Bundle extras);
    
    /**
     * Like addGpsStatusListener, the two removal overloads reject a bare null as ambiguous.
     */
    void removeGpsStatusListener(GpsStatus.Listener listener) ;
    
    void removeGpsStatusListener(GpsStatus.NmeaListener nmeaListener);

    @RequiresApi(api = Build.VERSION_CODES.N)
    void unregisterGnssStatusCallback(@NonNull GnssStatus.Callback callback);

    @RequiresApi(api = Build.VERSION_CODES.N)
    void removeNmeaListener(@NonNull OnNmeaMessageListener listener);

    @RequiresApi(api = Build.VERSION_CODES.N)
    void unregisterGnssMeasurementsCallback(@NonNull GnssMeasurementsEvent.Callback callback);

    /**
     * Marked for API 28 (P) only, unlike isProviderEnabled, which has no level marker.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    boolean isLocationEnabled();

    boolean isProviderEnabled(@NonNull String provider);

}

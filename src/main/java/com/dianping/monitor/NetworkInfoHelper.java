/*
 * Classifies the current connection as unknown, wifi or a 2G to 5G mobile class, and names it for
 * logs, using the Android connectivity and telephony services. The manager handles, the last
 * active NetworkInfo and the telephony network type are static, so all instances share them. The
 * first construction with a non-null context registers a single connectivity-change receiver on
 * the application context. After that, getActiveNetworkInfo reuses the cached info instead of
 * querying the system, until package code clears hasCachedInfo.
 */
package com.dianping.monitor;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkInfoHelper {
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    public static final int NETWORK_UNKNOWN = 0;
    public static final int NETWORK_WIFI = 1;
    private static final int NETWORK_TYPE_NR = 20;
    /**
     * This flag is visible to the package. While it is false, or while no info is cached, the next
     * getActiveNetworkInfo call queries the system again.
     */
    static boolean hasCachedInfo = false;
    /**
     * ensureRegistered sets this through compareAndSet, so concurrent constructors register the
     * receiver at most once.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);
    private static ConnectivityManager connectivityManager = null;
    private static TelephonyManager telephonyManager = null;
    private static NetworkInfo activeNetworkInfo = null;
    /**
     * Raw telephony network type, read together with activeNetworkInfo and refreshed only when
     * that info is refreshed. getNetworkClass maps it to a class.
     */
    private static int networkType = 0;
    private final Context context;
    /**
     * True when the receiver was already registered as this instance was built. Only then does a
     * refresh mark the shared cache as valid.
     */
    private boolean networkListening;

    public NetworkInfoHelper(Context context) {
        this.context = context;
        if (ensureRegistered(context).get()) {
            this.networkListening = true;
        }
    }

    public boolean isNetworkAvailable(Context context) {
        try {
            // With a null connectivity manager, getActiveNetworkInfo throws, and this method
            // reports false.
            NetworkInfo info = getActiveNetworkInfo();
            return info != null && info.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    protected ConnectivityManager getConnectivityManager() {
        // Fetched lazily and shared by all instances; a failed lookup leaves it null, so the next
        // call tries again.
        if (connectivityManager == null) {
            try {
                connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
            } catch (Exception e) {
            }
        }
        return connectivityManager;
    }

    protected TelephonyManager getTelephonyManager() {
        if (telephonyManager == null) {
            try {
                telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            } catch (Exception e) {
            }
        }
        return telephonyManager;
    }

    // Once the connectivity receiver is registered, the cached info is reused until it is cleared.
    protected NetworkInfo getActiveNetworkInfo() {
        // A null info is never treated as cached, so while there is no active network, every call
        // queries the system again.
        if (!hasCachedInfo || activeNetworkInfo == null) {
            ConnectivityManager manager = getConnectivityManager();
            activeNetworkInfo = manager.getActiveNetworkInfo();
            // A null connectivity or telephony manager throws here; the public callers catch this
            // and fall back to unknown or false.
            networkType = getTelephonyManager().getNetworkType();
            if (this.networkListening) {
                hasCachedInfo = true;
            }
        }
        return activeNetworkInfo;
    }

    public String getNetworkName() {
        try {
            if (getConnectivityManager() == null) {
                return "unknown";
            }
            NetworkInfo info = getActiveNetworkInfo();
            if (info == null) {
                return "unknown";
            }
            // Type 0 is labelled mobile. For example, subtype name S and extra info E give
            // "mobile(S,E)", and types other than 0 and 1 use the system type name.
            switch (info.getType()) {
                case 0:
                    return "mobile(" + info.getSubtypeName() + "," + info.getExtraInfo() + ")";
                case 1:
                    return "wifi";
                default:
                    return info.getTypeName();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown";
        }
    }

    @Deprecated
    public String getNetworkTypeName() {
        // Calls getNetworkClass up to twice. For a mobile class, it returns a fresh raw telephony
        // type number as text, not a class name.
        if (getNetworkClass() == 0) {
            return "unknown";
        }
        if (getNetworkClass() == 1) {
            return "wifi";
        }
        try {
            return String.valueOf(getTelephonyManager().getNetworkType());
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown";
        }
    }

    /**
     * Maps the cached info to a NETWORK_* constant. Wifi gives NETWORK_WIFI, a mobile connection
     * is classed by the cached telephony type, and a null manager, a null info, an unknown type or
     * an exception gives NETWORK_UNKNOWN.
     */
    public int getNetworkClass() {
        int i;
        if (getConnectivityManager() == null) {
            return 0;
        }
        try {
            NetworkInfo info = getActiveNetworkInfo();
            if (info == null) {
                return 0;
            }
            switch (info.getType()) {
                case 0:
                    i = networkType;
                    // The value 20 equals NETWORK_TYPE_NR and maps to NETWORK_5G.
                    if (i == 20) {
                        return 5;
                    }
                    // The other telephony codes are grouped into NETWORK_2G, NETWORK_3G and
                    // NETWORK_4G. For example, 13 returns 4, and an unlisted code such as 0 gives
                    // NETWORK_UNKNOWN.
                    switch (i) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            return 2;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            return 3;
                        case 13:
                            return 4;
                        default:
                            return 0;
                    }
                case 1:
                    return 1;
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private static AtomicBoolean ensureRegistered(Context context) {
        // A null context registers nothing, but the method still reports whether an earlier
        // instance registered.
        if (context == null) {
            return registered;
        }
        if (registered.compareAndSet(false, true)) {
            // The receiver is bound to the application context rather than to the context that was
            // passed in.
            registerConnectivityReceiver(context.getApplicationContext());
        }
        return registered;
    }

    private static void registerConnectivityReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        try {
            // A failed registration is only printed, and registered stays true, so no later
            // instance retries it.
            context.registerReceiver(new NetworkConnectChangedReceiver(), intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

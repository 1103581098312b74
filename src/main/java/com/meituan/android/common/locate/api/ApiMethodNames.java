/*
 * Package-private string constants, grouped by the platform manager that owns each method.
 * LegacyLocationManager passes them to invokeApi and joins them with a provider name to build
 * ApiCallCounter keys.
 */
package com.meituan.android.common.locate.api;

interface ApiMethodNames {

    /**
     * TelephonyManager
     */
    String ALL_CELL_INFO = "getAllCellInfo";
    /**
     * Each value is spelled exactly as the platform method it names, so counter and log keys read
     * as the real call.
     */
    String REQUEST_CELL_INFO_UPDATE = "requestCellInfoUpdate";
    String CELL_LOCATION = "getCellLocation";
    String SERVICE_STATE = "getServiceState";


    /**
     * WifiManager
     */
    String SCAN_RESULTS = "getScanResults";
    String CONNECTION_INFO = "getConnectionInfo";
    String CONFIGURED_NETWORKS = "getConfiguredNetworks";
    String WIFI_STATE = "getWifiState";

    /**
     * LocationManager, WifiManager
     */
    String GPS_STATUS = "getGpsStatus";
    String START_SCAN = "startScan";
    String LAST_KNOWN_LOCATION = "getLastKnownLocation";
    String REQUEST_LOCATION_UPDATES = "requestLocationUpdates";
    String REGISTER_GNSS_STATUS_CALLBACK = "registerGnssStatusCallback";
    String ADD_GPS_STATUS_LISTENER = "addGpsStatusListener";
    String ADD_NMEA_LISTENER = "addNmeaListener";
}

/*
 * Holds the string tags that name each kind of sniffer event, covering wifi scans, cell lookups,
 * GNSS and GPS listener registration, location updates, loader starts and counts, and automatic
 * triggers.
 */
package com.meituan.android.common.locate.platform.sniffer;

public class SnifferTypes {

    public static final String WIFI_SCAN_LOCATE_TYPE = "type_wifi_scan_locate";
    public static final String WIFI_GET_SCAN_RESULT_TYPE = "type_wifi_get_scan_result";
    public static final String CELL_GET_ALL_TYPE = "type_cell_get_all";
    public static final String CELL_GET_LOCATION_TYPE = "type_cell_get_location";
    public static final String ADD_NMEA_LISTENER_TYPE = "type_add_nmea_listener";
    public static final String REGISTER_GNSS_STATUS_CALLBACK_TYPE = "type_register_gnss_status_callback";
    public static final String ADD_GPS_STATUS_LISTENER_TYPE = "type_add_gps_status_listener";
    public static final String GET_GPS_STATUS_TYPE = "type_get_gps_status";
    public static final String GET_CELL_LOCATION_EXT_TYPE = "type_get_cell_location_ext";
    public static final String REQUEST_LOCATION_UPDATES_TYPE = "type_request_location_updates";
    public static final String GET_CONFIGURED_NETWORKS_TYPE = "type_get_configured_networks";
    public static final String GET_CONNECTION_INFO_TYPE = "type_get_connection_info";
    public static final String CELL_INFO_GET_NEIGHBORING_TYPE = "type_cell_info_get_neighboring";
    public static final String LOCATION_GET_MAIN_TYPE = "type_location_get_main";
    public static final String LOCATION_GET_MAIN_COLLECTION_TYPE = "type_location_get_main_collection";
    /**
     * These four loader tags start with an underscore, so unlike the rest they do not begin with
     * "type_", and a prefix check for "type_" would not match them.
     */
    public static final String MT_LOADER_START_TYPE = "_type_mt_loader_start";
    public static final String LOADER_START_TYPE = "_type_loader_start";
    public static final String MT_LOADER_COUNT_TYPE = "_type_mt_loader_count";
    public static final String LOADER_COUNT_TYPE = "_type_loader_count";
    public static final String TRIGGER_AUTO_TYPE = "type_trigger_auto";
}

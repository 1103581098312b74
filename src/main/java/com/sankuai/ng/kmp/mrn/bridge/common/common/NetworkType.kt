package com.sankuai.ng.kmp.mrn.bridge.common.common

/**
 * Network kinds that getNetworkType reports to the RN side. [type] is the label sent: the same
 * labels the app's monitor uses for network types, and NONE when no network is available.
 */
enum class NetworkType(val type: String) {
    NONE("NONE"),
    WIFI("WIFI"),
    MOBILE_2G("2G"),
    MOBILE_3G("3G"),
    MOBILE_4G("4G"),
    UNKNOWN("UNKNOWN")
}

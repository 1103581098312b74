/*
 * Holds a flat set of device and environment attributes for Gson to turn into or read from JSON,
 * one mutable String property per key. The @SerializedName string on each property, not the Kotlin
 * property name, sets the JSON key. Every property starts as an empty string, so a key that is
 * missing from parsed JSON leaves its property as "".
 */
package com.meituan.android.common.dfingerprint.bean

import com.google.gson.annotations.SerializedName

class DFPData {
    @SerializedName("account")
    var account = ""

    @SerializedName("amname")
    var amname = ""

    @SerializedName("amvendor")
    var amvendor = ""

    @SerializedName("appCache")
    var appCache = ""

    @SerializedName("availableMemory")
    var availableMemory = ""

    @SerializedName("availableSystem")
    var availableSystem = ""

    @SerializedName("bluetooth")
    var bluetooth = ""

    @SerializedName("board")
    var board = ""

    @SerializedName("bootloader")
    var bootloader = ""

    @SerializedName("device")
    var device = ""

    @SerializedName("graname")
    var graname = ""

    @SerializedName("gravendor")
    var gravendor = ""

    /**
     * The JSON key is snake case while the property is camel case, so renaming the property leaves
     * the wire format unchanged, but editing the annotation does not.
     */
    @SerializedName("acc_info")
    var accInfo = ""

    @SerializedName("acc_status")
    var accStatus = ""

    /**
     * The short key "bc" is what readers of the JSON see for batteryChange.
     */
    @SerializedName("bc")
    var batteryChange = ""

    @SerializedName("gvri")
    var gvri = ""

    @SerializedName("hardware")
    var hardware = ""

    @SerializedName("hostname")
    var hostname = ""

    /**
     * The key's word order differs from the property name, and the value is a String, not a
     * Boolean.
     */
    @SerializedName("isSupportBluetooth")
    var isBluetoothSupport = ""

    @SerializedName("manufacturer")
    var manufacturer = ""

    @SerializedName("misc")
    var misc = ""

    @SerializedName("nearbyBaseStation")
    var nearbyBaseStation = ""

    @SerializedName("networkCountryIso")
    var networkCountryIso = ""

    @SerializedName("packageName")
    var packageName = ""

    @SerializedName("phoneType")
    var phoneType = ""

    @SerializedName("product")
    var product = ""

    @SerializedName("psuc")
    var psuc = ""

    @SerializedName("radio")
    var radio = ""

    @SerializedName("sensorList")
    var sensorList = ""

    @SerializedName("simCountryIso")
    var simCountryIso = ""

    @SerializedName("tags")
    var tags = ""

    @SerializedName("timeZone")
    var timeZone = ""

    @SerializedName("totalMemory")
    var totalMemory = ""

    @SerializedName("totalSystem")
    var totalSystem = ""

    @SerializedName("uevent")
    var uevent = ""

    @SerializedName("user")
    var user = ""

    @SerializedName("userAgent")
    var userAgent = ""

    @SerializedName("voiceMailNumber")
    var voiceMailNumber = ""

    /**
     * The key "st1" is bound to startupTime.
     */
    @SerializedName("st1")
    var startupTime = ""
}

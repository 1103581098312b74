package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * Setters are private, so values come only from deserialization; the generated serializer fills
 * the fields and other code cannot change them.
 */
@Serializable
class CallSettings {
    /**
     * Every field defaults to null, so a key missing from the input stays null; readers must treat
     * null as not set rather than as false or zero.
     */
    var sourceTypes: List<Int>? = null
        private set
    var callOrderTimeOut: Int? = null
        private set
    var notifyCustomer: Boolean? = null
        private set
    var notifyRider: Boolean? = null
        private set
    var cutPickUpNo: Int? = null
        private set
    var needMeal: Boolean? = null
        private set
    var needCallOrder: Boolean? = null
        private set
    var callOrderApp: List<Int>? = null
        private set
    var callOrderContent: String? = null
        private set
    var callOrderTimes: Int? = null
        private set
    var speed: Int? = null
        private set
    var period: Int? = null
        private set
    var needCalcWaitTime: Boolean? = null
        private set
    var showSideWaitTime: List<Int>? = null
        private set
    var itemCalcRule: Int? = null
        private set
    var itemTimeCost: Int? = null
        private set
    var itemUnifyTakeTime: String? = null
        private set
    var itemShowUnit: String? = null
        private set
    var customUrl: String? = null
        private set
    var callOrderSwitch: Boolean? = null
        private set
    var scanCallOrderSwitch: Boolean? = null
        private set
    var waiterAppCallOrderSwitch: Boolean? = null
        private set
    var callOrderSettingVersion: Int? = null
        private set
    var useNewCallOrder: Boolean? = null
        private set
}

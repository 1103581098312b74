/*
 * Base manager that logs pay-ability events and publishes them on the shared RxBus.
 */
package com.sankuai.ng.kmp.business.payability.expect

import android.support.annotation.NonNull
import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.kmp.business.payability.PayabilityTag
import com.sankuai.ng.rxbus.BusEvent
import com.sankuai.ng.rxbus.RxBus

open class BasePayAbilityManager : PayabilityTag {
    companion object {
        private const val LOG_TAG = "KMP_PAY_KTBasePayAbilityManager_"
    }

    /**
     * Open so subclasses can change delivery; the default logs through monitor first, then posts
     * to the RxBus singleton instance.
     */
    open fun sendMessage(@NonNull iRxEvent: BusEvent) {
        LogHelper.monitor(LOG_TAG, "pay ability sendMessage called with: iRxEvent = [$iRxEvent]")
        RxBus.getInstance().post(iRxEvent)
    }
}

/*
 * Registers the member API method objects from the info package with ApiManager in one call. It
 * also registers the member label update event callback with RxEventBridgeManager. MRN pages can
 * reach them only after registerAll has run.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager
import com.sankuai.ng.business.common.mrnbridge.api.event.RxEventBridgeManager
import com.sankuai.ng.bussiness.common.mrnbridge.member.event.MemberLabelUpdateEventCallback
import com.sankuai.ng.bussiness.common.mrnbridge.member.info.*

object MemberApiRegistrar {

    // Nothing here stops a second run, so calling registerAll again repeats every registration;
    // ApiManager decides what a duplicate does.
    fun registerAll() {
        ApiManager.registerApiMethod(updateCardMethod)
        ApiManager.registerApiMethod(updateMemberMethod)
        ApiManager.registerApiMethod(changeCardMethod)
        ApiManager.registerApiMethod(memberLogoutMethod)
        ApiManager.registerApiMethod(payConfigMethod)
        ApiManager.registerApiMethod(payIconBgMethod)
        ApiManager.registerApiMethod(defaultPayIconMethod)
        ApiManager.registerApiMethod(payConfigNameMethod)
        ApiManager.registerApiMethod(showNameMethod)
        ApiManager.registerApiMethod(staffConfigMethod)
        ApiManager.registerApiMethod(ipAddressMethod)
        ApiManager.registerApiMethod(customRechargeSwitchMethod)
        ApiManager.registerApiMethod(offlinePayMethod)
        ApiManager.registerApiMethod(onlinePayMethod)
        ApiManager.registerApiMethod(thirdPartPayMethod)
        ApiManager.registerApiMethod(businessTypeMethod)
        ApiManager.registerApiMethod(useDeductMethod)

        // registerMethod and unregisterMethod are registered the same way as the card and pay
        // methods above.
        ApiManager.registerApiMethod(registerMethod)
        ApiManager.registerApiMethod(unregisterMethod)
        // getCallback returns one shared instance, so every run of registerAll passes the same
        // callback object.
        RxEventBridgeManager.registerRxEvent(MemberLabelUpdateEventCallback.getCallback())
    }

}

package com.sankuai.ng.bussiness.common.mrnbridge.member

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager
import com.sankuai.ng.business.common.mrnbridge.api.event.RxEventBridgeManager
import com.sankuai.ng.bussiness.common.mrnbridge.member.event.MemberLabelUpdateEventCallback
import com.sankuai.ng.bussiness.common.mrnbridge.member.info.NativeMemberMethods
import com.sankuai.ng.bussiness.common.mrnbridge.member.info.RechargeConfigUpdateBridge

object MemberApiRegistrar {

    /**
     * Makes each member bridge method known to ApiManager, then subscribes the label-update event.
     * Every call registers the full set again.
     */
    fun registerAll() {
        ApiManager.registerApiMethod(NativeMemberMethods.getUpdateCardMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getUpdateMemberMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getChangeCardMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getMemberLogoutMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getPayConfigMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getPayIconBgMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getDefaultPayIconMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getPayConfigNameMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getShowNameMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getStaffConfigMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getIpAddressMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getCustomRechargeSwitchMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getOfflinePayMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getOnlinePayMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getThirdPartPayMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getBusinessTypeMethod())
        ApiManager.registerApiMethod(NativeMemberMethods.getUseDeductMethod())

        // Register and unregister come from the same bridge and are added together, so the
        // recharge config hook can be both opened and closed.
        ApiManager.registerApiMethod(RechargeConfigUpdateBridge.getRegisterMethod())
        ApiManager.registerApiMethod(RechargeConfigUpdateBridge.getUnregisterMethod())
        // This is an event callback through RxEventBridgeManager, not a callable method like the
        // entries above.
        RxEventBridgeManager.registerRxEvent(MemberLabelUpdateEventCallback.getCallback())
    }

}

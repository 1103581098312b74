/*
 * Holds one shared callback for the postMemberLabelUpdateEvent event from the mrnproject source.
 * When it fires, it logs the member and card payload and reposts the member's id and portrait info
 * on RxBus as a MemberPortraitEvent. MemberApiRegistrar registers the callback through
 * getCallback.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.event

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseNativeEventCallback
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.mobile.member.common.pay.event.MemberPortraitEvent
import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.rxbus.RxBus

object MemberLabelUpdateEventCallback {
    /**
     * Built once, when the object is first loaded. The event name, the source string and the
     * params adapter all go to the base class.
     */
    private val callback: BaseNativeEventCallback<CompleteMemberAndCardInfo> =
        object : BaseNativeEventCallback<CompleteMemberAndCardInfo>(
            "postMemberLabelUpdateEvent",
            "mrnproject",
            defaultParamsAdapter<CompleteMemberAndCardInfo>()
        ) {
            override fun handle(params: CompleteMemberAndCardInfo, from: String) {
                val completeMemberAndCardInfo = params as CompleteMemberAndCardInfo
                LogHelper.info(
                    "PostMemberLabelUpdateEvent",
                    "收到MRN向原生发送的postMemberLabelUpdateEvent事件-> $completeMemberAndCardInfo"
                )
                // Only memberInfo feeds the posted event; cardInfo appears in the log but is not
                // forwarded.
                RxBus.getInstance().post(
                    MemberPortraitEvent(
                        completeMemberAndCardInfo.memberInfo.memberInfo.id,
                        completeMemberAndCardInfo.memberInfo.portraitInfo
                    )
                )
            }
        }

    /**
     * Returns the same instance on every call, so every registration shares it.
     */
    fun getCallback(): BaseNativeEventCallback<CompleteMemberAndCardInfo> {
        return callback
    }
}

/*
 * Bridges config-change events from RxBus to a React Native page. registerMethod subscribes once
 * to ConfigUpdateEvent, keeps only PAY, COMMISSION_SCHEME and STAFF, throttles them and forwards
 * each through sendRechargeConfigUpdate. unregisterMethod removes that subscription. The shared
 * subscription variable serves as the registered flag, so calling register twice does nothing and
 * register after unregister subscribes afresh.
 */
@file:JvmName("RechargeConfigUpdateBridge")

package com.sankuai.ng.bussiness.common.mrnbridge.member.info

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.business.common.mrnbridge.api.event.RxEventBridgeManager
import com.sankuai.ng.commonutils.GsonUtils
import com.sankuai.ng.commonutils.ThreadUtils
import com.sankuai.ng.config.events.ConfigUpdateEvent
import com.sankuai.ng.rxbus.RxBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/*
 * 充值配置更新 Bridge
 * 提供注册/注销充值相关配置更新事件的 API（支付方式、提成方案、员工变更）
 */

val compositeDisposable = CompositeDisposable()

/**
 * Null means not registered. registerMethod tests it to avoid a second subscription, and
 * unregisterMethod resets it.
 */
var subscription: Disposable? = null

/**
 * 注册充值配置更新事件
 */
val registerMethod: BaseApiMethodSync<Unit, Unit> = BaseApiMethodSync.newInstance(
    "registerRechargeConfigUpdateEvent",
    "biz_member",
    defaultParamsAdapter<Unit>(),
    defaultResultAdapter<Unit>()
) {
    // 已注册时不重复订阅
    if (subscription == null) {
        // Unrelated events are filtered out before throttling, so only the first relevant event in
        // each 500 ms window is looked at. Events are handled on the ThreadUtils scheduler.
        subscription = RxBus.getInstance()
            .observe(ConfigUpdateEvent::class.java)
            .observeOn(ThreadUtils.getScheduler())
            .filter {
                // Example: PAY at 0 ms, STAFF at 300 ms and COMMISSION_SCHEME at 600 ms send PAY
                // and COMMISSION_SCHEME, because STAFF falls inside the first 500 ms window.
                it == ConfigUpdateEvent.PAY ||
                    it == ConfigUpdateEvent.COMMISSION_SCHEME ||
                    it == ConfigUpdateEvent.STAFF
            }
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { event -> sendRechargeConfigUpdate(event) }
            .also { compositeDisposable.add(it) }
    }
}

internal fun sendRechargeConfigUpdate(event: ConfigUpdateEvent) {
    // The same three-event check runs here, so a direct call with any other event sends nothing.
    if (event == ConfigUpdateEvent.PAY ||
        event == ConfigUpdateEvent.COMMISSION_SCHEME ||
        event == ConfigUpdateEvent.STAFF) {
        // The event is serialized with GsonUtils and becomes the message value of the outgoing
        // MemberRechargeConfigUpdateEvent.
        val message = GsonUtils.toJson(event)
        val rxEventParams = RxEventParams(
            "MemberRechargeConfigUpdateEvent",
            "app_waiter",
            "rn_rms_waiter-member-manager",
            "message",
            message
        )
        RxEventBridgeManager.send(rxEventParams, "rn_rms_waiter-member-manager")
    }
}

/**
 * 注销充值配置更新事件
 */
val unregisterMethod: BaseApiMethodSync<Unit, Unit> = BaseApiMethodSync.newInstance(
    "unregisterRechargeConfigUpdateEvent",
    "biz_member",
    defaultParamsAdapter<Unit>(),
    defaultResultAdapter<Unit>()
) {
    // CompositeDisposable.remove also disposes the subscription, which stops delivery. When
    // nothing is registered, this only leaves subscription null.
    subscription?.let { compositeDisposable.remove(it) }
    subscription = null
}

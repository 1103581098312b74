/*
 * Central point for stock event traffic. It subscribes callbacks to filtered RxBus streams of
 * operation-result and configuration events, hands each stream to its matching subscriber class,
 * and sends stock and sale-plan change events out through EventPoster. Each of the three
 * subscriber classes adds its handle to the shared compositeDisposable, so one unregisterEvents
 * call cancels every registration made so far.
 */
package com.sankuai.ng.kmp.business.deal.stock.events

import com.sankuai.ng.config.events.ConfigUpdateEvent
import com.sankuai.ng.deal.common.events.EventPoster
import com.sankuai.ng.deal.common.events.EventTypeEnum
import com.sankuai.ng.deal.common.events.OpResultEvent
import com.sankuai.ng.kmp.common.dealbridge.event.eventStockCode
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.rxbus.RxBus
import io.reactivex.disposables.CompositeDisposable

/**
 * 库存订阅的事件中心
 */
object KtStockEventManager {
    internal const val TAG = "KtStockEventManager"

    /**
     * Subscribers fill this through onSubscribe. clear is used rather than dispose, so the
     * container stays usable and later registrations are still tracked.
     */
    internal val compositeDisposable = CompositeDisposable()

    /**
     * 取消订阅事件
     */
    fun unregisterEvents() {
        Logger.i(TAG, "unregisterEvents")
        // Disposes every tracked subscription and empties the container.
        compositeDisposable.clear()
    }

    //region 接收库存变更事件 OpResultEvent

    /**
     * 监听 OpResultEvent(EventTypeEnum.UPDATE) 事件
     * @param onReceive 接收库存变更事件
     */
    fun registerOpResultEvent(onReceive: () -> Unit) {
        // Each call adds a separate subscription. Registering twice without unregistering in
        // between makes onReceive run twice for each event.
        RxBus.getInstance()
            .observe(OpResultEvent::class.java)
            .filter { isUpdateEvent(it) }
            .subscribe(OpResultSubscriber(onReceive))
    }

    @JvmStatic
    fun isUpdateEvent(opResultEvent: OpResultEvent) = opResultEvent.eventType == EventTypeEnum.UPDATE

    /**
     * 监听事件码为库存事件码的 OpResultEvent
     * @param onReceive 接收库存变更事件
     */
    fun registerUpdateEvent(onReceive: () -> Unit) {
        // Unlike registerOpResultEvent, this stream is filtered by comparing the event type's
        // eventCode with eventStockCode rather than by requiring the UPDATE type.
        RxBus.getInstance()
            .observe(OpResultEvent::class.java)
            .filter { matchesEventCode(it) }
            .subscribe(UpdateOpResultSubscriber(onReceive))
    }

    @JvmStatic
    fun matchesEventCode(opResult: OpResultEvent) = opResult.eventType.eventCode == eventStockCode

    //endregion

    //region 接收 ConfigUpdateEvent 事件

    /**
     * 监听商品配置项目更新事件
     * @param onReceive 接收商品配置项目数据更新事件
     */
    fun registerConfigUpdateEvent(onReceive: () -> Unit) {
        RxBus.getInstance()
            .observe(ConfigUpdateEvent::class.java)
            .filter { isGoodsConfigUpdate(it) }
            .subscribe(ConfigUpdateSubscriber(onReceive))
    }

    /**
     * Matches a single constant, so any other configuration category is dropped before it reaches
     * the subscriber.
     */
    @JvmStatic
    fun isGoodsConfigUpdate(configUpdateEvent: ConfigUpdateEvent) = configUpdateEvent == ConfigUpdateEvent.GOODS

    //endregion

    /**
     * 预留的事件注册入口，当前不订阅任何事件
     */
    fun registerPlaceholder(onReceive: () -> Unit) {
    }

    /**
     * 通知售卖平台，库存信息有更新
     */
    fun postStockChangedEvent() {
        Logger.i(TAG, "postStockChangedEvent:通知库存更新")
        // A new OpResultEvent of type STOCK is built for each call, and it carries no payload.
        EventPoster.post(OpResultEvent.Builder2().withEventType(EventTypeEnum.STOCK).build())
    }

    /**
     * 通知销售计划有变更
     */
    fun postShopSalePlanChangedEvent() {
        Logger.i(TAG, "postShopSalePlanChangedEvent:通知销售计划更新")
        EventPoster.post(OpResultEvent.Builder2().withEventType(EventTypeEnum.SHOP_SALE_PLAN_CHANGED).build())
    }

    /**
     * 获取当前时间(不受手机系统时间影响的计时器)
     */
    fun currentNanoTime(): Long = System.nanoTime()
}

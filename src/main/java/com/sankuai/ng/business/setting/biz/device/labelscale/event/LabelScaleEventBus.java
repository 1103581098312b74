/*
 * Static helpers that publish LabelScaleEvent objects on the shared RxBus singleton and attach
 * callbacks to them, optionally limited to chosen Type values. postType wraps a bare type in a new
 * event and passes it to postEvent. A subscription receives each LabelScaleEvent observed on the
 * bus, drops those whose type is not requested, and runs the callback inside a try/catch. Each
 * subscribe call returns a Disposable that the caller keeps and later passes to dispose.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.event;

import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class LabelScaleEventBus {

    /**
     * Private so the class is used only through its static methods.
     */
    private LabelScaleEventBus() {
    }

    /**
     * 发送类型事件
     *
     * @param type 事件类型
     */
    public static void postType(LabelScaleEvent.Type type) {
        LabelScaleEvent event = new LabelScaleEvent();
        event.type = type;
        postEvent(event);
    }

    /**
     * 发送事件
     *
     * @param event 消息事件
     */
    public static void postEvent(@NonNull LabelScaleEvent event) {
        RxBus.getInstance().post(event);
    }

    /**
     * 监听并处理接收到的标签秤事件
     * 调用者需要持有返回的Disposable,并在不需要时手动取消订阅
     *
     * @param consumer 事件回调
     * @return Disposable 可用于取消订阅
     */
    public static Disposable subscribeAll(final Consumer<LabelScaleEvent> consumer) {
        // The Type[] cast passes a null array rather than an array holding one null, and the
        // filter treats a null array as accept-all.
        return subscribeTypes(consumer, (LabelScaleEvent.Type[]) null);
    }

    /**
     * 监听并处理接收到的标签秤事件
     * 调用者需要持有返回的Disposable,并在不需要时手动取消订阅
     *
     * @param consumer   事件回调
     * @param eventTypes 事件过滤器，只有该类型范围内的消息会进行消费
     * @return Disposable 可用于取消订阅
     */
    public static Disposable subscribeTypes(final Consumer<LabelScaleEvent> consumer,
            final LabelScaleEvent.Type... eventTypes) {
        return RxBus.getInstance()
                .observe(LabelScaleEvent.class)
                .filter(new Predicate<LabelScaleEvent>() {
                    @Override
                    public boolean test(@NonNull LabelScaleEvent orderEntryEvent) throws Exception {
                        // A null array accepts every event; an empty array rejects every event,
                        // because the loop below finds nothing to match.
                        if (eventTypes == null) {
                            return true;
                        }
                        for (LabelScaleEvent.Type filterType : eventTypes) {
                            // Null entries are skipped, so an array of only nulls rejects
                            // everything, and an event whose type is null never matches a non-null
                            // filter.
                            if (filterType == null) {
                                continue;
                            }
                            if (filterType == orderEntryEvent.type) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .subscribe(new Consumer<LabelScaleEvent>() {

                    @Override
                    public void accept(LabelScaleEvent event) throws Exception {
                        handleEvent(event);
                    }

                    public void handleEvent(LabelScaleEvent event) {
                        // Exceptions from the callback are caught and printed here, so a failing
                        // callback does not end the subscription; a null consumer makes each event
                        // a no-op.
                        try {
                            if (consumer != null) {
                                consumer.accept(event);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取消订阅消息
     *
     * @param disposable 订阅事件，使用{@code LabelScaleEventBus.subscribeTypes()}订阅后获得
     */
    public static void dispose(Disposable disposable) {
        // Null or already-disposed handles are ignored, so calling this twice has no further
        // effect.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

package com.sankuai.ng.business.common.service.event;

import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.service.event.bean.EventRecorder;
import com.sankuai.ng.business.common.service.event.utils.EventMsgUtil;
import com.sankuai.ng.business.mobile.member.common.pay.event.MemberPortraitEvent;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.DiscountsEvent;
import com.sankuai.ng.deal.common.events.MessageEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.events.PlainEvent;
import com.sankuai.ng.deal.common.events.StatusEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.observers.DisposableObserver;

/**
 * 订单事件Presenter基类：attach时订阅点餐过程中的业务事件（订单变更、配置更新、会员、订单版本过期等），
 * 分发到各个回调；订单事件解析成 {@link EventMsg} 交给视图提示。detach时取消所有订阅。
 */
public abstract class BaseEventPresenter<V extends EventContracts.EventView> extends BasePresenter<V>
        implements EventContracts.EventPresenter<V> {

    protected String TAG = getClass().getSimpleName();

    private boolean loading;

    private boolean started;

    private boolean resumed;

    private final EventRecorder recorder = new EventRecorder();

    public void setTag(String tag) {
        this.TAG = tag;
    }

    public String getTag() {
        return TAG;
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        onInit();
    }

    /**
     * attach后调用，默认订阅业务事件
     */
    protected void onInit() {
        subscribeEvents();
    }

    /**
     * 订阅业务事件，子类可追加自己的订阅（先调super）
     */
    protected void subscribeEvents() {
        subscribeEvent(OpResultEvent.class, observer(new Consumer<OpResultEvent>() {
            @Override
            public void accept(OpResultEvent event) {
                if (consumeDealEvent(event) || !isCurrentOrderEvent(event)) {
                    return;
                }
                EventMsg msg = EventMsgUtil.parseEventMsg(event, isServerTip());
                if (msg != null) {
                    recorder.record(msg);
                    onEventMsg(msg);
                }
            }
        }));
        subscribeEvent(OrderVersionExpireEvent.class, observer(new Consumer<OrderVersionExpireEvent>() {
            @Override
            public void accept(OrderVersionExpireEvent event) {
                EventMsg msg = EventMsgUtil.createVersionExpireMsg(event);
                if (msg != null) {
                    onEventMsg(msg);
                }
            }
        }));
        subscribeEvent(ConfigUpdateEvent.class, observer(new Consumer<ConfigUpdateEvent>() {
            @Override
            public void accept(ConfigUpdateEvent event) {
                onConfigUpdate(event);
            }
        }));
        subscribeEvent(PayStatusEvent.class, observer(new Consumer<PayStatusEvent>() {
            @Override
            public void accept(PayStatusEvent event) {
                onPayStatusEvent(event);
            }
        }));
        subscribeEvent(MemberPortraitEvent.class, observer(new Consumer<MemberPortraitEvent>() {
            @Override
            public void accept(MemberPortraitEvent event) {
                onMemberPayEvent(event);
            }
        }));
        subscribeEvent(StatusEvent.class, observer(new Consumer<StatusEvent>() {
            @Override
            public void accept(StatusEvent event) {
                onDealPriceEvent(event);
            }
        }));
        subscribeEvent(PlainEvent.class, observer(new Consumer<PlainEvent>() {
            @Override
            public void accept(PlainEvent event) {
                onDealActionEvent(event);
            }
        }));
        subscribeEvent(DiscountsEvent.class, observer(new Consumer<DiscountsEvent>() {
            @Override
            public void accept(DiscountsEvent event) {
                onDealStateEvent(event);
            }
        }));
        if (shouldListenMessage()) {
            subscribeEvent(MessageEvent.class, observer(new Consumer<MessageEvent>() {
                @Override
                public void accept(MessageEvent event) {
                    onDealRefreshEvent(event);
                }
            }));
        }
    }

    /**
     * 是否监听桌台/订单广播消息（MessageEvent）
     */
    protected boolean shouldListenMessage() {
        return false;
    }

    /**
     * 推送的订单消息只处理当前订单的（同TradeUIActionMapper.isMessageRelevant）；与订单无关的类型和联台消息照常解析，
     * 联台是否涉及当前桌台由EventMsgUtil判断
     */
    protected boolean isCurrentOrderEvent(OpResultEvent event) {
        if (!(event.getPayload() instanceof MessageData)) {
            return true;
        }
        MessageData data = (MessageData) event.getPayload();
        return MessageTypeConfig.ALWAYS_HANDLED_MSG_TYPES.contains(data.msgType)
                || MessageEnum.ORDER_TABLE_UNION.getType().equals(data.msgType)
                || EventMsgUtil.isCurrentOrderId(data.orderId) || EventMsgUtil.isCurrentOrderId(data.targetOrderId);
    }

    /**
     * 订单消息提示是否使用"请联系服务员处理"的文案
     */
    protected boolean isServerTip() {
        return false;
    }

    protected <T extends BusEvent> void subscribeEvent(Class<T> c, DisposableObserver<T> observer) {
        subscribeFilteredEvent(c, Functions.alwaysTrue(), observer);
    }

    /**
     * 事件在ThreadUtils的调度器上回调，订阅随detach取消
     */
    protected <T extends BusEvent> void subscribeFilteredEvent(Class<T> c, Predicate<? super T> predicate,
                                                              DisposableObserver<T> observer) {
        addDisposable(RxBus.getInstance().observe(c)
                .filter(predicate)
                .observeOn(ThreadUtils.getScheduler())
                .subscribeWith(observer));
    }

    private <T> DisposableObserver<T> observer(final Consumer<T> consumer) {
        return new DisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                try {
                    consumer.accept(t);
                } catch (Exception e) {
                    LogHelper.error(TAG, "event handle failed", e);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogHelper.error(TAG, "event subscription error", e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    public boolean consumeDealEvent(OpResultEvent event) {
        return false;
    }

    @Override
    public void onEventMsg(EventMsg eventMsg) {
        onMsgOperation(eventMsg);
    }

    /**
     * 把订单事件消息交给视图处理（提示、重新加载订单、退出等）
     */
    public void onMsgOperation(EventMsg eventMsg) {
        if (eventMsg != null && isViewAttached()) {
            getView().onMsgOperation(eventMsg);
        }
    }

    @Override
    public boolean hasPendingOrder() {
        return false;
    }

    @Override
    public void onOrderUpdate(Order order) {
    }

    @Override
    public void onConfigUpdate(ConfigUpdateEvent configUpdateEvent) {
    }

    @Override
    public void onPayStatusEvent(PayStatusEvent payStatusEvent) {
    }

    @Override
    public void onMemberPayEvent(MemberPortraitEvent paySuccessEvent) {
    }

    @Override
    public void onDealPriceEvent(StatusEvent discountStatusEvent) {
    }

    @Override
    public void onDealRefreshEvent(MessageEvent event) {
    }

    @Override
    public void onDealActionEvent(PlainEvent plainEvent) {
    }

    @Override
    public void onDealStateEvent(DiscountsEvent event) {
    }

    @Override
    public boolean isActionEnabled(int action) {
        return recorder.isContain(action);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onStart2() {
        started = true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isResumed() {
        return resumed;
    }

    @Override
    public void onDestroy2() {
        detachView();
    }
}

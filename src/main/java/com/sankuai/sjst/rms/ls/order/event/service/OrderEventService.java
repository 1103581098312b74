/*
 * Runs a private Guava AsyncEventBus on a two-thread pool and registers this instance as its
 * subscriber, so events passed to postEvent are handled off the caller's thread. Order-number sync
 * goes a different way: post wraps the numbers in an OrderDataSyncEvent and hands it to the
 * injected eventService, not to the local bus. The membership handler takes each MemberShipEvent
 * from the local bus and asks vipRemote to pay the bill.
 */
package com.sankuai.sjst.rms.ls.order.event.service;

import com.google.common.eventbus.Subscribe;
import com.google.common.eventbus.AsyncEventBus;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.event.BaseEvent;
import com.sankuai.sjst.rms.ls.order.event.MemberShipEvent;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;
import com.sankuai.sjst.rms.ls.order.sync.OrderDataSyncEvent;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单核心事件总线，用于订单核心流程异步操作
 */
@Singleton
public class OrderEventService {

    @Inject
    IEventService eventService;

    @Inject
    VipRemote vipRemote;

    /**
     * 订单核心事件线程池
     */
    ExecutorService coreThreadPool;

    /**
     * guava的EventBus
     */
    final AsyncEventBus eventBus;

    @Inject
    public OrderEventService() {
        // Two fixed threads with an unbounded queue, so waiting events queue up instead of
        // making the submission throw.
        coreThreadPool = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadUtil.DefaultThreadFactory("order-event"));
        eventBus = new AsyncEventBus(coreThreadPool);
        // Registering here is what makes handlerMemberShip receive MemberShipEvent posts; without
        // it the bus would find no subscriber for them.
        eventBus.register(this);
    }

    public void post(String... orderNos) {
        post(Arrays.asList(orderNos));
    }

    public void post(List<String> orderNos) {
        eventService.post(new OrderDataSyncEvent(orderNos));
    }

    public void postEvent(BaseEvent event) {
        eventBus.post(event);
    }

    @Subscribe
    public void handlerMemberShip(MemberShipEvent event) {
        Order order = event.getOrderTO().getOrder();
        // Only orders with a positive VIP card id are billed; an id of 0 or below skips the remote
        // call.
        if (order.getBase().getVipCardId() > 0) {
            vipRemote.payBill(order);
        }
    }
}

/*
 * Exposes order-taking setup as a service implementation registered under the key
 * order_taking_common. Each init method hands off to one registry or singleton manager:
 * call-waiter handling, voice message listeners, order messages and the MRN bridge APIs. The
 * processed-order count is tied to the account: initOdcCount subscribes to account events, and
 * getToOdcCount returns the count stream from the same OdcCountManager.
 */
package com.sankuai.ng.waiter.ordertaking;

import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.IOrderTakingComponent;
import com.sankuai.ng.waiter.ordertaking.message.CallWaiterRegistry;
import com.sankuai.ng.waiter.ordertaking.message.OrderTakingMessageManager;
import com.sankuai.ng.waiter.ordertaking.mrn.bridge.MrnApiRegistrar;
import com.sankuai.ng.waiter.ordertaking.voice.OrderTakingVoiceManager;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

@ServiceInterface(interfaceClass = IOrderTakingComponent.class, key = "order_taking_common")
public class OrderTakingComponent implements IOrderTakingComponent {
    @Override
    public void initCallWaiter() {
        CallWaiterRegistry.register();
    }

    @Override
    public void initTTS() {
        OrderTakingVoiceManager.getInstance().registerMessageListeners();
    }

    @Override
    public void initOdcCount() {
        // Each call adds one more subscriber, and the returned subscription is not kept.
        RxBus.getInstance().observe(AccountEvent.class).subscribe(new Consumer<AccountEvent>() {
            @Override
            public void accept(AccountEvent accountEvent) throws Exception {
                // Type 1 registers the count manager; every other account event type unregisters
                // it.
                if (1 == accountEvent.type) {
                    OdcCountManager.getInstance().register();
                } else {
                    OdcCountManager.getInstance().unregister();
                }
            }
        });
    }

    @Override
    public Observable<Integer> getToOdcCount() {
        return OdcCountManager.getInstance().observeCount();
    }

    @Override
    public void initOrderTakingMessage() {
        OrderTakingMessageManager.getInstance().register();
    }

    @Override
    public void initOrderTakingBridge() {
        MrnApiRegistrar.registerApis();
    }
}

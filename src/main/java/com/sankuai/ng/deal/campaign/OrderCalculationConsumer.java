/*
 * Stateless shared success callback that ignores the emitted order and posts one OpResultEvent of
 * type DISCOUNT_CHANGED through EventPoster, so listeners are notified once for each emission it
 * receives.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

final class OrderCalculationConsumer implements Consumer{

    private static final OrderCalculationConsumer INSTANCE = new OrderCalculationConsumer();

    private OrderCalculationConsumer(){

    }

    public static Consumer getInstance(){
        return INSTANCE;
    }

    @Override
    public void accept(Object order) throws Exception {
        EventPoster.post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.DISCOUNT_CHANGED).build());
    }
}

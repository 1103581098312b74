/*
 * Stateless shared callback that casts each element to OrderBase and passes it to
 * CampaignOperationHelper.processOrderBase; an element of another type throws ClassCastException.
 */
package com.sankuai.ng.deal.campaign;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

final class OrderBaseConsumer implements Consumer{

    private static final OrderBaseConsumer INSTANCE = new OrderBaseConsumer();

    private OrderBaseConsumer(){

    }

    public static Consumer getInstance(){
        return INSTANCE;
    }

    @Override
    public void accept(Object orderBase) {
        CampaignOperationHelper.processOrderBase((OrderBase)orderBase);
    }
}

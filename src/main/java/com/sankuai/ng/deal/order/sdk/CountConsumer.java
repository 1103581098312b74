package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Consumer;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

/**
 * Binds the id of the order current when the count was requested; the count is applied only if
 * it changed and that order is still current.
 */
final class CountConsumer implements Consumer<Integer> {

    private final String key;

    private CountConsumer(String key) {
        this.key = key;
    }

    public static Consumer create(String key) {
        return new CountConsumer(key);
    }

    @Override
    public void accept(Integer count) throws Exception {
        if (OrderDataCenter.getInstance().getOrder().getCartCount() == count.intValue()) {
            return;
        }
        if (StringUtils.contentEquals(key, OrderDataCenter.getInstance().getOrderId())) {
            OrderDataCenter.getInstance().getOrder().setCartCount(count);
            EventPoster.post(EventTypeEnum.SNACK_ORDER_HOLD_COUNT_CHANGE);
        }
    }
}

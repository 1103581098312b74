/*
 * Consumer that merges each group of service-fee goods, keyed by whether the fee is a percentage
 * fee, into one shared output list.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

import java.util.List;
import java.util.Map;

final class ServiceFeeGroupConsumer implements com.annimon.stream.function.Consumer {
    /**
     * This is the caller's list, and it is filled in place.
     */
    private final List<OrderChargePartBackVO.Goods> goods;

    private ServiceFeeGroupConsumer(List<OrderChargePartBackVO.Goods> goods) {
        this.goods = goods;
    }

    public static com.annimon.stream.function.Consumer create(List<OrderChargePartBackVO.Goods> goods) {
        return new ServiceFeeGroupConsumer(goods);
    }

    @Override
    public void accept(Object o) {
        // The key must not be null, because it is unboxed in the if test.
        Map.Entry<Boolean, List<OrderChargePartBackVO.Goods>> booleanEntry = (Map.Entry<Boolean, List<OrderChargePartBackVO.Goods>>) o;
        // percentage fees are appended, all other fees go to the front
        if (booleanEntry.getKey()) {
            goods.addAll(booleanEntry.getValue());
        } else {
            // Inserting at index 0 keeps the group's own order whichever group arrives first. For
            // example, list [P] plus the false group [A,B] becomes [A,B,P].
            goods.addAll(0, booleanEntry.getValue());
        }
    }
}

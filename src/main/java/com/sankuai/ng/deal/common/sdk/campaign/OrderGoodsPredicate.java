package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * Stateless singleton; keeps TEMP goods.
 */
final class OrderGoodsPredicate implements Predicate<OrderGoods> {
    private static final OrderGoodsPredicate INSTANCE = new OrderGoodsPredicate();

    private OrderGoodsPredicate(){
    }

    public static Predicate<OrderGoods> getInstance() {
        return INSTANCE;
    }

    /**
     * Evaluates this predicate on the given input.
     *
     * @param orderGoods the input to check
     * @return {@code true} if input matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(OrderGoods orderGoods) {
        return orderGoods.getStatus() == GoodsStatusEnum.TEMP.getType().intValue();
    }
}

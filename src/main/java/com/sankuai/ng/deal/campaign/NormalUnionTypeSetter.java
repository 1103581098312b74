/*
 * Predicate over order goods rows that passes only rows whose integer status equals the TEMP
 * status type; getInstance hands out one shared instance.
 */
package com.sankuai.ng.deal.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

final class NormalUnionTypeSetter implements Predicate<OrderGoods> {
    private static final NormalUnionTypeSetter INSTANCE = new NormalUnionTypeSetter();

    private NormalUnionTypeSetter() {
    }

    public static Predicate<OrderGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderGoods goods2) {
        return goods2.getStatus() == GoodsStatusEnum.TEMP.getType().intValue();
    }
}

/*
 * Keeps only goods whose status is ORDER, through one shared instance with no state, so the same
 * object can be reused by every stream that filters goods.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * Shared stateless filter that keeps goods in ORDER status.
 */
final class GoodsHelperPredicate implements Predicate<IGoods> {
            private static final GoodsHelperPredicate INSTANCE = new GoodsHelperPredicate();
            private GoodsHelperPredicate() {}
            public static Predicate getInstance() {
                return INSTANCE;
            }

            @Override
            public boolean test(IGoods value) {
                // Compares against the enum constant by reference, so any other status, and a null
                // status, yields false.
                return value.getStatus() == GoodsStatusEnum.ORDER;
            }
        }

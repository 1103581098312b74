/*
 * Returns a goods item's UUID as a raw, untyped Function through one shared stateless instance, so
 * the same object can be handed to any stream that maps goods.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Shared stateless mapper from a goods item to its UUID.
 */
final class GoodsHelperMapper2 implements Function<IGoods, Object> {
            private static final GoodsHelperMapper2 INSTANCE = new GoodsHelperMapper2();
            private GoodsHelperMapper2() {}
            public static Function getInstance() {
                return INSTANCE;
            }

            @Override
            public Object apply(IGoods value) {
                // Returns getUUID's value as is; a null goods throws NullPointerException.
                return value.getUUID();
            }
        }

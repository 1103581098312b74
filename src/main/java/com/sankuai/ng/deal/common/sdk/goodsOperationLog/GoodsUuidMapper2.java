/*
 * Maps a goods item to its UUID through one shared stateless instance, typed as String output,
 * whereas GoodsHelperMapper2 returns Object.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidMapper2 implements Function<IGoods, String> {
            private static final GoodsUuidMapper2 INSTANCE = new GoodsUuidMapper2();
            private GoodsUuidMapper2() {}
            public static Function getInstance() {
                return INSTANCE;
            }

            @Override
            public String apply(IGoods value) {
                return value.getUUID();
            }
        }

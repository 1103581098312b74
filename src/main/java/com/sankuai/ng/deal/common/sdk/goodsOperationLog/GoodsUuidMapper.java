/*
 * Maps a goods item to its UUID string through one shared stateless instance; apply returns the
 * same value as GoodsUuidMapper2 and GoodsHelperMapper2.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidMapper implements Function<IGoods, String> {
            private static final GoodsUuidMapper INSTANCE = new GoodsUuidMapper();
            private GoodsUuidMapper() {}
            public static Function getInstance() {
                return INSTANCE;
            }

            @Override
            public String apply(IGoods value) {
                return value.getUUID();
            }
        }

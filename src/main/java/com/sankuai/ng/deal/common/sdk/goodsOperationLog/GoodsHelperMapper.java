package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Shared stateless mapper from a goods item to the stream of its unions.
 */
final class GoodsHelperMapper implements Function<IGoods, Object> {
            private static final GoodsHelperMapper INSTANCE = new GoodsHelperMapper();
            private GoodsHelperMapper() {}
            public static Function getInstance() {
                return INSTANCE;
            }

            @Override
            public Object apply(IGoods value) {
                return Stream.of(value.getUnions());
            }
        }

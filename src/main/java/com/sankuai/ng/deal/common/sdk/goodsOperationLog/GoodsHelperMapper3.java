package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Shared stateless mapper from a goods item to a retreat count of its full count.
 */
final class GoodsHelperMapper3 implements Function<IGoods, Object> {
            private static final GoodsHelperMapper3 INSTANCE = new GoodsHelperMapper3();
            private GoodsHelperMapper3() {}
            public static Function getInstance() {
                return INSTANCE;
            }

            @Override
            public Object apply(IGoods value) {
                return new GoodsRetreatCountBean(value.getCount());
            }
        }

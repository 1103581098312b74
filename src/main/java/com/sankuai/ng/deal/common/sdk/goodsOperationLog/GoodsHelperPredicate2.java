package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * Shared stateless filter that keeps goods in ORDER status.
 */
final class GoodsHelperPredicate2 implements Predicate<IGoods> {
            private static final GoodsHelperPredicate2 INSTANCE = new GoodsHelperPredicate2();
            private GoodsHelperPredicate2() {}
            public static Predicate getInstance() {
                return INSTANCE;
            }

            @Override
            public boolean test(IGoods value) {
                return value.getStatus() == GoodsStatusEnum.ORDER;
            }
        }

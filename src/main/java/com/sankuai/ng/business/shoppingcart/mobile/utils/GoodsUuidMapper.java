/*
 * Maps a goods item to its UUID; applyCustomDiscount uses the shared, stateless INSTANCE to build
 * the UUID list it passes to the discount check.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsUuidMapper implements Function<IGoods, String> {
        public static final GoodsUuidMapper INSTANCE = new GoodsUuidMapper();

        public GoodsUuidMapper() {
        }

        @Override
        public String apply(IGoods goods) {
            return goods.getUUID();
        }
    }

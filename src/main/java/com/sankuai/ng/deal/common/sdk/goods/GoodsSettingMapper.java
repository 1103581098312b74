/*
 * Maps a Goods2 to its discounts list; the wildcard List<?> type lets callers read the elements
 * only as Object.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.Goods2;

import java.util.List;

final class GoodsSettingMapper implements Function<Goods2, List<?>> {

    private static final GoodsSettingMapper INSTANCE = new GoodsSettingMapper();

    private GoodsSettingMapper() {

    }

    public static Function<Goods2, List<?>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<?> apply(Goods2 goods2) {
        return goods2.getDiscounts();
    }
}

/*
 * Flat-map step that turns a menu into a stream of its menu items, yielding an empty stream when
 * the item list is null; one shared instance is handed out through a raw-typed instance().
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;

final class MenuSpuListFunction implements Function<GoodsMenu, Stream> {

    private static final MenuSpuListFunction INSTANCE = new MenuSpuListFunction();

    private MenuSpuListFunction() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Stream apply(GoodsMenu goodsMenu) {
        return Stream.ofNullable(goodsMenu.getMenuItems());
    }
}

/*
 * Shared, stateless function that turns a category into a stream of its spec groups.
 * GoodsConfigProvider2 passes it to flatMap to search sub-categories by name.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;

final class CategorySubListMapper implements Function<GoodsCategory2, Stream<GoodsCategory3>> {

    private static final CategorySubListMapper INSTANCE = new CategorySubListMapper();

    private CategorySubListMapper() {
    }

    public static Function<GoodsCategory2, Stream<GoodsCategory3>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<GoodsCategory3> apply(GoodsCategory2 dataClass) {
        // ofNullable turns a null spec-group list into an empty stream, so categories without
        // groups are skipped instead of failing.
        return Stream.ofNullable(dataClass.getSpecGroups());
    }
}

package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Sorts the goods list of one sku group in place, cheapest first.
 */
final class GoodsListSorter implements Consumer<Map.Entry> {
    private static final GoodsListSorter INSTANCE = new GoodsListSorter();

    private GoodsListSorter() {
    }

    public static Consumer<Map.Entry> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Map.Entry item) {
        Collections.sort((List) item.getValue(), GoodsPriceComparator.getInstance());
    }
}

/*
 * Shared, stateless function that copies a child list into a new LinkedList, so
 * collectWithChildren can sort the copy without reordering the list held by the parent goods.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.function.Function;
import com.google.common.collect.Lists;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.LinkedList;
import java.util.List;

final class ListCopyFunction implements Function<List<IGoods>, LinkedList<IGoods>> {
    private static final ListCopyFunction INSTANCE = new ListCopyFunction();

    public static Function<List<IGoods>, LinkedList<IGoods>> getInstance() {
        return INSTANCE;
    }

    private ListCopyFunction() {
    }

    @Override
    public LinkedList<IGoods> apply(List<IGoods> list) {
        return Lists.newLinkedList(list);
    }
}

/*
 * Lets a stream hand each method adapter, together with the list given at construction, to
 * DishDetailMethodView.assignSelectedSpecs. accept casts its argument to MethodAdapter, so only
 * such adapters may be passed.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import com.annimon.stream.function.Consumer;

import java.util.List;

/**
 * Consumer实现 - 将列表与每个做法适配器交给 DishDetailMethodView 处理
 */
class DishMethodConsumer implements Consumer {

    private final List items;

    public DishMethodConsumer(List items) {
        this.items = items;
    }

    @Override
    public void accept(Object target) {
        DishDetailMethodView.assignSelectedSpecs(items, (DishDetailMethodView.MethodAdapter) target);
    }
}

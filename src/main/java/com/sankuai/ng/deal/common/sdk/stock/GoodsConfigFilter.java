/*
 * Singleton RxJava predicate that lets through only the ConfigUpdateEvent.GOODS event, using an
 * identity comparison, so a null event yields false rather than throwing.
 */
package com.sankuai.ng.deal.common.sdk.stock;

import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.functions.Predicate;

final class GoodsConfigFilter implements Predicate<ConfigUpdateEvent> {
    private static final GoodsConfigFilter INSTANCE = new GoodsConfigFilter();

    private GoodsConfigFilter() {}

    public static Predicate<ConfigUpdateEvent> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(ConfigUpdateEvent configUpdateEvent) throws Exception {
        return ConfigUpdateEvent.GOODS == configUpdateEvent;
    }
}

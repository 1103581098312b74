package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.BiConsumer;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 将 CartItem 累加进 map 的 BiConsumer
 */
final class CartItemMapAccumulator implements BiConsumer<LinkedHashMap<Long, Map<Long, Integer>>, CartItem> {

    /**
     * Stateless, so one shared instance can serve every stream call.
     */
    private static final CartItemMapAccumulator INSTANCE = new CartItemMapAccumulator();

    private CartItemMapAccumulator() {
    }

    public static BiConsumer<LinkedHashMap<Long, Map<Long, Integer>>, CartItem> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(LinkedHashMap<Long, Map<Long, Integer>> longMapLinkedHashMap, CartItem cartItem) {
        // The accumulation rule lives in BaseCampaignDelegate.sumSelectedCount; this class only
        // adapts it to the BiConsumer shape.
        BaseCampaignDelegate.accumulateSelectedCount(longMapLinkedHashMap, cartItem);
    }
}

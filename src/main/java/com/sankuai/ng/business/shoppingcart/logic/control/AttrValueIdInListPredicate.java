/*
 * Predicate that passes attribute values whose id is in the list given to of. buildMutexDesc uses
 * it to pick the cook methods named in a mutex detail, and the list is kept by reference.
 */
package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;

import java.util.List;

final class AttrValueIdInListPredicate implements Predicate<IGoodsAttrValue> {

    private final List<Long> ids;

    private AttrValueIdInListPredicate(List<Long> ids) {
        this.ids = ids;
    }

    public static Predicate<IGoodsAttrValue> of(List<Long> ids){
        return new AttrValueIdInListPredicate(ids);
    }

    @Override
    public boolean test(IGoodsAttrValue item) {
        return ids.contains(item.getId());
    }
}

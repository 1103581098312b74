/*
 * Packs or unpacks all goods in the shopping cart, chosen by the flag given at construction. For
 * unpacking it collects the uuids of goods in TEMP status from the current order, which the base
 * class passes to the discount removal check. Packing returns no uuids, so no check runs.
 */
package com.sankuai.ng.business.shoppingcart.logic.tasks;

import com.annimon.stream.Stream;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class TempGoodsPackLogic extends AbstractPackLogic {

    public TempGoodsPackLogic(boolean isPackage) {
        super(isPackage);
    }

    @Override
    protected Observable<GoodsState> getGoodsSource() {
        return isPackage()
                ? DealOperations.getShoppingCartOperation().packAllGoods()
                : DealOperations.getShoppingCartOperation().unpackAllGoods();
    }

    @Override
    protected List<String> getGoodsUuids() {
        if (isPackage()) {
            return Collections.emptyList();
        } else {
            Order order = OrderDataCenter.getInstance().getOrder();
            // A missing order or goods map gives an empty list, which makes the base class skip
            // the check.
            if (order == null || order.getGoodsMap() == null) {
                return Collections.emptyList();
            }

            return Stream.of(order.getGoodsMap()
                    .values())
                    .filter(TempGoodsPredicate.getInstance())
                    .map(GoodsUuidMapper.getInstance())
                    .toList();
        }
    }
}

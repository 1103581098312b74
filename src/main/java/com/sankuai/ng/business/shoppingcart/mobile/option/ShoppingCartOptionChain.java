/*
 * Chain link that narrows the action list to a fixed allow-list while an order modification is in
 * progress. applyOptions streams the current list through ActionContainsFilter, which calls back
 * into contains. Kept actions stay in their original order.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public class ShoppingCartOptionChain extends OptionChain {
    /**
     * Allow-list of actions kept while modifying an order; everything else is dropped. For
     * example, deleteGoods, presentGoods and viewDetail become deleteGoods and viewDetail.
     */
    public ShoppingCartOptionChain() {
        actions.add(OrderMenuActions.GoodsActions.deleteGoods);
        actions.add(OrderMenuActions.GoodsActions.modifyQuantity);
        actions.add(OrderMenuActions.GoodsActions.modifyWeight);
        actions.add(OrderMenuActions.GoodsActions.modifyPrice);
        actions.add(OrderMenuActions.GoodsActions.laterGoods);
        actions.add(OrderMenuActions.GoodsActions.rush);
        actions.add(OrderMenuActions.GoodsActions.cancelRush);
        actions.add(OrderMenuActions.GoodsActions.packGoods);
        actions.add(OrderMenuActions.GoodsActions.cancelPack);
        actions.add(OrderMenuActions.GoodsActions.cancelLater);
        actions.add(OrderMenuActions.GoodsActions.dishRemark);
        actions.add(OrderMenuActions.GoodsActions.editGoods);
        actions.add(OrderMenuActions.GoodsActions.viewDetail);
        actions.add(OrderMenuActions.GoodsActions.printKitchen);
        actions.add(OrderMenuActions.GoodsActions.notPrintKitchen);
    }

    @Override
    boolean isApplicable(Order order) {
        // Applicability comes from the ModifyOrderDataCenter singleton, not from the order
        // argument.
        return ModifyOrderDataCenter.getInstance().hasModifyOrder();
    }

    boolean contains(MoreActionItem action) {
        // Uses List.contains, so matching relies on MoreActionItem equality.
        return actions.contains(action);
    }

    // Keeps only the actions listed in this chain.
    @Override
    List<MoreActionItem> applyOptions(List<MoreActionItem> current, final Order order) {
        List<MoreActionItem> list = Stream.of(current)
                .filter(new ActionContainsFilter(this))
                .toList();
        return list;
    }


}

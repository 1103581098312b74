/*
 * Restricts the menu of a manual order to a fixed whitelist of goods, table and order actions. As
 * an OptionChain link, isApplicable selects it for orders whose isManualOrder() is true.
 * applyOptions then keeps only the items found in the inherited whitelist and preserves their
 * input order.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.OrderActions;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.TableActions;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

/**
 * 手动订单只保留白名单内的MenuAction
 */
public class ManualOrderFilter extends OptionChain {

    /**
     * Fills the inherited actions field. That field is the whitelist, not the menu being filtered.
     */
    public ManualOrderFilter() {
        actions.add(GoodsActions.deleteGoods);
        actions.add(GoodsActions.dishRemark);
        actions.add(GoodsActions.editGoods);
        actions.add(GoodsActions.printKitchen);
        actions.add(GoodsActions.notPrintKitchen);
        actions.add(GoodsActions.viewDetail);
        actions.add(GoodsActions.modifyWeight);

        actions.add(TableActions.cancelTable);
        actions.add(OrderActions.cancelOrder);
    }

    @Override
    boolean isApplicable(Order order) {
        return order.isManualOrder();
    }

    /**
     * Reads the field, not the applyOptions parameter, because the parameter of the same name
     * shadows it only inside that method.
     */
    private boolean isAllowed(MoreActionItem action) {
        return actions.contains(action);
    }

    @Override
    List<MoreActionItem> applyOptions(List<MoreActionItem> actions, Order order) {
        return Stream.of(actions)
                .filter(action -> isAllowed(action))
                .toList();
    }

}

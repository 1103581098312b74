/*
 * Builds the "more" action list for one goods line. It runs a fixed set of providers chosen by the
 * state's context, maps each provider to its action and drops nulls. The remainder goes to
 * MoreActionManager for final filtering against the order. The order-detail set also depends on a
 * remote config flag that splits urge and serve handling.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public class MoreActionBuilder {

    // Each provider yields one action or null; nulls are dropped before the manager filters the list.
    public List<MoreActionItem> buildActions(Order order, IGoods goods, State state) {
        MoreActionManager manager = MoreActionManager.getInstance();
        // The provider order here is the order of the actions before the manager filters them.
        if (state.getContext() == State.Context.SHOPPING_CART) {
            List<MoreActionItem> list = Stream.of(new PackStageRule(), new EditActionProvider(), new CommentActionProvider(), new TempGoodsOption(), new WaitCallActionProvider(), new TempUrgeOption(),
                    new MultiStageOption(), new CustomDiscountOption(), new DiscountActionProvider(),
                    new DeleteActionProvider(), new StageOption(), new WeightRule(), new TimePriceRule(), new ExchangeDiscountProvider())
                    .map(new ShoppingCartOptionMapper(order, goods, state))
                    .filter(Predicate.Util.notNull())
                    .toList();
            return manager.filter(list, order);
        } else if (state.getContext() == State.Context.ORDER_DETAIL) {
            List<ActionProvider> actions = Stream.of(new ActionProvider[]{new CustomAmountRule(), new WaitCallActionProvider(),
                    new DiscountConfirmOption(), new NormalSideGoodsOption(), new RefundOption(), new ServeOption(), new CustomDiscountOption(),
                    new DiscountActionProvider(), new PackStageRule(), new TimePriceRule(), new WeightRule(), new ComboExchangeProvider(),
                    new StageOption()}).toList();
            // With the flag on, UrgeOption and LaterFoodOption go to indices 2 and 3, after
            // CustomAmountRule and WaitCallActionProvider, and DiscountConfirmOption moves to
            // index 4. With the flag off, UnservedOption takes index 2.
            if (isSplitUrgeAndServe()) {
                actions.add(2, new UrgeOption());
                actions.add(3, new LaterFoodOption());
            } else {
                actions.add(2, new UnservedOption());
            }
            List<MoreActionItem> list = Stream.of(actions)
                    .map(new OrderDetailOptionMapper(order, goods, state))
                    .filter(Predicate.Util.notNull())
                    .toList();
            return manager.filter(list, order);
        }
        // Any other context yields null rather than an empty list.
        return null;
    }

    private boolean isSplitUrgeAndServe() {
        // The flag is read from the Horn config center on every call.
        return HornConfigCenter.getInstance().businessConfig.split_urge_and_serve;
    }

    /**
     * ShoppingCartOptionMapper calls this once per provider; it delegates straight to
     * getMenuAction.
     */
    static MoreActionItem applyShoppingCartOption(Order order, IGoods goods, State state, ActionProvider t) {
        return t.getMenuAction(order, goods, state);
    }

    /**
     * OrderDetailOptionMapper calls this once per provider; it delegates straight to
     * getMenuAction.
     */
    static MoreActionItem applyOrderDetailOption(Order order, IGoods goods, State state, ActionProvider t) {
        return t.getMenuAction(order, goods, state);
    }
}

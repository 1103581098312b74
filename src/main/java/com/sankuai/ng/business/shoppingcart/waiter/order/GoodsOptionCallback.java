/*
 * Handles confirmation of the goods option dialog for one goods item and one more-action entry,
 * both fixed at construction. In batch mode it first records a value for the item in a goods map
 * shared with the caller. It then picks the presenter call by comparing the action's priority:
 * transfer goes to showTableGoods with the target table, and present goes to showPaymentResult
 * with the reason.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.GoodsOptionDialog;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

/**
 * GoodsOptionDialog callback that forwards to activity.
 */
class GoodsOptionCallback implements GoodsOptionDialog.ConfirmListener {

    private final OrderDetailActivity activity;
    private final boolean batchMode;
    private final Map goodsMap;
    private final IGoods goods;
    private final MoreActionItem moreAction;

    public GoodsOptionCallback(OrderDetailActivity activity, boolean batchMode,
                               Map goodsMap, IGoods goods, MoreActionItem moreAction) {
        this.activity = activity;
        this.batchMode = batchMode;
        this.goodsMap = goodsMap;
        this.goods = goods;
        this.moreAction = moreAction;
    }

    @Override
    public void onConfirm(TableTO table, int count, int action, String reason) {
        // The dialog passes the table, its index, the modified count and the reason.
        if (batchMode) {
            goodsMap.put(goods.getUUID(), action);
        }
        // Any other priority makes no presenter call, although in batch mode the map has already
        // been written.
        if (moreAction.priority == OrderMenuActions.GoodsActions.transferGoods.priority) {
            activity.orderPresenter().showTableGoods(table, count, goodsMap);
        } else if (moreAction.priority == OrderMenuActions.GoodsActions.presentGoods.priority) {
            activity.orderPresenter().showPaymentResult(false, goodsMap, reason);
        }
    }
}

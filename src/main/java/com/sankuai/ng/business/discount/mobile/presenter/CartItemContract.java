/*
 * Extends the shared CampaignOperateContract with a view that shows a title and toggles selection
 * by uuid, and with a presenter that is told when a CartItem is added or removed.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.presenter.CampaignOperateContract;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

public interface CartItemContract {
    interface View2<P extends Presenter> extends CampaignOperateContract.View2<Presenter> {
        void showTitle(String title);

        void setSelected(String uuid, boolean bSelected);
    }

    interface Presenter<V extends View2> extends CampaignOperateContract.Presenter<View2> {
        void onItemAdded(CartItem cartItem);

        void onItemRemoved(CartItem cartItem);
    }
}

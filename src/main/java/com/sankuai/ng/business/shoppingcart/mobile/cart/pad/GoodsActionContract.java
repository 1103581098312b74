/*
 * Declares the presenter and view pair for the goods action sheet. Each side joins the event
 * contracts with the shopping cart contracts and binds its type parameter to the other side, so
 * one object pairs with one peer for both roles. The presenter re-declares showGoodsActionSheet,
 * and the view re-declares the cart callbacks it must provide, such as list updates, confirm
 * dialogs and the action sheet itself.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import android.view.View;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.shoppingcart.mobile.cart.ShoppingCartContract;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public interface GoodsActionContract {

    /**
     * Binding GoodsActionView in both parents means a single view object serves both event
     * handling and cart updates for this presenter.
     */
    interface GoodsActionPresenter extends EventContracts.EventPresenter<GoodsActionView>,
            ShoppingCartContract.Presenter<GoodsActionView> {

        /**
         * 显示点餐动作ActionSheet
         *
         * @param goods      选中点餐商品
         * @param anchorView 锚点
         */
        @Override
        void showGoodsActionSheet(IGoods goods, View anchorView);
    }

    /**
     * Binding GoodsActionPresenter in both parents means a single presenter serves both event and
     * cart callbacks for this view.
     */
    interface GoodsActionView extends EventContracts.EventView<GoodsActionPresenter>,
            ShoppingCartContract.CartView<GoodsActionPresenter> {
        @Override
        void onCloseShoppingCart();

        @Override
        void onSetListener(Order order);

        @Override
        void onShowActionSheet(List<MoreActionItem> actionItems);

        @Override
        void onShowClearCartConfirmDialog(String message);

        @Override
        void onShowConfirmRemoveMandatoryGoodsDialog(List<String> goodsNames, boolean confirm);

        /**
         * Receives the chosen goods, the action items already built for it, and the view the sheet
         * is positioned against.
         */
        @Override
        void onShowGoodsActionSheet(IGoods goods, List<MoreActionItem> actionItems, View anchorView);

        @Override
        void onUpdateComment(CharSequence comment);

        @Override
        void onUpdateGoodsInfo(long first, long second, int third);

        @Override
        void onUpdateList(List<CartGoodsItemVO> items);

        @Override
        void refreshBottomButtonGroup(boolean enabled);

        @Override
        void showPresentGoodsDialog(IGoods goods);
    }
}

/*
 * Goods selection dialog built on BaseCampaignGoodsSelectDialog and paired with a
 * CampaignOperatePresenter through CartItemContract. Selecting a cart item forwards it to the
 * presenter's onItemAdded, and unselecting forwards it to onItemRemoved. clearAddTip and
 * setCartItem do nothing here.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.os.Bundle;
import android.text.Html;

import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.mobile.presenter.CampaignOperatePresenter;
import com.sankuai.ng.business.discount.mobile.presenter.CartItemContract;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

public class OrderFullGoodsReduceSelectDialog extends BaseCampaignGoodsSelectDialog<CartItemContract.Presenter> implements CartItemContract.View2<CartItemContract.Presenter> {

    /**
     * The choose param and cancel listener go into the base class through its setters; the
     * arguments Bundle stays empty.
     */
    public static OrderFullGoodsReduceSelectDialog newInstance(DiscountGoodsChooseParam param, GoodsRetreatCallback cancelListener) {
        Bundle args = new Bundle();
        OrderFullGoodsReduceSelectDialog fragment = new OrderFullGoodsReduceSelectDialog();
        fragment.setArguments(args);
        fragment.setChooseParam(param);
        fragment.setCancelListener(cancelListener);
        return fragment;
    }

    @Override
    public void setSelected(String text, boolean selected) {
        notParticipateButton.setText(text);
    }

    @Override
    public CartItemContract.Presenter createPresenter() {
        return buildPresenter();
    }

    public CartItemContract.Presenter buildPresenter() {
        return new CampaignOperatePresenter();
    }

    @Override
    public void updateSelected(CartItem cartItem) {
        getPresenter().onItemAdded(cartItem);
    }

    @Override
    public void clearAddTip() {
    }

    @Override
    public void setCartItem(CartItem cartItem, int currentCount) {

    }

    @Override
    public void unselect(CartItem cartItem) {
        getPresenter().onItemRemoved(cartItem);
    }

    @Override
    public void showTitle(String title) {
        // The title is parsed as HTML markup before it is shown in the description text.
        chooseDescText.setText(Html.fromHtml(title));
    }
}

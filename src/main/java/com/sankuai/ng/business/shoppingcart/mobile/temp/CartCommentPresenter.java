/*
 * Prefills the comment editing view with the current goods' existing comment when the presenter
 * binds.
 */
package com.sankuai.ng.business.shoppingcart.mobile.temp;

import android.text.TextUtils;

import com.sankuai.ng.business.shoppingcart.presenter.BasePresenter;

/**
 * 修改备注说明页面
 */
public class CartCommentPresenter extends BasePresenter{

    @Override
    protected void bindView() {
        // Null goods or an empty comment leave the view as it is.
        if (currentGoods != null && !TextUtils.isEmpty(currentGoods.getComment())) {
            getView().setComment(currentGoods.getComment());
        }
    }

}

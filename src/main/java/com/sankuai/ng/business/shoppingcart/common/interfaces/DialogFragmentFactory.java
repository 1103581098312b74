/*
 * Factory interface that adds fragment and dialog creation to the cart operations it inherits. It
 * builds a main fragment and a side fragment, runs goods selection as an Observable of
 * SelectGoodsResult, and opens three dialogs for discounts, goods choice and custom discounts.
 * Each dialog method takes a callback for its outcome and returns the DialogFragment it creates.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.CustomDiscountCallback;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.shoppingcart.common.bean.DiscountAndReductionVO;
import com.sankuai.ng.business.shoppingcart.common.bean.select.SelectGoodsParams;
import com.sankuai.ng.business.shoppingcart.common.bean.select.SelectGoodsResult;

import io.reactivex.Observable;

public interface DialogFragmentFactory extends ShoppingCartOperations {
    /**
     * The annotation promises a non-null main fragment; createSideFragment carries no such
     * guarantee, so callers should allow null there.
     */
    @NonNull
    Fragment createMainFragment();

    Fragment createSideFragment();

    /**
     * Unlike the dialog methods below, selection delivers its result asynchronously through the
     * returned Observable rather than through a callback.
     */
    Observable<SelectGoodsResult> selectGoods(SelectGoodsParams selectGoodsParams);

    @Deprecated
    DialogFragment showDiscountDialog(String str, DiscountAndReductionVO discountAndReductionVO, DiscountCallback discountCallback);

    DialogFragment showGoodsChoose(DiscountGoodsChooseParam discountGoodsChooseParam, GoodsRetreatCallback goodsRetreatCallback);

    DialogFragment showCustomDiscount(CustomDiscountParam params, CustomDiscountCallback callback);
}

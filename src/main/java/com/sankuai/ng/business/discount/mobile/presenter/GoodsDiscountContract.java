/*
 * Declares the MVP contract for a goods discount screen. Presenter picks goods for a campaign
 * uuid, removes goods by id, selects an index or clears the selection, refreshes, confirms or
 * cancels, and applies a custom discount whose result goes to a CustomDiscountCallback. View2
 * shows goods names, discount details, progress and messages, and clears or refreshes its list.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.interfaces.CustomDiscountCallback;
import com.sankuai.ng.common.mvp.MvpView;

import java.util.List;

public interface GoodsDiscountContract {
    interface View2 extends MvpView<Presenter> {
        void showGoodsNames(List<String> goodsNames);

        /**
         * Sets title, price, count and tip in one call, while showTitle, showPrice, showCount and
         * showTip below set them one at a time.
         */
        void showDiscountInfo(String title, String price, String count, String tip);

        void showMessage(String message);

        void showError2(String s);

        void showProgress();

        void hideProgress();

        void show2();

        void showTitle(String title);

        void showPrice(String price);

        void showCount(String count);

        void showTip(String tip);

        void clearList();

        void refreshList();

        void dismiss();
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        void chooseGoods(String campaignUuid);

        void cancel();

        void refresh();

        void removeGoods(String goodsId);

        void selectIndex(int index);

        void clearSelection();

        void confirm();

        void applyCustomDiscount(CustomDiscountParam customDiscountParam, CustomDiscountCallback callback);
    }
}

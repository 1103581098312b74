/*
 * Declares the dish-search view/presenter pair: the presenter runs keyword searches, can listen
 * for config updates and releases its subscriptions, and the view receives the matching dish list.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.search;

import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishItem2;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface DishSearchContract {
    interface DishSearchView extends LoadingView<DishSearchPresenter> {
        void showResults(List<DishItem2> results);
    }

    interface DishSearchPresenter extends Presenter<DishSearchView> {
        void search(String keyword);

        void subscribeConfigUpdate();

        void release();
    }
}

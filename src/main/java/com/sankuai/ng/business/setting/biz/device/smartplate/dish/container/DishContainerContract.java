/*
 * Defines the view and presenter pair for binding dishes to smart plate tags: the presenter
 * handles start/stop, dish selection and tag writes, and the view shows dishes, connection state
 * and whether binding is allowed.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.container;

import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishItem2;
import com.sankuai.ng.common.mvp.LoadingStateView;

import java.util.List;

public interface DishContainerContract {
    interface View2 extends LoadingStateView<Presenter> {
        void showDishList(List<DishItem2> dishList);

        void showBindResult(boolean success);

        void setBindingEnabled(boolean enabled);
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        void start();

        void stop();

        void bindDish(DishItem2 dish);

        DishItem2 getSelectedDish();

        void searchBarcode();

        void clearBinding();
    }
}

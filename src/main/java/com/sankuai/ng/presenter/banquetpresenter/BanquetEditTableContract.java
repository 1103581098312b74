/*
 * Contract for querying the meal standard for a group count and showing it on a loading-capable
 * view as a formatted money string.
 */
package com.sankuai.ng.presenter.banquetpresenter;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

public interface BanquetEditTableContract {


    interface BanquetEditTablePresenter extends Presenter<BanquetEditTableView> {

        void queryMealMoney(String groupCount);

    }

    interface BanquetEditTableView<P extends BanquetEditTablePresenter> extends LoadingView<P> {

        void showMealMoney(String money);
    }

}

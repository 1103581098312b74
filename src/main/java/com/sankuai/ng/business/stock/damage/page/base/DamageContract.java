/*
 * Contract for the damage screen: the presenter can refresh or clear its data, and the view
 * submits breakage records, each call returning a Single that emits a Boolean result.
 */
package com.sankuai.ng.business.stock.damage.page.base;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

import io.reactivex.Single;

import java.util.List;

public interface DamageContract {

    interface DamagePresenter<V extends MvpView> extends Presenter<V> {

        void refreshData();

        void clearData();
    }

    interface DamageView<P extends DamagePresenter> extends LoadingView<P> {

        Single<Boolean> submitBreakage(String opUserId, String opUserName, String breakageReasonId, String breakageReasonContent);

        /**
         * Takes a list of quantity strings in place of the reason text that submitBreakage takes.
         */
        Single<Boolean> submitBreakageItems(String opUserId, String opUserName, String breakageReasonId, List<String> quantity);
    }
}

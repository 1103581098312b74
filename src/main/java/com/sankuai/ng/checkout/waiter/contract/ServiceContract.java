/*
 * Pairs a service-fee view and presenter: selectServiceFee takes a fee amount and its list index,
 * and the view shows the fee name and value as text.
 */
package com.sankuai.ng.checkout.waiter.contract;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface ServiceContract {

    interface ServicePresenter extends Presenter<ServiceView> {

        void selectServiceFee(int serviceFeeCents, int index);
    }

    interface ServiceView extends MvpView<ServicePresenter> {

        void setServiceFeeName(String serviceFeeName);

        void setServiceFeeValue(String serviceFeeValue);

        void refresh();
    }

}

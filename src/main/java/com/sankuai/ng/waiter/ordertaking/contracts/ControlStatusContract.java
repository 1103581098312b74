/*
 * MVP pair for the control status widget. The view shows urge and remaining counts, the status,
 * and the enabled state of its urge and accept buttons. The presenter is driven by onStart and
 * onStop.
 */
package com.sankuai.ng.waiter.ordertaking.contracts;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;

public interface ControlStatusContract {

    interface ControlStatusView extends MvpView<ControlStatusPresenter> {
        void showUrgeCount(int urgeCount);

        void showControlStatus(SaasControlStatus forceShow);

        /**
         * Sets the two buttons independently, so one can be enabled while the other is disabled.
         */
        void setButtonsEnabled(boolean urgeEnable, boolean acceptEnable);

        void showRemainCount(int price);
    }

    interface ControlStatusPresenter extends Presenter<ControlStatusView> {
        void onStart();

        void onStop();
    }
}

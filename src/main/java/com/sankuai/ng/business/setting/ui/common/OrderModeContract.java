/*
 * Defines the contract between the order-mode screen and its presenter. The presenter fetches
 * order-mode settings and pushes one text hint to the view.
 */
package com.sankuai.ng.business.setting.ui.common;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface OrderModeContract {

    interface OrderModeContractView extends MvpView<OrderModeContractPresenter> {
        void showHint(String hint);
    }

    interface OrderModeContractPresenter extends Presenter<OrderModeContractView> {
        void loadOrderModeConfig();

        boolean isGroupVoiceAvailable();
    }
}

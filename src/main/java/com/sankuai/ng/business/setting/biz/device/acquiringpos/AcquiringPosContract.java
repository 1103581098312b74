/*
 * Pairs a loading-state view, which shows device bind entries, an add toggle, messages and toasts,
 * with a presenter that loads the entries, acts on one entry and reports an int pay-state type.
 */
package com.sankuai.ng.business.setting.biz.device.acquiringpos;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.config.sdk.payState.DeviceBindInfo;

import java.util.List;

public interface AcquiringPosContract {

    interface AcquiringPosView extends LoadingStateView<AcquiringPosPresenter> {

        void showPayStates(List<DeviceBindInfo> deviceBinds);

        void showAddEnabled(boolean enable);

        void showMessage(String msg);

        void showPayState(DeviceBindInfo info);

        void showToast6(String msg);
    }

    interface AcquiringPosPresenter extends Presenter<AcquiringPosView> {

        void loadPayStates();

        void bindPayState(DeviceBindInfo info);

        int getPayStateType();
    }

}

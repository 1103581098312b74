/*
 * Pairs the view and presenter of the DianCaiBao settings screen. The presenter fetches and saves
 * the configuration, runs two server checks and a polling loop, and reports through the view
 * callbacks. The view's loadConfig is invoked after a successful save, and its error callbacks get
 * the server message or an empty string.
 */
package com.sankuai.ng.business.setting.biz.device.diancaibao;

import com.sankuai.ng.business.setting.base.net.bean.DianCaiBaoConfig;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

public interface DianCaiBaoContract {
    public interface DianCaiBaoContractView extends LoadingStateView<DianCaiBaoContractPresenter> {
        void loadConfig();

        void saveConfig(DianCaiBaoConfig config);

        void showError(String message);

        void checkEnabled();

        void chooseGoods(String errorMessage);

        void checkBound();

        void showDisabledReason(String errorMessage);

        void showBindError(String errorMessage);
    }

    public interface DianCaiBaoContractPresenter extends Presenter<DianCaiBaoContractView> {
        void loadConfig();

        void saveConfig(DianCaiBaoConfig config);

        void checkEnabled();

        void checkBound();

        void startPolling();

        void stopPolling();
    }

}

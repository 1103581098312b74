/*
 * MVP contract for connecting to the master POS by a typed IP address. The presenter takes the
 * address, and the view shows loading, success, a generic error or an error dialog with a message.
 */
package com.sankuai.ng.account.waiter.ip;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface ConnectIpContract {

    interface ConnectIpView extends LoadingView<ConnectIpPresenter>, MvpView<ConnectIpPresenter> {
        void onConnectSuccess();

        void showConnectError();

        void showLoadingMessage(String message);

        void showErrorDialog(String errorMsg);
    }

    interface ConnectIpPresenter extends Presenter<ConnectIpView> {
        void connectByIp(String targetIp);
    }
}

/*
 * Declares the MVP pair for the connect screen. The presenter starts a connection from a
 * ConnectReqTO, cancels it and reports whether one is in progress. The view receives the status,
 * device IP and login time, retry visibility, the end of config sync, and login or reconnect
 * success.
 */
package com.sankuai.ng.account.waiter.connect;

import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface ConnectContract {
    interface ConnectView<P extends ConnectPresenter> extends ConnectDialogView, MvpView<P> {

        void updateConnectViewStatus(ConnectViewStatusEnum statusEnum);

        void updateConnectInfo(String deviceIp, String loginTime);

        void updateRetryConnectView(boolean needShowRetry);

        void onSyncConfigEnd();

        void onLoginSuccess();

        void reConnectSuccess();

    }

    interface ConnectPresenter<V extends ConnectView> extends Presenter<V> {

        void connect(ConnectReqTO reqTO);

        void cancelConnect();

        boolean isConnecting();
    }
}

package com.sankuai.ng.account.login;

import com.sankuai.ng.account.epassport.EPassportCallback;
import com.sankuai.ng.account.loading.LoadingManager;
import com.sankuai.ng.account.logined.HidEventResult;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;

import io.reactivex.Observable;

/**
 * A login screen of the cashier and the presenter that runs its login (CommonLoginPresenter):
 * the presenter drives the login steps and reports progress, errors and the end to the screen.
 */
public interface BaseLoginContract {

    interface View<P extends Presenter> extends LoadingView<P> {

        /** Whether a login may start now (e.g. not while offline when offline login is off). */
        boolean isOfflineLoginAllowed();

        boolean isReady();

        boolean isLoggedIn();

        void onLoginStart();

        void onProgress(LoadingManager.ProgressInfo progressInfo);

        void handleError(ExceptionCodeEnum exceptionCode);

        /** Binds this device to the store; the result comes back through the callback. */
        void bindPoi(boolean force, int poiId, PairCallback callback);

        /** Starts the account-service sign-in page; the handle lets the presenter sign out again. */
        EPassportLogin startEPassportLogin(EPassportCallback callback);

        void onLoginFinished();

        void resetView();

        void onFinish();
    }

    interface Presenter<V extends View> extends com.sankuai.ng.common.mvp.Presenter<V>, LoadingManager.LoadingListener {

        /** A card read on the login screen signs in with that card. */
        void showLoginedResult(HidEventResult result);

        void login(LoginReqTO reqTo);

        /** Runs the login checks; emits whether the user may go on. */
        Observable<Boolean> checkLogin(LoginReqTO reqTo);
    }
}

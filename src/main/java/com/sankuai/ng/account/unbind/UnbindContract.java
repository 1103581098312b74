/*
 * MVP contract for the unbind screen. The presenter takes a login request to submit. The view
 * supplies that request, a login processor built around a callback and an Observable unbind
 * status, and it receives start, finish and error-dialog calls.
 */
package com.sankuai.ng.account.unbind;

import com.sankuai.ng.account.common.AccountActions;
import com.sankuai.ng.account.common.StateListener;
import com.sankuai.ng.account.epassport.EPassportCallback;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.mvp.LoadingView;

import io.reactivex.Observable;

/**
 * 解绑契约类
 *
 */
public interface UnbindContract {

    /**
     * 解绑 presenter
     */
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {

        void submitLoginRequest(LoginReqTO request);
    }

    /**
     * 解绑 view
     */
    interface View2 extends AccountActions,
            StateListener, LoadingView<Presenter> {
        EPassportLogin createLoginProcessor(EPassportCallback callback);

        Observable<Boolean> getUnbindStatus();

        LoginReqTO getLoginRequest();


        void onUnbindStart();

        void onUnbindFinish();

        void showErrorDialog(String message);

    }
}

package com.sankuai.ng.business.mobile.member.manager.contracts;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface VerifyContract {

    /**
     * Extends MvpView directly, not MemberContract.MemberView like the other contracts.
     */
    interface VerifyView extends MvpView<VerifyPresenter> {

        void showCodeSent();

        void hideKeyboard();

        /**
         * The countdown value is given in seconds.
         */
        void showRemainingTime(long seconds);

        void showResult();

        void showMessage(String message);

        String getMobile();

        String getCode();

        long getCardIdValue();

        String getUuid();

    }

    /**
     * Extends Presenter directly, not MemberContract.MemberPresenter.
     */
    interface VerifyPresenter extends Presenter<VerifyView> {

        void sendVerificationCode(int type);

        void onCodeChanged(String verifyCode);

        void doVerify();

    }

}

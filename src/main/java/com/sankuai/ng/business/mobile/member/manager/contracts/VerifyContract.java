/*
 * Defines the verification screen's view and presenter; unlike the other contracts, it uses the
 * plain MvpView and Presenter types.
 */
package com.sankuai.ng.business.mobile.member.manager.contracts;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface VerifyContract {

    interface VerifyView extends MvpView<VerifyPresenter> {

        /**
         * Shows the SMS code input (mode 2) or the card password input (mode 1).
         */
        void showSmsMode();

        void showPasswordMode();

        void onVerifySuccess();

        void showMessage(String message);

        void showRemainingTime(long seconds);

        void showLoading();

        void dismissLoading();

        String getMobile();

        String getPassword();

        long getCardIdValue();

        String getSmsCode();

    }

    interface VerifyPresenter extends Presenter<VerifyView> {

        /**
         * 1：卡密码验证，2：短信验证码验证
         */
        void switchVerifyType(int type);

        void sendSmsCode(String mobile);

        /**
         * Takes no arguments, so the inputs it needs are read from the view's getters for mobile,
         * password, card id and SMS code.
         */
        void doVerify();

    }

}

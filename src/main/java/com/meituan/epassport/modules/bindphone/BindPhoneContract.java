package com.meituan.epassport.modules.bindphone;

import rx.Observable;

/**
 * Re-binding the account's phone: first the SMS code of the phone on file, then the new phone's.
 */
public interface BindPhoneContract {

    interface BindPhoneView {
        void oldSmsAlreadySend();

        void oldCountDown(Integer time);

        void newSmsAlreadySend();

        void newCountDown(Integer time);

        void showToast(String message);

        Observable<Void> publishBindObservable();

        void showBindDialogFragment(String message);

        void verifyOldSmsSuccess();

        void verifyNewSmsSuccess(String userName);

        void verifyNewSmsFailure(Throwable e);
    }

    interface BindPhonePresenter {
        /**
         * Sends the SMS code to the phone on file (isNew false) or to the new phone (isNew true).
         */
        void sendSms(String phone, String interCode, boolean isNew);

        /**
         * Checks the code of the phone on file (isNew false), or binds the new phone with its code
         * (isNew true).
         */
        void verifySms(String smsCode, String phone, String interCode, boolean isNew);

        void onPause();
    }
}

package com.meituan.epassport.modules.bindphone.contract;

import rx.Observable;

/**
 * The bind-phone screen of a logged-in account: the SMS code state of the send button (sent,
 * enabled, countdown), messages, the bind result, and the prompt when the phone is bound to
 * another account (its confirm signal resumes the bind).
 */
public interface BindPhoneView {
    void smsAlreadySend();

    void setBtnEnabled(boolean enabled);

    void countdown(Integer time);

    void showToast(String msg);

    void bindSuccess(String info);

    void bindFailure(Throwable e);

    Observable<Void> publishBindObservable();

    void showBindDialogFragment(String content);
}

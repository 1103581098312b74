/*
 * Adapts a view click into a call to LoginActivity.LoginPageCallback.handleAgreement. The call
 * passes the callback captured by the factory method of, together with the clicked view.
 */
package com.meituan.passport;

import android.view.View;

final class AgreementClickListener implements View.OnClickListener {

    private final LoginActivity.LoginPageCallback activity;

    private AgreementClickListener(LoginActivity.LoginPageCallback activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(LoginActivity.LoginPageCallback activity){
        return new AgreementClickListener(activity) ;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.LoginPageCallback.handleAgreement(activity, v);
    }
}

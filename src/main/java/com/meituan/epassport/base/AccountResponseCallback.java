/*
 * Adapts a successful account-info response into an RxJava success action. It forwards the
 * response, with the token it was created with, to EPassport.handleAccountInfoResponse.
 */
package com.meituan.epassport.base;

import com.meituan.epassport.base.network.ResultCallback;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NoSecretDataModel;

import rx.functions.Action1;

class AccountResponseCallback implements Action1<EPassportApiResponse<NoSecretDataModel>> {
    private final String accountName;
    private final ResultCallback callback;

    public AccountResponseCallback(String login, ResultCallback callback) {
        this.accountName = login;
        this.callback = callback;
    }

    @Override
    public void call(EPassportApiResponse<NoSecretDataModel> response) {
        // accountName holds whatever fetchAccountInfo passed as the access token, so that value is
        // the one saved as the token once the response is handled.
        EPassport.handleAccountInfoResponse(accountName, callback, response);
    }
}

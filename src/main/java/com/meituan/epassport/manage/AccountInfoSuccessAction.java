/*
 * Rx success callback for the account-info request. It forwards the parsed response, with its
 * stored Context, to ManageNavigator.showBindPhone, which opens the phone-binding screen.
 */
package com.meituan.epassport.manage;

import android.content.Context;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.manage.forgot.model.BizAccountInfo;

import rx.functions.Action1;

class AccountInfoSuccessAction implements Action1<EPassportApiResponse<BizAccountInfo>> {
    private final Context context;

    public AccountInfoSuccessAction(Context context) {
        this.context = context;
    }


    @Override
    public void call(EPassportApiResponse<BizAccountInfo> bizAccountInfoEPassportApiResponse) {
        ManageNavigator.showBindPhone(context, bizAccountInfoEPassportApiResponse);
    }
}

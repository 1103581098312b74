/*
 * Rx error callback for the account-info request that passes any failure to
 * ManageNavigator.showServerError, which shows a toast only for server errors.
 */
package com.meituan.epassport.manage;

import android.content.Context;

import rx.functions.Action1;

class AccountInfoErrorAction implements Action1<Throwable> {
    private final Context context;

    public AccountInfoErrorAction(Context context) {
        this.context = context;
    }


    @Override
    public void call(Throwable throwable) {
        ManageNavigator.showServerError(context, throwable);
    }
}

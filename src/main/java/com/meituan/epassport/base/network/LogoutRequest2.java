/*
 * Logs the current account out on the server and clears local account data on success. logout2
 * first checks for a stored access token. It then posts an empty parameter map to the logout
 * endpoint on the io scheduler and delivers the outcome to the callback on the main thread.
 */
package com.meituan.epassport.base.network;

import android.text.TextUtils;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.login.model.LogoutResult;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.base.utils.EpassportLogger;
import com.meituan.epassport.base.utils.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public class LogoutRequest2 {

    public static void logout2(final LogoutCallback callback) {
        // With no access token there is no session to end, so it fails at once with the
        // not-logged-in string and sends no request.
        if (TextUtils.isEmpty(AccountManager2.getAccessToken())) {
            callback.onFailure(ResourceUtils.getString(R.string.epassport_login_unlogin));
            return;
        }

        EpassportLogger.logMessage("LogoutRequest", "start logout");
        IEpassportBaseApi baseApiService = EPassportBaseApiService.getInstance();
        Map<String, String> params = new HashMap<>();
        baseApiService.logout(params).compose(RxTransformer.<LogoutResult>responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SafeSubscriber<EPassportApiResponse<LogoutResult>>(new BaseSubscriber<EPassportApiResponse<LogoutResult>>() {
                    @Override
                    public void onNext(EPassportApiResponse<LogoutResult> response) {
                        if (response.isSuccess()) {
                            EpassportLogger.logMessage("LogoutRequest", "log out success!");
                            // Local state is cleared only after the server confirms, and before
                            // onSuccess runs, so the callback already sees a logged-out store.
                            AccountManager2.clearAccount();
                            AccountManager2.clearRelatedAccounts();
                            callback.onSuccess();
                        } else {
                            EpassportLogger.logMessage("LogoutRequest", "log out failed!");
                            // Local account data is kept on a failed response; the message comes
                            // from getStatusMessage, given the generic failure string as its
                            // argument.
                            callback.onFailure(response.getStatusMessage(ResourceUtils.getString(R.string.epassport_logout_failed)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error also leaves local data in place and reports
                        // only the generic failure string.
                        EpassportLogger.logError("LogoutRequest", e);
                        callback.onFailure(ResourceUtils.getString(R.string.epassport_logout_failed));
                    }
                }));
    }

}

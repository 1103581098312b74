/*
 * Inspects the error from a failed API call and, for a ServerException with error code 2034, opens
 * the SSO login dialog. Every path returns Observable.error carrying the original throwable, so
 * the caller's chain still fails. When the dialog's login succeeds, the ssoId is added to the
 * caller's map and that map is handed to resultHandler. showSsoDialog replaces any fragment
 * already tagged sso before showing a new one.
 */
package com.meituan.epassport.base.sso;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.utils.ActivityUtils2;
import com.meituan.epassport.base.utils.EpassportLogger;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

public class SsoErrorHandler {

    /**
     * Fragment tag used to find and replace an earlier SSO dialog, and also the log tag.
     */
    public static final String SSO_TAG = "sso";

    public static <T> Observable<EPassportApiResponse<T>> handleSsoError(final FragmentActivity activity,
                                                                          final Throwable throwable,
                                                                          final Map<String, String> map,
                                                                          final Action1<Map<String, String>> resultHandler) {
        // With an unusable activity no dialog is shown, so the error passes through untouched.
        if (ActivityUtils2.isActivityUnusable(activity)) {
            return Observable.error(throwable);
        }

        if (!(throwable instanceof ServerException)) {
            return Observable.error(throwable);
        }

        ServerException serverException = (ServerException) throwable;
        if (serverException.getErrorCode() != 2034) {
            return Observable.error(serverException);
        }

        // 需要sso静默登录
        showSsoDialog(activity.getSupportFragmentManager(), map, resultHandler);

        return Observable.error(serverException);
    }

    private static void showSsoDialog(final FragmentManager manager,
                                      final Map<String, String> map,
                                      final Action1<Map<String, String>> callback) {
        final SSOFragment fragment = new SSOFragment();
        fragment.setCallback(new SsoCallback() {
            @Override
            public void onSuccess(final String ssoId) {
                // Writes into the caller's map, which must therefore be mutable; the same map
                // instance is then passed to callback.
                map.put("ssoId", ssoId);

                if (callback != null) {
                    callback.call(map);
                }
            }

            @Override
            public void onCancel() {
            }
        });

        try {
            // Flushes queued transactions so findFragmentByTag also sees a dialog whose show was
            // still pending.
            manager.executePendingTransactions();
            // 防止重复弹出
            final Fragment fm = manager.findFragmentByTag(SSO_TAG);
            if (fm != null) {
                manager.beginTransaction().remove(fm).commitAllowingStateLoss();
            }
            fragment.show(manager, SSO_TAG);
        } catch (Exception e) {
            // Any exception from the fragment manager is logged and swallowed, and the caller
            // still gets the error observable.
            EpassportLogger.logError(SSO_TAG, e);
        }
    }
}

/*
 * Error callback for YodaInfoHandler requests, shared by its ApiCodeHandler, GeneralErrorHandler
 * and NetworkErrorHandler. If the activity is gone, it returns true at once. Code 121066 is
 * handled here and returns false. Any other error goes to the handler's YodaResultCallback when
 * one is set, and that result is returned.
 */
package com.meituan.passport.yoda;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.R;
import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.dialogs.WarningDialog;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.yoda.YodaRequestHandler.YodaInfoHandler;

final class YodaInfoErrorCallback implements ApiErrorCallback {

    private final YodaInfoHandler handler;

    private YodaInfoErrorCallback(YodaInfoHandler handler) {
        this.handler = handler;
    }

    public static ApiErrorCallback create(YodaInfoHandler handler) {
        return new YodaInfoErrorCallback(handler);
    }

    @Override
    public boolean onError(ApiException e, boolean force) {
        FragmentActivity activity = handler.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        // For this code, voice-code users are offered a call to customer service
        if (e.code == 121066) {
            // The dialog appears only when the request's voiceFlag is true. Otherwise no UI is
            // shown, but false is still returned.
            if (handler.request.voiceFlag.getValue()) {
                WarningDialog.WarningDialogBuilder.create()
                        .setListener(YodaInfoDialClickListener.create(handler))
                        .setMessage(activity.getString(R.string.passport_please_call_kf))
                        .setButtonText(activity.getString(R.string.passport_call_kf))
                        .build()
                        .show(activity.getSupportFragmentManager(), "tips");
            }
            return false;
        }
        // The handler's result callback decides the outcome for all other errors. Without a
        // callback, true is returned.
        if (handler.callback != null) {
            return handler.callback.onApiError(e);
        }
        return true;
    }
}

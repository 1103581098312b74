/*
 * Shows short or long messages, either as toasts attached to an Activity or as snackbars anchored
 * to a View.
 */
package com.sankuai.titans.protocol.services;

import android.app.Activity;
import android.view.View;

public interface ToastPresenter {

    void showToast(Activity activity, CharSequence text);

    /**
     * Needs a View instead of an Activity; the second argument is the text shown.
     */
    void showSnackbar(View view, CharSequence snackbar);

    void showLongToast(Activity activity, CharSequence longToast);

    void showLongSnackbar(View view, CharSequence longSnackbar);
}

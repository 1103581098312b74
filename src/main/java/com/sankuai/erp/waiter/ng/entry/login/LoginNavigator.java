package com.sankuai.erp.waiter.ng.entry.login;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the login screen on top of a cleared task, so Back from login leaves the app instead of
 * returning to screens of the old session.
 */
public final class LoginNavigator {
    private LoginNavigator() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NgLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows one of the agreement pages shipped in assets (e.g. "page_privacy_policy.html").
     */
    public static void openPage(Context context, String page) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(AgreementActivity.INTENT_PAGE, page);
        context.startActivity(intent);
    }
}

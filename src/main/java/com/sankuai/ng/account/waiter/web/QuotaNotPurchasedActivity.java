/*
 * A web page whose back action can be swapped for a logout. When the intent flag is set, the
 * system back key and the title-bar back button both ask for a logout with type 5 instead of
 * closing the page. The logout module is looked up through ServiceLocator, and if none is
 * registered, back does nothing.
 */
package com.sankuai.ng.account.waiter.web;

import android.content.Context;
import android.content.Intent;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;

public class QuotaNotPurchasedActivity extends NormalH5Activity {

    private static final String TAG = "NormalH5Activity";
    @Override
    public void onBackPressed() {
        if (isBackToLoginPage) {
            IAccountLogoutModule accountLogoutModule = ServiceLocator.getService(IAccountLogoutModule.class);
            if (accountLogoutModule != null) {
                accountLogoutModule.logoutWithType(5);
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Launches with the flag unset, so back closes the page normally.
     */
    public static void show(String url, Context context) {
        if (StringUtils.isEmpty(url) || context == null) {
            LogHelper.monitor(TAG, "跳转入参错误");
            return;
        }
        Intent intent = new Intent(context, QuotaNotPurchasedActivity.class);
        intent.putExtra(INTENT_URL, url);
        context.startActivity(intent);
    }

    /**
     * Runs the same checks as above and also passes isBackToLoginPage.
     */
    public static void show(String url, Context context, boolean isBackToLoginPage) {
        if (StringUtils.isEmpty(url) || context == null) {
            LogHelper.monitor(TAG, "跳转入参错误");
            return;
        }
        Intent intent = new Intent(context, QuotaNotPurchasedActivity.class);
        intent.putExtra(INTENT_URL, url);
        intent.putExtra(IS_BACK_LOGIN_PAGE, isBackToLoginPage);
        context.startActivity(intent);
    }
}

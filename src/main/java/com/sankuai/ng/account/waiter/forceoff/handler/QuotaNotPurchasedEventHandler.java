/*
 * Handles the quota-not-purchased event by opening QuotaNotPurchasedActivity at the guide link
 * parsed from the event's JSON message; no dialog is shown. It uses the current activity as
 * context and falls back to the application context. The page opens only from an activity that is
 * not already that page, so a repeat event while the page is in front does nothing.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import android.app.Activity;
import android.content.Context;

import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlDialogBean;
import com.sankuai.ng.account.waiter.web.QuotaNotPurchasedActivity;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.QuotaNotPurchasedEvent;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.GsonUtils;

public class QuotaNotPurchasedEventHandler extends BaseForceOffHandler<QuotaNotPurchasedEvent> {
    private static final String TAG = "QuotaNotPurchasedEventHandler";

    @Override
    public void handle(QuotaNotPurchasedEvent event, boolean isFirst) {
        Context context = ActivityUtils.getCurrentActivity();
        if (context == null) {
            context = AppContext.getContext();
        }
        // A null parse result is logged together with the raw message, and the event is dropped.
        ServiceControlDialogBean serviceControlDialogBean = GsonUtils.fromJson(event.getMsg(), ServiceControlDialogBean.class);
        if (serviceControlDialogBean == null) {
            LogHelper.monitor(TAG, "PointsNotEnoughBean Json解析失败" + event.getMsg());
            return;
        }
        // The application-context fallback never passes the Activity check, so with no current
        // activity nothing opens.
        if (context instanceof Activity && !(context instanceof QuotaNotPurchasedActivity)) {
            QuotaNotPurchasedActivity.show(serviceControlDialogBean.getGuideLink().getLink(), context, true);
        }
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected String getHandlerName() {
        return TAG;
    }
}

/*
 * Router interceptor that, for a fixed set of routes, resets OrderDataCenter's current order to
 * DINNER or FAST_FOOD based on the route and its intent extras, then always passes the request on.
 */
package com.sankuai.ng.business.common.router.intercps;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.sankuai.ng.business.common.router.constants.RouterConstants;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

public class DinnerUriInterceptor implements UriInterceptor {

    private static final String LOG_TAG = "DinnerUriInterceptor";

    @Override
    public void intercept(@NonNull UriRequest request, @NonNull UriCallback chain) {
        // Errors from the reset are only logged; onNext runs in finally, so navigation continues
        // even when the reset fails.
        try {
            routeByOrderType(request);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "routeByOrderType failed", e);
        } finally {
            chain.onNext();
        }
    }

    private void routeByOrderType(UriRequest request) {
        String uriString = extractUriString(request);
        // Substring matching on the whole URI means longer paths or query strings containing a
        // listed path also match; the empty string from extractUriString matches nothing and
        // leaves the order unchanged.
        if (uriString.contains(RouterConstants.LAUNCHER_MAIN_PATH) || uriString.contains(RouterConstants.ORDER_DETAIL_PATH) || uriString.contains(RouterConstants.TABLE_MAIN_PATH)
                || uriString.contains(RouterConstants.GOODS_MENU_ROUTE) || uriString.contains(RouterConstants.ACCOUNT_LOGIN_PATH)) {
            Bundle bundle = request.getField(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
            //点菜页带任务 id 时也按堂食处理
            if (uriString.contains(RouterConstants.GOODS_MENU_ROUTE) && bundle != null && bundle.getLong(RouterConstants.TASK_ID_KEY)>0)
                OrderDataCenter.getInstance().resetOrder(OrderBusinessTypeEnum.DINNER);
            else if(bundle!=null && bundle.getSerializable(RouterConstants.TABLE_TO_KEY)!=null)
            {
                // Example: /goods/menu with task_id 5 gives DINNER, any listed route with a
                // tableTO extra gives DINNER, and /order/detail with no extras or a null bundle
                // gives FAST_FOOD.
                OrderDataCenter.getInstance().resetOrder(OrderBusinessTypeEnum.DINNER);
            }
            else
                OrderDataCenter.getInstance().resetOrder(OrderBusinessTypeEnum.FAST_FOOD);
        }
    }

    /**
     * Returns an empty string instead of null for a null request, a null URI or empty text, so the
     * contains calls need no null checks.
     */
    private String extractUriString(UriRequest request) {
        if (request != null) {
            Uri uri = request.getUri();
            if (uri != null) {
                String uriString = uri.toString();
                if (!StringUtils.isEmpty(uriString)) {
                    return uriString;
                }
            }
        }
        return "";
    }
}

/*
 * Implements the "pageOps" bridge method, which opens a native page named by the "page" param.
 * execAsync first checks on the calling thread that a top activity with a window and decor view
 * exists, and answers with error 500 if not. It then moves to the UI thread, where openPage starts
 * the route. Only ODC_SETTING_ROUTE is accepted; any other page value gets a 500 parameter error.
 */
package com.sankuai.ng.waiter.ordertaking.mrn.bridge;

import android.app.Activity;

import com.facebook.react.bridge.UiThreadUtil;
import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.GsonUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PageOpsAsync extends ApiMethodAsync {
    private static final String TAG = "MRNOdcPageOpsAsync";

    /**
     * This is the single route openPage will start, matched by exact string equality.
     */
    private static final String ODC_SETTING_ROUTE = "/setting/odc";

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        final String page = GsonUtils.getJsonValue(args.getParams(), "page");
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.getWindow() == null ||
                activity.getWindow().getDecorView() == null) {
            LogHelper.warn(TAG, "handle:当前View为空");
            callback.onError(500, "方法执行发生异常");
            return;
        }
        // The page is opened on the UI thread, so the callback is answered from there rather than
        // from execAsync itself.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openPage(page, activity, callback);
            }
        });
    }

    private void openPage(String page, Activity activity, @NotNull Callback callback) {
        // equals is called on the constant, so a null or absent page falls through to the error
        // callback instead of throwing.
        if (ODC_SETTING_ROUTE.equals(page)) {
            com.sankuai.waimai.router.common.ContextPageRequest aNavigationBuilder = new com.sankuai.waimai.router.common.ContextPageRequest(activity, page);
            aNavigationBuilder.start();
            callback.onSuccess("success");
            return;
        }
        callback.onError(500, "参数错误");
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "pageOps";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_order";
    }
}

/*
 * Opens the ordering screen for a table by one of two routes. The first is a router request to the
 * "/goods/pad/welcome" path carrying the table as the extra "tableTO". The second goes through
 * PageNavigator, with the same key in an extras map.
 */
package com.sankuai.ng.mobile.table.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.HashMap;
import java.util.Map;

public final class TableNavigationUtil {

    private TableNavigationUtil() {
    }

    public static void jumpToOrderList(TableTO tableTO) {
        Context context = ActivityUtils.getContext();
        // Without a current context nothing happens and no callback fires.
        if (context == null) {
            return;
        }
        DefaultUriRequest uriRequest = new DefaultUriRequest(context, "/goods/pad/welcome");
        // Both outcomes are only logged, at error level, and the request is sent by start().
        uriRequest.putExtra("tableTO", tableTO).onComplete(new OnCompleteListener() {

            @Override
            public void onError(@NonNull UriRequest request, int code) {
                LogHelper.error("跳转点餐列表失败");
            }

            @Override
            public void onSuccess(@NonNull UriRequest request) {
                LogHelper.error("跳转点餐列表成功");
            }
        }).start();
    }

    /**
     * 桌位跳转点单
     */
    public static void dispatchTableToOrder(TableTO table) {
        // This key matches the extra that jumpToOrderList uses.
        Map<String, Object> map = new HashMap<>();
        map.put("tableTO", table);
        PageNavigator.jumpToGoodsMenuWithExtras(map, null);
    }
}

/*
 * Router interceptor that checks the request's context with StorageUtils. When no network is
 * reported, it shows a toast and ends the request with finish(200) instead of proceeding;
 * otherwise the route continues.
 */
package com.sankuai.ng.business.mobile.member.base;

import android.support.annotation.NonNull;

import com.sankuai.common.utils.StorageUtils;
import com.sankuai.ng.commonutils.ToastUtils;

public class NetworkCheckInterceptor implements com.sankuai.waimai.router.core.RouteInterceptor {
    @Override
    public void interceptRequest(@NonNull com.sankuai.waimai.router.core.RouteRequest request, @NonNull com.sankuai.waimai.router.core.InterceptorChain chain) {
        if (!StorageUtils.isNetworkAvailable(request.context())) {
            ToastUtils.show("当前网络不可用，请检查你的网络设置");
            chain.finish(200);
        } else {
            chain.proceed();
        }
    }
}

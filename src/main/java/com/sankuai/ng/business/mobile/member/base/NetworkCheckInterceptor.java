package com.sankuai.ng.business.mobile.member.base;

import android.support.annotation.NonNull;

import com.sankuai.common.utils.StorageUtils;
import com.sankuai.ng.commonutils.ToastUtils;

public class NetworkCheckInterceptor implements com.sankuai.waimai.router.core.h {
    @Override
    public void a(@NonNull com.sankuai.waimai.router.core.i request, @NonNull com.sankuai.waimai.router.core.f chain) {
        // Only the offline branch shows the toast and passes 200 to the chain. The online branch
        // calls it with no argument.
        if (!StorageUtils.isNetworkAvailable(request.i())) {
            ToastUtils.show("当前网络不可用，请检查你的网络设置");
            chain.a(200);
        } else {
            chain.a();
        }
    }
}

/*
 * Sets up the router with a DefaultRootUriHandler built on the app context, then calls
 * Router.lazyInit; the init name is "WMRouterInit".
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;

/**
 * 路由 初始化
 */
public class WmRouterInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        Router.init(new DefaultRootUriHandler(AppContext.getContext()));
        Router.lazyInit();
    }

    @Override
    public String getInitName() {
        return "WMRouterInit";
    }
}

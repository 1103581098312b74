package com.sankuai.ng.component.home.waiter;

import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.component.home.interfaces.HomeService;
import com.sankuai.waimai.router.common.DefaultUriRequest;

/**
 * 服务员端首页服务：首页的菜单是个人中心页，与首页头像打开的是同一页
 */
public class HomeServiceImpl implements HomeService {

    @Override
    public void openMenu() {
        new DefaultUriRequest(AppContext.getContext(), "/launcher/usercenter").start();
    }
}

package com.sankuai.ng.component.home.interfaces;

/**
 * 首页服务：供业务页面打开首页的侧边菜单
 */
public interface HomeService {

    /**
     * 打开首页菜单
     */
    void openMenu();
}

package com.sankuai.erp.waiter.ng.dish.menu.view;

import com.sankuai.erp.waiter.ng.dish.menu.data.MenuData;

/**
 * 接收宿主交来的点菜数据的页面
 */
public interface MenuDataConsumer {

    void setMenuData(MenuData data);
}

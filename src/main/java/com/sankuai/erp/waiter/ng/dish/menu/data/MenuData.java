package com.sankuai.erp.waiter.ng.dish.menu.data;

import android.view.View;

import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

/**
 * 点菜页面共用的数据与配置，由宿主交给各菜单页面
 */
public class MenuData {

    /** 当前点菜单 */
    public DishPricing.MenuOrder order;
    /** 份数加减控件的回调 */
    public NumberPeekLayout.NumberPeekCallback peekCallback;
    /** 流式布局复用子视图的回收池 */
    public FlowLayout.RecycleBin recycleBin;
    public View.OnClickListener clickListener;
    public TableInfo tableInfo;
    /** 是否可点菜 */
    public boolean enabled = true;
}

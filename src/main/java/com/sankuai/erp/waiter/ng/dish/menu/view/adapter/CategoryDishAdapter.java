package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.content.Context;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.dialog.LaterDialog;

import java.util.List;

/**
 * 选分类的对话框：每个分类（菜单中的分类头）一行，默认单选。
 */
public class CategoryDishAdapter extends LaterDialog {

    public CategoryDishAdapter(Context context, List<OrderDishBean> categories) {
        super(context, categories);
        setSingleChoice(true);
    }
}

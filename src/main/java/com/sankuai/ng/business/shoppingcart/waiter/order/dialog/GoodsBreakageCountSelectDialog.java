/*
 * Supplies the waiter layout for the breakage count selector dialog; all other behavior, including
 * item and listener handling, comes from the base dialog.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.BaseGoodsBreakageCountSelectDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;

/**
 * 菜品破损数量选择弹出框
 */
public class GoodsBreakageCountSelectDialog extends BaseGoodsBreakageCountSelectDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_waiter_sub_goods_breakage_select_dialog;
    }
}

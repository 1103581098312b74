package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.view.View;

/**
 * 操作弹窗中一项的点击：把该项及其位置交给弹窗处理
 */
class OpsItemClickListener implements View.OnClickListener {
    private final BaseOpsPopupWindowFragment<?> fragment;
    private final Object item;
    private final int index;

    OpsItemClickListener(BaseOpsPopupWindowFragment<?> fragment, Object item, int index) {
        this.fragment = fragment;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        fragment.onItemClicked(item, index, v);
    }
}

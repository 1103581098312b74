package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.view.View;

/**
 * 操作弹窗“取消”的点击：只关闭弹窗
 */
class CancelClickListener implements View.OnClickListener {
    private final BaseOpsPopupWindowFragment<?> fragment;

    CancelClickListener(BaseOpsPopupWindowFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancel(v);
    }
}

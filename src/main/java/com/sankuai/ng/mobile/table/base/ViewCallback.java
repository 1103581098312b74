package com.sankuai.ng.mobile.table.base;

import android.view.View;

/**
 * Callback that receives the view it was bound to.
 */
public interface ViewCallback {

    /***
     * 回调 ViewCallback 绑定的 View 对象
     */
    void onViewBound(View view);
}

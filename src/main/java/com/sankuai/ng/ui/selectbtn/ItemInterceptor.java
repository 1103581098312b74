/*
 * Return true to block the click; the group ORs this with its own rule.
 */
package com.sankuai.ng.ui.selectbtn;

import android.view.View;

/**
 * 按钮子项点击拦截器接口
 */

public interface ItemInterceptor {
    boolean shouldIntercept(RMSSelectButton view, ButtonItem item, View btnItemView);
}

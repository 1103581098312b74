/*
 * Receives whole-button clicks and inner-view clicks, both relayed by the group.
 */
package com.sankuai.ng.ui.selectbtn;

import android.view.View;

/**
 * 按钮子项点击事件监听
 */

public interface ItemClickListener {
    void onClick(RMSSelectButton view, ButtonItem item);

    void onItemViewClick(RMSSelectButton view, ButtonItem item, View itemView);
}

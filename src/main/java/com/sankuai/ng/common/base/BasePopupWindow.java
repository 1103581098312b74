package com.sankuai.ng.common.base;

import android.content.Context;

/**
 * 弹出窗口基类：显示时保持子类设置的可获取焦点状态
 */
public abstract class BasePopupWindow extends AbsBasePopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @Override
    public boolean isFocusableWhenShown() {
        return true;
    }
}

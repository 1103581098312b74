/*
 * Contract for a component that can be shown and dismissed, reporting whether it is showing and
 * notifying a listener that receives the dismissed component.
 */
package com.sankuai.ng.common.posui.widgets;

/**
 * 可消失的组件
 *
 */
public interface Dismissable {

    /**
     * 设置解散监听器
     */
    void setDismissListener(OnDismissListener listener);

    /**
     * 判断是否正在显示
     */
    boolean isShowing();

    /**
     * 弹窗解散监听器
     */
    interface OnDismissListener {
        void onDismiss(Dismissable popupWindow);
    }
}

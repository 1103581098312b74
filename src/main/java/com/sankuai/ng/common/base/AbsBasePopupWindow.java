/*
 * PopupWindow base that runs ensureFocusable before every shown overload of showAsDropDown and
 * showAtLocation. The popup is made focusable when the subclass's isFocusableWhenShown returns
 * false. The four-argument showAsDropDown, showAtLocation and dismiss also log to the page_trace
 * tag. The constructors only forward to PopupWindow.
 */
package com.sankuai.ng.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 对外接管{@linkplain PopupWindow}的以下方法:
 * <ul>
 * <li>{@linkplain PopupWindow#showAsDropDown(View, int, int)}</li>
 * <li>{@linkplain PopupWindow#showAsDropDown(View)}</li>
 * <li>{@linkplain PopupWindow#showAsDropDown(View, int, int, int)}</li>
 * <li>{@linkplain PopupWindow#showAtLocation(View, int, int, int)}</li>
 * </ul>
 * 显示前按需将弹窗设为可获取焦点。
 */
public abstract class AbsBasePopupWindow extends PopupWindow {

    public AbsBasePopupWindow(Context context) {
        super(context);
    }

    public AbsBasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsBasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AbsBasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AbsBasePopupWindow() {
    }

    public AbsBasePopupWindow(View contentView) {
        super(contentView);
    }

    public AbsBasePopupWindow(int width, int height) {
        super(width, height);
    }

    public AbsBasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public AbsBasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        ensureFocusable();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        ensureFocusable();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        ensureFocusable();
        LogHelper.info("page_trace", getClass().getName() + " showAsDropDown");
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        ensureFocusable();
        LogHelper.info("page_trace", getClass().getName() + " showAtLocation");
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Logs only after super.dismiss returns.
        super.dismiss();
        LogHelper.info("page_trace", getClass().getName() + " dismiss");
    }

    /**
     * The test is inverted: false from isFocusableWhenShown sets focusable to true, and true
     * leaves the current focusable setting as it is.
     */
    private void ensureFocusable() {
        if (!isFocusableWhenShown()) {
            // Runs before super's show call because PopupWindow applies a focusable change only
            // the next time it is shown or updated.
            setFocusable(true);
        }
    }

    /**
     * @return false to make the popup focusable before it is shown
     */
    public abstract boolean isFocusableWhenShown();
}

/*
 * Shows a bubble popup anchored to a target view, configured through chained setters that only
 * store values until show() builds the window. show() wraps the caller's content in an inflated
 * container and sizes the window from the content's measured size plus a margin on each side. It
 * caps the height, then shows the bubble as a drop-down from the target using the stored offset
 * and gravity. A target and content must both be set before show() is called.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sankuai.ng.common.posui.R;

/**
 * 气泡提示框。提供类似Javascript中链式调用的方式来设置气泡相关的属性信息。用法如下：
 *
 * <pre>
 * TipsPopupWindow.create()
 *     .setPopupContent(vgContent)
 *     .setPreferredWidth(500)
 *     .setMaxHeight(600)
 *     .setTargetView(targetView)
 *     .show();
 * </pre>
 */
public class TipsPopupWindow extends PopupWindow {
    // 目标View
    private View targetView;
    // 内容View
    private View contentView;
    // 偏移位置
    private int offsetX;
    private int offsetY;
    // 是否使用showAtLocation显示气泡
    private boolean atLocation = false;
    // 指定的显示宽度
    private int preferredWidth = -1;
    // 显示最大高度
    private int maxHeight = Integer.MAX_VALUE;
    // 是否忽略最大高度限制
    private boolean unlimitedHeight = false;
    // 气泡位置
    private int gravity = Gravity.START | Gravity.TOP;

    /**
     * Private so instances come only from create().
     */
    private TipsPopupWindow() {
    }

    public static TipsPopupWindow create() {
        return new TipsPopupWindow();
    }

    public TipsPopupWindow setTargetView(View target) {
        this.targetView = target;
        return this;
    }

    /**
     * Same effect as setTargetView; both assign the anchor view.
     */
    public TipsPopupWindow setTarget(View target) {
        this.targetView = target;
        return this;
    }

    /**
     * show() lowers this further to the resource height cap unless setUnlimitedHeight(true) was
     * called.
     */
    public TipsPopupWindow setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public TipsPopupWindow setUnlimitedHeight(boolean unlimitedHeight) {
        this.unlimitedHeight = unlimitedHeight;
        return this;
    }

    /**
     * A negative value, the default, means the content's measured width is used instead.
     */
    public TipsPopupWindow setPreferredWidth(int preferredWidth) {
        this.preferredWidth = preferredWidth;
        return this;
    }

    public TipsPopupWindow setPopupContent(View content) {
        this.contentView = content;
        return this;
    }

    public TipsPopupWindow setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    /**
     * Used only by the drop-down placement in show().
     */
    public TipsPopupWindow setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Nullable
    public TipsPopupWindow show() {
        // Both the target and the content are required; either one missing throws
        // NullPointerException before anything is inflated.
        if (targetView == null) {
            throw new NullPointerException("targetView is null");
        }
        if (contentView == null) {
            throw new NullPointerException("contentView is null");
        }

        // A resource dimension serves as the default height cap, and maxHeight is overwritten with
        // the smaller value, so the cap stays in effect for a later show() on the same instance.
        int screenHeight = targetView.getContext().getResources().getDimensionPixelSize(R.dimen.yn300);
        int usableHeight = unlimitedHeight ? Integer.MAX_VALUE : screenHeight;
        maxHeight = Math.min(maxHeight, usableHeight);

        ViewGroup popupContent = (ViewGroup) LayoutInflater.from(targetView.getContext())
                .inflate(R.layout.posui_popup_tips, null, false);
        // contentView must not already have a parent, since ViewGroup.addView rejects such a
        // child, so one content view cannot sit in two bubbles at once.
        popupContent.addView(contentView);
        // Measuring with an unspecified spec makes the content report its natural size, from which
        // the width and height below are derived.
        popupContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int margin = (int) targetView.getContext().getResources().getDimension(R.dimen.xn6);

        setContentView(popupContent);
        // The margin is added on both sides; with a margin of 10 px and preferredWidth 500 the
        // window is 520 wide, and a 700 px content height against maxHeight 600 gives a 600 px
        // window.
        setWidth(margin * 2 + (preferredWidth >= 0 ? preferredWidth : contentView.getMeasuredWidth()));
        setHeight(Math.min(maxHeight, margin * 2 + contentView.getMeasuredHeight()));
        // An outside-touchable, focusable window with a non-null transparent background lets a tap
        // outside dismiss the bubble, and disabling clipping lets it extend past the screen edges.
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.fadeInAndFadeOut);

        if (atLocation) {
            int[] location = calculateLocation(targetView, margin);
            showAtLocation(targetView, Gravity.START | Gravity.TOP, location[0], location[1]);
        } else {
            // Each offset is reduced by the margin, matching the margin added to each side of the
            // window size.
            showAsDropDown(targetView, offsetX - margin, offsetY - margin, gravity);
        }

        return this;
    }

    /**
     * 根据目标View的位置计算合适的气泡显示位置。默认显示在目标View的下方。仅当气泡在下方显示超出屏幕则在上方显示
     *
     * @param targetView 目标View
     * @param margin     气泡margin
     * @return 气泡显示位置
     */
    private int[] calculateLocation(View targetView, int margin) {
        int[] location = new int[2];
        int[] windowOffset = new int[2];
        targetView.getLocationInWindow(windowOffset);
        int targetHeight = targetView.getHeight();
        int screenHeight = targetView.getContext().getResources().getDisplayMetrics().heightPixels;
        int tipsHeight = getHeight();

        boolean showAtTop = screenHeight - windowOffset[1] - targetHeight < tipsHeight;
        if (showAtTop) {
            location[0] = windowOffset[0] + (offsetX - margin);
            // 目标View上方 减去窗口高度的位置是窗口的top位置
            location[1] = windowOffset[1] - tipsHeight - (offsetY - margin);
        } else {
            location[0] = windowOffset[0] + (offsetX - margin);
            location[1] = windowOffset[1] + targetHeight + (offsetY - margin);
        }

        return location;
    }
}

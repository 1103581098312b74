/*
 * A horizontal title bar built from an inflated layout that holds a left icon, a title, a
 * placeholder Space and a privacy-eye image. Callers can append their own middle and right views.
 * It can be set up by calling setters directly, or through Builder2, whose build creates the bar
 * and runs applyBuilder to call those setters in a fixed order. Added views are appended as new
 * children, so the order of the setMiddle and setRight calls decides their left-to-right position.
 * applyBuilder shows the placeholder Space only when right content is given without any middle
 * content.
 */
package com.sankuai.ng.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

/**
 * 自定义标题栏
 *
 */
public final class NgTitlebar extends LinearLayout {

    /**
     * This is a drawable id, not a width. setIcon compares against it to give the menu icon the
     * wider ICON_WIDTH2.
     */
    private static final int ICON_WIDTH_MENU = R.drawable.widget_ic_topbar_menu_selector;

    private static final int ICON_WIDTH = R.dimen.xn75;

    private static final int ICON_WIDTH2 = R.dimen.xn100;

    private final View rootView;

    private final TextView titleView;

    private final ImageView leftIcon;

    private final Space middleSpace;

    private final ImageView privacyEye;

    private boolean privacyEyeStatus;

    public NgTitlebar(Context context) {
        this(context, null);
    }

    public NgTitlebar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // With no XML attributes, as when Builder2 builds the bar, it gets full width and a height
        // of yn60. Bars inflated from XML keep their XML layout params.
        if (attrs == null) {
            float yn60 = getResources().getDimension(R.dimen.yn60);
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) yn60));
        }
        // A background from XML is kept; only a missing one is filled with the page title colour.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.widgetPageTitleBgColor));
        }
        // Inflating with this as the root attaches the layout's views to the bar and returns the
        // bar itself, so rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.widget_title_layout, this);
        leftIcon = rootView.findViewById(R.id.widget_title_ivIcon);
        titleView = rootView.findViewById(R.id.widget_title_tvleft);
        middleSpace = rootView.findViewById(R.id.widget_titlebar_hold_middlespace);
        privacyEye = rootView.findViewById(R.id.widget_privacy_eye);
    }

    public void setOnClickListnerToPrivacyEye(OnClickListener onClickListener) {
        privacyEye.setOnClickListener(onClickListener);
    }

    /**
     * Null or empty titles are ignored, so this cannot clear a title already shown.
     */
    public void setTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public boolean getPrivacyEyeStatus() {
        return privacyEyeStatus;
    }

    /**
     * Also makes the eye visible. true sets the open icon as its background and false the closed
     * one.
     */
    public void setPrivacyEyeStatus(boolean status) {
        this.privacyEyeStatus = status;
        rootView.findViewById(R.id.widget_privacy_eye).setVisibility(View.VISIBLE);
        if (status)
            rootView.findViewById(R.id.widget_privacy_eye)
                    .setBackground(getResources().getDrawable(R.drawable.widget_ic_privacy_open));
        else
            rootView.findViewById(R.id.widget_privacy_eye)
                    .setBackground(getResources().getDrawable(R.drawable.widget_ic_privacy_close));
    }

    public void setPrivacyEyeGone() {
        rootView.findViewById(R.id.widget_privacy_eye).setVisibility(View.GONE);
    }

    public void setTitleLayoutPadding(@DimenRes int paddingLeftRes, @DimenRes int paddingRightRes) {
        // Skipped when both ids are 0. Otherwise both ids are resolved, so each must name a
        // dimension. Top and bottom padding are set to 0.
        if (paddingLeftRes != 0 || paddingRightRes != 0) {
            setPadding((int) getResources().getDimension(paddingLeftRes), 0
                    ,
                    (int) getResources().getDimension(paddingRightRes), 0);
        }
    }

    /**
     * An id of 0 is ignored. The width changes only when the icon holds LinearLayout params: the
     * menu selector gets xn100 and every other icon gets xn75.
     */
    public void setIcon(@DrawableRes int iconRes) {
        if (leftIcon != null && iconRes != 0) {
            if (leftIcon.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftIcon.getLayoutParams();
                if (iconRes == ICON_WIDTH_MENU) {
                    layoutParams.width = getContext().getResources().getDimensionPixelSize(ICON_WIDTH2);
                } else {
                    layoutParams.width = getContext().getResources().getDimensionPixelSize(ICON_WIDTH);
                }
                leftIcon.setLayoutParams(layoutParams);
            }
            leftIcon.setImageResource(iconRes);
        }
    }

    /**
     * 设置左侧按钮点击监听器
     *
     * @param listener
     */
    public void setLeftIconClickListener(final View.OnClickListener listener) {
        if (leftIcon != null && listener != null) {
            // 我先让ImageView稍微大一点
            leftIcon.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    leftIcon.getHitRect(rect);
                    rect.right += getResources().getDimensionPixelSize(R.dimen.xn60);
                    rect.top -= getResources().getDimensionPixelSize(R.dimen.yn25);
                    rect.bottom += getResources().getDimensionPixelSize(R.dimen.yn25);
                    TouchDelegate touchDelegate = new TouchDelegate(rect, leftIcon);
                    // The delegate is set on the icon's parent, which routes touches in the larger
                    // area to the icon. A later call replaces the parent's previous delegate.
                    if (leftIcon.getParent() instanceof View) {
                        ((View) leftIcon.getParent()).setTouchDelegate(touchDelegate);
                    }
                }
            });
            leftIcon.setOnClickListener(listener);
        }
    }


    /**
     * -1 means no layout. Inflating with a null root drops the layout's own root params, which
     * setMiddleView replaces anyway.
     */
    public void setMiddleLayout(@LayoutRes int layoutResId) {
        View mMiddleView = null;
        if (getContext() != null && layoutResId != -1) {
            mMiddleView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        }
        setMiddleView(mMiddleView);
    }

    /**
     * A width of 0 with weight 1 lets the view take the remaining horizontal room, centred. It is
     * appended after any children already present.
     */
    public void setMiddleView(View view) {
        if (getContext() != null && view != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = 0;
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            addView(view, params);
        }
    }

    /**
     * The view keeps its wrapped size, centred vertically, and is appended as the last child.
     */
    public void setRightView(View view) {
        if (getContext() != null && view != null) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            addView(view, params);
        }
    }

    public void setRightLayout(@LayoutRes int layoutResId) {
        View mRight = null;
        if (getContext() != null && layoutResId != -1) {
            mRight = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        }
        setRightView(mRight);
    }

    /**
     * Null keeps the current params, such as the default set by the constructor.
     */
    public void setTitleLayoutParams(LinearLayout.LayoutParams titleLayoutParams) {
        if (titleLayoutParams != null) {
            setLayoutParams(titleLayoutParams);
        }
    }

    public void setMiddleLayoutWithoutSpace(@LayoutRes int layoutResId) {
        View mMiddleView = null;
        if (getContext() != null && layoutResId != -1) {
            mMiddleView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        }
        setMiddleLayoutWithoutSpace(mMiddleView);
    }

    /**
     * Hides the placeholder Space and adds the view to fill both width and height.
     */
    public void setMiddleLayoutWithoutSpace(View view) {
        if (getContext() != null && view != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            middleSpace.setVisibility(GONE);
            addView(view, params);
        }
    }

    public void setTitleViewVisibility(boolean isShowTitle) {
        if (titleView != null) {
            titleView.setVisibility(isShowTitle ? VISIBLE : GONE);
        }
    }

    public void setLeftIconVisibility(boolean isShowLeftIcon) {
        if (leftIcon != null) {
            leftIcon.setVisibility(isShowLeftIcon ? VISIBLE : GONE);
        }
    }

    public View getLeftTitleView() {
        return titleView;
    }

    public View getLeftIconView() {
        return leftIcon;
    }

    /**
     * Each slot accepts a layout id or a view, not both. A builder with both set for the same slot
     * throws before the bar is changed.
     */
    private void applyBuilder(Builder2 builder) {
        if (((builder.middleLayoutRes != -1 && builder.middleView != null))
                || (builder.rightLayoutRes != -1 && builder.rightView != null)) {
            throw new IllegalArgumentException(
                    "you cannot use both layoutResId and view at the same time based only one view postion");
        }

        // Only a non-null drawable replaces the background chosen in the constructor.
        if (builder.background != null) {
            setBackground(builder.background);
        }

        // Each setter ignores the builder's defaults. Null params, zero padding ids, a null title,
        // icon id 0, layout id -1, null views and a null listener leave the bar as it is.
        setTitleLayoutParams(builder.titleLayoutParams);
        setTitleLayoutPadding(builder.paddingLeftRes, builder.paddingRightRes);
        setTitle(builder.title);
        setIcon(builder.iconRes);
        // Middle content is added before right content, so the middle view sits to the left of the
        // right view.
        setMiddleLayout(builder.middleLayoutRes);
        setMiddleView(builder.middleView);
        setLeftIconClickListener(builder.leftIconClickListener);
        setRightLayout(builder.rightLayoutRes);
        setRightView(builder.rightView);
        // For example, a right view with no middle view or layout shows the Space, while adding a
        // middle layout id hides it.
        boolean isNeedSpace = (builder.rightLayoutRes != -1 || builder.rightView != null) && builder.middleView == null
                && builder.middleLayoutRes == -1;
        setSpaceViewVisible(isNeedSpace);
    }

    /**
     * 设置占位view的visibility
     *
     * @param isVisible
     */
    public void setSpaceViewVisible(boolean isVisible) {
        middleSpace.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Collects settings without touching any view. Nothing is checked until build, where
     * applyBuilder rejects a slot that has both a layout id and a view.
     */
    public static class Builder2 {

        private String title;

        private @DrawableRes
        int iconRes;

        /**
         * -1 marks the slot as empty, so setMiddleLayout and setRightLayout inflate nothing for
         * it.
         */
        private @LayoutRes
        int rightLayoutRes = -1;

        private @LayoutRes
        int middleLayoutRes = -1;

        private View.OnClickListener leftIconClickListener;

        private LinearLayout.LayoutParams titleLayoutParams;

        private @DimenRes
        int paddingLeftRes;

        private @DimenRes
        int paddingRightRes;

        private View rightView;

        private View middleView;

        private Drawable background;

        @DimenRes
        private int unusedDimenRes;

        public Builder2 setTitle6(String title) {
            this.title = title;
            return this;
        }

        public Builder2 setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder2 setMiddleLayoutRes(@LayoutRes int layoutRes) {
            this.middleLayoutRes = layoutRes;
            return this;
        }

        public Builder2 setMiddleView2(View view) {
            this.middleView = view;
            return this;
        }

        public Builder2 setRightLayoutRes(@LayoutRes int layoutRes) {
            this.rightLayoutRes = layoutRes;
            return this;
        }

        public Builder2 setRightView2(View view) {
            this.rightView = view;
            return this;
        }

        public Builder2 setLeftIconClickListener2(View.OnClickListener leftIconClickListener) {
            this.leftIconClickListener = leftIconClickListener;
            return this;
        }

        public Builder2 setTitleLayoutPadding2(@DimenRes int paddingLeftRes, @DimenRes int paddingRightRes) {
            this.paddingLeftRes = paddingLeftRes;
            this.paddingRightRes = paddingRightRes;
            return this;
        }

        public Builder2 setTitleLayoutParams2(LinearLayout.LayoutParams titleLayoutParams) {
            this.titleLayoutParams = titleLayoutParams;
            return this;
        }

        public Builder2 setBackground2(Drawable background) {
            this.background = background;
            return this;
        }

        /**
         * Wraps the colour in a ColorDrawable, replacing any drawable set by setBackground2.
         * Whichever background setter is called last wins.
         */
        public Builder2 setBackgroundColor2(@ColorInt int color) {
            this.background = new ColorDrawable(color);
            return this;
        }

        /**
         * Creates the bar with no attributes, so it starts with the default full-width, yn60-high
         * params, then applies this builder.
         */
        public NgTitlebar build(Context context) {
            NgTitlebar rightTitleLayout = new NgTitlebar(context);
            rightTitleLayout.applyBuilder(this);
            return rightTitleLayout;
        }
    }
}

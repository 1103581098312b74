/*
 * Draws a loading indicator, a progress bar with optional text, as a CardView. The constructor
 * creates nothing. Callers set a custom layout id or a layout mode, then call initViews, which
 * inflates into the card. For the built-in layouts only, initViews also looks up the container,
 * progress bar and text, and gives the card its default radius, elevation, compat padding and
 * transparent color. The content, icon and background setters dereference those children, so they
 * work only after initViews with a built-in layout.
 */
package com.sankuai.ng.ui.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sankuai.ng.ui.component.common.R;

/**
 * Description: 基础的loading view
 *
 */
public class RMSLoadingView extends CardView {


    // 默认圆角和阴影半径
    private static final int DEFAULT_ELEVATION = 10;
    private static final int DEFAULT_RADIUS = 10;

    private LinearLayout container;
    private TextView contentView;
    private ProgressBar progressBar;
    private RMSLoadingLayoutMode layoutMode;
    @LayoutRes private int layoutId;

    public RMSLoadingView(Context context) {
        this(context, null);
    }

    public RMSLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMSLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 必须在调用存在add view的方法之前调用
     */
    public void initViews() {
        // Each call inflates another copy into this card, because inflate attaches to it.
        inflatedView = inflateLayout();
        if (layoutId != 0) {
            // A custom layout is left as inflated: no children are looked up and the card keeps
            // CardView's own styling.
            return;
        }
        container = (LinearLayout) inflatedView.findViewById(R.id.rms_loading_ll);
        progressBar = (ProgressBar) inflatedView.findViewById(R.id.rms_loading_bar);
        contentView = (TextView) inflatedView.findViewById(R.id.rms_loading_des);
        setRadius(DEFAULT_RADIUS);
        setCardElevation(DEFAULT_ELEVATION);
        setUseCompatPadding(true);
        setCardBackgroundColor(Color.TRANSPARENT);
    }

    private View inflatedView;

    /**
     * When a root is given, inflate returns that root, so inflatedView is this card and the
     * lookups search its whole subtree.
     */
    private View inflateLayout() {
        if (layoutId != 0) {
            return LayoutInflater.from(getContext()).inflate(layoutId, this);
        } else {
            // Only VERTICAL picks the vertical layout; HORIZONTAL, NONE and an unset mode all get
            // the horizontal one.
            if (layoutMode == RMSLoadingLayoutMode.LOADING_LAYOUT_MODE_VERTICAL) {
                return LayoutInflater.from(getContext()).inflate(R.layout.rms_loading_vertical, this);
            } else {
                return LayoutInflater.from(getContext()).inflate(R.layout.rms_loading_horizontal, this);
            }
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setContent(@StringRes int strId) {
        contentView.setText(strId);
    }

    public CharSequence getContent() {
        return contentView == null ? null : contentView.getText();
    }

    public void setContentFontSize(int contentFontSize) {
        // TextView.setTextSize(float) uses sp, so 14 gives 14sp.
        contentView.setTextSize(contentFontSize);
    }

    /**
     * @param color ContextCompat.getColor()
     */
    public void setContentColor(@ColorInt int color) {
        contentView.setTextColor(color);
    }

    public void setContentVisible(boolean visible) {
        if (!visible) {
            // Hiding also switches the mode to NONE, so a later initViews inflates the horizontal
            // layout.
            layoutMode = RMSLoadingLayoutMode.NONE;
        }
        contentView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIconImage(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }

    public void setIconSize(ViewGroup.LayoutParams iconSize) {
        progressBar.setLayoutParams(iconSize);
    }

    @Override
    public void setBackground(Drawable background) {
        // Applied to the inner container, not to the card itself.
        container.setBackground(background);
    }

    /**
     * 该方法要想起效果需要在initViews之前。会多次调用initViews的情况，请你留意
     */
    public void setLoadingLayoutMode(RMSLoadingLayoutMode layoutMode) {
        if (layoutMode == this.layoutMode) {
            return;
        }
        this.layoutMode = layoutMode;
    }

    public RMSLoadingLayoutMode getLoadingLayoutMode() {
        return this.layoutMode;
    }

    /**
     * Returned as float, so comparisons with int fields promote the int.
     */
    public static float getDefaultElevation() {
        return DEFAULT_ELEVATION;
    }

    public static float getDefaultRadius() {
        return DEFAULT_RADIUS;
    }
}

/*
 * Applies ThemeManager colors right after the parent's setup, including XML attributes, is done.
 * The right text color takes effect only when rightVisible was set in XML. setupBackButton must be
 * called explicitly to show the back icon and make the left slot finish the activity.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.utils.ViewUtils;

/**
 * 按主题配色的 PassportActionBar，左侧可设置返回按钮
 */

public class SimpleActionBar extends PassportActionBar {
    public SimpleActionBar(Context context) {
        super(context);
        setupTheme();
    }

    public SimpleActionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupTheme();
    }

    public SimpleActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTheme();
    }

    private void setupTheme() {
        setBarBackgroundColor(ThemeManager.current.getActionBarBackgroundColor());
        setTitleColor(ThemeManager.current.getActionBarTitleColor());
        // Gated by rightVisible in the parent, so bars without a visible right text keep their
        // color.
        setRightTextColor(ThemeManager.current.getPrimaryColor());
    }

    public void setupBackButton() {
        // Uses the theme icon and falls back to the bundled back drawable when ContextCompat
        // returns null.
        Drawable drawable = ContextCompat.getDrawable(getContext(), ThemeManager.current.getBackIcon());
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.epassport_back);
        }

        setLeftIcon(drawable);
        setLeftClickListener(SimpleActionBar::finishActivity);
    }

    /**
     * Finds the FragmentActivity from the clicked view and does nothing when none is found.
     */
    static void finishActivity(View view) {
        FragmentActivity activity = ViewUtils.getActivity(view);
        if (activity != null) {
            activity.finish();
        }
    }
}

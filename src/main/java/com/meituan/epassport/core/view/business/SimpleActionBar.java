/*
 * An action bar that styles itself from ThemeConfig in every constructor: background, title and
 * right-text colors, an optional right click listener and right text. setLeftImage adds a back
 * icon whose default action finishes the hosting activity.
 */
package com.meituan.epassport.core.view.business;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.epassport.core.view.ViewUtils;
import com.meituan.epassport.core.view.basis.PassportActionBar;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.sankuai.erp.ng.waiter.R;

/**
 * 描述:默认 ActionBar 样式
 */
public class SimpleActionBar extends PassportActionBar {

    public SimpleActionBar(Context context) {
        super(context);
        applyTheme();
    }

    public SimpleActionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public SimpleActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTheme();
    }

    private void applyTheme() {
        setActionBarBackground(ThemeConfig.getActionBarBackground());
        setTitleColor(ThemeConfig.getTitleColor());
        setRightTextColor(ThemeConfig.getRightTextColor());
        View.OnClickListener rightClick = ThemeConfig.getRightClickListener();
        // A null theme listener keeps whatever right listener the base class already has.
        if (rightClick != null) {
            setRightClickListener(rightClick);
        }
        // -1 marks an unset right text, which leaves the base bar's right text unchanged.
        if (ThemeConfig.getRightText() != -1) {
            setRightText(ThemeConfig.getRightText());
        }
    }

    public void setLeftImage(View.OnClickListener onClickListener) {
        int i = ThemeConfig.getBackIcon();
        // A back icon of -1 falls back to the built-in epassport_back drawable.
        setLeftIcon(i != -1 ? i : R.drawable.epassport_back);
        if (onClickListener == null) {
            // With no listener, the icon closes the FragmentActivity that hosts this view; if no
            // activity is found, the click does nothing.
            setLeftClickListener(SimpleActionBar::finishActivity);
        } else {
            setLeftClickListener(onClickListener);
        }
    }

    private static void finishActivity(View v) {
        FragmentActivity activity = ViewUtils.getFragmentActivity(v);
        if (activity != null) {
            activity.finish();
        }
    }

}

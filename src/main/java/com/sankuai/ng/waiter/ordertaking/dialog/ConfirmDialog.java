/*
 * Confirm dialog whose title scrolls and has a height limit. It also offers static helpers that
 * all lead to showTwoButtonDialog. Each button click goes through ClickListenerAdapter, which
 * routes it via DebouncedClickListener and ignores a null listener. For example,
 * showConfirm(title, "OK", l) ends as showTwoButtonDialog(topActivity, title, null, "OK", null,
 * l): single-button mode 2, with "OK" running l.
 */
package com.sankuai.ng.waiter.ordertaking.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.waiter.ordertaking.R;

public class ConfirmDialog extends com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog {
    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title view is looked up only after super.onCreate has set up the layout; before
        // that, findViewById could not find it.
        super.onCreate(savedInstanceState);
        TextView tvConfirmTitle = (TextView) findViewById(R.id.tv_confirm_title);
        // The scrolling movement method together with the max height lets a long title scroll
        // inside the dialog instead of stretching it.
        tvConfirmTitle.setMovementMethod(new ScrollingMovementMethod());
        tvConfirmTitle.setMaxHeight(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.yn800));
    }

    /**
     * Wraps a plain OnClickListener so clicks arrive through DebouncedClickListener's onSafeClick.
     */
    private static class ClickListenerAdapter extends DebouncedClickListener {
        private final View.OnClickListener listener;

        ClickListenerAdapter(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSafeClick(View v) {
            // Null is allowed: the single-button helpers pass a null left listener, and a click
            // then does nothing.
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    /**
     * Uses the current top activity as the context, so an activity must be in the foreground.
     */
    public static void showConfirm(String clickToOffOrder, String confirmContent, View.OnClickListener onClickListener) {
        ConfirmDialog.showConfirmDialog(ActivityUtils.getTopActivity(), clickToOffOrder, confirmContent, onClickListener);
    }

    public static void showConfirmDialog(Context context, String title, String confirmContent,
                                         View.OnClickListener listener) {
        showSimpleConfirm(context, title, confirmContent, listener);
    }

    public static void showSimpleConfirm(Context context, String title, String confirmContent,
                                         View.OnClickListener listener) {
        // Passing null as the left text selects single-button mode in showTwoButtonDialog.
        showTwoButtonDialog(context, title, null, confirmContent, null, listener);
    }

    public static void showTwoButtonDialog(Context context, String title, String leftBtn, String rightBtn,
                                           View.OnClickListener leftClick, View.OnClickListener rightClick) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        // Mode 2 is used when there is no left text (null or empty); mode 1 is used when a left
        // label exists.
        if (TextUtils.isEmpty(leftBtn)) {
            dialog.setButtonMode(2);
        } else {
            dialog.setButtonMode(1);
        }
        dialog.setConfirmTitle(title);
        dialog.setRightText(rightBtn);
        dialog.setRightListener(new ClickListenerAdapter(rightClick));
        dialog.setLeftText(leftBtn);
        // The left listener is wrapped even when it is null; the adapter's null check keeps that
        // harmless.
        dialog.setLeftListener(new ClickListenerAdapter(leftClick));
        dialog.show();
    }
}

/*
 * Builds a vertical stack of message text and full-width buttons to serve as a dialog body, with
 * every add call returning this so calls can be chained. Messages are inserted at the top and
 * buttons appended at the bottom. As a result all messages sit above all buttons whatever the call
 * order, but several messages appear in reverse order of adding.
 */
package com.meituan.passport.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.RestrictTo;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.passport.R;
import com.meituan.passport.utils.ThemeColors;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class VerticalButtonDialog extends LinearLayout {
    private int textColor;

    public VerticalButtonDialog(Context context) {
        super(context);
        init();
    }

    public VerticalButtonDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // The theme colour is read once here, so buttons use the colour that was current at
        // construction.
        textColor = ThemeColors.getThemeColor(getContext());
    }

    public VerticalButtonDialog addMessage(String message) {
        final TextView messageView = new TextView(getContext());
        messageView.setText(message);
        messageView.setTextColor(getResources().getColor(R.color.passport_black2));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        final Resources resources = getResources();
        messageView.setPadding(
            resources.getDimensionPixelOffset(
                R.dimen.passport_dialog_left_right_padding),
            resources.getDimensionPixelOffset(R.dimen.passport_dialog_message_top_padding),
            resources.getDimensionPixelOffset(
                R.dimen.passport_dialog_left_right_padding),
            resources.getDimensionPixelOffset(R.dimen.passport_dialog_message_bottom_padding)
        );
        messageView.setLayoutParams(
            new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        // Index 0 places each new message above everything already added, including earlier
        // messages.
        addView(messageView, 0);
        return this;
    }

    public VerticalButtonDialog addMessage(@StringRes int resourceId) {
        return addMessage(getContext().getResources().getString(resourceId));
    }

    public VerticalButtonDialog addButton(@StringRes int buttonRes, View.OnClickListener
        onClickListener) {
        return addButton(getContext().getResources().getString(buttonRes), onClickListener);
    }

    public VerticalButtonDialog addButton(String buttonText, View.OnClickListener
        onClickListener) {
        final TextView buttonView = new TextView(getContext());
        buttonView.setText(buttonText);
        buttonView.setTextColor(textColor);
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        // Text is right-aligned in a full-width row and kept off the edge by the right padding;
        // the row height comes from a fixed dimension resource.
        buttonView.setGravity(Gravity.RIGHT);
        buttonView.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.passport_dialog_button_right_padding), 0);
        buttonView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelOffset(R.dimen.passport_dialog_button_height)));
        buttonView.setOnClickListener(onClickListener);
        // Appended at the end, so buttons keep the order they were added in.
        addView(buttonView);
        return this;
    }
}

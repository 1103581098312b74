package com.meituan.android.yoda.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.view.BaseButton;
import com.meituan.android.yoda.widget.view.BaseTextView;

/**
 * Views of the verification pages that have no layout resource (confirm list, history choices,
 * third-party, face and voiceprint steps): a scrolling column with a title, a message, a list of
 * choices and buttons, in the look of UiConfig2.
 */
final class PlainPage {

    final ScrollView root;
    final TextView title;
    final TextView message;
    final LinearLayout items;
    final LinearLayout buttons;

    PlainPage(Context context) {
        int padding = YodaUtils.dpToPxInt(16);
        root = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);
        root.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        title = new BaseTextView(context);
        title.setTextSize(18);
        title.setTextColor(UiConfig2.getInstance().getTextColor());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(title, wide());

        message = new BaseTextView(context);
        message.setTextSize(14);
        message.setTextColor(UiConfig2.getInstance().getTipTextColor());
        message.setPadding(0, padding / 2, 0, padding / 2);
        column.addView(message, wide());

        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        column.addView(items, wide());

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        buttons.setPadding(0, padding, 0, 0);
        column.addView(buttons, wide());
    }

    /**
     * Adds a choice row to the list; its click runs onClick.
     */
    BaseButton addItem(CharSequence text, View.OnClickListener onClick) {
        return add(items, text, onClick);
    }

    BaseButton addButton(CharSequence text, View.OnClickListener onClick) {
        return add(buttons, text, onClick);
    }

    private BaseButton add(LinearLayout parent, CharSequence text, View.OnClickListener onClick) {
        BaseButton button = new BaseButton(parent.getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(onClick);
        parent.addView(button, wide());
        return button;
    }

    private static LinearLayout.LayoutParams wide() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

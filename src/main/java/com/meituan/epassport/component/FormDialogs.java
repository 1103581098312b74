package com.meituan.epassport.component;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small form pieces shared by the login flow's dialogs: a padded vertical form and its inputs.
 */
final class FormDialogs {

    private FormDialogs() {
    }

    static LinearLayout form(Context context) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, 0);
        return form;
    }

    static TextView text(LinearLayout form, CharSequence text) {
        TextView view = new TextView(form.getContext());
        view.setText(text);
        form.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    static EditText input(LinearLayout form, CharSequence hint, boolean password) {
        EditText input = new EditText(form.getContext());
        input.setHint(hint);
        input.setSingleLine(true);
        if (password) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        form.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return input;
    }
}

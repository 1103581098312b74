package com.meituan.epassport.libcore.modules;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The plain vertical form the account screens without a layout of their own are built from: a
 * padded column of labels, inputs and buttons.
 */
public final class FormScreen {

    private final LinearLayout root;

    public FormScreen(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public TextView text(CharSequence text) {
        TextView view = new TextView(root.getContext());
        view.setText(text);
        root.addView(view);
        return view;
    }

    public EditText input(CharSequence hint, int inputType) {
        EditText edit = new EditText(root.getContext());
        edit.setHint(hint);
        edit.setSingleLine(true);
        edit.setInputType(inputType);
        root.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    public EditText password(CharSequence hint) {
        return input(hint, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public Button button(CharSequence text) {
        Button button = new Button(root.getContext());
        button.setText(text);
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }
}

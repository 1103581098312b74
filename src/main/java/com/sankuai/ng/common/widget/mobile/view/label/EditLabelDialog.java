/*
 * Shows a bottom-anchored, full-width dialog where the user types a label text of limited width,
 * and hands the text back through OnConfirmListener. create and setInitialText must run before
 * show, because onCreate reads initialText only once, when it builds the content. setSaveVisible
 * works only after that, since onCreate is where saveLayout is looked up.
 */
package com.sankuai.ng.common.widget.mobile.view.label;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sankuai.ng.common.widget.mobile.R;

public class EditLabelDialog extends Dialog implements View.OnClickListener {
    public static final String CUSTOM_TEXT = "自定义";
    private OnConfirmListener listener;
    EditText editText;
    private LinearLayout saveLayout;
    private String initialText;

    public static EditLabelDialog create(Context context) {
        return new EditLabelDialog(context);
    }

    public EditLabelDialog setInitialText(String text) {
        initialText = text;
        return this;
    }

    public EditLabelDialog(@NonNull Context context) {
        super(context, R.style.EditLabelDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_mobile_dialog_edit_label);
        editText = findViewById(R.id.v2_edit_tag_dialog_et);
        // An empty initial text, or one equal to CUSTOM_TEXT, opens an empty field, so the caption
        // of an unfilled custom label is never offered as content to edit.
        editText.setText(TextUtils.isEmpty(initialText) || initialText.equals(CUSTOM_TEXT)
                ? ""
                : initialText);
        editText.setSelection(editText.getText().length());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Caps input at 40 units of the width that LengthInputFilter measures, not at 40 plain
        // characters, and replaces any filters the layout set.
        editText.setFilters(new InputFilter[]{new LengthInputFilter(40)});
        saveLayout = findViewById(R.id.ll_save);
        findViewById(R.id.v2_edit_tag_dialog_ensure_bt).setOnClickListener(this);
        configureWindow();
    }

    private void configureWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // -1 is MATCH_PARENT, so together with BOTTOM gravity the dialog spans the screen width
        // along its bottom edge.
        lp.width = -1;
        window.setAttributes(lp);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setSaveVisible(boolean saveVisible) {
        saveLayout.setVisibility(saveVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the ensure button reaches this handler. With no listener set, a click does nothing
        // and the dialog stays open.
        if (listener != null) {
            listener.onConfirm(editText.getText().toString());
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            dismiss();
        }
    }

    public void setOnConfirmListener(OnConfirmListener l) {
        listener = l;
    }

    public interface OnConfirmListener {
        void onConfirm(String result);
    }
}

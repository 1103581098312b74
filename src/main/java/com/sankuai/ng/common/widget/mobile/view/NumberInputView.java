/*
 * Splits one number entry across three edit fields that act as a single input. Edits arrive either
 * by typing or through insertText and deleteBackward. Both paths share currentIndex, the field
 * that receives edits. When a field holds maxDigits characters, focus jumps to the next field, and
 * deleting in an empty field steps back. getInput joins all three texts in order. onFinishInflate
 * binds the fields and must have run before any other method is used.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sankuai.erp.waiter.service.actions.views.WaiterEditText;
import com.sankuai.ng.common.widget.mobile.R;

/**
 * 数字输入组件(不带小数)
 * 
 */
public class NumberInputView extends LinearLayout {

    /**
     * Length at which a field counts as full; being static, it is shared by every instance.
     */
    private static int maxDigits = 4;

    private WaiterEditText[] inputs = new WaiterEditText[3];
    private int currentIndex = 0;

    /**
     * One watcher serves all three fields, so it acts on currentIndex rather than on the field
     * that fired.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing the maxDigits-th character moves to the next field; the cursor then goes to
            // the end of whichever field is now current.
            moveNextIfFull();
            Editable editable = inputs[currentIndex].getText();
            if (editable != null) {
                Selection.setSelection(editable, editable.length());
            }
        }
    };

    public NumberInputView(Context context) {
        this(context, null);
    }

    public NumberInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.widget_mobile_layout_number_input, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < inputs.length; i++) {
            // Ids are looked up by name, so the inflated layout must contain number_input_item_0,
            // _1 and _2.
            int id = getResources().getIdentifier("number_input_item_" + i, "id", getContext().getPackageName());
            inputs[i] = findViewById(id);
            inputs[i].addTextChangedListener(watcher);
            // Keeps currentIndex in step when the user taps a field directly.
            inputs[i].setOnFocusChangeListener(new FocusListener(i));
        }

        focusItem(0);
    }

    /**
     * Clamps the index to 0..2, so focusItem(-1) from deleteBackward stays on the first field.
     */
    private void focusItem(int index) {
        currentIndex = Math.max(index, 0);
        currentIndex = Math.min(currentIndex, inputs.length - 1);
        WaiterEditText item = inputs[currentIndex];
        item.requestFocus();
        Selection.setSelection(item.getText(), item.getText().length());
    }


    private void moveNextIfFull() {
        // The last field is never left by this check, so it can grow past maxDigits.
        if (inputs[currentIndex].getText().length() >= maxDigits && currentIndex < inputs.length - 1) {
            focusItem(currentIndex + 1);
        }
    }


    public void clear() {
        for (WaiterEditText item : inputs) {
            item.setText(null);
        }

        focusItem(0);
    }

    public void insertText(String text) {
        WaiterEditText currentInput = inputs[currentIndex];
        // A full field other than the last rejects the insert instead of spilling into the next
        // one.
        if (currentIndex < inputs.length - 1 && currentInput.getText().length() >= maxDigits) {
            return;
        }
        int selectionEnd = currentInput.getSelectionEnd();
        String origin = currentInput.getText().toString();
        // Inserts at the cursor: "12" with cursor 1 and text "5" becomes "152".
        currentInput.setText(origin.substring(0, selectionEnd) + text + origin.substring(selectionEnd));
        // Advances the cursor one place, which lands just after a one-character insert.
        Selection.setSelection(currentInput.getText(), selectionEnd + 1);
        // setText already ran the watcher, which may have moved currentIndex; this repeats the
        // check for the field that is now current.
        moveNextIfFull();
    }

    public void deleteBackward() {
        WaiterEditText currentInput = inputs[currentIndex];
        // An empty field only moves focus back, with the cursor at the end of the previous field;
        // the next call removes that field's last character.
        if (TextUtils.isEmpty(currentInput.getText().toString())) {
            focusItem(currentIndex - 1);
        } else {
            int selectionEnd = currentInput.getSelectionEnd();
            String origin = currentInput.getText().toString();
            // Removes the character before the cursor: "123" with cursor 3 becomes "12" with
            // cursor 2. With cursor 0, from and selectionEnd are both 0 and nothing changes.
            int from = Math.max(selectionEnd - 1, 0);
            currentInput.setText(origin.substring(0, from) + origin.substring(selectionEnd));
            Selection.setSelection(currentInput.getText(), from);
        }
    }

    public String getInput() {
        StringBuilder builder = new StringBuilder();
        for (WaiterEditText item : inputs) {
            // Example: "1234", "5678" and "9" give "123456789".
            builder.append(item.getText());
        }
        return builder.toString();
    }

    private class FocusListener implements View.OnFocusChangeListener {


        private int position;

        public FocusListener(int position) {
            this.position = position;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                focusItem(position);
            }
        }
    }

}

/*
 * Turns keyboard callbacks into edits of one EditText. Inserts replace the current selection,
 * delete removes the selection or the character before the cursor, close empties the field, and
 * onInput swaps in the whole text. Each insert first offers the would-be text to interceptInsert,
 * which can veto it, and after the edit calls onInserted, so subclasses add their rules through
 * these two hooks.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;

public abstract class BaseCursorInputProcessor implements KeyboardInputListener {

    @SuppressWarnings("WeakerAccess")
    protected EditText editText;

    public static final String TAG = "BaseCursorInputProcessor";

    private static final InputFilter[] EMPTY_FILTERS = new InputFilter[0];

    public BaseCursorInputProcessor(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onInputText(String text) {
        long start = TimeManager2.getInstance().now();
        LogHelper.monitor(TAG, "[method = insert] start=" + start);
        if (!StringUtils.isEmpty(text)) {
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();

            int start2, end;
            // Selection start can lie after its end when the selection was made backwards, so the
            // pair is put in order before it is used as a replace range.
            if (selectionEnd < selectionStart) {
                start2 = selectionEnd;
                end = selectionStart;
            } else {
                start2 = selectionStart;
                end = selectionEnd;
            }

            // The candidate is built on a copy, so a vetoing subclass never sees the field
            // changed; e.g. "12" with the cursor at 1 plus "5" gives "152".
            if (!interceptInsert(text, new SpannableStringBuilder(editText.getText()).replace(start2, end, text))) {
                editText.getText().replace(start2, end, text, 0, text.length());

                onInserted(text, editText.getText());

                moveCursorToEnd();
            }
        }
        LogHelper.monitor(TAG, "[method = insert] total costTime" + (TimeManager2.getInstance().now() - start));
    }

    @Override
    public void onDelete() {
        Editable editable = editText.getText();

        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        int start, end;
        if (selectionEnd < selectionStart) {
            start = selectionEnd;
            end = selectionStart;
        } else {
            start = selectionStart;
            end = selectionEnd;
        }

        // A non-empty selection is deleted whole; a bare cursor removes the one character before
        // it, and at position 0 nothing happens.
        if (end > start) {
            editable.delete(start, end);
        } else if (start > 0) {
            editable.delete(start - 1, end);
        }
        moveCursorToEnd();
    }

    @Override
    public void onClose() {
        Editable editable = editText.getText();
        editable.clear();
    }

    /**
     * Collapses any selection to its later edge, not to the end of the whole text.
     */
    protected void moveCursorToEnd() {
        editText.setSelection(Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
    }

    @Override
    public void onInput(CharSequence text) {
        InputFilter[] filters = editText.getFilters();
        // Filters are removed for the setText so the whole text goes in unfiltered, then restored
        // once the cursor has been placed at the end.
        editText.setFilters(EMPTY_FILTERS);
        editText.setText(text);
        editText.setSelection(editText.getText().length());
        editText.setFilters(filters);
    }


    protected void onInserted(CharSequence insertText, CharSequence newText) {
    }

    /**
     * Returning true cancels the insert; newText is the full text the field would hold after it.
     */
    protected boolean interceptInsert(CharSequence insertText, CharSequence newText) {
        return false;
    }
}

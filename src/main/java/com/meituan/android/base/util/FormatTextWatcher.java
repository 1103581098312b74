/*
 * Reformats an EditText's text after each edit by passing it through TextFormatter.format with the
 * configured separator positions and separator. When the result differs, it writes the result back
 * and puts the cursor at the end. The selfChanging flag makes the watcher skip the one callback
 * caused by its own rewrite.
 */
package com.meituan.android.base.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class FormatTextWatcher implements TextWatcher {
    private int[] separatorPositions;
    private String separator;
    /**
     * Set just before the watcher calls setText. That call re-enters afterTextChanged, and the
     * nested call only clears the flag and returns, so the text is not formatted twice or looped
     * on.
     */
    private boolean selfChanging;
    private EditText editText;

    public FormatTextWatcher(EditText editText, int[] separatorPositions, String separator) {
        this.editText = editText;
        this.separatorPositions = separatorPositions;
        this.separator = separator;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (selfChanging) {
                selfChanging = false;
                return;
            }

            String newStr = TextFormatter.format(s.toString(), separatorPositions, separator);

            // The text is rewritten only when formatting changed it; otherwise every keystroke
            // would trigger another setText and reset the cursor.
            if (!TextUtils.equals(s, newStr)) {
                selfChanging = true;
                editText.setText(newStr);
                // The cursor always ends up at the end of the text, whatever position the edit was
                // made at, because setText discards the previous selection.
                editText.setSelection(editText.length());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

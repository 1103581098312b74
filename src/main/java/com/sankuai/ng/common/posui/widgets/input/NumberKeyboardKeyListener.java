/*
 * Turns number keyboard key codes into edits of one EditText, working at its current cursor or
 * selection. Code 0xb deletes, 12 adds a decimal point, and every other code is mapped to a digit.
 * All edits end in insertText, which rebuilds the text around the selection. It refuses more than
 * two decimals, puts a 0 before a bare point, drops a redundant leading zero, and then restores
 * the cursor. currentText is the snapshot each handler takes before calling insertText.
 */
package com.sankuai.ng.common.posui.widgets.input;

import android.text.TextUtils;
import android.widget.EditText;

import com.sankuai.ng.common.widget.NumberKeyboard;

public class NumberKeyboardKeyListener implements NumberKeyboard.KeyClickListener {

    private static final String TAG = "NumberKeyboardKeyClickListener";
    private static final String DECIMAL_POINT = ".";
    private static final String ZERO = "0";
    private static final String DOUBLE_ZERO = "00";
    private static final String ZERO_VALUE = "0";
    private static final String DOUBLE_ZERO_VALUE = "00";
    private static final int DECIMAL_DIGITS = 2;
    private static final int KEY_CLEAR = 0xb;

    EditText editText;
    /**
     * Text snapshot shared between a handler and insertText; handlers that trim it may replace it
     * before inserting.
     */
    private String currentText;

    public NumberKeyboardKeyListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onKeyClick(int keyCode) {
        // 0xb is key code 11. Codes not matched here reach digitFor, which yields "" for anything
        // other than 0 to 9 and 12.
        if (keyCode == KEY_CLEAR) {
            //delete text
            deleteChar();
        }
        else if (keyCode == 12) {
            //input decimal point
            inputDecimalPoint();
        }
        else {
            //input digital
            inputDigit(keyCode);
        }
    }

    // 删除字符
    private void deleteChar() {
        currentText = editText.getText().toString();
        if (TextUtils.isEmpty(currentText)) {
            return;
        }
        StringBuilder source = new StringBuilder(currentText);

        int selectionStart = TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionStart();
        int selectionEnd = TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionEnd();
        // With the cursor at the very start and nothing selected, there is no character before it
        // to delete.
        if (selectionStart == 0 && selectionEnd == 0) {
            return;
        }
        // A plain cursor removes the character before it. For example, "12.5" with the cursor at 2
        // becomes "1.5" with the cursor at 1.
        if (selectionStart == selectionEnd) {
            source.deleteCharAt(selectionStart - 1);
            selectionStart--;
        } else {
            // A selection is removed whichever end is the anchor, and the cursor moves to its
            // start.
            source.delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
            selectionStart = Math.min(selectionStart, selectionEnd);
        }
        editText.setText(source.toString());
        if (selectionStart >= 0) {
            editText.setSelection(selectionStart);
        }
        currentText = editText.getText().toString();
        // Inserting "" re-runs the normalisation in insertText. For example, deleting the point
        // from "0.5" leaves "05", which becomes "5".
        insertText("");
    }

    // 输入小数点
    private void inputDecimalPoint() {
        currentText = editText.getText().toString().trim();
        String text = "";
        if (TextUtils.isEmpty(currentText)) {
            // An empty field gets "0." rather than a bare point, with the cursor after it.
            text = "0" + DECIMAL_POINT;
            insertText(text);
        } else {
            if (currentText.contains(DECIMAL_POINT)) {
                // A second decimal point is ignored.
                return;
            }
            text = DECIMAL_POINT;
            insertText(text);
        }
    }

    // 输入数字
    private void inputDigit(int keyCode) {
        currentText = editText.getText().toString().trim();
        String text = digitFor(keyCode);
        int selectionStart = TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionStart();
        // When the field is exactly "0", another 0 is ignored. With the cursor after the zero, the
        // snapshot is cleared so the new digit replaces it: "0" then 7 gives "7".
        if (NumberKeyboardKeyListener.ZERO.equals(currentText)) {
            if (NumberKeyboardKeyListener.ZERO.equals(text)) {
                return;
            } else {
                if (selectionStart > 0) {
                    currentText = "";
                }
                insertText(text);
            }
        } else {
            insertText(text);
        }
    }

    /**
     * 文本插入
     * @param text 插入的文本
     */
    private void insertText(String text) {
        if (text == null) {
            return;
        }
        // An empty snapshot forces position 0, so the text is inserted from scratch.
        int selectionStart = TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionStart();
        int selectionEnd = TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionEnd();
        StringBuilder source = new StringBuilder(currentText);
        if (selectionStart != selectionEnd) {
            // Selected text is replaced by the inserted text.
            source.delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
            selectionStart = Math.min(selectionStart, selectionEnd);
        }
        source.insert(selectionStart, text);
        String newString = source.toString();
        if (newString.contains(DECIMAL_POINT)) {
            // The text is rejected, leaving the field unchanged, when the point sits more than
            // DECIMAL_DIGITS+1 from the end. For example, "1.234" has the point at 1 and 1 < 5-3,
            // so it is rejected; "1.23" has 1 < 1 false, so it is accepted.
            if (newString.indexOf(DECIMAL_POINT) < (newString.length()-(DECIMAL_DIGITS+1))) {
                return;
            }
        }
        // ".5" becomes "0.5", and the cursor moves one place for the added zero.
        if (newString.startsWith(DECIMAL_POINT)) {
            newString = ZERO + newString;
            selectionStart++;
        }
        // A leading zero is dropped unless it starts "0.". For example, "05" becomes "5".
        if (newString.length() > 1 && newString.startsWith(ZERO) && !newString.startsWith("0.")) {
            newString = newString.substring(1);
        }
        editText.setText(newString);
        // The cursor goes after the inserted text, clamped to the text length in case a leading
        // zero was dropped.
        int newSelection = selectionStart + text.length();
        String trimString = editText.getText().toString().trim();
        newSelection = newSelection > trimString.length() ? trimString.length() : newSelection;
        editText.setSelection(newSelection);
    }

    /**
     * 数字字符映射
     * @param keyCode 字符ID
     * @return     字符文本
     */
    private String digitFor(int keyCode)
    {
        // Unmapped codes return "", which insertText treats as a pure re-normalisation.
        String text = "";
        switch (keyCode)
        {
            case 0:
                text = ZERO_VALUE;
                break;
            case 1:
                text = "1";
                break;
            case 2:
                text = "2";
                break;
            case 3:
                text = "3";
                break;
            case 4:
                text = "4";
                break;
            case 5:
                text = "5";
                break;
            case 6:
                text = "6";
                break;
            case 7:
                text = "7";
                break;
            case 8:
                text = "8";
                break;
            case 9:
                text = "9";
                break;
            case 12:
                text = DECIMAL_POINT;
                break;
        }
        return text;
    }
}

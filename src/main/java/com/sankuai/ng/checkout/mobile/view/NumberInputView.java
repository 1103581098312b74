/*
 * EditText that shows digits in groups of four separated by spaces and edits at the cursor like a
 * keypad. insertDigits and deleteLast rebuild the whole text from its digits through
 * formatWithSpaces, then work out the new cursor position. getInput returns the digits without
 * separators. A text watcher shrinks the font once more than twelve digits are present.
 */
package com.sankuai.ng.checkout.mobile.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.erp.waiter.service.actions.views.WaiterEditText;

/**
 * 每4位分组显示的数字输入控件
 *
 */

public class NumberInputView extends WaiterEditText {

    private static final String SEPARATOR = " ";
    private static final int GROUP_SIZE = 4;

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.sp_35));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateTextSizeByLength();

            }
        });
    }

    public void clear() {
        setText("");
        setSelection(0);
    }

    /**
     * 输入数字
     *
     * @param digits 输入的新数字
     */
    public void insertDigits(String digits) {
        int cursorPos = getSelectionEnd();
        String currentText = getText().toString();
        // The new digits are spliced in at the cursor, and any spaces now out of place are
        // regrouped by formatWithSpaces.
        String toText = currentText.substring(0, cursorPos) + digits + currentText.substring(cursorPos);
        toText = formatWithSpaces(toText);
        setText(toText);
        // Counts digits, not characters, up to the end of the insertion, then turns that count
        // back into a position by adding one separator per full group before the last digit. For
        // example, with "1234 5678", the cursor at 4 and "9" inserted, the text becomes "1234 9567
        // 8"; digitsBefore is 5, so the cursor goes to 5 + 4/4 = 6, just after the 9.
        int digitsBefore = currentText.substring(0, cursorPos).replace(SEPARATOR, "").length()
                + digits.replace(SEPARATOR, "").length();
        // 末尾时光标放在最后一位，否则放在添加数字后一位，并且不能超过文本总长度
        setSelection(Math.min(
                cursorPos == currentText.length()
                        ? toText.length()
                        : digitsBefore + (digitsBefore - 1) / GROUP_SIZE * SEPARATOR.length(),
                toText.length())
        );
    }

    /**
     * 删除文本
     */
    public void deleteLast() {
        int cursorPos = getSelectionEnd();
        String currentText = getText().toString();
        // At the start of the text nothing is removed. If the cursor is right after a separator,
        // only that space is removed and reformatting puts it back: "1234 5678" with the cursor at
        // 5 keeps its text, and the cursor moves to 4.
        int fromPos = Math.max(cursorPos - 1, 0);
        String toText = currentText.substring(0, fromPos) + currentText.substring(cursorPos);
        toText = formatWithSpaces(toText);
        setText(toText);

        // 删除一位后，光标至于删除前相同位置，不能超过文本总长度
        setSelection(Math.min(fromPos, toText.length()));
    }

    /**
     * 获取输入内容
     *
     * @return 输入内容
     */
    public String getInput() {
        return getText().toString().replace(SEPARATOR, "");
    }

    /**
     * 每4位增加分隔符
     *
     * @param input 原始字符串
     * @return 处理后的字符串
     */
    private String formatWithSpaces(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        input = input.replace(SEPARATOR, "");

        if (TextUtils.isEmpty(input)) {
            return "";
        }

        int length = input.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; ++i) {
            builder.append(input.charAt(i));
            int readCount = i + 1;
            // The readCount != length check avoids a trailing space, so "12345678" becomes "1234
            // 5678" and "123456789" becomes "1234 5678 9".
            if (readCount % GROUP_SIZE == 0 && readCount != length) {
                builder.append(SEPARATOR);
            }
        }
        return builder.toString();
    }

    private void updateTextSizeByLength() {
        int length = getInput().length();
        if (length > 12) {
            // 长度大于12，减小字号
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.sp_30));
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.sp_35));
        }
    }
}

/*
 * Reformats the field after each edit. onTextChanged records where and how much changed;
 * afterTextChanged then strips spaces, formats through the controller, rewrites the text and
 * places the cursor. Only a single inserted or deleted character is handled. The setText rewrite
 * comes back as a whole-text change, which usually fails that check, so it does not loop.
 */
package com.meituan.passport.country.textwatcher;

import android.text.Editable;
import android.widget.EditText;

import com.meituan.passport.country.phonecontroler.PhoneController;

public class GroupedPhoneTextWatcher extends PhoneTextWatcher {

    /**
     * Last values from onTextChanged, read by afterTextChanged.
     */
    int start;
    int count;
    int before;

    public GroupedPhoneTextWatcher(EditText editText, PhoneController controller) {
        super(editText, controller);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.start = start;
        this.count = count;
        this.before = before;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String originStr = editable.toString().replace(" ", "");
        if (before + count == 1) {
            int curPos = start + count;

            // every fourth position holds a separator; step over it
            if (start % 4 == 3 && count == 1) {
                curPos = curPos + 1;
            } else if (start % 4 == 0 && start != 0 && before == 1) {
                curPos = curPos - 1;
            }
            String temp = controller.formatPhone(originStr);
            if (curPos >= temp.length())
                curPos = temp.length();

            editText.setText(temp);
            editText.setSelection(curPos);
        }
    }
}

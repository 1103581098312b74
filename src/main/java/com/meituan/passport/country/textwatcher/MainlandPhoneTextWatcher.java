/*
 * Runs the same edit-then-reformat cycle as the grouped watcher, fitted to the fixed 3-4-4 layout
 * whose spaces sit at indices 3 and 8. Values saved in onTextChanged are read in afterTextChanged,
 * and only single-character inserts or deletes trigger a rewrite.
 */
package com.meituan.passport.country.textwatcher;

import android.text.Editable;
import android.widget.EditText;

import com.meituan.passport.country.phonecontroler.PhoneController;

public class MainlandPhoneTextWatcher extends PhoneTextWatcher {
    int start;
    int count;
    int before;

    public MainlandPhoneTextWatcher(EditText editText, PhoneController controller) {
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

            // move the cursor past a separator that formatting inserts or removes
            if ((start == 3 || start == 8) && count == 1) {
                curPos = curPos + 1;
            } else if ((start == 4 || start == 9) && before == 1) {
                curPos = curPos - 1;
            }
            String temp = controller.formatPhone(originStr);
            if (curPos >= temp.length())
                curPos = temp.length();

            // 13 is the full formatted length, eleven digits plus two spaces.
            if(curPos > 13)
                curPos = 13;

            editText.setText(temp);
            editText.setSelection(curPos);
        }
    }
}

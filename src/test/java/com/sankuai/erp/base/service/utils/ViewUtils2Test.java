package com.sankuai.erp.base.service.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewUtils2Test {

    @Test
    public void decimalFilterRejectsASecondDot() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        ViewUtils2.setDecimalInputFilter(editText, 2, 1000, "error");
        editText.setText("1.");

        editText.append(".");

        assertEquals("1.", editText.getText().toString());
    }
}

package com.meituan.ssologin.view.widget;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginEditTextTest {

    /** Without an input type attribute, as in activity_verify_account_and_phone, the field takes text. */
    @Test
    public void theDefaultInputTypeIsOfTheTextClass() {
        LoginEditText view = new LoginEditText(RuntimeEnvironment.getApplication());

        EditText edit = (EditText) view.getChildAt(0);
        assertEquals(InputType.TYPE_CLASS_TEXT, edit.getInputType() & InputType.TYPE_MASK_CLASS);
    }
}

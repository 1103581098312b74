package com.sankuai.ng.checkout.mobile.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Typing a group-buy code into the four-digit-grouped code field.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberInputViewTest {

    // After a digit went in mid-code, the cursor stayed before it, so the next digit landed on the wrong side.
    @Test
    public void digitsTypedMidCodeStayInOrder() {
        NumberInputView input = new NumberInputView(RuntimeEnvironment.getApplication(), null);
        input.setText("1234 5678 9012");
        input.setSelection(9);

        input.insertDigits("0");
        input.insertDigits("7");

        assertEquals("12345678079012", input.getInput());
    }
}

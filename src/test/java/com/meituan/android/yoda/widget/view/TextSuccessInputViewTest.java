package com.meituan.android.yoda.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The right arrow is pressed on an empty code field before the code is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class TextSuccessInputViewTest {

    @Test
    public void rightArrowOnAnEmptyFieldStillLetsTheCodeFillIt() {
        TextSuccessInputView view = new TextSuccessInputView(RuntimeEnvironment.getApplication());
        view.setInputCount(4);

        press(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(view, KeyEvent.KEYCODE_1);
        press(view, KeyEvent.KEYCODE_2);
        press(view, KeyEvent.KEYCODE_3);
        press(view, KeyEvent.KEYCODE_4);

        assertTrue(view.isInputFull());
        assertEquals("1234", view.getFullStr());
    }

    private static void press(TextSuccessInputView view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }
}

/*
 * An EditText that lets the HID layer take hardware key events before the input method gets them.
 * The three constructors only pass their arguments through to EditText.
 */
package com.sankuai.erp.hid.device.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.device.HidContextHelper;

@Deprecated
@SuppressLint("AppCompatCustomView")
public class ForbiddenHIDEditText extends EditText {
    public ForbiddenHIDEditText(Context context) {
        super(context);
    }

    public ForbiddenHIDEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForbiddenHIDEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //重写：HID 层接管的按键在输入法之前被消费
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The || short-circuits, so the event is first converted and checked by the HID layer.
        // Returning true marks it consumed, and normal pre-IME dispatch runs only when the HID
        // layer does not claim it.
        return KeyEventSdk.isHIDSupportHardwareInput(HidContextHelper.toUnifiedKeyEvent(event))
                || super.dispatchKeyEventPreIme(event);
    }
}

/*
 * EditText that can intercept key events before the input method sees them. With canScan off,
 * which is the default, any event for which KeyEventSdk.isHIDSupportHardwareInput returns true is
 * consumed; other events, and every event while canScan is on, go through normal dispatch.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.ng.common.log.LogHelper;

/**
 * <p>
 * 限制物理键盘输入，可以设置是否可以输入扫码的内容
 */
@Deprecated
@SuppressLint("AppCompatCustomView")
public class ForbiddenEditText extends EditText {

    private static final String TAG = "ForbiddenEditText";

    /**
     * 是否允许键盘事件输入
     */
    private  boolean canScan;

    public ForbiddenEditText(Context context) {
        super(context);
    }

    public ForbiddenEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForbiddenEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsCanScan(boolean canScan) {
        this.canScan = canScan;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {

        LogHelper.info(TAG, "dispatchKeyEventPreIme: mIsCanScan : " + canScan + " event: " + event);


        if (canScan) {
            return super.dispatchKeyEventPreIme(event);
        }

        // Returning true ends dispatch, and short-circuit evaluation means the default handler is
        // not called for such events.
        return KeyEventSdk.isHIDSupportHardwareInput(HidContextHelper.toUnifiedKeyEvent(event)) ||
                super.dispatchKeyEventPreIme(event);
    }
}

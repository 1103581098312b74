/*
 * Edit field that keeps the cursor pinned to the end of its text and ignores presses that come too
 * close together.
 */
package com.meituan.passport.view;

import android.content.Context;
import android.support.annotation.RestrictTo;
import android.util.AttributeSet;
import android.view.MotionEvent;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class VerificationEditText extends PassportEditText {
    private long lastClickTime = 0;

    public VerificationEditText(Context context) {
        super(context);
    }

    public VerificationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any cursor move or selection, whether from touch or from code, is snapped back to the
        // end of the text.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // A press within 500 ms of the previous one is swallowed; the timestamp is still
            // updated, so steady rapid tapping keeps being ignored.
            if (currentTime - lastClickTime < 500) {
                lastClickTime = currentTime;
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);

    }
}

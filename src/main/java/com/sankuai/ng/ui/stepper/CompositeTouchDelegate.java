/*
 * Lets one view hold several touch delegates at once. RMSStepper puts a parent's existing delegate
 * and its own into this class. Each event is forwarded to every added delegate, and with none
 * added the class falls back to its own bounds.
 */
package com.sankuai.ng.ui.stepper;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CompositeTouchDelegate extends TouchDelegate {
    private final List<TouchDelegate> delegates = new ArrayList<>();
    public CompositeTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean b = false;
        if (delegates.isEmpty()) {
            return super.onTouchEvent(event);
        } else {
            for (TouchDelegate delegate: delegates) {
                // Putting b last keeps the call from being short-circuited, so every delegate sees
                // each event even after an earlier one handled it.
                b = delegate != null && delegate.onTouchEvent(event) || b;
            }
        }

        return b;
    }

    public void addDelegate(TouchDelegate delegate) {
        if (delegates.contains(delegate)) {
            return;
        }

        this.delegates.add(delegate);
    }

    public List<TouchDelegate> getDelegates(){
        return this.delegates;
    }
}

// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view the JS app would render into; nothing is rendered. */
public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    public ReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Static helpers that build JsBridge objects, passing an integer type such as TYPE_NONE,
 * TYPE_PRIMARY or TYPE_EXTENDED to its constructor; createDefault uses the no-argument
 * constructor.
 */
package com.sankuai.meituan.android.knb;

import android.app.Activity;

public class JsBridgeFactory {
    public static final int TYPE_EXTENDED = 3;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PRIMARY = 1;

    public static JsBridge createForActivity(int i, Activity activity) {
        return new JsBridge(i);
    }

    @Deprecated
    public static JsBridge createForType(int i) {
        return new JsBridge(i);
    }

    @Deprecated
    public static JsBridge createDefault() {
        return new JsBridge();
    }
}

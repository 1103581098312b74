// Stand-in for the web container engine's DisplayUtils (com.sankuai.titans.protocol.utils): the engine is not in the tree.
package com.sankuai.titans.protocol.utils;

import android.content.Context;

/** Screen measures for the container's views. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The status bar's height in pixels (the system's dimension), 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

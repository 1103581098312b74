/*
 * Decides whether an intent belongs to a registered route target.
 */
package com.sankuai.meituan.android.knb.base;

import android.content.Intent;

public interface RouteMatcher {
    boolean accepts(Intent intent);
}

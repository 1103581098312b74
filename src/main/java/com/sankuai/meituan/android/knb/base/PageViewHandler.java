/*
 * Hooks the page delegate calls while building a page: before the view exists, to wrap the content
 * view, and after it is attached.
 */
package com.sankuai.meituan.android.knb.base;

import android.view.View;

public interface PageViewHandler {
    void onBeforeCreate();

    void onPageShown();

    /**
     * Returning null makes the delegate fall back to its own createView.
     */
    View decorateView(View view);
}

/*
 * Base adapter whose getItem gives null and getItemId gives 0 for any position; both are final, so
 * subclasses supply only count and views.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.widget.BaseAdapter;

public abstract class NullItemAdapter extends BaseAdapter {
    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }
}

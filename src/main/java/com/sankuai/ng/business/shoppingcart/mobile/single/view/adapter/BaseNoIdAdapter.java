/*
 * Pins getItem to null and getItemId to 0 for every position and makes both final, so subclasses
 * expose their rows through accessors such as getItemAt.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter;

import android.widget.BaseAdapter;

public abstract class BaseNoIdAdapter extends BaseAdapter {
    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }
}

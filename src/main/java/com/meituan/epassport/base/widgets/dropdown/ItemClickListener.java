/*
 * Click handler bound to one row position and set again on each getView; it passes the click to
 * DropDownAdapter.handleItemClick with that position.
 */
package com.meituan.epassport.base.widgets.dropdown;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    private final DropDownAdapter adapter;
    private final int position;

    public ItemClickListener(DropDownAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.handleItemClick(position, view);
    }
}

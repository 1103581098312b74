/*
 * Passes each list item click, with parent, view, position and id, to
 * PopupListWindow.onItemSelected, which updates selection flags, notifies the callback and
 * dismisses the popup.
 */
package com.meituan.epassport.base.widgets;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
    private final PopupListWindow owner;

    public PopupItemClickListener(PopupListWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        owner.onItemSelected(parent, view, position, id);
    }
}

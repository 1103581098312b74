/*
 * Reads which directions the table can still scroll and sends them to React Native as a
 * ScrollStateChangeEvent. Both the scroll and layout listeners use it.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.sankuai.ng.business.common.mrn.ui.smarttable.ReactSmartTable;

public class ScrollEventSender {
    protected void sendScrollState(ReactSmartTable<Object> table) {
        // As in the Android View API, -1 asks about up or left and 1 asks about down or right.
        boolean canUpScroll = table.canScrollVertically(-1);
        boolean canDownScroll = table.canScrollVertically(1);
        boolean canLeftScroll = table.canScrollHorizontally(-1);
        boolean canRightScroll = table.canScrollHorizontally(1);

        // An axis counts as scrollable if either of its directions is open; at the top of a long
        // list, up is false and down is true, so vertical is true.
        boolean vScrollable = canDownScroll || canUpScroll;
        boolean hScrollable = canLeftScroll || canRightScroll;

        ScrollStateChangeEvent event = new ScrollStateChangeEvent(table.getId(), canUpScroll, canDownScroll, canLeftScroll, canRightScroll, vScrollable, hScrollable);
        getEventDispatcher(table).dispatchEvent(event);
    }

    private EventDispatcher getEventDispatcher(View view) {
        return UIManagerHelper.getEventDispatcherForReactTag((ThemedReactContext) view.getContext(), view.getId());
    }
}

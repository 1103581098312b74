package com.sankuai.erp.waiter.ng.table.manager;

import android.support.v7.widget.RecyclerView;

import com.sankuai.ng.mobile.table.managetable.IndicatorScrollSync;

/**
 * Keeps the table list and the area strip in step: scrolling the list selects the area at its
 * top, and picking an area page scrolls the list to that area's header.
 */
public class ScrollHelper extends IndicatorScrollSync {

    public ScrollHelper(RecyclerView recyclerView, final TablePositionListener listener) {
        super(recyclerView, new ScrollCallback() {
            @Override
            public int resolveAreaPosition(int firstPosition, int lastPosition) {
                return listener.findPreviousAreaIndex(firstPosition, lastPosition);
            }

            @Override
            public void selectArea(int areaIndex) {
                listener.onHeaderChanged(areaIndex);
            }

            @Override
            public int resolveScrollPosition(int areaIndex) {
                return listener.getAreaIndexForTable(areaIndex);
            }
        });
    }

    public void onPageSelected(int page) {
        scrollToArea(page);
    }

    public interface TablePositionListener {
        /** The strip page of the area the rows from firstPosition on belong to. */
        int findPreviousAreaIndex(int firstPosition, int lastPosition);

        /** The list moved into the area of that page. */
        void onHeaderChanged(int page);

        /** The list position of the page's area header. */
        int getAreaIndexForTable(int page);
    }
}

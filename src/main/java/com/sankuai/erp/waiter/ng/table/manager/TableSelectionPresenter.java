package com.sankuai.erp.waiter.ng.table.manager;

import android.support.v7.widget.RecyclerView;

import com.sankuai.ng.mobile.table.managetable.IndicatorScrollSync;

/**
 * Keeps the table list and the area strip in step: scrolling the list selects the area at its
 * top, and picking an area scrolls the list to that area's header.
 */
public class TableSelectionPresenter extends IndicatorScrollSync {

    public TableSelectionPresenter(RecyclerView recyclerView, final IndexProvider provider) {
        super(recyclerView, new ScrollCallback() {
            @Override
            public int resolveAreaPosition(int firstPosition, int lastPosition) {
                return provider.findSelectedPosition(firstPosition, lastPosition);
            }

            @Override
            public void selectArea(int areaIndex) {
                provider.selectIndicator(areaIndex);
            }

            @Override
            public int resolveScrollPosition(int areaIndex) {
                return provider.toTablePosition(areaIndex);
            }
        });
    }

    public void scrollToIndicator(int indicatorIndex) {
        scrollToArea(indicatorIndex);
    }

    public interface IndexProvider {
        /** The strip index of the area the visible rows belong to. */
        int findSelectedPosition(int firstVisiblePosition, int lastVisiblePosition);

        void selectIndicator(int indicatorIndex);

        /** The list position of the area's header. */
        int toTablePosition(int indicatorIndex);
    }
}

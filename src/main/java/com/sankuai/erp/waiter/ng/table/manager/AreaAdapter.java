package com.sankuai.erp.waiter.ng.table.manager;

import android.support.v7.widget.LinearLayoutManager;

import com.sankuai.ng.mobile.table.managetable.AreaIndicatorAdapter;

import java.util.List;

/**
 * The area strip above the table list, one page per area.
 */
public class AreaAdapter extends AreaIndicatorAdapter<AreaAdapter.AreaItem> {

    @Override
    protected String getAreaName(AreaItem area) {
        return area.areaName;
    }

    public void setPageHelper(PageHelper pageHelper) {
        setOnAreaSelectedListener(pageHelper);
    }

    public void setData(List<AreaItem> items) {
        setAreas(items);
    }

    public List<AreaItem> getItems() {
        return getAreas();
    }

    /** The list scrolled into another area: select its page without a click. */
    public void setCurrentHeaderPosition(int position) {
        selectArea(position);
    }

    public static class AreaItem {
        public int areaId;
        public String areaName;

        public AreaItem(int areaId, String areaName) {
            this.areaId = areaId;
            this.areaName = areaName;
        }
    }

    public interface PageSelectCallback {
        /**
         * @param selectedPage the page's index in the strip
         * @param programmatic true when the list's scrolling selected it, false for a click
         */
        void onPageSelected(int selectedPage, boolean programmatic);
    }

    /**
     * Keeps the selected page in view of the strip, then forwards the selection.
     */
    public static class PageHelper implements AreaIndicatorAdapter.OnAreaSelectedListener {
        private final AreaIndicatorAdapter.ScrollToAreaListener scroller;

        public PageHelper(LinearLayoutManager layoutManager, AreaAdapter adapter, PageSelectCallback callback) {
            scroller = new AreaIndicatorAdapter.ScrollToAreaListener(layoutManager, adapter,
                    callback == null ? null : callback::onPageSelected);
        }

        @Override
        public void onAreaSelected(int index, boolean programmatic) {
            scroller.onAreaSelected(index, programmatic);
        }
    }
}

package com.sankuai.erp.waiter.ng.table.manager;

import android.support.v7.widget.LinearLayoutManager;

import com.sankuai.ng.mobile.table.managetable.AreaIndicatorAdapter;

import java.util.List;

/**
 * The area strip above the table-management list, one entry per area.
 */
public class TableIndicatorAdapter extends AreaIndicatorAdapter<TableIndicatorAdapter.TableIndicator> {

    @Override
    protected String getAreaName(TableIndicator indicator) {
        return indicator.name;
    }

    public void setData(List<TableIndicator> indicators) {
        setAreas(indicators);
    }

    public List<TableIndicator> getData() {
        return getAreas();
    }

    /** Marks the entry selected without a click; the listener gets toChecked true. */
    public void setSelectedIndex(int index) {
        selectArea(index);
    }

    public void setSelectionListener(OnIndicatorSelectListener listener) {
        setOnAreaSelectedListener(listener == null ? null : listener::onItemSelectionChanged);
    }

    /** An area entry: the area id and its name. */
    public static class TableIndicator {
        public int id;
        public String name;

        public TableIndicator(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public interface OnIndicatorSelectListener {
        /**
         * @param indicatorIndex the entry's index in the strip
         * @param toChecked      true when selected by the list's scrolling, false for a click
         */
        void onItemSelectionChanged(int indicatorIndex, boolean toChecked);
    }

    /**
     * Keeps the selected entry in view of the strip, then forwards the selection.
     */
    public static class TableSelectionScrollListener implements OnIndicatorSelectListener {
        private final AreaIndicatorAdapter.ScrollToAreaListener scroller;

        public TableSelectionScrollListener(LinearLayoutManager layoutManager, TableIndicatorAdapter adapter,
                                            OnIndicatorSelectListener listener) {
            scroller = new AreaIndicatorAdapter.ScrollToAreaListener(layoutManager, adapter,
                    listener == null ? null : listener::onItemSelectionChanged);
        }

        @Override
        public void onItemSelectionChanged(int indicatorIndex, boolean toChecked) {
            scroller.onAreaSelected(indicatorIndex, toChecked);
        }
    }
}

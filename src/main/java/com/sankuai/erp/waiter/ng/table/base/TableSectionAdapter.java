package com.sankuai.erp.waiter.ng.table.base;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of a {@link TableRecyclerView}: a flat list in which some items are section headers
 * (sticky items) that span a whole row and stay pinned at the top while their section scrolls.
 */
public abstract class TableSectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Whether the item at the position is a section header. */
    public abstract boolean isStickyItem(int position);

    /** The positions of the section headers, ascending. */
    public abstract List<Integer> getStickyIndexes();
}

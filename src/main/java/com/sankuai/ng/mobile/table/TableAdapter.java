/*
 * List adapter that shows tables from its own copy of the given list and turns each row's
 * selection callbacks into TableViewListener calls. setTables replaces that copy and refreshes the
 * view. Rows reuse a TableViewHolder stored as a view tag. Selecting a row reports its table;
 * deselecting reports a long click, but only for a table without sub tables.
 */
package com.sankuai.ng.mobile.table;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.mobile.table.base.TableViewListener;
import com.sankuai.ng.mobile.table.holder.TableViewHolder;
import com.sankuai.ng.mobile.table.listener.TableSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class TableAdapter extends BaseAdapter {

    /**
     * Own copy of the caller's list, so later changes to that list do not reach the adapter until
     * setTables is called again.
     */
    private final List<TableTO> tables = new ArrayList<>();

    private TableViewListener callback;

    public TableAdapter(List<TableTO> tables) {
        this.tables.clear();
        if (tables != null) {
            this.tables.addAll(tables);
        }
    }

    @Override
    public int getCount() {
        return tables.size();
    }

    public void setTables(List<TableTO> tables) {
        this.tables.clear();
        if (tables != null) {
            this.tables.addAll(tables);
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return getTableAt(position);
    }

    public TableTO getTableAt(int position) {
        // An out-of-range position returns null instead of throwing.
        return position < 0 || position >= tables.size() ? null : tables.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a table across setTables calls.
        return position;
    }

    @Override
    public View getView(final int position, View tableView, ViewGroup parent) {
        final View rowView;
        TableViewHolder viewHolder;
        if (tableView == null) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_adapter_table_item, parent, false);
            viewHolder = new TableViewHolder(rowView);
            // The holder is stored under the rl_content id key, and the recycle branch must read
            // it back with that same key.
            rowView.setTag(R.id.rl_content, viewHolder);
        } else {
            rowView = tableView;
            viewHolder = (TableViewHolder) rowView.getTag(R.id.rl_content);
        }

        // A listener is set on every bind and captures the current position. The tableId argument
        // is ignored; the table is read from the adapter's list at that position.
        viewHolder.setItemClickListener(new TableSelectionListener() {

            @Override
            public void onTableSelected(int tableId) {
                if (callback != null) {
                    callback.onTableSelected(tables.get(position));
                }
            }

            @Override
            public void onTableDeselected(int tableId) {
                if (callback != null) {
                    TableTO tableTO = tables.get(position);
                    // onItemLongClick is fired only for tables without sub tables.
                    if (CollectionUtils.isEmpty(tableTO.getSubTables())) {
                        callback.onItemLongClick(rowView, tableTO);
                    }
                }
            }
        });

        viewHolder.bind(getTableAt(position));
        return rowView;
    }

    public void setCallback(TableViewListener callback) {
        this.callback = callback;
    }


}

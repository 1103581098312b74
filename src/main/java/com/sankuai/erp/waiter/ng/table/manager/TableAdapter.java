package com.sankuai.erp.waiter.ng.table.manager;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.table.base.TableSectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The table-management list: area headers, each a full row with a select-all button, followed by
 * that area's tables, which the waiter checks to manage them.
 */
public class TableAdapter extends TableSectionAdapter<TableAdapter.ViewHolder> {
    private static final int TYPE_TABLE = 0;
    private static final int TYPE_HEADER = 1;

    private List<TableItem> data;
    private OnItemClickListener onItemClickListener;
    private OnSelectAllListener onSelectAllListener;

    public TableAdapter(List<TableItem> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<TableItem> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<TableItem> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnSelectAllListener(OnSelectAllListener listener) {
        this.onSelectAllListener = listener;
    }

    /** Checks (or unchecks) every table and header. */
    public void selectAll(boolean selected) {
        for (TableItem item : data) {
            item.setChecked(selected);
        }
        notifyDataSetChanged();
        if (onSelectAllListener != null) {
            onSelectAllListener.onSelectAll();
        }
    }

    public List<Integer> getSelectedTableIds() {
        List<Integer> ids = new ArrayList<>();
        for (TableItem item : data) {
            if (!item.isHeader() && item.isChecked()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    /** True when there are tables and every one of them is checked. */
    public boolean isAllSelected() {
        boolean hasTable = false;
        for (TableItem item : data) {
            if (!item.isHeader()) {
                if (!item.isChecked()) {
                    return false;
                }
                hasTable = true;
            }
        }
        return hasTable;
    }

    /** Toggles the tables of the header's area as one; the header keeps the area's state. */
    private void toggleArea(TableItem header) {
        boolean selected = !header.isChecked();
        for (TableItem item : data) {
            if (item.getAreaId() == header.getAreaId()) {
                item.setChecked(selected);
            }
        }
        notifyDataSetChanged();
        if (onSelectAllListener != null) {
            onSelectAllListener.onSelectAll();
        }
    }

    /** A header is checked when all the tables of its area are. */
    private boolean isAreaChecked(int areaId) {
        for (TableItem item : data) {
            if (!item.isHeader() && item.getAreaId() == areaId && !item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isStickyItem(int position) {
        return position >= 0 && position < data.size() && data.get(position).isHeader();
    }

    @Override
    public List<Integer> getStickyIndexes() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isHeader()) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).isHeader() ? TYPE_HEADER : TYPE_TABLE;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.nw_adapter_table_manager_header : R.layout.nw_adapter_table_manager_item;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TableItem item = data.get(position);
        if (item.isHeader()) {
            item.setChecked(isAreaChecked(item.getAreaId()));
            setText(holder.nameView, item.getName());
            if (holder.selectAllView instanceof TextView) {
                ((TextView) holder.selectAllView).setText(item.isChecked() ? R.string.nw_table_cancel_all_select : R.string.nw_table_area_all_select);
            }
            if (holder.selectAllView != null) {
                holder.selectAllView.setOnClickListener(v -> toggleArea(item));
            }
        } else {
            setText(holder.nameView, item.getName());
            if (holder.nameView != null) {
                holder.nameView.setTextColor(ResourceUtils.getColor(item.isChecked()
                        ? R.color.nw_table_management_selection_selected : R.color.nw_table_management_selection_normal));
            }
            if (holder.checkBox != null) {
                holder.checkBox.setChecked(item.isChecked());
            }
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            });
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final View selectAllView;
        final CheckedTextView checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            selectAllView = itemView.findViewById(R.id.tv_select_all);
            checkBox = itemView.findViewById(R.id.check_box_selected);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TableItem table);
    }

    public interface OnSelectAllListener {
        void onSelectAll();
    }
}

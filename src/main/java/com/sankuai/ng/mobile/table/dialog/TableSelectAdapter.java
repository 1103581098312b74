/*
 * Lists tables so the user can pick one, with area header rows and a new-table row mixed in.
 * getItemViewType chooses the row kind from tableBaseId, -200 giving a header and -100 the
 * new-table row, and createHolder and bindHolder build and fill the matching holder. The selection
 * is one TableTO compared with EmptyUtils.isEqual; plain rows toggle it on click, while the
 * new-table row goes to the listener instead. setTables can preselect a table, so setPendingName
 * and setSelectedBaseId must be called before it to take effect.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.mobile.table.R;

import java.util.Collection;
import java.util.List;

/**
 * 桌子列表adapter
 */
public class TableSelectAdapter extends RecyclerView.Adapter {

    public static final int TYPE_ITEM = 1;
    public static final int TYPE_NEW_TABLE = 2;
    public static final int TYPE_HEADER = 3;

    private List<TableTO> tables;
    /**
     * The single selected row, or null; it is kept across setTables calls, and a non-null value
     * stops setTables from preselecting.
     */
    private TableTO selectedTable;
    /**
     * Name given to the new-table row (id -100) when setTables preselects it.
     */
    private String pendingName;
    private long selectedBaseId;

    private OnTableSelectListener listener;

    public TableSelectAdapter(OnTableSelectListener listener) {
        this.listener = listener;
    }

    public TableTO getSelectedTable() {
        return selectedTable;
    }

    public void setPendingName(String s) {
        this.pendingName = s;
    }

    public void setSelectedBaseId(long selectedBaseId) {
        this.selectedBaseId = selectedBaseId;
    }


    public void setTables(List<TableTO> tables) {
        this.tables = tables;
        // Preselection runs only with a pending name or a positive base id and a non-empty list,
        // and picks the first table whose id equals selectedBaseId; e.g. pending name "A" with
        // base id -100 selects the new-table row and renames it "A".
        if ((!StringUtils.isEmpty((CharSequence) pendingName) || (selectedBaseId > 0)) && !CollectionUtils.isEmpty((Collection) tables)) {
            for (TableTO table : tables) {
                if (selectedTable == null && table.getTableBaseId() == selectedBaseId) {
                    selectedTable = table;
                    if (table.getTableBaseId() == -100 && !StringUtils.isEmpty((CharSequence) pendingName)) {
                        table.setName(pendingName);
                    }
                    break;
                }
            }
        }
        // Full refresh, since both the list and the selection may have changed.
        notifyDataSetChanged();
    }

    /**
     * Returns null only when no list is set; otherwise pos must be a valid index into the list.
     */
    public TableTO getTable(int pos) {
        if (this.tables != null) {
            return this.tables.get(pos);
        }
        return null;
    }

    @NonNull
    public BaseTableViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_NEW_TABLE) {
            return new TableNameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.table_select_item, viewGroup, false));
        } else if (viewType == TYPE_HEADER) {
            return new AreaHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.table_select_area_header_item, viewGroup, false));
        } else {
            return new PlainTableViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.table_select_item, viewGroup, false));
        }
    }

    public void bindHolder(@NonNull BaseTableViewHolder Holder, int i) {
        TableTO table = tables.get(i);
        // The selection is shown through the item view's selected state as well as being passed to
        // the holder.
        boolean isSelected = EmptyUtils.isEqual(selectedTable, table);
        Holder.bind(table, isSelected);
        Holder.itemView.setSelected(isSelected);
        // Header rows are display only and get no click listener.
        if (getItemViewType(i) == TYPE_HEADER) {
            return;
        }
        Holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new-table row never becomes the selection; it is only forwarded to the
                // listener.
                if (table.getTableBaseId() == -100) {
                    if (listener != null) {
                        listener.onTableSelected(table);
                    }
                    return;
                }
                // Tapping the selected row clears the selection; tapping another row refreshes
                // both the old and the new row so that only one shows as selected.
                if (EmptyUtils.isEqual(selectedTable, table)) {
                    selectedTable = null;
                    notifyItemChanged(i);
                } else {
                    int oldIndex = tables.indexOf(selectedTable);
                    notifyItemChanged(oldIndex);
                    selectedTable = table;
                    notifyItemChanged(i);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // With no list, every position reports TYPE_ITEM, and a null entry does too.
        if (CollectionUtils.isEmpty((Collection) tables)) {
            return TYPE_ITEM;
        }
        TableTO tableTO = tables.get(position);
        if (tableTO != null) {
            if (tableTO.getTableBaseId() == -200) {
                return TYPE_HEADER;
            } else if (tableTO.getTableBaseId() == -100) {
                return TYPE_NEW_TABLE;
            }
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder(((BaseTableViewHolder) holder), position);
    }

    @Override
    public int getItemCount() {
        return tables == null ? 0 : tables.size();
    }

    public List<TableTO> getTables() {
        return tables;
    }

    public interface OnTableSelectListener {
        void onTableSelected(TableTO table);
    }

    /**
     * Used for the new-table row; when the table name is empty it leaves the text as it was.
     */
    static class TableNameViewHolder extends BaseTableViewHolder {
        private TextView nameText;

        public TableNameViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_table_name);
        }

        @Override
        void bind(TableTO table, boolean isSelected) {
            if (!StringUtils.isEmpty((CharSequence) table.getName())) {
                nameText.setText(table.getName());
            }
        }
    }

    static class PlainTableViewHolder extends BaseTableViewHolder {
        private TextView nameText;

        public PlainTableViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_table_name);
        }

        @Override
        void bind(TableTO table, boolean isSelected) {
            nameText.setText(table.getName());
        }
    }

    static class AreaHeaderViewHolder extends BaseTableViewHolder {
        private TextView areaNameText;

        public AreaHeaderViewHolder(View itemView) {
            super(itemView);
            this.areaNameText = itemView.findViewById(R.id.tv_area_name);
        }

        @Override
        void bind(TableTO table, boolean isSelected) {
            areaNameText.setText(table.getName());
        }
    }

    /**
     * Common base for the three row holders, so bindHolder can fill any row kind through bind.
     */
    abstract static class BaseTableViewHolder extends RecyclerView.ViewHolder {

        public BaseTableViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(TableTO table, boolean isSelected);
    }
}

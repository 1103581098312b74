package com.sankuai.erp.waiter.ng.table;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.table.base.NgBaseVO;
import com.sankuai.erp.waiter.ng.table.base.TableActionListener;
import com.sankuai.erp.waiter.ng.table.base.TableEventListener;
import com.sankuai.erp.waiter.ng.table.base.TableSectionAdapter;
import com.sankuai.erp.waiter.ng.table.bean.NgAreaVO;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.erp.waiter.ng.table.bean.NgTableViewModel;
import com.sankuai.erp.waiter.ng.table.filter.TableFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The waiter's table list: each area's header (a full, sticky row) followed by its tables, shown
 * through the status filter of the filter bar.
 */
public class TableAdapter extends TableSectionAdapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TABLE = 0;
    private static final int TYPE_AREA = 1;
    private static final int[] FILTER_FLAGS = {TableFilter.FLAG_STATUS_1, TableFilter.FLAG_STATUS_2,
            TableFilter.FLAG_STATUS_3, TableFilter.FLAG_STATUS_4};

    /** Everything loaded, unfiltered. */
    private final List<NgBaseVO> allItems = new ArrayList<>();
    /** What the list shows. */
    private final List<NgBaseVO> items = new ArrayList<>();
    private final ArrayList<Integer> selectedIds = new ArrayList<>();
    private int filterMask = TableFilter.FLAG_ALL;
    private TableEventListener eventListener;
    private TableActionListener actionListener;

    public void setEventListener(TableEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setActionListener(TableActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Replaces the items once subscribed, on the subscribing thread; emits true when done.
     */
    public rx.Observable<Boolean> setItems(final List<NgBaseVO> newItems) {
        return rx.Observable.fromCallable(() -> {
            allItems.clear();
            selectedIds.clear();
            if (newItems != null) {
                allItems.addAll(newItems);
                for (NgBaseVO item : newItems) {
                    if (item instanceof NgTableVO) {
                        selectedIds.add(((NgTableVO) item).tableId);
                    }
                }
            }
            applyFilter();
            return true;
        });
    }

    public List<NgBaseVO> getItems() {
        return items;
    }

    /** Shows only the tables having one of the mask's status flags (see {@link TableFilter}). */
    public void setFilter(int mask) {
        this.filterMask = mask;
        applyFilter();
    }

    /** The ids of the tables in the list, i.e. the tables the waiter looks after. */
    public ArrayList<Integer> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    public void clearSelection() {
        selectedIds.clear();
    }

    /** For each status flag, the number of loaded tables having it. */
    public SparseIntArray getCounts() {
        SparseIntArray counts = new SparseIntArray();
        for (NgBaseVO item : allItems) {
            if (item instanceof NgTableVO) {
                int flags = TableFilter.computeFlags((NgTableVO) item);
                for (int flag : FILTER_FLAGS) {
                    if (TableFilter.hasFlag(flags, flag)) {
                        counts.put(flag, counts.get(flag, 0) + 1);
                    }
                }
            }
        }
        return counts;
    }

    public void release() {
        eventListener = null;
        actionListener = null;
        allItems.clear();
        items.clear();
        selectedIds.clear();
    }

    /** An area header stays only when some of its tables pass the filter. */
    private void applyFilter() {
        items.clear();
        NgBaseVO pendingArea = null;
        for (NgBaseVO item : allItems) {
            if (item.isArea) {
                pendingArea = item;
            } else if (item instanceof NgTableVO && TableFilter.hasFlag(TableFilter.computeFlags((NgTableVO) item), filterMask)) {
                if (pendingArea != null) {
                    items.add(pendingArea);
                    pendingArea = null;
                }
                items.add(item);
            }
        }
        notifyDataSetChanged();
        if (eventListener != null) {
            eventListener.onTableAdapterChanged(this);
        }
    }

    @Override
    public boolean isStickyItem(int position) {
        return position >= 0 && position < items.size() && items.get(position).isArea;
    }

    @Override
    public List<Integer> getStickyIndexes() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isArea) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isArea ? TYPE_AREA : TYPE_TABLE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AREA) {
            return new AreaHolder(inflater.inflate(R.layout.nw_adapter_table_header, parent, false));
        }
        return new TableHolder((LinearLayout) inflater.inflate(R.layout.nw_adapter_table_item_binding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NgBaseVO item = items.get(position);
        if (holder instanceof AreaHolder) {
            if (item instanceof NgAreaVO) {
                ((AreaHolder) holder).bind(((NgAreaVO) item).createViewModel().areaName);
            }
        } else if (item instanceof NgTableVO) {
            ((TableHolder) holder).bind((NgTableVO) item);
        }
    }

    static class AreaHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;

        AreaHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        void bind(String areaName) {
            if (nameView != null) {
                nameView.setText(areaName);
            }
        }
    }

    /** A table card: name, diners/seats or time, and status, on the status background. */
    class TableHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView seatsTimeView;
        private final TextView statusView;
        private final Drawable defaultBackground;

        TableHolder(LinearLayout card) {
            super(card);
            defaultBackground = card.getBackground();
            nameView = new TextView(card.getContext());
            seatsTimeView = new TextView(card.getContext());
            statusView = new TextView(card.getContext());
            card.addView(nameView);
            card.addView(seatsTimeView);
            card.addView(statusView);
        }

        void bind(final NgTableVO table) {
            NgTableViewModel viewModel = table.createViewModel();
            nameView.setText(viewModel.tableName);
            seatsTimeView.setText(table.isShared() ? viewModel.sharedText + " " + viewModel.seatsTimeText : viewModel.seatsTimeText);
            statusView.setText(viewModel.statusText);
            if (viewModel.backgroundRes != 0) {
                itemView.setBackgroundResource(viewModel.backgroundRes);
            } else {
                itemView.setBackground(defaultBackground);
            }
            int textColor = ResourceUtils.getColor(viewModel.darkText ? R.color.NcContentColor : R.color.NcWhite);
            nameView.setTextColor(textColor);
            seatsTimeView.setTextColor(textColor);
            statusView.setTextColor(textColor);
            itemView.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onTableClick(table);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onTableLongPress(v, table);
                }
                return true;
            });
        }
    }
}

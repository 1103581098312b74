/*
 * Shows the waiter's tables as a grid of area header rows, each followed by its table cells, plus
 * one blank footer row after the last item. Bound rows carry their TableManagerItemVO as a view
 * tag. onClick reads that tag back and either flips a whole area through toggleAreaSelection or
 * hands a table cell to the item-select listener, then recomputes that area's select-all flag.
 * Selection lives only in the item objects of the shared list, and every change ends in
 * notifyDataSetChanged.
 */
package com.sankuai.ng.mobile.table.managetable;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.table.common.bean.waitermanage.TableManagerItemVO;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.base.TableAdapter;

import java.util.ArrayList;
import java.util.List;

public class TableManagerAdapter extends TableAdapter implements View.OnClickListener {

    /**
     * Flat list in display order, where an area row (isArea true) comes before the tables of that
     * area; the adapter changes these objects' selection flags in place.
     */
    private List<TableManagerItemVO> items;
    private OnItemSelectListener itemSelectListener;
    private OnSelectionChangeListener selectionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TableManagerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTableViewHolder(parent, viewType);
    }

    public TableManagerAdapter(List<TableManagerItemVO> items) {
        this.items = items;
    }


    public List<TableManagerItemVO> getItems() {
        return items;
    }

    public void setItems(List<TableManagerItemVO> items) {
        this.items = items;
    }

    /**
     * 设置选择状态变化监听器
     */
    public void setSelectionListener(OnSelectionChangeListener listener) {
        this.selectionListener = listener;
        // 设置后立即触发一次回调
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    public TableManagerViewHolder createTableViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Area rows get the header layout with only the select-all label clickable, and table rows
        // become fixed-size clickable cells. Any other type, such as the footer's 2, becomes an
        // empty spacer whose height comes from the dp_80 dimension.
        if (viewType == TableManagerViewHolder.TYPE_AREA) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nw_adapter_table_manager_header, parent, false);
            view.findViewById(R.id.tv_select_all).setOnClickListener(this);
        } else if (viewType == TableManagerViewHolder.TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nw_adapter_table_manager_item, parent, false);
            view.setOnClickListener(this);
            // Height is getItemWidthRatio times the width, e.g. width 346 gives (int) 432.5 = 432.
            view.setLayoutParams(new ViewGroup.LayoutParams(getItemWidth(), (int) (getItemWidthRatio() * getItemWidth())));
        } else {
            view = new View(parent.getContext());
            int statusBarHeight = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_80);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        }
        return new TableManagerViewHolder(view, viewType);
    }

    protected int getItemWidth() {
        // The short side makes three columns fit in either orientation. Example: a short side of
        // 1080 px and a 40 px padding give (1080 - 40) / 3 = 346 px after truncation.
        int screenWidth = ScreenUtils.getScreenSize().shortSide;
        float horizonPadding = ResourceUtils.getResources().getDimension(R.dimen.dp_20);
        return (int) ((screenWidth - horizonPadding) / 3f);
    }

    public void bindViewHolder(TableManagerViewHolder holder, int position) {
        // The footer position equals items.size(), so this guard stops it and it is never bound.
        if (position < 0 || position >= items.size()) {
            return;
        }
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Position items.size() is the footer, and 2 matches neither TYPE_AREA nor TYPE_ITEM, so
        // it gets the spacer view.
        if (position >= items.size()) {
            return 2;
        }
        return items.get(position).isArea() ? TableManagerViewHolder.TYPE_AREA : TableManagerViewHolder.TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // 末尾固定footer
        return items.size() + 1;
    }

    /**
     * 判断是否是headerView的位置
     */
    @Override
    public boolean isHeaderPosition(int position) {
        if (items == null) {
            return false;
        }
        // 固定footer
        if (position >= items.size()) {
            return true;
        }
        // Area rows return true and table cells false, so the footer and area rows are reported
        // alike.
        return position >= 0 && items.get(position).isArea();
    }

    @Override
    public boolean isFooterPosition(int position) {
        return false;
    }

    @Override
    public List<Integer> getSectionIndexes() {
        // Collects area-row positions only; the footer is left out even though isHeaderPosition
        // reports it.
        List<Integer> headerIndexs = new ArrayList<>();
        if (items == null || items.isEmpty()) {
            return headerIndexs;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isArea()) {
                headerIndexs.add(i);
            }
        }
        return headerIndexs;
    }

    protected double getItemWidthRatio() {
        return 1.25D;
    }

    @Override
    public void onClick(View view) {
        // A tag exists only after bind, so a click on an untagged view skips the selection logic
        // but still notifies the listener below.
        if (view.getTag() != null && view.getTag() instanceof TableManagerItemVO) {
            TableManagerItemVO tableManagerItemVO = (TableManagerItemVO) view.getTag();
            int areaId = tableManagerItemVO.getAreaId();
            // The header's select-all label and the table cells share this listener, and the view
            // id tells them apart.
            if (view.getId() == R.id.tv_select_all) {
                toggleAreaSelection(tableManagerItemVO);
                updateAreaSelectAll(areaId);
            } else {
                // The adapter does not flip the cell's flag here; updateAreaSelectAll reads
                // whatever state the listener left in the item.
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(tableManagerItemVO);
                }
                updateAreaSelectAll(areaId);
            }
        }

        // 通知选择状态变化
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    /**
     * Sets the area row's flag to true only when every table with this areaId is selected, then
     * redraws all rows. An area with no table rows ends up true, and an areaId with no area row
     * changes no flag but still refreshes.
     */
    public void updateAreaSelectAll(int areaId) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        TableManagerItemVO areaTableManagerItemVO = null;
        boolean isAll = true;
        for (TableManagerItemVO t : items) {
            if (t.getAreaId() == areaId) {
                if (t.isArea()) {
                    areaTableManagerItemVO = t;
                } else {
                    if (t.getAreaId() == areaId && !t.isSelected()) {
                        isAll = false;
                    }
                }
            }
        }
        if (areaTableManagerItemVO != null) {
            areaTableManagerItemVO.setAreaSelectAll(isAll);
        }
        notifyDataSetChanged();
    }

    /**
     * 切换整个区域的全选状态
     *
     * @param areaTableManagerItemVO 区域
     */
    public void toggleAreaSelection(TableManagerItemVO areaTableManagerItemVO) {
        if (areaTableManagerItemVO == null) {
            return;
        }
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // Flipping the stored flag instead of counting cells means a partly selected area (flag
        // false) becomes fully selected on the next tap.
        boolean oldIsAll = areaTableManagerItemVO.isAreaSelectAll();
        // 将同一区域的所有项全选或者全不选
        for (TableManagerItemVO t : items) {
            // The area row matches its own areaId, so its selected flag flips too;
            // getSelectedTableIds skips area rows and is not affected.
            if (t.getAreaId() == areaTableManagerItemVO.getAreaId()) {
                t.setSelected(!oldIsAll);
            }
        }
        areaTableManagerItemVO.setAreaSelectAll(!oldIsAll);
        notifyDataSetChanged();
    }

    /**
     * 设置item选中回调
     */
    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * 获取当前选中的桌台ID列表
     *
     * @return 选中的tableId列表
     */
    public List<Integer> getSelectedTableIds() {
        // Ids come in list order, e.g. rows [area A, table 5 selected, table 6 not] give [5].
        List<Integer> selectedIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return selectedIds;
        }
        for (TableManagerItemVO item : items) {
            // 只收集桌台项（非区域头），且被选中的
            if (!item.isArea() && item.isSelected()) {
                selectedIds.add(item.getTableId());
            }
        }
        return selectedIds;
    }

    /**
     * 检查是否全部选中
     *
     * @return 是否全部选中
     */
    public boolean isAllSelected() {
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        // 检查所有区域的全选状态和所有桌台的选中状态
        for (TableManagerItemVO item : items) {
            // Any area with a false flag or any unselected table ends the scan with false.
            if (item.isArea() && !item.isAreaSelectAll()) {
                return false;
            }
            if (!item.isArea() && !item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 全选或取消全选所有表台
     *
     * @param selectAll true为全选，false为取消全选
     */
    public void selectAll(boolean selectAll) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        // Header flags are set directly because every cell in every area gets the same value.
        for (TableManagerItemVO item : items) {
            if (item.isArea()) {
                // 更新区域头的全选状态
                item.setAreaSelectAll(selectAll);
            } else {
                // 更新桌台的选中状态
                item.setSelected(selectAll);
            }
        }

        // 刷新列表
        notifyDataSetChanged();

        // 通知选择状态变化
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    public interface OnItemSelectListener {
        /**
         * 选中桌台回调
         *
         * @param item 桌台项目
         */
        void onItemSelected(TableManagerItemVO item);
    }

    public interface OnSelectionChangeListener {
        /**
         * 选中状态变化回调
         */
        void onSelectionChanged();
    }
}

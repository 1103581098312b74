package com.sankuai.erp.waiter.ng.dish.confirm;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sankuai.erp.waiter.ng.dish.menu.data.CartRow;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishPricing;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认点菜单的菜品列表：每行一个 {@link MenuConfirmViewHolder}；多选时记下各行选中的份数，
 * 左滑打开删除操作的行至多一行
 */
public class MenuConfirmAdapter extends RecyclerView.Adapter<MenuConfirmViewHolder> {

    private final FragmentManager fragmentManager;
    private final int itemLayout;
    private final List<CartRow> rows = new ArrayList<>();
    /** 多选时各菜品行选中的份数，0 或没有为未选 */
    private final Map<OrderDishBean, Integer> checkedCounts = new IdentityHashMap<>();
    private boolean multiSelect;
    private int openedPosition = RecyclerView.NO_POSITION;

    /**
     * @param itemLayout 行的布局，须含 {@link MenuConfirmViewHolder} 绑定的视图
     */
    public MenuConfirmAdapter(FragmentManager fragmentManager, int itemLayout) {
        this.fragmentManager = fragmentManager;
        this.itemLayout = itemLayout;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setItems(List<CartRow> items) {
        rows.clear();
        if (items != null) {
            rows.addAll(items);
        }
        checkedCounts.clear();
        openedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        if (!multiSelect) {
            checkedCounts.clear();
        }
        notifyDataSetChanged();
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public int getOpenedPosition() {
        return openedPosition;
    }

    public void setOpenedPosition(int openedPosition) {
        this.openedPosition = openedPosition;
    }

    public boolean isChecked(DishPricing.MenuOrderItem item) {
        return getCheckedCount(item) > 0;
    }

    public int getCheckedCount(DishPricing.MenuOrderItem item) {
        Integer count = item == null ? null : checkedCounts.get(item.getDish());
        return count == null ? 0 : count;
    }

    public void setCheckedCount(DishPricing.MenuOrderItem item, int count) {
        if (item == null) {
            return;
        }
        if (count > 0) {
            checkedCounts.put(item.getDish(), Math.min(count, item.getCount()));
        } else {
            checkedCounts.remove(item.getDish());
        }
    }

    /**
     * 多选时选中的菜品行及份数
     */
    public Map<DishPricing.MenuOrderItem, Integer> getCheckedItems() {
        Map<DishPricing.MenuOrderItem, Integer> checked = new IdentityHashMap<>();
        for (CartRow row : rows) {
            if (row.orderItem != null && isChecked(row.orderItem)) {
                checked.put(row.orderItem, getCheckedCount(row.orderItem));
            }
        }
        return checked;
    }

    /**
     * 去掉一行（菜品已从点菜单删去后调用）
     */
    public void removeItem(int position) {
        if (position < 0 || position >= rows.size()) {
            return;
        }
        CartRow row = rows.remove(position);
        if (row.orderItem != null) {
            checkedCounts.remove(row.orderItem.getDish());
        }
        if (openedPosition == position) {
            openedPosition = RecyclerView.NO_POSITION;
        } else if (openedPosition > position) {
            openedPosition--;
        }
        notifyItemRemoved(position);
    }

    @Override
    public MenuConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuConfirmViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false), this);
    }

    @Override
    public void onBindViewHolder(MenuConfirmViewHolder holder, int position) {
        holder.bindItem(rows.get(position), multiSelect);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}

package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;

import java.util.ArrayList;
import java.util.List;

/**
 * 点菜页左侧的分类列表：分类（菜品列表中的分类头）与其子分类（分类头的 children 中的分类头）。
 * 每个分类显示购物车中属于该分类的菜品份数；记住当前选中的分类（与子分类）。
 */
public class DishGroupAdapter extends BaseExpandableListAdapter {

    private static final int PADDING_DP = 12;
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int NORMAL_COLOR = 0xFFF2F2F2;

    private final Context context;
    /** 分类头与菜品，与菜品列表共用 */
    private final List<OrderDishBean> dishes;
    private final DishCart cart;
    private int selectedGroup = -1;
    private int selectedChild = -1;
    private OnSelectionChangedListener onSelectionChangedListener;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public DishGroupAdapter(Context context, List<OrderDishBean> dishes, DishCart cart) {
        this.context = context;
        this.dishes = dishes == null ? new ArrayList<>() : dishes;
        this.cart = cart;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.onSelectionChangedListener = listener;
    }

    private List<OrderDishBean> groups() {
        List<OrderDishBean> groups = new ArrayList<>();
        for (OrderDishBean bean : dishes) {
            if (bean.isGroup()) {
                groups.add(bean);
            }
        }
        return groups;
    }

    private static List<OrderDishBean> subGroups(OrderDishBean group) {
        List<OrderDishBean> result = new ArrayList<>();
        if (group != null && group.children != null) {
            for (OrderDishBean child : group.children) {
                if (child.isGroup()) {
                    result.add(child);
                }
            }
        }
        return result;
    }

    /**
     * 选中分类 groupPosition 及其子分类 childPosition（-1 为不选子分类）
     */
    public void setSelection(int groupPosition, int childPosition) {
        boolean changed = selectedGroup != groupPosition || selectedChild != childPosition;
        selectedGroup = groupPosition;
        selectedChild = childPosition;
        if (changed && onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged();
        }
    }

    public int getSelectedGroup() {
        return selectedGroup;
    }

    /**
     * 选中的子分类，没有时为选中的分类，都没有时为 null
     */
    public Object getSelectedItem() {
        if (selectedGroup < 0 || selectedGroup >= getGroupCount()) {
            return null;
        }
        if (selectedChild >= 0 && selectedChild < getChildrenCount(selectedGroup)) {
            return getChild(selectedGroup, selectedChild);
        }
        return getGroup(selectedGroup);
    }

    /**
     * bean 是否为列表中的分类；是时它成为选中的分类（菜品列表吸顶的分类随滚动同步到这里）
     */
    public boolean containsGroup(OrderDishBean bean) {
        int index = groups().indexOf(bean);
        if (index < 0) {
            return false;
        }
        if (index != selectedGroup) {
            setSelection(index, -1);
        }
        return true;
    }

    /**
     * 新加的菜品（如临时菜）放进菜品列表中其分类的末尾；找不到分类时放在最后
     */
    public void addDish(OrderDishBean dish) {
        if (dish == null || dish.dish == null) {
            return;
        }
        int insertAt = dishes.size();
        boolean inCate = false;
        for (int i = 0; i < dishes.size(); i++) {
            OrderDishBean bean = dishes.get(i);
            if (bean.isGroup()) {
                if (inCate) {
                    insertAt = i;
                    break;
                }
                inCate = bean.extra instanceof PosGoodsCateV1TO && ((PosGoodsCateV1TO) bean.extra).id == dish.dish.cateId;
            }
        }
        dishes.add(insertAt, dish);
    }

    /**
     * 购物车中属于该分类的菜品份数
     */
    private int countInCart(OrderDishBean group) {
        if (cart == null || !(group.extra instanceof PosGoodsCateV1TO)) {
            return 0;
        }
        long cateId = ((PosGoodsCateV1TO) group.extra).id;
        int count = 0;
        for (OrderDishBean line : cart.getDishes()) {
            if (line.dish != null && line.dish.cateId == cateId) {
                count += line.dish.count;
            }
        }
        return count;
    }

    @Override
    public int getGroupCount() {
        return groups().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return subGroups(getGroup(groupPosition)).size();
    }

    @Override
    public OrderDishBean getGroup(int groupPosition) {
        List<OrderDishBean> groups = groups();
        return groupPosition >= 0 && groupPosition < groups.size() ? groups.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<OrderDishBean> children = subGroups(getGroup(groupPosition));
        return childPosition >= 0 && childPosition < children.size() ? children.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : newText(PADDING_DP);
        OrderDishBean group = getGroup(groupPosition);
        int count = group == null ? 0 : countInCart(group);
        view.setText(group == null ? "" : count > 0 ? group.dishGroup + " (" + count + ")" : group.dishGroup);
        boolean selected = groupPosition == selectedGroup && selectedChild < 0;
        view.setBackgroundColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        view.setTag(group);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : newText(PADDING_DP * 2);
        Object child = getChild(groupPosition, childPosition);
        view.setText(child instanceof OrderDishBean ? ((OrderDishBean) child).dishGroup : "");
        boolean selected = groupPosition == selectedGroup && childPosition == selectedChild;
        view.setBackgroundColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        view.setTag(child);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView newText(int paddingStartDp) {
        TextView text = new TextView(context);
        text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, context.getResources().getDisplayMetrics());
        int start = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingStartDp, context.getResources().getDisplayMetrics());
        text.setPadding(start, padding, padding, padding);
        return text;
    }
}

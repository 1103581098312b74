/*
 * Adapts a two-level category tree for an ExpandableListView: groups are main categories and
 * children are the sub categories of each. setData takes a map from category id to items. Key 0
 * holds the main categories, and each main category's id keys its own sub categories. The
 * selection is kept as a group index and a child index, set by setSelectedPosition or found by
 * selectItem, and the view methods read it to show the selected name in bold. Each
 * notifyDataSetChanged, including the ones from setData, is also passed on to an optional
 * DataChangeListener.
 */
package com.sankuai.ng.business.goods.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.view.TipView;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {
    protected Context context;
    /**
     * 第一级分类（主分类）
     */
    protected List<GoodsItemVO> items;
    /**
     * item的分类集合，key：categoryId
     */
    protected Map<Long, List<GoodsItemVO>> itemsByCategory;
    /**
     * 选中的分组：默认-1
     */
    private int selectedGroup = -1;
    /**
     * 选中的子值：默认-1
     */
    private int selectedChild = -1;

    private DataChangeListener dataChangeListener;

    public CategoryExpandableAdapter(Context context, Map<Long, List<GoodsItemVO>> items) {
        this.context = context;
        // The listener is still null here, so the notify inside setData reaches no listener.
        setData(items);
    }

    /**
     * 更新分类
     * @param items 分类数据
     */
    public void setData(Map<Long, List<GoodsItemVO>> items) {
        // Both collections are created once and after that only cleared and refilled, so later
        // calls reuse the same instances.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (itemsByCategory == null) {
            itemsByCategory = new HashMap<>();
        }
        this.items.clear();
        this.itemsByCategory.clear();

        if (CollectionUtils.isEmpty(items)) {
            // Only empty input resets the selection; on non-empty input the old indices are kept
            // even if they now point at other categories.
            this.setSelectedPosition(-1, -1);
            notifyDataSetChanged();
            return;
        }

        // 获取主分类（第一级分类，即主分类）
        List<GoodsItemVO> mainCategories = items.get(0L);
        if (!CollectionUtils.isEmpty(mainCategories)) {
            this.items.addAll(mainCategories);
        }
        // items的分类集合（根据主分类的分类id）
        if (!CollectionUtils.isEmpty(items)) {
            itemsByCategory.putAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中菜单
     * @param groupPosition 主分类的位置
     * @param childPosition 子分类的位置
     */
    public void setSelectedPosition(int groupPosition, int childPosition) {
        // Views are not refreshed here; the new highlight appears on the next getGroupView or
        // getChildView call.
        this.selectedGroup = groupPosition;
        this.selectedChild = childPosition;
    }

    /**
     * 选择goodsItem
     * @param goodsItemVO 菜品
     * @return true 选择成功
     */
    public boolean selectItem(GoodsItemVO goodsItemVO) {
        if (CollectionUtils.isEmpty(items) || goodsItemVO == null) {
            return false;
        }

        // Groups are scanned in order and the first match wins. A main category match selects the
        // group with child -1; otherwise that group's sub categories are searched. For example, an
        // item matching the second sub category of the third group gives the selection (2, 1).
        for (int index = 0; index < items.size(); index++) {
            GoodsItemVO mainItem = items.get(index);
            if (mainItem.isSameMainCategory(goodsItemVO)) {
                setSelectedPosition(index, -1);
                return true;
            } else {
                // 子分类
                List<GoodsItemVO> subItems = itemsByCategory.get(mainItem.getCategoryId());
                // A group without a child list is skipped, and the search goes on.
                if (CollectionUtils.isEmpty(subItems)) {
                    continue;
                }
                for (int subIndex = 0; subIndex < subItems.size(); subIndex++) {
                    GoodsItemVO subItem = subItems.get(subIndex);
                    if (subItem.isSameSubCategory(goodsItemVO)) {
                        setSelectedPosition(index, subIndex);
                        return true;
                    }
                }
            }
        }
        // No match leaves the previous selection unchanged.
        return false;
    }

    public int getSelectedGroup() {
        return selectedGroup;
    }

    public int getSelectedChild() {
        return selectedChild;
    }

    /**
     * 获取选中的条目
     */
    public Object getSelectedItem() {
        // Returns the child when both indices are set, the group when only the group index is set,
        // and null otherwise; an index beyond the data also gives null through getGroup or
        // getChild.
        if (selectedGroup >= 0) {
            if (selectedChild >= 0) {
                return getChild(selectedGroup, selectedChild);
            } else {
                return getGroup(selectedGroup);
            }
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are looked up by the group's categoryId; unlike getChild, this does not check
        // isMainCategory.
        if (!isValidGroup(groupPosition) || itemsByCategory == null || itemsByCategory.size() <= 0) {
            return 0;
        }

        // 所有分类
        List<GoodsItemVO> mainCategories = itemsByCategory.get(items.get(groupPosition).getCategoryId());

        return CollectionUtils.isEmpty(mainCategories) ? 0 : mainCategories.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return (isValidGroup(groupPosition)) ? items.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        GoodsItemVO item = isValidGroup(groupPosition) ? items.get(groupPosition) : null;
        // Only main categories have children; any other group item returns null.
        if (item == null || !item.isMainCategory()) {
            return null;
        }

        // 所有的二级分类
        List<GoodsItemVO> subCategories = itemsByCategory.get(item.getCategoryId());

        // 防止越界
        if (CollectionUtils.isEmpty(subCategories)) {
            return null;
        }
        int count = subCategories.size();
        // A child position out of range returns null instead of throwing.
        return childPosition >= 0 && childPosition < count ? subCategories.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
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
        // Recycled views keep what their last bind set, so every branch below sets the visibility
        // of both the temporary and the normal section.
        View view = (convertView != null) ? convertView : LayoutInflater.from(context).inflate(R.layout.goods_mobile_adapter_dish_group_header, parent, false);
        view.setBackgroundColor(isExpanded ? ResourceUtils.getColor(android.R.color.white) : ResourceUtils.getColor(android.R.color.transparent));
        // items.get runs before the bounds check in getGroup, so groupPosition must be a valid
        // index; both reads then return the same item.
        GoodsItemVO gi = items.get(groupPosition);
        // 获取主分类的名称
        String name = gi.getMainCategoryName();
        GoodsItemVO goodsItemVO = (GoodsItemVO) this.getGroup(groupPosition);
        view.setTag(goodsItemVO);
        int pickingCount = goodsItemVO.getPickingCount();
        // 判断是不是临时菜
        if (gi.isTemp()) {
            view.findViewById(R.id.dish_temp_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dish_temp_dish_name).setVisibility(View.VISIBLE);
            // For a temporary group, the more marker is hidden once anything in it has been
            // picked.
            view.findViewById(R.id.dish_temp_dish_more).setVisibility(pickingCount > 0 ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.dish_normal_group).setVisibility(View.GONE);
            TextView nameText = view.findViewById(R.id.dish_temp_dish_name);
            nameText.setText(name);
            nameText.setSelected(selectedGroup == groupPosition);
            nameText.getPaint().setFakeBoldText(selectedGroup == groupPosition);
            view.findViewById(R.id.dish_group_campagin).setVisibility(View.GONE);
        } else {
            // Special price groups show the campaign section and hide the group name, so the name
            // and selection styling are not applied to them.
            if (gi.isSpecialPrice()) {
                view.findViewById(R.id.dish_normal_group).setVisibility(View.VISIBLE);
                view.findViewById(R.id.dish_group_campagin).setVisibility(View.VISIBLE);
                view.findViewById(R.id.dish_temp_layout).setVisibility(View.GONE);
                view.findViewById(R.id.dish_group_name).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.dish_normal_group).setVisibility(View.VISIBLE);
                view.findViewById(R.id.dish_group_name).setVisibility(View.VISIBLE);
                view.findViewById(R.id.dish_temp_layout).setVisibility(View.GONE);
                view.findViewById(R.id.dish_group_campagin).setVisibility(View.GONE);

                TextView nameText = view.findViewById(R.id.dish_group_name);
                nameText.setText(name);
                nameText.setSelected(selectedGroup == groupPosition);
                nameText.getPaint().setFakeBoldText(selectedGroup == groupPosition);
            }
        }

        TipView itemCountTip = view.findViewById(R.id.dish_group_tip);

        // The count badge shows only on a collapsed group or one with no children, and only when
        // the count is positive and the group is not a custom category. Counts above 99 read 99+,
        // so 150 shows 99+ and 7 shows 7.
        if (getChildrenCount(groupPosition) == 0 || !isExpanded) {
            if (pickingCount > 0 && !goodsItemVO.isCustomCategory()) {
                itemCountTip.setVisibility(View.VISIBLE);
                itemCountTip.setText(pickingCount > 99 ? "99+" : String.valueOf(pickingCount));
            } else {
                itemCountTip.setVisibility(View.GONE);
            }
        } else {
            itemCountTip.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = (convertView != null) ? convertView : LayoutInflater.from(context).inflate(R.layout.goods_mobile_adapter_dish_group_item, parent, false);
        GoodsItemVO gi = (GoodsItemVO) getChild(groupPosition, childPosition);

        // When getChild returns null, the recycled view is returned as it is and keeps whatever
        // its last bind showed.
        if (gi != null) {
            view.setTag(gi);
            TextView nameText = view.findViewById(R.id.dish_group_name);
            nameText.setText(ResourceUtils.getString(R.string.nw_dish_pin_view, gi.getSubCategoryName()));
            // A child is highlighted only when both its child index and its group index match the
            // selection, so the same child index in another group stays plain.
            nameText.setSelected(selectedChild == childPosition && groupPosition == selectedGroup);
            nameText.getPaint().setFakeBoldText(selectedChild == childPosition && groupPosition == selectedGroup);
            TipView itemCountTip = view.findViewById(R.id.dish_group_tip);
            int pickingCount = gi.getPickingCount();
            // Unlike the group badge, the child badge ignores expansion and custom categories.
            if (pickingCount > 0) {
                itemCountTip.setVisibility(View.VISIBLE);
                itemCountTip.setText(pickingCount > 99 ? "99+" : String.valueOf(pickingCount));
            } else {
                itemCountTip.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        // The superclass notifies the list's observers first and the listener second, so the
        // listener runs after the views have been told to refresh.
        super.notifyDataSetChanged();
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged();
        }
    }

    /**
     * 获取主分类下的所有二级分类
     * @param item 主分类
     * @return List<GoodsItemVO>
     */
    public List<GoodsItemVO> getChildrenOf(GoodsItemVO item) {

        // A non-main item gets a new empty list, while a main item with no map entry gets null.
        if (!item.isMainCategory()) {
            return new ArrayList<>();
        }

        return itemsByCategory.get(item.getCategoryId());
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    protected boolean isValidGroup(int groupPosition) {
        int count = getGroupCount();
        // A negative index, or any index when the list is empty, fails the check.
        return groupPosition >= 0 && count > 0 && groupPosition < count;
    }

    public interface DataChangeListener {
        void onDataChanged();
    }

}

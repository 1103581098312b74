/*
 * Groups cart rows under an id and code for display, with selection, expansion, position and
 * remark state. Its unique key is level * 31 + seed. sumQuantity totals the rows' counts, and
 * collectGoods gathers the goods of every placeable row with a positive count.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.KeyProvider;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车item类型分组对象
 */
public class CartItemGroup implements KeyProvider {
    List<CartItem> items;

    boolean selected;

    String remark;

    int position;
    /**
     * 展开状态
     */
    boolean expanded;

    long sequence;

    String code;

    int groupId;

    int level;

    long seed;

    public CartItemGroup(int groupId, String code) {
        this.code = code;
        this.groupId = groupId;
    }

    /**
     * The sequence argument is stored in seed, which feeds getGroupKey; the sequence field stays 0
     * until setSequence. The constructor chosen depends on the second argument's type: an int
     * selects the level constructor instead.
     */
    public CartItemGroup(int groupId, long sequence, String code) {
        this.code = code;
        this.groupId = groupId;
        this.seed = sequence;
    }


    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    /**
     * seed stays 0 here, so the key is just level * 31.
     */
    public CartItemGroup(int groupId, int level, String code) {
        this.code = code;
        this.groupId = groupId;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }


    /**
     * Computed as an int and then widened; for example level 2 and seed 1000 give 1062.
     */
    public long getGroupKey() {
        return level * 31 + seed;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public void setItems(List<CartItem> items) {
        this.items = items;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Sums each row's count, not its quantity; a null item list gives 0.
     */
    public int sumQuantity() {
        return Stream.ofNullable(items).mapToInt(ItemCountMapper.instance()).sum();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public long getUniqueKey() {
        return getGroupKey();
    }

    /**
     * Always returns a new list, which is empty when there are no rows.
     */
    public List<IGoods> collectGoods() {
        final List<IGoods> list = new ArrayList<>();
        final List<CartItem> items = getItems();
        if (CollectionUtils.isEmpty(items)) {
            return list;
        }

        for (CartItem item : items) {
            // A row adds nothing when its type is not placeable, when it has no goods, or when its
            // count is zero or below; every other row adds all its goods in row order.
            if (!item.isPlaceable()) {
                continue;
            }

            if (CollectionUtils.isEmpty(item.getGoods()) || item.getCount() <= 0) {
                continue;
            }

            list.addAll(item.getGoods());
        }

        return list;
    }
}

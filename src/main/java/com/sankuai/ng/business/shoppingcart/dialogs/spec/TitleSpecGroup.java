/*
 * An item-less group that reuses GoodsSpecGroup's state. It reports the TITLE type, a fixed title,
 * no items, group key -1 and no lookups.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;

import java.util.ArrayList;
import java.util.List;

public class TitleSpecGroup extends GoodsSpecGroup implements KeyProvider, SpecGroup<SpecItem> {

    @Override
    public int getGroupType() {
        return GoodsGroupType.GOODS_GROUP_TITLE.getType();
    }

    @Override
    public List<SpecItem> getItems() {
        // Always a new empty list, whatever items were passed in; getSelectedItems still scans the
        // stored items field.
        return new ArrayList<>();
    }

    public TitleSpecGroup(SpecUpdateData context, GoodsProductionGroup group, boolean required, List<SpecItem> items) {
        super(context, group, required, items);
    }

    public TitleSpecGroup(SpecUpdateData context, GoodsProductionGroup group, int count, List<SpecItem> items, boolean multiSelect) {
        super(context, group, count, items, multiSelect);
    }

    public static TitleSpecGroup createEmpty() {
        // Builds the group with a null context and group and count 1. The members overridden here
        // never touch them; inherited ones such as toggle and getSelectedIds do.
        return new TitleSpecGroup(null, null, 1, null, false);
    }

    @Override
    public long getUniqueKey() {
        // The key is the hash of the fixed title, so every instance shares one unique key.
        return getTitle().hashCode();
    }

    @Override
    public GoodsPropertyVo findItem(long id) {
        return null;
    }

    @Override
    public GoodsPropertyVo findItemWithCount(long id, int count, boolean defaultFirst) {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return "下列为通用做法，不受数量选择影响";
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public long getGroupKey() {
        return -1L;
    }
}

/*
 * Wraps one GoodsProductionGroup and its SpecItem list as a selectable group. Selection state is
 * not kept here: it lives in the shared SpecUpdateData map keyed by group id, so every group built
 * on the same context sees the others' changes. toggle passes a tap to SpecSelector.toggleOption
 * and maps the result code to true, false or null, showing a toast on error. getSelectedIds and
 * getSelectedItems read the state back from that map. The constructor used decides whether
 * required is set, or count and multiSelect are set; the unset fields keep their defaults.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GoodsSpecGroup implements KeyProvider, SpecGroup<SpecItem> {

    //是否必选
    private boolean required;

    /**
     * Passed to SpecSelector.toggleOption. A value of 1 makes the limit counting and single-choice
     * clearing span every group in the context. Any other value, including the default 0, limits
     * them to this group.
     */
    private int count;

    /**
     * Passed to toggleOption as its used flag. When false, the limit and single-choice steps are
     * skipped and the id is only appended. It also makes findItemWithCount return null.
     */
    private boolean multiSelect;

    private final SpecUpdateData context;

    List<SpecItem> items;

    /**
     * Null until setLimit is called. It takes part in equals and hashCode.
     */
    private SelectionLimit limit;

    public String getName() {
        return group.getGroupName();
    }

    /**
     * May be null, as with TitleSpecGroup.createEmpty. In that case getTitle falls back to an
     * empty string and getGroupKey falls back to -1.
     */
    GoodsProductionGroup group;

    @Override
    public List<SpecItem> getItems() {
        return items;
    }

    /**
     * Sets only required. count stays 0 and multiSelect stays false, so toggles are scoped to this
     * group and skip the limit checks.
     */
    public GoodsSpecGroup(SpecUpdateData context, GoodsProductionGroup group,
                          boolean required, List<SpecItem> items) {
        this.context = context;
        this.group = group;

        this.required = required;
        this.items = items;
    }

    /**
     * Sets count and multiSelect; required stays false.
     */
    public GoodsSpecGroup(SpecUpdateData context, GoodsProductionGroup group,
                          int count, List<SpecItem> items, boolean multiSelect) {
        this.context = context;
        this.group = group;

        this.count = count;
        this.items = items;
        this.multiSelect = multiSelect;
    }

    public Long getGroupId() {
        return group.getGroupId();
    }

    public int getCount() {
        return count;
    }

    public GoodsProductionGroup getGroup() {
        return group;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Returns true when the id was added and false when an already selected id was removed. It
     * returns null after a toast when a limit or other error blocks the change.
     */
    @Nullable
    public Boolean toggle(Long id) {
        //尝试勾选
        SpecSelector.CheckResult2 result = SpecSelector.toggleOption(context, group, id, multiSelect, count);
        switch (result.getCode()) {
            case SpecSelector.RESULT_OK:
                return true;
            case SpecSelector.RESULT_DENIED:
                return false;
            case SpecSelector.RESULT_ERROR:
                // Shows the selector's limit message when one is set, otherwise a generic retry
                // text. With no break, control falls through to default and returns null.
                if (!EmptyUtils.isEmptyObject(result.getMessage())) {
                    ToastUtils.show(result.getMessage());
                } else {
                    ToastUtils.show("做法操作失败，请重试");
                }
            default:
                return null;
        }
    }

    public List<Long> getSelectedIds() {
        // Returns the list stored in the shared map itself, so later toggles show up in it. A
        // group with no entry gets an immutable empty list.
        List<Long> list = context.group.get(group.getGroupId());
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }

    /**
     * get selected item in group
     */
    public List<SpecItem> getSelectedItems() {
        List<Long> ids = getSelectedIds();
        List<SpecItem> options = new ArrayList<>();

        // Returns an empty list when nothing is selected or there are no items. The result follows
        // the order of items, not the order of selection.
        if (CollectionUtils.isEmpty(ids) || CollectionUtils.isEmpty(items)) {
            return options;
        }

        for (SpecItem o : items) {
            if (ids.contains(o.getId())) {
                options.add(o);
            }
        }

        return options;
    }

    @Override
    public int getGroupType() {
        // Every instance of this class reports the ATTR flag; TitleSpecGroup overrides it.
        return GoodsGroupType.GOODS_GROUP_ATTR.getType();
    }

    @Override
    public CharSequence getTitle() {
        return group != null ? group.getGroupName() : "";
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public GoodsPropertyVo findItem(long id) {
        return GoodsSelectionRules.getAttrGroupLabel(id, getGroupId());
    }

    @Override
    public GoodsPropertyVo findItemWithCount(long id, int count, boolean defaultFirst) {
        // Single-select groups return null here. The count argument is not used.
        if (!isMultiSelect()) {
            return null;
        }
        return GoodsSelectionRules.getAttrGroupLabel(id, getGroupId(), defaultFirst);
    }

    @Override
    public SelectionLimit getLimit() {
        return limit;
    }

    public void setLimit(SelectionLimit limit) {
        this.limit = limit;
    }

    @Override
    public long getGroupKey() {
        // -1 marks a group-less instance, such as the one built by TitleSpecGroup.createEmpty.
        if (group != null) {
            return group.getGroupId();
        }
        return -1L;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * consider `null-safe` standard equality
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GoodsSpecGroup)) {
            return false;
        }

        GoodsSpecGroup specGroup = (GoodsSpecGroup) o;
        // Context and items are part of equality, so two wrappers of the same production group on
        // different contexts are not equal.
        return this.required == specGroup.required &&
                this.count == specGroup.count &&
                this.multiSelect == specGroup.multiSelect &&
                Objects.equals(this.context, specGroup.context) &&
                Objects.equals(this.group, specGroup.group) &&
                Objects.equals(this.items, specGroup.items) &&
                Objects.equals(this.getLimit(), specGroup.getLimit());
    }

    /**
     * consider `null-safe` standard hashcode calculation
     */
    @Override
    public int hashCode() {
        return Objects.hash(context, group, items, required, count, getLimit(), multiSelect);
    }

    @Override
    public long getUniqueKey() {
        return group.getGroupId();
    }

}

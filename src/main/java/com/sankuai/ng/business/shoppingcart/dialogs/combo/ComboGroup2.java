/*
 * Holds one combo group: its config, its items and a few flags, and derives the display name, the
 * count bounds and the running selected total from them. Most getters read straight through the
 * config, so config must be set before they are called; the no-argument constructor leaves it
 * null. The selected total sums each item's calculateSelectedCount, so it follows the items' own
 * amounts rather than any stored count.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuOptionType;

import java.util.ArrayList;
import java.util.List;

public class ComboGroup2{
    private ComboSkuGroupConfig config;
    private String name;
    /**
     * Starts as an empty list; setItems may replace it with null, which getSelectedTotal and the
     * count bounds treat as empty and toString prints as null.
     */
    private List<ComboItem> items=new ArrayList<>();
    private boolean required;
    private boolean ordered;
    private ComboGroupHolder holder;

    public ComboGroup2() {
    }

    public ComboGroup2(ComboSkuGroupConfig config) {
        this.config = config;
    }

    /**
     * Shallow copy: the item list is new, but the items, config and holder are the same objects,
     * and those items still reference their original group.
     */
    public static ComboGroup2 copy(ComboGroup2 vo) {
        ComboGroup2 comboGroup2 = new ComboGroup2(vo.getConfig());
        comboGroup2.setRequired(vo.isRequired());
        comboGroup2.setName(vo.getName());
        comboGroup2.setItems(new ArrayList<>(vo.getItems()));
        comboGroup2.setOrdered(vo.isOrdered());
        comboGroup2.setHolder(vo.getHolder());
        return comboGroup2;
    }

    /**
     * 名称 实时获取
     */
    public String getDisplayName() {
        // Used when the config name is null or empty: FIX_COMBO groups get the fixed-group label
        // and every other type gets the optional-group label.
        String name = config.getGroupName();
        if (StringUtils.isEmpty(name)) {
            if (getType() == ComboSkuGroupType.FIX_COMBO) {
                return "固定分组";
            }
            return "可选分组";
        }
        return name;
    }

    public ComboSkuGroupType getType() {
        return config.getGroupType();
    }

    /**
     * 最小分组内数量
     */
    public int getMinCount() {
        // Fixed groups take the bound from their item count, so three items give three; other
        // groups read config.getMaxCount() for INTERVAL_OPTION and config.getSortOrder() for any
        // other option type.
        if (config.getGroupType() == ComboSkuGroupType.FIX_COMBO) {
            return CollectionUtils.isEmpty(items)?0 : items.size();
        }
        return config.getOptionType() == ComboSkuOptionType.INTERVAL_OPTION ?
                config.getMaxCount() : config.getSortOrder();
    }

    public int getMaxCount() {
        // Same structure as getMinCount: item count for fixed groups, config.getMinCount() for
        // INTERVAL_OPTION, config.getSortOrder() otherwise.
        if (config.getGroupType() == ComboSkuGroupType.FIX_COMBO) {
            return CollectionUtils.isEmpty(items)?0 : items.size();
        }

        return config.getOptionType() == ComboSkuOptionType.INTERVAL_OPTION
                ? config.getMinCount() : config.getSortOrder();
    }

    /**
     * 获取当前已选子菜总和
     */
    public int getSelectedTotal() {
        // A null list yields 0; items with portion counts 2 and 1 give 3.
        return Stream.ofNullable(items).mapToInt(ItemCountFunction.getInstance()).sum();
    }

    /**
     * 子菜是否允许重复选
     */
    public boolean isAllowRepeat() {
        return config.isCanCheckBox();
    }

    public ComboSkuGroupConfig getConfig() {
        return config;
    }

    public void setConfig(ComboSkuGroupConfig config) {
        this.config = config;
    }

    public List<ComboItem> getItems() {
        return items;
    }

    public void setItems(List<ComboItem> items) {
        this.items = items;
    }

    public long getGroupId() {
        return config.getGroupId();
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ComboSkuOptionType getOptionType(){
        return config.getOptionType();
    }

    public ComboGroupHolder getHolder() {
        return holder;
    }

    public void setHolder(ComboGroupHolder holder) {
        this.holder = holder;
    }

    public boolean isOrdered() {
        return ordered;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ComboGroupVo.name=").append(this.config.getGroupName());

        if (items == null) {
            sb.append("\n--mComboItemVos=null");
        } else {
            for (ComboItem mComboItemVo : items) {
                sb.append("\n--").append(mComboItemVo.toString());
            }
        }

        return sb.toString();
    }
}

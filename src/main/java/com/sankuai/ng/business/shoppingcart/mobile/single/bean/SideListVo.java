/*
 * Mutable holder for the side-item panel: a list of SideGroup plus free and combo flags and a
 * GoodsSpu. The aggregating getters treat a null group list as empty instead of failing.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.bean;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;

import java.util.List;

/**
 * 侧边栏展示实体，获取、设置侧边栏商品的相关数据
 */
public class SideListVo {

    /**
     * 是否免费
     */
    private boolean mIsFree;

    /**
     * 侧边栏商品相关的信息
     */
    private GoodsSpu mGoodsSpu;

    /**
     * 侧边栏的分组信息
     */
    private List<SideGroup> mGroupVoList;

    /**
     * 判断是否为套餐
     */
    private boolean isCombo;

    /**
     * 获取是否免费
     */
    public boolean isFree() {
        return mIsFree;
    }

    /**
     * 设置是否免费
     */
    public void setFree(boolean free) {
        mIsFree = free;
    }

    /**
     * 获取侧边栏所有分组下的选项列表
     */
    public List<SideCartItem> getSkuVoList() {
        // Flattens the items of all groups in order. A null group list, or a group whose getItems
        // is null, contributes nothing, so the result is never null. Example: groups holding [a,
        // b], null and [c] give [a, b, c].
        return Stream.ofNullable(mGroupVoList)
                .map(SideGroup::getItems)
                .flatMap(Stream::ofNullable)
                .toList();
    }

    /**
     * 获取商品信息
     */
    public GoodsSpu getGoodsSpu() {
        return mGoodsSpu;
    }

    /**
     * 设置商品信息
     */
    public void setGoodsSpu(GoodsSpu goodsSpu) {
        this.mGoodsSpu = goodsSpu;
    }

    /**
     * 获取分组信息
     */
    public List<SideGroup> getGroupVoList() {
        return mGroupVoList;
    }

    /**
     * 设置分组信息
     */
    public void setGroupVoList(List<SideGroup> groupVoList) {
        this.mGroupVoList = groupVoList;
    }

    /**
     * 获取是否为套餐
     */
    public boolean isCombo() {
        return isCombo;
    }

    /**
     * 设置是否为套餐
     */
    public void setCombo(boolean combo) {
        isCombo = combo;
    }

    /**
     * 获取所有已选中的数量
     */
    public int getTotalSelectedCount() {
        // Sums getTotalQuantity over all groups, so a null group list gives 0.
        return Stream.ofNullable(mGroupVoList)
                .mapToInt(SideGroup::getTotalQuantity)
                .sum();
    }

    /**
     * 判断分组是否为空
     */
    public boolean isEmpty() {
        // Counts as empty when there is no group list, when the list has no groups, or when the
        // groups' getItemCount values sum to 0. For example, two groups with counts 0 and 0 make
        // it empty.
        return mGroupVoList == null || mGroupVoList.isEmpty()
                || Stream.ofNullable(mGroupVoList).mapToInt(SideGroup::getItemCount).sum() == 0;
    }
}

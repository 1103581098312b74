/*
 * Holds a cash-coupon reduction rule: an amount to take off, plus the goods it applies to, given
 * as a scope, an item type and lists of item and combo ids. Copies made through clone get their
 * own id lists, so a change to a copy's list leaves the source's list untouched.
 */
package com.sankuai.ng.member.vo;

import com.google.common.collect.Lists;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class CashCouponRule implements Serializable, Cloneable {

    /** 减免的金额 */
    private Long value;

    /** 商品作用范围 */
    private Integer itemScope = 1;

    /**
     * 适用商品限制 1-适用sku 2-适用spu 3-适用后台分类
     */
    private Integer itemType;

    /** 商品列表 */
    private List<Long> itemIdList;

    /** 套餐列表 */
    private List<Long> comboIdList;

    /**
     * Starts from the field-by-field copy of Object.clone, then replaces both lists with new
     * ArrayLists. A null or empty source list becomes a new empty list, so a clone never holds a
     * null list even when the source does; value, itemScope and itemType stay shared references to
     * immutable boxed values.
     */
    @Override
    protected CashCouponRule clone() throws CloneNotSupportedException {
        CashCouponRule clone = (CashCouponRule) super.clone();
        if (CollectionUtils.isEmpty(itemIdList)) {
            clone.setItemIdList(new ArrayList<>());
        } else {
            clone.setItemIdList(Lists.newArrayList(itemIdList));
        }
        if (CollectionUtils.isEmpty(comboIdList)) {
            clone.setComboIdList(new ArrayList<>());
        } else {
            clone.setComboIdList(Lists.newArrayList(comboIdList));
        }
        return clone;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public Integer getItemScope() {
        return itemScope;
    }

    public void setItemScope(Integer itemScope) {
        this.itemScope = itemScope;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public List<Long> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public List<Long> getComboIdList() {
        return comboIdList;
    }

    public void setComboIdList(List<Long> comboIdList) {
        this.comboIdList = comboIdList;
    }

}

/*
 * Describes a discount coupon's rule: its discount rate, whether it covers the whole order or only
 * part of it, and whether matching is by SKU or SPU. For partial use it also holds the item and
 * combo ids it applies to. clone produces a copy whose id lists are independent of the original.
 */
package com.sankuai.ng.member.vo;

import com.google.common.collect.Lists;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class DiscountCouponRule implements Serializable, Cloneable {

    private List<Long> itemIdList;

    private List<Long> comboIdList;
    /**
     * 折扣率
     */
    public Integer discount;

    /**
     * 可用范围， 1表示全单可用 2表示部分可用
     */
    private Integer itemScope = 1;

    /**
     * 市场活动范围，部分可用时有效
     * 1-sku
     * 2-spu
     */
    private Integer itemType;

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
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

    /**
     * Protected, so only this package and subclasses may call it. Since the class implements
     * Cloneable, super.clone does not throw the declared exception.
     */
    @Override
    protected DiscountCouponRule clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so without the steps below both objects would share
        // the same list instances. The Integer fields may stay shared because Integer values are
        // immutable.
        DiscountCouponRule rule = (DiscountCouponRule)super.clone();
        // An empty source list becomes a fresh empty ArrayList, while a non-empty one is copied
        // element by element. For example, [3, 5] yields a new list [3, 5], and adding to it
        // leaves the original unchanged.
        if (CollectionUtils.isEmpty(itemIdList)) {
            rule.setItemIdList(new ArrayList<>());
        } else {
            rule.setItemIdList(Lists.newArrayList(itemIdList));
        }
        if (CollectionUtils.isEmpty(comboIdList)) {
            rule.setComboIdList(new ArrayList<>());
        } else {
            rule.setComboIdList(Lists.newArrayList(comboIdList));
        }
        return rule;
    }
}

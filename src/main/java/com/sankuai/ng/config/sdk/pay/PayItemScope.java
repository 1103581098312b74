/*
 * Holds one rule's item-scope data: dealValue, the scope and type enums, and id lists for items,
 * combos, sides, categories and exclusions. Code in other packages reads it only through Lombok
 * getters. The fields are package-private, so code in this package can also read and write them
 * directly.
 */
package com.sankuai.ng.config.sdk.pay;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * <p>
 * 付款项目信息
 *
 *
 */
@Getter
public class PayItemScope {

    public PayItemScope() {
    }

    /**
     * Makes a shallow copy: every list is shared with o rather than copied, so changing one
     * instance's list changes the other's.
     */
    public PayItemScope(PayItemScope o) {
        this.dealValue = o.dealValue;
        this.itemScope = o.itemScope;
        this.itemType = o.itemType;
        this.itemIds = o.itemIds;
        this.comboIds = o.comboIds;
        this.extra = o.extra;
        this.sideIds = o.sideIds;
        this.sideApplyItemScope = o.sideApplyItemScope;
        this.sideApplyItemIds = o.sideApplyItemIds;
        this.categoryIds = o.categoryIds;
        this.excludeItemIds = o.excludeItemIds;
        this.excludeComboIds = o.excludeComboIds;
    }

    /**
     * Lombok generates builder() from this constructor; builder fields left unset stay null, or 0
     * for dealValue.
     */
    @Builder
    PayItemScope(long dealValue, ItemScopeType itemScope, ItemTypeEnum itemType, List<Long> itemIds, List<Long> comboIds, String extra, List<Long> sideIds, Integer sideApplyItemScope, List<Long> sideApplyItemIds, List<Long> categoryIds, List<Long> excludeItemIds, List<Long> excludeComboIds) {
        this.dealValue = dealValue;
        this.itemScope = itemScope;
        this.itemType = itemType;
        this.itemIds = itemIds;
        this.comboIds = comboIds;
        this.extra = extra;
        this.sideIds = sideIds;
        this.sideApplyItemScope = sideApplyItemScope;
        this.sideApplyItemIds = sideApplyItemIds;
        this.categoryIds = categoryIds;
        this.excludeItemIds = excludeItemIds;
        this.excludeComboIds = excludeComboIds;
    }

    /**
     * This field is primitive, so it reads 0 when the no-arg constructor or an unset builder field
     * leaves it untouched.
     */
    long dealValue;

    ItemScopeType itemScope;

    ItemTypeEnum itemType;

    List<Long> itemIds;

    List<Long> comboIds;

    String extra;

    /**
     * 这是一个可空集合
     */
    List<Long> sideIds;

    /**
     * Boxed, so it may be null, the side apply scope code of the rule.
     */
    Integer sideApplyItemScope;

    /**
     * 这是一个可空集合
     */
    List<Long> sideApplyItemIds;

    /**
     * This list, unlike sideIds and excludeItemIds, has no nullable note, but nothing here gives
     * it a default, so it can still be null.
     */
    List<Long> categoryIds;

    /**
     * 这是一个可空集合
     */
    List<Long> excludeItemIds;

    List<Long> excludeComboIds;

}

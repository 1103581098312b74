package com.sankuai.ng.config.sdk.pay;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 付款项目信息
 *
 *
 */
@Getter
@Accessors(fluent = true)
public class PayItemScope {

    public PayItemScope() {
    }

    /**
     * Shallow copy: the lists are shared with the source, so a change made through either object
     * is seen by both.
     */
    public PayItemScope(PayItemScope o) {
        this.scopeId = o.scopeId;
        this.scopeType = o.scopeType;
        this.itemType = o.itemType;
        this.itemIds = o.itemIds;
        this.excludedIds = o.excludedIds;
        this.name = o.name;
        this.categoryIds = o.categoryIds;
        this.sortOrder = o.sortOrder;
        this.brandIds = o.brandIds;
        this.shopIds = o.shopIds;
        this.tagIds = o.tagIds;
        this.skuIds = o.skuIds;
    }

    /**
     * Lombok generates builder() from this constructor; builder fields left unset stay null, or 0
     * for scopeId.
     */
    @Builder
    PayItemScope(long scopeId, ItemScopeType scopeType, ItemTypeEnum itemType, List<Long> itemIds, List<Long> excludedIds, String name, List<Long> categoryIds, Integer sortOrder, List<Long> brandIds, List<Long> shopIds, List<Long> tagIds, List<Long> skuIds) {
        this.scopeId = scopeId;
        this.scopeType = scopeType;
        this.itemType = itemType;
        this.itemIds = itemIds;
        this.excludedIds = excludedIds;
        this.name = name;
        this.categoryIds = categoryIds;
        this.sortOrder = sortOrder;
        this.brandIds = brandIds;
        this.shopIds = shopIds;
        this.tagIds = tagIds;
        this.skuIds = skuIds;
    }

    long scopeId;

    ItemScopeType scopeType;

    ItemTypeEnum itemType;

    List<Long> itemIds;

    List<Long> excludedIds;

    String name;

    /**
     * 这是一个可空集合
     */
    List<Long> categoryIds;

    /**
     * Boxed, so it may be null, unlike the int sortOrder of PaymentItem.
     */
    Integer sortOrder;

    /**
     * 这是一个可空集合
     */
    List<Long> brandIds;

    List<Long> shopIds;

    /**
     * 这是一个可空集合
     */
    List<Long> tagIds;

    List<Long> skuIds;

}

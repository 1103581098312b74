package com.sankuai.ng.business.shoppingcart.sdk.specifications;

/**
 * 商品规则
 */
public interface Specification<T> {

    /**
     * 是否满足规则
     */
    boolean isSatisfiedBy(T t);
}

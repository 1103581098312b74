/*
 * Lookup of mandatory-dish details: one detail by product id, which may return null, or all of
 * them as a collection.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import io.reactivex.annotations.Nullable;

import java.util.Collection;

public interface MandatoryDishRepository {

    /**
     * 根据商品ID查询商品必点详情
     */
    @Nullable
    MandatoryDishDetail findById(Long productId);

    /**
     * 查询所有配置了全场必点的商品
     */
    Collection<MandatoryDishDetail> findAll();
}

/*
 * Static factory that returns a new builder bound to the given order scene context on each call.
 * The class has a private constructor, so it holds no state and cannot be instantiated.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;

import io.reactivex.annotations.NonNull;

/**
 * 行结构构造器工厂
 */
public final class GoodsBuilders {
    private GoodsBuilders() {
    }

    /**
     * The returned type is GoodsNormalBuilder, so callers get that builder's behavior regardless
     * of the method name.
     */
    public static GoodsNormalBuilder createUnionBuilder(@NonNull OrderSceneInfo context) {
        return new GoodsNormalBuilder(context);
    }

    public static GoodsTempBuilder createComboBuilder(@NonNull OrderSceneInfo context) {
        return new GoodsTempBuilder(context);
    }

    public static SideGoodsBuilder createWeightBuilder(@NonNull OrderSceneInfo context) {
        return new SideGoodsBuilder(context);
    }

    public static GoodsComboBuilder createGoodsBuilder(@NonNull OrderSceneInfo context) {
        return new GoodsComboBuilder(context);
    }
}

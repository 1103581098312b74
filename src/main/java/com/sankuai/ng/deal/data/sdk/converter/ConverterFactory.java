/*
 * Hands out cached converter instances keyed by class, and offers helpers that turn lists into
 * maps or lists through a caller-supplied Transformer. getConverter looks a class up in a shared
 * ConcurrentHashMap, creates it by reflection on a miss, stores it and returns it. Each named
 * getter delegates to getConverter with one fixed class, so once an instance exists every caller
 * of that getter receives it. The collection helpers share one pattern: a null or empty list
 * yields an immutable empty result, and elements whose key or converted value is null are skipped.
 */
package com.sankuai.ng.deal.data.sdk.converter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.Converter2;
import com.sankuai.ng.deal.data.sdk.converter.discount.OrderDiscountConverter2;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsAttrConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsAttrConverter2;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsAttrValueConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsAttrValueConverter2;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsOperateConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsWeightConverter;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderBaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderConverter;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderStaffConverter;
import com.sankuai.ng.deal.data.sdk.converter.order.SubOrderConverter;
import com.sankuai.ng.deal.data.sdk.converter.pay.OrderPayConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * @see Converter2 转换器生成工厂
 */
public final class ConverterFactory {
    public static final String TAG = "ConverterFactory";
    // 需要使用Converter时都由下列方法获取，已创建的实例会被缓存复用
    private static final Map<Class<? extends Converter2>, Object> instanceCache = new ConcurrentHashMap<>();

    private ConverterFactory() {
    }

    public static <T extends Converter2> T getConverter(Class<T> type) {
        Object result = instanceCache.get(type);
        // isInstance is false for a null result, so a cache miss falls through to creation without
        // a separate null check.
        if (type.isInstance(result)) {
            return (T) result;
        }
        try {
            // Needs an accessible no-argument constructor; Class.newInstance throws otherwise, and
            // it also throws for abstract classes and interfaces.
            Converter2 temp = type.newInstance();
            instanceCache.put(type, temp);
            return (T) temp;
        } catch (Exception e) {
            LogHelper.error(TAG, "生成实例失败", e);
            return null;
        }
    }

    /**
     * Each named getter returns the shared instance for the class in its return type; that class,
     * not the method name, decides which converter comes back.
     */
    public static OrderConverter getOrderConverter() {
        return getConverter(OrderConverter.class);
    }

    public static OrderBaseConverter getOrderItemConverter() {
        return getConverter(OrderBaseConverter.class);
    }

    public static OrderDiscountConverter2 getDiscountConverter() {
        return getConverter(OrderDiscountConverter2.class);
    }

    public static GoodsAttrConverter getGoodsConverter() {
        return getConverter(GoodsAttrConverter.class);
    }

    public static GoodsAttrValueConverter getGoodsSkuConverter() {
        return getConverter(GoodsAttrValueConverter.class);
    }

    public static OrderPayConverter getPayConverter() {
        return getConverter(OrderPayConverter.class);
    }

    public static GoodsConverter getGoodsSpecConverter() {
        return getConverter(GoodsConverter.class);
    }

    public static GoodsOperateConverter getGoodsTagConverter() {
        return getConverter(GoodsOperateConverter.class);
    }

    public static GoodsWeightConverter getGoodsUnitConverter() {
        return getConverter(GoodsWeightConverter.class);
    }

    public static GoodsAttrValueConverter2 getGoodsCategoryConverter() {
        return getConverter(GoodsAttrValueConverter2.class);
    }

    public static GoodsAttrConverter2 getGoodsBrandConverter() {
        return getConverter(GoodsAttrConverter2.class);
    }

    public static SubOrderConverter getOrderDiscountConverter() {
        return getConverter(SubOrderConverter.class);
    }

    public static OrderStaffConverter getOrderPayConverter() {
        return getConverter(OrderStaffConverter.class);
    }

    /**
     * Builds a HashMap keyed by keyTransformer; a null key drops the element and a repeated key
     * keeps the later element, e.g. a(key 1), b(key 1), c(key null) give {1=b}. Iteration order is
     * not defined.
     */
    public static <T, D> Map<D, T> toHashMap(List<T> list, @NotNull CollectionUtils.Transformer<T, D> keyTransformer) {
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyMap();
        }
        Map<D, T> result = new HashMap<>();
        for (T value : list) {
            D key = keyTransformer.transferTo(value);
            if (key != null) {
                result.put(key, value);
            }
        }

        return result;
    }

    /**
     * Works like toHashMap but keeps key order. LinkedHashMap leaves a key at its first position
     * while replacing its value, so a(1), b(2), c(1) iterate as 1=c, 2=b.
     */
    public static <T, D> Map<D, T> toLinkedHashMap(List<T> list, @NotNull CollectionUtils.Transformer<T, D> keyTransformer) {
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyMap();
        }
        Map<D, T> result = new LinkedHashMap<>();
        for (T value : list) {
            D key = keyTransformer.transferTo(value);
            if (key != null) {
                result.put(key, value);
            }
        }

        return result;
    }

    /**
     * Keys come from keyTransformer and values from valTransformer. valTransformer runs only for
     * elements with a non-null key, and its result may be null because HashMap stores null values.
     */
    public static <T, D, R> Map<D, R> toValueMap(List<T> list, @NotNull CollectionUtils.Transformer<T, D> keyTransformer,
                                                 @NotNull CollectionUtils.Transformer<T, R> valTransformer) {
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyMap();
        }
        Map<D, R> result = new HashMap<>();
        for (T value : list) {
            D key = keyTransformer.transferTo(value);
            if (key != null) {
                result.put(key, valTransformer.transferTo(value));
            }
        }
        return result;
    }

    /**
     * The result can be shorter than the input because null conversions are dropped, so positions
     * do not line up with the input. The empty case returns an immutable list, while the filled
     * case returns a mutable ArrayList.
     */
    public static <T, D> List<D> toList(List<T> list, CollectionUtils.Transformer<T, D> transformer) {
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        } else {
            List<D> result = new ArrayList<>();
            for (T t : list) {
                D value = transformer.transferTo(t);
                if (value != null) {
                    result.add(value);
                }
            }
            return result;
        }

    }
}

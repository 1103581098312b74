/*
 * Maps each custom-discount type to a parser class, then creates and caches one parser instance
 * per type on first request. getCustomReduceAmount and getCustomDiscountRate keep the order
 * discounts whose mode is CUSTOM and whose sub-mode matches the type. For goods-level types they
 * can narrow the match further by goods numbers. The first method then sums the amounts of the
 * matches; the second asks the type's parser for the rate of the first match.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsCustomDiscountParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsCustomReduceParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.ICustomDiscountParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderCustomDiscountParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderCustomFreeParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderCustomReduceParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.ServiceFeeDiscountParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.ServiceFeeReduceParser;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义优惠工厂类
 */
public final class CustomParserFactory {
    /**
     * The cache of created parsers, guarded by synchronizing on this map inside getCustomParser.
     */
    final static Map<CustomType, ICustomDiscountParser> PARSER_MAP = new HashMap<>();
    /**
     * GOODS_CUSTOM and GOODS_PRESENT share one parser class, but because the cache is keyed by
     * type each of them gets its own instance.
     */
    final static Map<CustomType, Class> CUSTOM_TYPE_CLASS_MAP = new HashMap<>();
    static {
        CUSTOM_TYPE_CLASS_MAP.put(CustomType.GOODS_CUSTOM, GoodsCustomDiscountParser.class);
        CUSTOM_TYPE_CLASS_MAP.put(CustomType.GOODS_PRESENT, GoodsCustomDiscountParser.class);
        CUSTOM_TYPE_CLASS_MAP.put(CustomType.GOODS_REDUCE, GoodsCustomReduceParser.class);
        CUSTOM_TYPE_CLASS_MAP.put(CustomType.ORDER_CUSTOM, OrderCustomDiscountParser.class);
        CUSTOM_TYPE_CLASS_MAP.put(CustomType.ORDER_FREE, OrderCustomFreeParser.class);
        CUSTOM_TYPE_CLASS_MAP.put(CustomType.ORDER_REDUCE, OrderCustomReduceParser.class);
        CUSTOM_TYPE_CLASS_MAP.put(CustomType.SERVICE_FEE_CUSTOM, ServiceFeeDiscountParser.class);
        CUSTOM_TYPE_CLASS_MAP.put(CustomType.SERVICE_FEE_REDUCE, ServiceFeeReduceParser.class);
    }

    private CustomParserFactory() {}

    public static ICustomDiscountParser getCustomParser(CustomType type) {
        // Holding the lock across the check, the creation and the put means concurrent first calls
        // for a type create only one parser.
        synchronized (PARSER_MAP) {
            if (!PARSER_MAP.containsKey(type)) {
                ICustomDiscountParser parser = null;
                Class clazz = CUSTOM_TYPE_CLASS_MAP.get(type);
                // A type with no registered class, or a failed instantiation, caches nothing, so
                // null is returned and the creation is attempted again on the next call.
                if (clazz != null) {
                    try {
                        // Reflection needs each parser class to have an accessible no-argument
                        // constructor; otherwise the exception is logged and no parser is cached.
                        parser = (ICustomDiscountParser) clazz.newInstance();
                        PARSER_MAP.put(type, parser);
                    } catch (InstantiationException e) {
                        LogHelper.logError(e);
                    } catch (IllegalAccessException e) {
                        LogHelper.logError(e);
                    }
                }
            }
            return PARSER_MAP.get(type);
        }
    }

    /**
     * Service-fee types count as goods-level here, so they are also narrowed by goods numbers.
     */
    private static boolean isGoodsType(final CustomType type) {
        switch (type) {
            case GOODS_CUSTOM:
            case GOODS_PRESENT:
            case GOODS_REDUCE:
            case SERVICE_FEE_CUSTOM:
            case SERVICE_FEE_REDUCE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 计算优惠金额
     * @param orderDiscountList
     * @param type @link CustomType
     * @param goodsNos 商品编号（按商品类型自定义的场景使用，其它场景不用传）
     * @return 勾选的优惠金额，没有返回0
     */
    public static long getCustomReduceAmount(List<OrderDiscount> orderDiscountList, final CustomType type, final List<String> goodsNos) {
        if (CollectionUtils.isEmpty(orderDiscountList)) {
            return 0;
        }
        List<OrderDiscount> filter2 = CollectionUtils.filter2(orderDiscountList, new CollectionUtils.Filter2<OrderDiscount>() {
            @Override
            public boolean filter(OrderDiscount orderDiscount) {
                // Only CUSTOM-mode discounts whose sub-mode equals this type's value can match.
                if (orderDiscount.getDiscountMode() == DiscountMode.CUSTOM && orderDiscount.getSubModeValue() == type.getValue()) {
                    final AbstractCustomDetail detail = (AbstractCustomDetail) orderDiscount.getDetail();
                    // 商品自定义优惠需判断商品是否相同
                    if (isGoodsType(type) && !CollectionUtils.isEmpty(goodsNos)) {
                        // Works on a copy so that retainAll leaves the detail's own list
                        // unchanged. For example, detail goods [A, B] and goodsNos [B, C] leave
                        // [B], which is not empty, so the discount matches.
                        List<String> cacheNoList = new ArrayList<>(detail.getConditionGoodsNoList());
                        cacheNoList.retainAll(goodsNos);
                        return !CollectionUtils.isEmpty(cacheNoList);
                    } else {
                        return true;
                    }
                }

                return false;
            }
        });

        if (!CollectionUtils.isEmpty(filter2)) {
            long discountAmount = 0;
            // Sums the amounts of all matching discounts; for example, matches of 500 and 300 give
            // 800.
            for (OrderDiscount discountWrapper : filter2) {
                discountAmount += discountWrapper.getDiscountAmount();
            }
            return discountAmount;
        }
        return 0;
    }

    /**
     * @param list 已有的优惠
     * @param type 自定义类型
     * @param goodsNo 商品编号
     * @return 商品打折优惠；列表为空返回0，不存在匹配的自定义优惠返回100%
     */
    public static int getCustomDiscountRate(List<OrderDiscount> list, final CustomType type, final String goodsNo) {
        // An empty or null list returns 0, while a non-empty list with no match returns 100, so
        // the two cases give different results.
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }

        List<OrderDiscount> filter2 = CollectionUtils.filter2(list, new CollectionUtils.Filter2<OrderDiscount>() {
            @Override
            public boolean filter(OrderDiscount discountWrapper) {
                if (discountWrapper.getDiscountMode() == DiscountMode.CUSTOM && discountWrapper.getSubModeValue() == type.getValue()) {
                    AbstractCustomDetail detail = (AbstractCustomDetail) discountWrapper.getDetail();
                    // 商品的自定义优惠需要比较商品编号
                    if (isGoodsType(type) && !StringUtils.isEmpty(goodsNo)) {
                        // For goods-level types with a goods number given, the detail's condition
                        // goods list must contain that exact number.
                        return detail.getConditionGoodsNoList().contains(goodsNo);
                    } else {
                        return true;
                    }
                }

                return false;
            }
        });

        if (!CollectionUtils.isEmpty(filter2)) {
            // Only the first matching discount decides the rate; any later matches are ignored.
            AbstractCustomDetail detail = (AbstractCustomDetail) filter2.get(0).getDetail();
            return getCustomParser(type).getDiscountRate(detail);
        }

        // No matching custom discount gives 100, which the method documentation describes as 100%.
        return 100;
    }
}

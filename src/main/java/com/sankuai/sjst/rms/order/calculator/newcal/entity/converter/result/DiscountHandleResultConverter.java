/*
 * Maps a calculator CalculateDiscountHandleResult, built on calculation entities, back onto the
 * order-side DiscountHandleResult. The top-level convert fans out to overloads for goods-change
 * maps, single goods-change results and goods-split results. Every goods list is rebuilt through
 * CalculateGoodToOrderGoodConverter.resumeToOrderGoods, with the order's goods as the reference
 * list. Discount lists and the split-goods number map are copied by reference, and the calculated
 * order entity is turned back into a trade order. The overload used is chosen by the static type
 * of the second argument.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsChangeResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.good.CalculateGoodToOrderGoodConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateGoodsChangeResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountHandleResultConverter {

    public static DiscountHandleResult convert(Order order, CalculateDiscountHandleResult handleResult){
        DiscountHandleResult result = new DiscountHandleResult();
        // A null handle result yields null rather than an empty result, so callers must check for
        // it.
        if(handleResult == null){
            return null;
        }
        Map<String, CalculateGoodsChangeResult> partUnavailableDiscountMap = handleResult.getPartUnavailableDiscountMap();
        Map<String, CalculateGoodsChangeResult> unavailableDiscountMap = handleResult.getUnavailableDiscountMap();
        // Both discount maps go through the map overload, where a null or empty map becomes a new
        // empty map, never null.
        result.setPartUnavailableDiscountMap(convert(order.getGoods(), partUnavailableDiscountMap));
        result.setUnavailableDiscountMap(convert(order.getGoods(), unavailableDiscountMap));
        result.setPartUnavailableDiscountList(handleResult.getPartUnavailableDiscountList());
        result.setUnavailableDiscountList(handleResult.getUnavailableDiscountList());
        result.setSplitResult(convert(order.getGoods(), handleResult.getSplitResult()));
        result.setDeletedGoodsList(CalculateGoodToOrderGoodConverter.resumeToOrderGoods(order.getGoods(), handleResult.getDeletedGoodsList()));
        result.setResetGoodsList(CalculateGoodToOrderGoodConverter.resumeToOrderGoods(order.getGoods(), handleResult.getResetGoodsList()));
        result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(order, handleResult.getCalculateOrderEntity()));
        return result;
    }

    /**
     * Converts each entry under its own key. A null value stays null in the output, because the
     * single-result overload returns null for it. Example: {"d1": r1, "d2": null} gives {"d1":
     * converted r1, "d2": null}.
     */
    public static Map<String, GoodsChangeResult> convert(List<OrderGoods> orderGoods, Map<String, CalculateGoodsChangeResult> results){
        if(CollectionUtils.isEmpty(results)){
            return Maps.newHashMap();
        }

        Map<String, GoodsChangeResult> goodsChangeResultMap = new HashMap<>();
        for(Map.Entry<String, CalculateGoodsChangeResult> entry: results.entrySet()){
            goodsChangeResultMap.put(entry.getKey(), convert(orderGoods, entry.getValue()));
        }
        return goodsChangeResultMap;
    }

    /**
     * Has the same per-key shape as the goods-change map overload, but each value is a goods
     * entity list resumed into order goods. Null or empty input gives an empty map.
     */
    public static Map<String, List<OrderGoods>> convertGoodsList(List<OrderGoods> orderGoods, Map<String, List<CalculateGoodsEntity>> map){
        if(CollectionUtils.isEmpty(map)){
            return Maps.newHashMap();
        }

        Map<String, List<OrderGoods>> result = new HashMap<>();
        for(Map.Entry<String, List<CalculateGoodsEntity>> entry: map.entrySet()){
            result.put(entry.getKey(), CalculateGoodToOrderGoodConverter.resumeToOrderGoods(orderGoods, entry.getValue()));
        }

        return result;
    }

    /**
     * Rebuilds only the deleted and reset goods lists; null input returns null.
     */
    public static GoodsChangeResult convert(List<OrderGoods> orderGoods, CalculateGoodsChangeResult result){
        if(result == null){
            return null;
        }
        GoodsChangeResult goodsChangeResult = new GoodsChangeResult();
        List<OrderGoods> deletedGoodsList = CalculateGoodToOrderGoodConverter.resumeToOrderGoods(orderGoods, result.getDeletedGoodsList());
        List<OrderGoods> resetGoodsList = CalculateGoodToOrderGoodConverter.resumeToOrderGoods(orderGoods, result.getResetGoodsList());
        goodsChangeResult.setDeletedGoodsList(deletedGoodsList);
        goodsChangeResult.setResetGoodsList(resetGoodsList);
        return goodsChangeResult;
    }

    /**
     * The calculator-side GoodsSplitResult is written with its full name because the simple name
     * here refers to the campaign BO returned. Null input returns null.
     */
    public static GoodsSplitResult convert(List<OrderGoods> orderGoods, com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult result){
        if(result == null){
            return null;
        }
        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();
        // Original split goods are resumed group by group under their keys, while the split and
        // remaining lists are resumed as flat lists.
        Map<String, List<OrderGoods>> originSplitGoodsMap = convertGoodsList(orderGoods, result.getOriginSplitGoodsMap());
        goodsSplitResult.setOriginSplitGoodsMap(originSplitGoodsMap);
        List<OrderGoods> splitGoodsList = CalculateGoodToOrderGoodConverter.resumeToOrderGoods(orderGoods, result.getSplitGoodsList());
        goodsSplitResult.setSplitGoodsList(splitGoodsList);
        List<OrderGoods> remainingGoodsList = CalculateGoodToOrderGoodConverter.resumeToOrderGoods(orderGoods, result.getRemainingGoodsList());
        goodsSplitResult.setRemainingGoodsList(remainingGoodsList);
        // The split-goods number map is copied by reference without conversion.
        goodsSplitResult.setOriginSplitGoodsNoMap(result.getOriginSplitGoodsNoMap());
        return goodsSplitResult;
    }
}

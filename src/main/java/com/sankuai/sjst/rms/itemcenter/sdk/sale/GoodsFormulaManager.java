/*
 * Matches the SKUs in a trade to stored dish formulas, using only the cooking methods chosen for
 * each SKU. matchGoodsFormula validates both inputs and indexes the formulas by a key made of
 * spuId, skuId and an item hash. For each SKU that has methods, it builds formula items, and
 * doMatch looks up the key and checks the items one by one before adding a detail to the result.
 * Exceptions do not reach the caller: they become success false plus a message.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.AttrTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.EntityTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.FormulaItem;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsFormula;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsFormulaParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeGoodsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsFormulaDetail;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsFormulaResult;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.utils.GoodsCollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds no state; every method is static, so calls from different threads share nothing here.
 */
public class GoodsFormulaManager {

    /**
     * 根据交易信息匹配菜品配方（目前仅根据做法信息匹配）
     *
     * @param goodsFormulaParam 所有的菜品配方信息
     * @param tradeGoodsTO 交易信息
     * @return 匹配的菜品配方详情
     */
    public static GoodsFormulaResult matchGoodsFormula(GoodsFormulaParam goodsFormulaParam, TradeGoodsTO tradeGoodsTO) {
        GoodsFormulaResult result = new GoodsFormulaResult();
        // The result starts as successful with an empty detail list, so a trade that matches
        // nothing still returns success true.
        result.setSuccess(Boolean.TRUE);
        List<GoodsFormulaDetail> goodsFormulaDetails = Lists.newArrayList();
        // The result holds this same list, and doMatch adds to it directly. If a later SKU throws,
        // the details added before it stay in the returned result.
        result.setGoodsFormulaDetails(goodsFormulaDetails);
        try {
            // 参数检查
            validateGoodsFormulaParam(goodsFormulaParam);
            validateTradeFormulaParam(tradeGoodsTO);
        } catch (Exception e) {
            String errorMsg = "匹配菜品配方失败，因参数检查失败，原因=" +e.getMessage();
            result.setSuccess(Boolean.FALSE);
            result.setMsg(errorMsg);
            return result;
        }

        try {
            // [key, value] -> [spuId_skuId_ itemsHashCode, GoodsFormula]
            Map<String, GoodsFormula> map = getSpuSkuItemFormulaMap(goodsFormulaParam.getGoodsFormulas());
            List<TradeSkuTO> tradeSkuTOList = tradeGoodsTO.getTradeSkuTOList();
            if (GoodsCollectionUtils.isEmpty(tradeSkuTOList)) {
                return result;
            }

            // 根据做法 执行单品配方的匹配【spuId, skuId, formulaItems】
            for (TradeSkuTO tradeSkuTO : tradeSkuTOList) {
                // 目前仅支持做法匹配（tradeMethodTOList 必须有值）
                if (GoodsCollectionUtils.isEmpty(tradeSkuTO.getTradeMethodTOList())) {
                    continue;
                }

                // 根据交易信息构建配方项 （目前仅根据做法构建）
                List<FormulaItem> tradeFormulaItems = buildTradeFormulaItems(tradeSkuTO);
                // 没有配方项，直接跳过
                if (GoodsCollectionUtils.isEmpty(tradeFormulaItems)) {
                    continue;
                }
                doMatch(goodsFormulaDetails, map, tradeSkuTO, tradeFormulaItems);
            }

            return result;
        } catch (Exception e) {
            String errorMsg = "匹配菜品配方失败，原因=" +e.getMessage();
            result.setSuccess(Boolean.FALSE);
            result.setMsg(errorMsg);
        }
        return result;
    }

    private static void doMatch(List<GoodsFormulaDetail> goodsFormulaDetails, Map<String, GoodsFormula> map, TradeSkuTO tradeSkuTO, List<FormulaItem> tradeFormulaItems) {
        if (GoodsCollectionUtils.isEmpty(tradeFormulaItems)) {
            return;
        }
        // List.hashCode depends on element order. Sorting first makes the key independent of the
        // order the methods came in, using FormulaItem's own ordering. This sorts the list in
        // place, but the list was freshly built by buildTradeFormulaItems.
        Collections.sort(tradeFormulaItems);
        // Built the same way as the keys in getSpuSkuItemFormulaMap. A lookup therefore succeeds
        // only when spuId, skuId and the hash value all agree.
        GoodsFormula goodsFormula = map.get(tradeSkuTO.getSpuId() + "_" + tradeSkuTO.getSkuId() + "_" + tradeFormulaItems.hashCode());
        if (goodsFormula == null) {
            return;
        }
        // Unequal lists can share a hash code, so a key hit alone does not prove a match. The size
        // and element checks below confirm it.
        if (goodsFormula.getFormulaItems().size() != tradeFormulaItems.size()) {
            return;
        }
        boolean matched = true;
        for (int i = 0; i < tradeFormulaItems.size(); i++) {
            // The stored items are compared in their stored order against the sorted trade items.
            // A formula therefore matches only if its items are held in that same sorted order.
            if (!Objects.equals(goodsFormula.getFormulaItems().get(i), tradeFormulaItems.get(i))) {
                matched = false;
                break;
            }
        }
        if (matched) {
            GoodsFormulaDetail detail = new GoodsFormulaDetail();
            detail.setSpuId(tradeSkuTO.getSpuId());
            detail.setSkuId(tradeSkuTO.getSkuId());
            detail.setFormulaContent(goodsFormula.getContent());
            // Records the trade's original method list, not the sorted formula items.
            detail.setTradeMethods(tradeSkuTO.getTradeMethodTOList());
            detail.setGoodsNo(tradeSkuTO.getGoodsNo());
            goodsFormulaDetails.add(detail);
        }

    }

    /**
     * 按照交易返回的做法列表，构造配方项集合
     * @param tradeSkuTO 交易信息
     * @return 返回按照交易返回的做法列表，构造配方项集合
     */
    private static List<FormulaItem> buildTradeFormulaItems(TradeSkuTO tradeSkuTO) {
        List<FormulaItem> tradeFormulaItems = Lists.newArrayList();
        if (tradeSkuTO == null || GoodsCollectionUtils.isEmpty(tradeSkuTO.getTradeMethodTOList())) {
            return tradeFormulaItems;
        }
        // Each method becomes one item with the SPU attribute entity type, the method relation
        // type and the method id as its entity id. For example, two methods give two items.
        for (TradeMethodTO trade : tradeSkuTO.getTradeMethodTOList()) {
            FormulaItem item = new FormulaItem();
            item.setEntityId(trade.getMethodId());
            item.setEntityType(EntityTypeEnum.SPU_ATTR.getCode());
            item.setRelationType(AttrTypeEnum.METHOD.getCode());
            tradeFormulaItems.add(item);
        }
        return tradeFormulaItems;
    }

    private static GoodsFormulaDetail doMatchGoodsFormula(List<GoodsFormula> goodsFormulas, List<FormulaItem> tradeFormulaItems) {
        if (GoodsCollectionUtils.isEmpty(goodsFormulas)) {
            return null;
        }
        for (GoodsFormula goodsFormula : goodsFormulas) {
            List<FormulaItem> formulaItems = goodsFormula.getFormulaItems();
            // 菜品配方项为空或者交易配方长度和菜品配方长度不相等，则剔除该配方
            if (GoodsCollectionUtils.isEmpty(formulaItems)
                    || !Objects.equals(formulaItems.size(), tradeFormulaItems.size())) {
                continue;
            }
            Collections.sort(formulaItems);
            Collections.sort(tradeFormulaItems);

            boolean matched = true;
            for (int i = 0; i < formulaItems.size(); i++) {
                if (!Objects.equals(formulaItems.get(i), tradeFormulaItems.get(i))) {
                    matched = false;
                    break;
                }
            }
            if (matched) {
                // 满足
                GoodsFormulaDetail detail = new GoodsFormulaDetail();
                detail.setSpuId(goodsFormula.getSpuId());
                detail.setSkuId(goodsFormula.getSkuId());
                detail.setFormulaContent(goodsFormula.getContent());
                return detail;
            }
        }
        return null;
    }

    /**
     * 参数校验
     * @param tradeGoodsTO 交易信息
     */
    private static void validateTradeFormulaParam(TradeGoodsTO tradeGoodsTO) {
        // Throws IllegalArgumentException with this message when the trade or its SKU list is null
        // or empty. matchGoodsFormula turns that into a failed result.
        Preconditions.checkArgument(tradeGoodsTO != null && GoodsCollectionUtils.isNotEmpty(tradeGoodsTO.getTradeSkuTOList()),
                "参数错误，需要配方的菜品信息不能为空");
        for (TradeSkuTO tradeSkuTO : tradeGoodsTO.getTradeSkuTOList()) {
            // Both ids are required because they form the first two parts of the lookup key in
            // doMatch.
            Preconditions.checkArgument(tradeSkuTO.getSpuId() != null
                    && tradeSkuTO.getSkuId() != null, "tradeSkuTO的spuId、skuId 不能为null");
        }
    }

    private static void validateGoodsFormulaParam(GoodsFormulaParam goodsFormulaParam) {
        Preconditions.checkArgument(goodsFormulaParam != null && GoodsCollectionUtils.isNotEmpty(goodsFormulaParam.getGoodsFormulas()),
                "参数错误，菜品配方不能为null或空list");
        // Runs only after the null and empty check above, so goodsFormulaParam is known to be
        // non-null here.
        goodsFormulaParam.validate();
    }

    private static Map<String, GoodsFormula> getSpuSkuItemFormulaMap(List<GoodsFormula> goodsFormulas) {
        Map<String, GoodsFormula> map = Maps.newHashMap();
        if (GoodsCollectionUtils.isEmpty(goodsFormulas)) {
            return map;
        }
        for (GoodsFormula formula : goodsFormulas) {
            // The third part of the key is the formula's stored item hash, which must equal the
            // hash of the sorted trade item list for doMatch to find it.
            map.put(formula.getSpuId() + "_" + formula.getSkuId() + "_" + formula.getFormulaItemsHashCode(), formula);
        }
        return map;
    }

    /**
     * 获取 [key, value] -> [skuId, list<GoodsFormula>]
     * @param goodsFormulas 参考数据
     * @return key-value
     */
    private static  Map<Long, List<GoodsFormula>> getSkuIdFormulaMap(List<GoodsFormula> goodsFormulas) {
        Map<Long, List<GoodsFormula>> map = Maps.newHashMap();
        if (GoodsCollectionUtils.isEmpty(goodsFormulas)) {
            return map;
        }
        for (GoodsFormula formula : goodsFormulas) {
            List<GoodsFormula> value = map.get(formula.getSkuId());
            if (GoodsCollectionUtils.isEmpty(value)) {
                value = Lists.newArrayList();
            }
            value.add(formula);
            map.put(formula.getSkuId(), value);
        }
        return map;
    }
}

/*
 * Checks each traded SKU in a TradeGoodsTO against the catalogue SPUs: the SKU's SPU must be
 * found, and any chosen side SKUs and methods must appear among that SPU's side groups and method
 * groups. All findings go into one GoodsSaleResult whose detail list is filled in place, one
 * PricingSkuParam per problem, built by buildSkuParam with the SKU's ids plus an error code and
 * message. The success flag is set to false only when no SPU is supplied at all; in the per-SKU
 * path, problems show up only as entries in the detail list.
 */
package com.sankuai.sjst.rms.center.sdk.goods.validator;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsSaleResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.PricingSkuParam;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.SaleSkuMessageDetail;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.GoodsManagerErrorCodeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeGoodsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSkuTO;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 做法要求校验器
 *
 */
public class MethodWithSideValidator {

    /**
     * 菜品基本信息校验，检查传入的侧边蓝和做法篮是否正确
     *
     * @param goodsSpuList spu
     * @param tradeGoods   商品基本信息
     * @return 校验结果
     */
    public static GoodsSaleResult checkBaseGoodsInfo(List<PosGoodsSpuV1TO> goodsSpuList, TradeGoodsTO tradeGoods) {
        // The result starts as successful with an empty detail list; the same list object is
        // stored in the result first and filled afterwards, so later adds are visible through the
        // result.
        GoodsSaleResult goodsSaleResult = new GoodsSaleResult();
        goodsSaleResult.setSuccess(true);
        List<SaleSkuMessageDetail> messageDetailList = Lists.newArrayList();
        goodsSaleResult.setMessageDetailList(messageDetailList);
        // 如果没查到
        if (CollectionUtils.isEmpty(goodsSpuList)) {
            goodsSaleResult.setSuccess(false);
            // With no SPUs at all, every non-null trade SKU gets one SKU_NOT_EXIST entry and the
            // method returns without any side or method checks.
            for (TradeSkuTO tradeSkuTO : tradeGoods.getTradeSkuTOList()) {
                if (ObjectUtils.isNull(tradeSkuTO)) {
                    continue;
                }

                SaleSkuMessageDetail messageDetail = new SaleSkuMessageDetail();
                messageDetail.setPricingSku(buildSkuParam(tradeSkuTO
                        , GoodsManagerErrorCodeEnum.SKU_NOT_EXIST.getCode()
                        , GoodsManagerErrorCodeEnum.SKU_NOT_EXIST.getMsg()));
                messageDetailList.add(messageDetail);
            }
            return goodsSaleResult;
        }

        // The map is keyed by SPU id; a null or empty input gives an empty map, but that case
        // has already returned above.
        Map<Long, PosGoodsSpuV1TO> goodsSpuV1TOMap = getGoodsSpuV1TOMap(goodsSpuList);
        for (TradeSkuTO tradeSkuTO : tradeGoods.getTradeSkuTOList()) {
            // The lookup is by the SKU's SPU id, so several trade SKUs of the same SPU share one
            // catalogue entry.
            PosGoodsSpuV1TO posGoodsSpuV1TO = goodsSpuV1TOMap.get(tradeSkuTO.getSpuId());
            // Both id lists start empty for each SKU; when the SPU is missing they stay empty, so
            // any chosen side or method then also fails its check. For example, a missing SPU with
            // one chosen side gives two entries: SKU_NOT_EXIST and SKU_BAD_SIDE_SKU_BIND.
            List<Long> sideSkuIds = Lists.newArrayList();
            List<Long> methodIds = Lists.newArrayList();
            if (ObjectUtils.isNull(posGoodsSpuV1TO)) {
                SaleSkuMessageDetail messageDetail = new SaleSkuMessageDetail();
                messageDetail.setPricingSku(buildSkuParam(tradeSkuTO
                        , GoodsManagerErrorCodeEnum.SKU_NOT_EXIST.getCode()
                        , GoodsManagerErrorCodeEnum.SKU_NOT_EXIST.getMsg()));
                messageDetailList.add(messageDetail);
            } else {
                // Flattens side group, side SPU and side SKU into one list of allowed side SKU
                // ids.
                for (PosSideGroupV1TO mdSideGroup : posGoodsSpuV1TO.getGoodsSideGroupList()) {
                    for (PosSideSpuV1TO posSideSpuV1TO : mdSideGroup.getSideGoodsSpuList()) {
                        for (PosSideSkuV1TO sideSkuV1TO : posSideSpuV1TO.getGoodsSkuList()) {
                            sideSkuIds.add(sideSkuV1TO.getId());
                        }
                    }
                }

                // Flattens every method group into one list of allowed method ids.
                for (PosMethodGroupV1TO mdMethodGroupV1TO : posGoodsSpuV1TO.getGoodsMethodGroupList()) {
                    for (PosMethodV1TO mdMethodV1TO : mdMethodGroupV1TO.getGoodsMethodList()) {
                        methodIds.add(mdMethodV1TO.getId());
                    }
                }
            }

            //侧边蓝
            List<TradeSideSkuTO> tradeSideTOList = tradeSkuTO.getTradeSideTOList();
            // An empty side selection skips the side check entirely.
            if (CollectionUtils.isNotEmpty(tradeSideTOList)) {
                List<Long> tradSideIds = Lists.newArrayList();
                for (TradeSideSkuTO tradeSideSkuTO : tradeSideTOList) {
                    tradSideIds.add(tradeSideSkuTO.getSkuId());
                }

                // containsAll over a set passes only if every chosen id is allowed. With allowed
                // ids {11, 12} and chosen [11, 13], 13 is missing, so one SKU_BAD_SIDE_SKU_BIND
                // entry is added for the whole SKU, not one per bad side.
                Set sideSet = new HashSet(sideSkuIds);
                boolean containsAllSideSku = sideSet.containsAll(tradSideIds);
                if (!containsAllSideSku) {
                    SaleSkuMessageDetail messageDetail = new SaleSkuMessageDetail();
                    messageDetail.setPricingSku(buildSkuParam(tradeSkuTO
                            , GoodsManagerErrorCodeEnum.SKU_BAD_SIDE_SKU_BIND.getCode()
                            , GoodsManagerErrorCodeEnum.SKU_BAD_SIDE_SKU_BIND.getMsg()));
                    messageDetailList.add(messageDetail);
                }
            }

            //做法篮
            List<TradeMethodTO> tradeMethodList = tradeSkuTO.getTradeMethodTOList();
            // An empty method selection skips the method check; otherwise the same
            // all-chosen-must-be-allowed rule applies, giving at most one SKU_BAD_METHOD_BIND
            // entry per SKU.
            if (CollectionUtils.isNotEmpty(tradeMethodList)) {
                List<Long> tradeMethodIds = Lists.newArrayList();
                for (TradeMethodTO tradeMethodTO : tradeMethodList) {
                    tradeMethodIds.add(tradeMethodTO.getMethodId());
                }

                Set methodSet = new HashSet(methodIds);
                boolean containsAllMethod = methodSet.containsAll(tradeMethodIds);
                if (!containsAllMethod) {
                    SaleSkuMessageDetail messageDetail = new SaleSkuMessageDetail();
                    messageDetail.setPricingSku(buildSkuParam(tradeSkuTO
                            , GoodsManagerErrorCodeEnum.SKU_BAD_METHOD_BIND.getCode()
                            , GoodsManagerErrorCodeEnum.SKU_BAD_METHOD_BIND.getMsg()));
                    messageDetailList.add(messageDetail);
                }

            }
        }
        return goodsSaleResult;
    }


    /**
     * Copies the goods number, SKU id and SPU id from the trade SKU and attaches the given error
     * code and message.
     */
    private static PricingSkuParam buildSkuParam(TradeSkuTO tradeSkuTO, Integer code, String errorMes) {
        PricingSkuParam param = new PricingSkuParam();
        param.setGoodsNo(tradeSkuTO.getGoodsNo());
        param.setSkuId(tradeSkuTO.getSkuId());
        param.setSpuId(tradeSkuTO.getSpuId());
        param.setCode(code);
        param.setErrorMsg(errorMes);
        return param;
    }

    /**
     * Indexes SPUs by id; when two SPUs share an id, the later one in the list replaces the
     * earlier.
     */
    private static Map<Long, PosGoodsSpuV1TO> getGoodsSpuV1TOMap(List<PosGoodsSpuV1TO> goodsSpuList) {
        if (CollectionUtils.isEmpty(goodsSpuList)) {
            return Maps.newHashMap();
        }
        Map<Long, PosGoodsSpuV1TO> posGoodsSpuV1TOMap = Maps.newHashMap();
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : goodsSpuList) {
            posGoodsSpuV1TOMap.put(posGoodsSpuV1TO.getId(), posGoodsSpuV1TO);
        }
        return posGoodsSpuV1TOMap;
    }

}

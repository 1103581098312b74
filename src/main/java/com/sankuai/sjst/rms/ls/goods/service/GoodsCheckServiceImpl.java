/*
 * Checks order goods against the local goods data read through IGoodsService. goodsExistCheck
 * reports the order items whose sku is neither a known good nor a known combo. When every
 * top-level sku is known, it instead reports the combo items that hold sub-items not configured
 * for that combo. goodsSaleRuleCheck runs the item-center sale rules on an order and copies the
 * result into local POJOs. checkPropertyMutex checks each sku's selected properties against its
 * spu's mutex rules, and a TException from the goods service propagates to the caller in all
 * three.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.rms.model.convert.goods.PosGoodsConvertUtils;
import com.sankuai.rms.model.convert.goods.ShareMutexRuleConvertUtils;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsPropertyRuleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsSaleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleContext;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeGoodsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.SkuShareMutexRuleDetail;
import com.sankuai.sjst.rms.ls.goods.common.OrderGoodsHelper;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleRuleConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GroupMessageDetail;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.SkuMessageDetail;
import com.sankuai.sjst.rms.ls.goods.pojo.PricingSkuParam;
import com.sankuai.sjst.rms.ls.goods.pojo.SaleGroupMessageDetail;
import com.sankuai.sjst.rms.ls.goods.pojo.SaleSkuMessageDetail;
import com.sankuai.sjst.rms.ls.goods.util.GoodsConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 商品校验service拦截处理实现
 *
 */
@Slf4j
@Singleton
@Service
public class GoodsCheckServiceImpl implements IGoodsCheckService {

    /**
     * Resolved once at injection and shared by every check; it supplies goods lists, combo lists
     * and the goods config.
     */
    @Inject
    IGoodsService goodsService;

    @Inject
    GoodsCheckServiceImpl() {
    }

    /***
     * 订单商品为空或空列表时直接返回空列表，否则返回不存在的商品或含不存在套餐子项的商品
     *
     * @param orderGoodsInfos 商品
     * @return List<OrderGoodsInfo>
     * @throws TException TException
     */
    @Override
    public List<OrderGoodsInfo> goodsExistCheck(List<OrderGoodsInfo> orderGoodsInfos) throws TException {
        List<OrderGoodsInfo> result = new ArrayList<>();
        if (orderGoodsInfos == null || orderGoodsInfos.isEmpty()) {
            return result;
        }
        // 获取商品信息列表
        List<PosGoodsSpuV1TO> posGoodsList = goodsService.listGoods(null);
        // 获取套餐信息列表
        List<PosComboV1TO> allComboList = goodsService.listCombo(null);
        Set<Long> goodsSkuIds = OrderGoodsHelper.extractGoodsSkuIds(posGoodsList);
        Set<Long> comboSkuIds = OrderGoodsHelper.extractComboSkuIds(allComboList);
        // Skus are collected into a set, so a sku ordered twice is checked once, though every
        // order item with it can still be returned below.
        Set<Long> orderSkuIds = new HashSet<>();
        for (OrderGoodsInfo orderGoodsInfo : orderGoodsInfos) {
            orderSkuIds.add(orderGoodsInfo.getSkuId());
        }

        // 取出商品和套餐不存在的skuId
        Set<Long> remainingSkuIds = new HashSet<>();
        remainingSkuIds.addAll(orderSkuIds);
        remainingSkuIds.removeAll(goodsSkuIds);
        remainingSkuIds.removeAll(comboSkuIds);

        // Combo contents are checked only when every top-level sku exists. If any sku is missing,
        // only those items are returned and no combo sub-item is examined.
        if (remainingSkuIds.isEmpty()) {
            Map<Long, Set<Long>> comboGoodsMap = OrderGoodsHelper.extractComboGoodsMap(allComboList);
            result = comboGoodsExistCheck(orderGoodsInfos, comboGoodsMap);
        } else {
            // Keeps the input order. Each item matches at most one id, because the remaining ids
            // are distinct.
            for (OrderGoodsInfo orderGoodsInfo : orderGoodsInfos) {
                for (Long skuId : remainingSkuIds) {
                    if (skuId.equals(orderGoodsInfo.getSkuId())) {
                        result.add(orderGoodsInfo);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 套餐是否存在校验
     *
     * @param orderGoodsInfos 商品
     * @param comboGoodsMap   套餐数据
     * @return List<OrderGoodsInfo>
     */
    private List<OrderGoodsInfo> comboGoodsExistCheck(List<OrderGoodsInfo> orderGoodsInfos, Map<Long, Set<Long>> comboGoodsMap) {
        List<OrderGoodsInfo> result = new ArrayList<>();
        if (orderGoodsInfos == null || orderGoodsInfos.isEmpty()) {
            return result;
        }
        // Keyed by ordered combo sku with its ordered sub-item skus as the value, the same shape
        // as comboGoodsMap, which holds the configured sub-items.
        Map<Long, Set<Long>> orderComboMap = OrderGoodsHelper.extractOrderedComboGoodsMap(orderGoodsInfos);
        for (Map.Entry<Long, Set<Long>> entry : orderComboMap.entrySet()) {
            Long skuId = entry.getKey();
            Set<Long> comboSkuIds = entry.getValue();

            Set<Long> existComboSkuIds = comboGoodsMap.get(skuId);
            // A combo with no configured entry is treated as having no valid sub-items, so all of
            // its ordered sub-items are reported.
            if (existComboSkuIds == null) {
                existComboSkuIds = new HashSet<>();
            }

            // Ordered sub-items minus configured ones. Example: ordered {5,6} against configured
            // {5} leaves {6}, so the combo is reported with only sub-item 6.
            Set<Long> remainingSkuIds = new HashSet<>();
            remainingSkuIds.addAll(comboSkuIds);
            remainingSkuIds.removeAll(existComboSkuIds);
            if (!remainingSkuIds.isEmpty()) {
                // Only the missing sub-item skus are passed on, and the helper trims the matching
                // order items down to them.
                List<OrderGoodsInfo> orderGoodsInfos1 = getExistOrderCombos(orderGoodsInfos, skuId, remainingSkuIds);
                result.addAll(orderGoodsInfos1);
            }
        }
        return result;
    }

    /**
     * 组装存在的套餐数据
     *
     * @param orderGoodsInfos 商品
     * @param skuId           商品id
     * @param remainingSkuIds 移除套餐
     * @return List<OrderGoodsInfo>
     */
    /**
     * 商品售卖规则约束: the order's skus are checked against the sale rules (side and method group
     * rules) of the current goods config, and the item center's answer is given back in the local
     * server's form. Without a goods config nothing is checked and the result is a success.
     */
    @Override
    public com.sankuai.sjst.rms.ls.goods.pojo.GoodsSaleResult goodsSaleRuleCheck(TradeGoodsTO tradeGoodsTO,
            com.sankuai.sjst.rms.ls.goods.pojo.GoodsSaleContext saleContext) throws TException {
        // Starts with success unset. It is set either by the early return or from the SDK result,
        // never left in between.
        com.sankuai.sjst.rms.ls.goods.pojo.GoodsSaleResult result = new com.sankuai.sjst.rms.ls.goods.pojo.GoodsSaleResult();
        PosAllGoodsV1TO goodsConfig = goodsService.getGoodsConfig();
        GoodsSaleParam saleParam = GoodsConvert.goodsConfig2GoodsSaleParam(goodsConfig);
        // A null sale param means the config gave nothing to check against, so the result is
        // success with no message list.
        if (saleParam == null) {
            result.setSuccess(true);
            return result;
        }
        // Its return value is unused, so it works by changing its arguments in place. It must run
        // before validOrderGoodsSale, which then sees those changes.
        PosGoodsConvertUtils.convert(tradeGoodsTO, saleParam, goodsConfig);
        GoodsSaleContext sdkContext = new GoodsSaleContext();
        // Rules are judged against the wall-clock time at the moment of the call.
        sdkContext.setCurrentTimeMillis(System.currentTimeMillis());
        // Only the skip-for-first-fail flag is copied over; without a caller config the SDK
        // context keeps its own defaults.
        if (saleContext != null && saleContext.getSaleRuleConfig() != null) {
            SaleRuleConfig saleRuleConfig = new SaleRuleConfig();
            saleRuleConfig.setSkipForFirstFail(saleContext.getSaleRuleConfig().isSkipForFirstFail());
            sdkContext.setSaleRuleConfig(saleRuleConfig);
        }
        GoodsSaleResult sdkResult = GoodsSaleManager.validOrderGoodsSale(saleParam, tradeGoodsTO, sdkContext);
        result.setSuccess(sdkResult.isSuccess());
        // A null SDK message list leaves messageDetailList unset rather than empty.
        if (sdkResult.getMessageList() != null) {
            List<SaleSkuMessageDetail> details = new ArrayList<>();
            for (SkuMessageDetail message : sdkResult.getMessageList()) {
                SaleSkuMessageDetail detail = new SaleSkuMessageDetail();
                // A message without a sku still gives a detail entry, just one with no pricing
                // sku.
                if (message.getSku() != null) {
                    PricingSkuParam sku = new PricingSkuParam();
                    sku.setSpuId(message.getSku().getSpuId());
                    sku.setSkuId(message.getSku().getSkuId());
                    sku.setGoodsNo(message.getSku().getGoodsNo());
                    detail.setPricingSku(sku);
                }
                detail.setMethodGroupMessageList(toGroupMessages(message.getMethodGroupMessageList()));
                detail.setSideGroupMessageList(toGroupMessages(message.getSideGroupMessageList()));
                details.add(detail);
            }
            result.setMessageDetailList(details);
        }
        return result;
    }

    /**
     * A null list gives back null and an empty list gives back an empty list. For each group, the
     * id, code, error text and the required and upper-limit counts are copied field by field.
     */
    private static List<SaleGroupMessageDetail> toGroupMessages(List<GroupMessageDetail> groups) {
        if (groups == null) {
            return null;
        }
        List<SaleGroupMessageDetail> result = new ArrayList<>();
        for (GroupMessageDetail group : groups) {
            SaleGroupMessageDetail detail = new SaleGroupMessageDetail();
            detail.setGroupId(group.getGroupId());
            detail.setCode(group.getCode());
            detail.setErrorMsg(group.getErrorMsg());
            detail.setRequiredCount(group.getRequiredCount());
            detail.setUpperLimitCount(group.getUpperLimitCount());
            result.add(detail);
        }
        return result;
    }

    /**
     * 按每个sku所属商品的互斥规则校验其已选属性，返回有互斥冲突的sku明细
     */
    @Override
    public List<SkuShareMutexRuleDetail> checkPropertyMutex(List<TradeSkuTO> ruleSkuInfoList) throws TException {
        List<SkuShareMutexRuleDetail> result = new ArrayList<>();
        if (ruleSkuInfoList == null || ruleSkuInfoList.isEmpty()) {
            return result;
        }
        // Every sku is looked up in one call against the current goods config.
        List<Long> skuIds = new ArrayList<>();
        for (TradeSkuTO tradeSkuTO : ruleSkuInfoList) {
            skuIds.add(tradeSkuTO.getSkuId());
        }
        Map<Long, PosGoodsSpuV1TO> spuMap = new HashMap<>();
        List<PosGoodsSpuV1TO> spus = goodsService.listGoodsBySkuIds(skuIds, goodsService.getGoodsConfig());
        if (spus != null) {
            for (PosGoodsSpuV1TO spu : spus) {
                // Indexed by spu id. A later spu with the same id replaces the earlier one.
                spuMap.put(spu.getId(), spu);
            }
        }
        for (TradeSkuTO tradeSkuTO : ruleSkuInfoList) {
            // Looked up by the trade sku's spu id, not its sku id. A sku whose spu was not
            // returned is skipped and reports nothing.
            PosGoodsSpuV1TO spu = spuMap.get(tradeSkuTO.getSpuId());
            if (spu == null) {
                continue;
            }
            // Each sku is checked alone, wrapped in a one-item TradeGoodsTO, against the mutex
            // rules of its own spu, with a default context.
            GoodsSaleResult saleResult = GoodsPropertyRuleManager.getMutexProperties(
                    ShareMutexRuleConvertUtils.convertShareMutexRule(spu),
                    new TradeGoodsTO(Collections.singletonList(tradeSkuTO)), new GoodsSaleContext());
            // A null result or a null detail list adds nothing for that sku.
            if (saleResult != null && saleResult.getSkuRuleDetails() != null) {
                result.addAll(saleResult.getSkuRuleDetails());
            }
        }
        return result;
    }

    /**
     * For each top-level order item carrying the given combo sku, it keeps only the sub-items
     * whose sku is in remainingSkuIds and returns that item. The item is changed in place, because
     * its sub-item list is replaced by the filtered one, so the caller's list sees the change too.
     * Example: sub-items {5,6,7} with remaining {6} leave the item holding only 6.
     */
    private List<OrderGoodsInfo> getExistOrderCombos(List<OrderGoodsInfo> orderGoodsInfos, Long skuId, Set<Long> remainingSkuIds) {
        List<OrderGoodsInfo> result = new ArrayList<>();

        for (OrderGoodsInfo orderGoodsInfo : orderGoodsInfos) {
            if (skuId.equals(orderGoodsInfo.getSkuId())) {
                List<OrderGoodsInfo> orderComboInfos = new ArrayList<>();

                // Any item with this sku must have a non-null sub-item list, or this loop throws
                // NullPointerException.
                for (OrderGoodsInfo comboInfo : orderGoodsInfo.getSubOrderGoodsInfos()) {
                    if (remainingSkuIds.contains(comboInfo.getSkuId())) {
                        orderComboInfos.add(comboInfo);
                    }
                }

                // An item with no missing sub-item is not returned and keeps its original sub-item
                // list.
                if (!orderComboInfos.isEmpty()) {
                    orderGoodsInfo.setSubOrderGoodsInfos(orderComboInfos);
                    result.add(orderGoodsInfo);
                }
            }
        }
        return result;
    }
}

/*
 * Turns a gift grant into temporary cart goods for an order. buildOdcGiftDishList indexes the
 * request's dish details by numeric SKU id. It then takes either per-SKU counts from the gift dish
 * map or one shared count across a SKU list, and calls buildOrderGoodsList for each SKU. That
 * method checks whether the dish may be auto-added and caps the count by stock minus gifts already
 * auto-added. If the count exceeds the threshold, it records the campaign in the context's
 * not-auto-apply list, which blocks every later SKU of that campaign. Each gift becomes a count-1
 * NORMAL goods entry, optionally followed by box entries that point to it through parentNo.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.model.GiftDishInfo;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.DishBoxParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.DishDetailParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.SkuBasicParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.ThresholdParam;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUUIDUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 构建赠品
 *
 */

public class CalculateGoodsBuildUtil {

    /**
     * 将odc赠品信息转成商品信息
     * @param giftInfo
     * @param param
     * @param orderEntity
     * @param campaignId
     * @param localOptimalContext
     * @return
     */
    public static List<CalculateGoodsEntity> buildOdcGiftDishList(GiftDishInfo giftInfo, CalculateLocalOptimalParam param, CalculateOrderEntity orderEntity,
                                                           long campaignId, CalculateLocalOptimalContext localOptimalContext) {

        List<DishDetailParam> dishDetailParamList = param.getDishDetails();
        Map<Long,Integer> autoAddGiftSkuCountMap = localOptimalContext.getAutoAddGiftSkuCountMap();
        // This list belongs to the context and is changed by buildOrderGoodsList, so a campaign
        // added to it stays blocked for the rest of this call and for later users of the same
        // context.
        List<Long> disCountNotApplyCampaignList = localOptimalContext.getDiscountCountNotAutoApplyCampaignIds();
        //无商品详情，或者赠品信息为空，则生成赠品失败
        if (giftInfo == null||CollectionUtils.isEmpty(dishDetailParamList)) {
            return Lists.newArrayList();
        }

        // SKU ids that are not numeric are left out of the index. If two dishes list the same SKU
        // id, the dish seen last wins.
        Map<Long,DishDetailParam> skuIdToDetailMap =  Maps.newHashMap();
        for(DishDetailParam dishDetailParam:dishDetailParamList){
            if(CollectionUtils.isEmpty(dishDetailParam.getSkuList())){
                continue;
            }
            for(SkuBasicParam skuBasicParam:dishDetailParam.getSkuList()){
                if(NumberUtils.isNumber(skuBasicParam.getSkuId())){
                    skuIdToDetailMap.put(Long.parseLong(skuBasicParam.getSkuId()),dishDetailParam);
                }
            }
        }

        // A non-empty gift dish map takes precedence, so the SKU list and discount count are
        // ignored whenever it is present.
        if (CollectionUtils.isNotEmpty(giftInfo.getGiftDishMap())) {
            List<CalculateGoodsEntity> result = Lists.newArrayList();
            Map<Long, Integer> giftSkuMap = giftInfo.getGiftDishMap();
            for (Long skuId : giftInfo.getGiftDishMap().keySet()) {
                // Each SKU here uses its own count, not a shared budget. SKUs with a count of zero
                // or less, or with no dish detail in the index, produce nothing.
                if (giftSkuMap.get(skuId).compareTo(0) > 0&& skuIdToDetailMap.containsKey(skuId)) {
                    List<CalculateGoodsEntity> singleOrderGoodsList = buildOrderGoodsList(skuId, skuIdToDetailMap.get(skuId), orderEntity,
                            giftSkuMap.get(skuId), autoAddGiftSkuCountMap, disCountNotApplyCampaignList, campaignId, param.getThresholdParam());
                    if (CollectionUtils.isNotEmpty(singleOrderGoodsList)) {
                        result.addAll(singleOrderGoodsList);
                    }
                }
            }
            return result;
            //根据商品id和交货数量生成赠品
        } else if (CollectionUtils.isNotEmpty(giftInfo.getSkuIds()) && giftInfo.getDiscountCount() != null) {
            List<Long> giftSkuList = giftInfo.getSkuIds();
            int giftCount = giftInfo.getDiscountCount();
            List<CalculateGoodsEntity> result = Lists.newArrayList();
            // giftCount is one budget shared by all listed SKUs: each SKU's gift entry count is
            // subtracted before the next SKU. For example, a budget of 3 with 2 gifts from the
            // first SKU leaves 1 for the next. When parent boxes are built, box entries are not
            // counted against it.
            for (Long skuId : giftSkuList) {
                // A SKU missing from the index passes a null detail, which yields an empty list
                // and leaves the budget unchanged.
                List<CalculateGoodsEntity> singleOrderGoodsList = buildOrderGoodsList(skuId, skuIdToDetailMap.get(skuId), orderEntity,
                        giftCount, autoAddGiftSkuCountMap, disCountNotApplyCampaignList, campaignId, param.getThresholdParam());
                if (CollectionUtils.isNotEmpty(singleOrderGoodsList)) {
                    int giftEntryCount = 0;
                    for (CalculateGoodsEntity goods : singleOrderGoodsList) {
                        if (!Objects.equals(goods.getType(), GoodsTypeEnum.BOX.getType())) {
                            giftEntryCount++;
                        }
                    }
                    // Once the budget is zero or negative, later SKUs yield no gifts, because
                    // reallyGiftCount never returns more than the budget and the build loop then
                    // runs zero times.
                    giftCount = giftCount - giftEntryCount;
                    result.addAll(singleOrderGoodsList);
                }
            }
            return result;
        }
        // Reached when there is no gift dish map and either the SKU list or the discount count is
        // missing.
        return Lists.newArrayList();
    }

    /**
     * 构建一个商品，多份拆份
     * @param skuId
     * @param dishDetailParam
     * @param orderEntity
     * @param giftCount
     * @param autoAddGiftSkuCountMap
     * @param disCountNotApplyCampaignList
     * @param campaignId
     * @param thresholdParam
     * @return
     */
    private static List<CalculateGoodsEntity> buildOrderGoodsList(Long skuId, DishDetailParam dishDetailParam, CalculateOrderEntity orderEntity,
                                                                 Integer giftCount, Map<Long, Integer> autoAddGiftSkuCountMap, List<Long> disCountNotApplyCampaignList, long campaignId, ThresholdParam thresholdParam) {
        // A campaign already marked as not auto-applied builds nothing, including one marked
        // earlier in this same loop by another SKU.
        if (dishDetailParam==null||disCountNotApplyCampaignList.contains(campaignId)) {
            return Lists.newArrayList();
        }
        SkuBasicParam selectSkuInfo = null;
        for(SkuBasicParam skuBasicParam: dishDetailParam.getSkuList()){
            // The SKU is matched by its string form. If no SKU of the dish matches, selectSkuInfo
            // stays null and canAutoAddGift rejects it.
            if(String.valueOf(skuId).equals(skuBasicParam.getSkuId())){
                selectSkuInfo = skuBasicParam;
                break;
            }
        }
        //是否能赠送赠品即加入购物车
        if (!canAutoAddGift(dishDetailParam, selectSkuInfo)) {
            return Lists.newArrayList();
        }
        //实际上能赠送的赠品数
        Integer giftDishCount = reallyGiftCount(selectSkuInfo, giftCount, skuId, autoAddGiftSkuCountMap);
        // With a threshold of 5, a count of 6 blocks the campaign and returns nothing, while a
        // count of exactly 5 is still built.
        if (giftDishCount > thresholdParam.getAutoApplyCampaignDiscountCountMaxValue()) {
            //不自动应用的赠品活动id
            disCountNotApplyCampaignList.add(campaignId);
            return Lists.newArrayList();
        }
        //生成赠品购物车数据
        List<CalculateGoodsEntity> result = Lists.newArrayList();
        // Each gift is its own entity with count 1, so a count of 3 yields three NORMAL entries,
        // each with a distinct number; a count of zero or less yields none.
        for (int i = 0; i < giftDishCount; i++) {
            CalculateGoodsEntity calculateGoods = buildOrderGoods(dishDetailParam, selectSkuInfo, orderEntity.getOrderId());
            result.add(calculateGoods);
            if(thresholdParam.isNeedParentGoodsBox()){
                // Boxes are added right after their gift and carry the gift's number as parentNo.
                // isCombo is always false here, because canAutoAddGift rejects package dishes.
                result.addAll(buildBoxGoodsList(selectSkuInfo, orderEntity.getOrderId(), calculateGoods.getNo(),calculateGoods.isCombo()));
            }
        }
        return result;
    }

    /**
     * 构建包装盒
     * @param selectSkuInfo
     * @param subOrderId
     * @param parentNo
     * @param isCombo
     * @return
     */
    private static List<CalculateGoodsEntity> buildBoxGoodsList(SkuBasicParam selectSkuInfo, String subOrderId, String parentNo, boolean isCombo) {
        List<CalculateGoodsEntity> goodsList = Lists.newArrayList();
        // A non-empty box list is used in preference to the single dishBox; if neither is present,
        // no box entries are made.
        if (CollectionUtils.isNotEmpty(selectSkuInfo.getDishBoxes())) {
            for (DishBoxParam dishBox : selectSkuInfo.getDishBoxes()) {
                CalculateGoodsEntity dishBoxGoods = buildNormalBoxGoods(dishBox, subOrderId, parentNo,isCombo);
                goodsList.add(dishBoxGoods);
            }
        } else if (selectSkuInfo.getDishBox() != null) {
            CalculateGoodsEntity dishBoxGoods = buildNormalBoxGoods(selectSkuInfo.getDishBox(), subOrderId,parentNo,isCombo);
            goodsList.add(dishBoxGoods);
        }
        return goodsList;
    }

    /**
     * 构建一份包装盒
     * @param dishBox
     * @param subOrderId
     * @param parentNo
     * @param isCombo
     * @return
     */
    private static CalculateGoodsEntity buildNormalBoxGoods(DishBoxParam dishBox, String subOrderId, String parentNo,boolean isCombo) {
        CalculateGoodsEntity calculateGoods = buildNormalGoodsBaseInfo();
        calculateGoods.setSubOrderId(subOrderId);
        calculateGoods.setSkuId(dishBox.getSkuId());
        calculateGoods.setSpuId(dishBox.getDishboxId());
        calculateGoods.setName(dishBox.getName());
        String cateId = dishBox.getCateId();
        if (StringUtils.isNotBlank(cateId)) {
            // A blank category id leaves cateId unset; a non-blank, non-numeric one would throw
            // NumberFormatException from Long.parseLong.
            calculateGoods.setCateId(Long.parseLong(cateId));
        }
        calculateGoods.setSpuCount(1);
        // The box count comes from dishboxNum and is added once per gift, so three gifts each get
        // their own set of boxes.
        calculateGoods.setCount(dishBox.getDishboxNum());
        calculateGoods.setCombo(isCombo);
        calculateGoods.setType(GoodsTypeEnum.BOX.getType());
        calculateGoods.setPrice(dishBox.getDishboxPrice());
        calculateGoods.setMemberPrice(-1L);
        calculateGoods.setParentNo(parentNo);
        calculateGoods.setAllowManualDiscount(dishBox.getAllowManualDiscount());
        return calculateGoods;
    }

    /**
     * 构建商品
     * @param dishDetailParam
     * @param selectSkuInfo
     * @param subOrderId
     * @return
     */
    private static CalculateGoodsEntity buildOrderGoods(DishDetailParam dishDetailParam, SkuBasicParam selectSkuInfo, String subOrderId) {
        //生成一份赠品，默认数量为1
        CalculateGoodsEntity calculateGoods = buildNormalGoodsBaseInfo();
        calculateGoods.setSubOrderId(subOrderId);
        // This parse succeeds because the SKU was selected by matching String.valueOf of a long
        // id.
        calculateGoods.setSkuId(Long.parseLong(selectSkuInfo.getSkuId()));
        String parentBaseCategoryId = dishDetailParam.getParentBaseCategoryId();
        if (StringUtils.isNotBlank(parentBaseCategoryId)) {
            calculateGoods.setCateId(Long.parseLong(parentBaseCategoryId));
        }
        calculateGoods.setSpuCount(1);
        calculateGoods.setCount(1);
        calculateGoods.setCombo(dishDetailParam.isPackage());
        calculateGoods.setType(GoodsTypeEnum.NORMAL.getType());
        calculateGoods.setPrice(selectSkuInfo.getPrice());
        calculateGoods.setMemberPrice(selectSkuInfo.getMemberPrice());
        // A gift's parentNo equals its own number, and the boxes built for it get that same value,
        // so a gift and its boxes share one parentNo.
        calculateGoods.setParentNo(calculateGoods.getNo());
        calculateGoods.setAllowManualDiscount(selectSkuInfo.getAllowManualDiscount());
        return calculateGoods;
    }

    /**
     * Returns false for a null dish or SKU, an unsaleable dish, a dish not on sale now, a package,
     * a weighed dish, or any dish with remark groups.
     */
    private static boolean canAutoAddGift(DishDetailParam dishDetailParam, SkuBasicParam selectSkuInfo) {
        //现有部分不能选择
        //1.商品不存在，不能下单
        //2.非可售不能下单
        //3.非可售时间不能下单
        //4.称重商品不能下单
        //5.套餐商品不能下单
        //6.必选定制不能下单
        return (dishDetailParam != null && selectSkuInfo != null && dishDetailParam.isSaleable() && dishDetailParam.isCanSaleNow()
                && !dishDetailParam.isPackage() && !dishDetailParam.isCanWeight() && !CollectionUtils.isNotEmpty(dishDetailParam.getRemarkGroups()));
    }

    /**
     * 需要新增的赠品
     * @param selectSkuInfo
     * @param giftCount
     * @param skuId
     * @param autoAddGiftSkuCountMap
     * @return
     */
    private static Integer reallyGiftCount(SkuBasicParam selectSkuInfo, Integer giftCount, Long skuId, Map<Long, Integer> autoAddGiftSkuCountMap) {
        Integer alreadyApplyCount = 0;
        //当前sku已经有自动应用的赠品数量
        if (autoAddGiftSkuCountMap.containsKey(skuId) && autoAddGiftSkuCountMap.get(skuId) != null) {
            // A null count in the map is treated as zero already applied.
            alreadyApplyCount = autoAddGiftSkuCountMap.get(skuId);
        }
        //如果库存有数据,并且odc的赠送数也有数据，那么就以二者的最小值为准
        if (selectSkuInfo.getStock() < 0) {
            return giftCount;
        }
        //实际上能赠送的赠品数
        int max = selectSkuInfo.getStock() - alreadyApplyCount;
        // Stock 5 with 3 already applied leaves 2, so a request for 4 returns 2 and a request for
        // 1 returns 1. A result of zero or less makes the caller build no gifts.
        return max > giftCount ? giftCount : max;
    }

    /**
     * Every goods entry starts with TEMP status and zeroed time and price-modified fields before
     * callers fill in the rest.
     */
    private static CalculateGoodsEntity buildNormalGoodsBaseInfo() {
        CalculateGoodsEntity goodsEntity = new CalculateGoodsEntity();
        goodsEntity.setPriceModified(0);
        goodsEntity.setCreatedTime(0L);
        goodsEntity.setModifyTime(0L);
        goodsEntity.setOrderTime(0L);
        goodsEntity.setWeight(false);
        goodsEntity.setWeight(0D);
        goodsEntity.setStatus(GoodsStatusEnum.TEMP.getType());
        // Each call draws a fresh random number, which buildOrderGoods reuses as parentNo and
        // which buildOrderGoodsList passes to that gift's boxes.
        goodsEntity.setNo(CalculateUUIDUtils.randomUUID());
        return goodsEntity;
    }

}

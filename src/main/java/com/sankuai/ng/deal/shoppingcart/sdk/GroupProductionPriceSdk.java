/*
 * Bridges cart goods to ReservationCalculateUtils' allocation calculator. It flattens a goods item
 * and its nested side goods into AllocationGoodsInfo records keyed by UUID, with prices taken from
 * configuration. It runs either automatic allocation against a fixed meal standard or manual
 * allocation toward a target price. It then writes the returned prices back onto goods with a
 * matching UUID and onto cook methods with a matching id. Both entry points build the records,
 * call the calculator, and apply the result, in that order, logging the calculator's input and
 * output.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.order.bo.FixedMealStandard;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.reservation.bo.AllocationGoodsInfo;
import com.sankuai.sjst.rms.ls.reservation.bo.AutoAllocationComboInfo;
import com.sankuai.sjst.rms.ls.reservation.bo.AutoAllocationParam;
import com.sankuai.sjst.rms.ls.reservation.bo.AutoAllocationResult;
import com.sankuai.sjst.rms.ls.reservation.bo.GoodsAttrValue;
import com.sankuai.sjst.rms.ls.reservation.bo.ManualAllocationParam;
import com.sankuai.sjst.rms.ls.reservation.bo.ManualAllocationResult;
import com.sankuai.sjst.rms.ls.reservation.calculate.util.ReservationCalculateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GroupProductionPriceSdk {

    /**
     * Static-only utility; the private constructor prevents instances.
     */
    private GroupProductionPriceSdk() {
    }

    private static final String logTag = "SDKGroupProductionPriceCalculator";


    /**
     * Leaves every price unchanged when the child list is empty or no meal standard is given. An
     * empty sortNo is replaced with a random UUID, so the single combo sent always has a number.
     */
    public static void apportionCombo(String sortNo, List<IGoods> childList, FixedMealStandard mealStandard) {
        if (CollectionUtils.isEmpty(childList)) {
            return;
        }

        if (mealStandard == null) {
            return;
        }

        if (StringUtils.isEmpty(sortNo)) {
            sortNo = UUIDUtil.randomUUID();
        }
        // Each child contributes its own record plus the records of all its nested side goods, in
        // one flat list.
        List<AllocationGoodsInfo> allocationGoodsInfos = Stream.of(childList).flatMap(child -> Stream.of(buildAllocationGoods(child))).toList();
        AutoAllocationComboInfo allocationComboInfo = new AutoAllocationComboInfo();
        allocationComboInfo.setMealStandard(mealStandard.getAmount());
        allocationComboInfo.setNo(sortNo);
        allocationComboInfo.setGoodsInfos(allocationGoodsInfos);

        AutoAllocationParam autoAllocationParam = new AutoAllocationParam();
        // Exactly one combo is sent, so only the first combo in the result is read below.
        autoAllocationParam.setComboInfos(Collections.singletonList(allocationComboInfo));
        LogHelper.info(logTag, "一键分摊SDK入参：", autoAllocationParam);

        AutoAllocationResult autoAllocationResult = ReservationCalculateUtils.autoAllocation(autoAllocationParam);

        LogHelper.info(logTag, "一键分摊SDK出参：", autoAllocationResult);

        // An empty result, or a combo with no goods, ends the call without changing any price.
        List<AutoAllocationComboInfo> allocationComboInfos = autoAllocationResult.getAllocationComboInfos();
        if (CollectionUtils.isEmpty(allocationComboInfos)) {
            return;
        }
        AutoAllocationComboInfo comboInfo = allocationComboInfos.get(0);
        List<AllocationGoodsInfo> goodsInfos = comboInfo.getGoodsInfos();
        if (CollectionUtils.isEmpty(goodsInfos)) {
            return;
        }

        //将分摊结果更新到组合品的子菜上
        for (IGoods child : childList) {
            // A child missing from the result keeps its price, but its side goods are still
            // matched one by one.
            applyAllocation(goodsInfos, child);
        }

        LogHelper.info(logTag, "一键分摊结果：餐标=", mealStandard.getAmount(), "，分摊结果=", comboInfo.getGoodsTotalPrice());
    }


    /**
     * Expects non-null goods and a non-null calculator result. It returns the calculator's goods
     * total, which the final log sets beside newPrice.
     */
    public static long apportionManualPrice(IGoods goods, long newPrice) {
        ManualAllocationParam manualAllocationParam = new ManualAllocationParam();
        manualAllocationParam.setGoodsNo(goods.getUUID());
        manualAllocationParam.setGoodsPrice(newPrice);
        manualAllocationParam.setGoodsInfos(buildAllocationGoods(goods));

        LogHelper.info(logTag, "手动分摊SDK入参：", manualAllocationParam);

        ManualAllocationResult result = ReservationCalculateUtils.manualAllocation(manualAllocationParam);
        LogHelper.info(logTag, "手动分摊SDK出参：", result);


        //将分摊结果更新到商品上
        applyAllocation(result.getGoodsInfos(), goods);

        LogHelper.info(logTag, "改价分摊结果：目标价格=", newPrice, "，分摊价格=", result.getGoodsTotalPrice());

        return result.getGoodsTotalPrice();
    }

    /**
     * Walks the goods and then its side goods depth first, mirroring buildAllocationGoods. Each
     * node is matched by its own UUID, so the flat result list serves any nesting depth.
     */
    private static void applyAllocation(List<AllocationGoodsInfo> allocations, IGoods goods) {
        AllocationGoodsInfo myAllocation = findAllocationByNo(goods.getUUID(), allocations);
        if (myAllocation != null) {
            goods.setPrice(myAllocation.getPrice());

            LogHelper.info(logTag, "分摊修改菜品价格,菜品=", goods.getName(), "，价格=", myAllocation.getPrice(), "uuid=", goods.getUUID());

            List<GoodsAttrValue> newCooks = myAllocation.getGoodsAttrValues();
            List<IGoodsAttrValue> oldCookList = goods.getCookMethods();
            // Cook prices change only when both lists are non-empty. Each old cook method takes
            // the price of the first new entry with an equal id; unmatched ones keep their price.
            if (!CollectionUtils.isEmpty(oldCookList) && !CollectionUtils.isEmpty(newCooks)) {
                for (IGoodsAttrValue attrValue : oldCookList) {
                    for (GoodsAttrValue goodsAttrValue : newCooks) {
                        if (Objects.equals(attrValue.getId(), goodsAttrValue.getId())) {
                            attrValue.setPrice(goodsAttrValue.getPrice());
                            LogHelper.info(logTag, "分摊修改做法价格,做法=", attrValue.getValue(), "，价格=", goodsAttrValue.getPrice());
                            break;
                        }
                    }
                }
            }
        }

        List<IGoods> sideList = goods.getSideGoodsPlacedList();
        if (!CollectionUtils.isEmpty(sideList)) {
            for (IGoods subGoods : sideList) {
                applyAllocation(allocations, subGoods);
            }
        }
    }


    /**
     * Linear scan that returns the first record whose number equals goodsNo. It returns null for
     * an empty list or a null or empty goodsNo.
     */
    private static AllocationGoodsInfo findAllocationByNo(String goodsNo, List<AllocationGoodsInfo> allocations) {
        if (CollectionUtils.isEmpty(allocations) || goodsNo == null || goodsNo.isEmpty()) {
            return null;
        }

        for (AllocationGoodsInfo goodsInfo : allocations) {
            if (goodsNo.equals(goodsInfo.getNo())) {
                return goodsInfo;
            }
        }
        return null;
    }

    /**
     * Records are emitted in pre-order. For main A with sides B and C, where B has side D, the
     * order is A, B, D, C.
     */
    static List<AllocationGoodsInfo> buildAllocationGoods(IGoods goods) {
        List<AllocationGoodsInfo> allocationGoods = new ArrayList<>();

        AllocationGoodsInfo allocationGoodsInfo = new AllocationGoodsInfo();
        allocationGoodsInfo.setNo(goods.getUUID());
        allocationGoodsInfo.setName(goods.getName());
        allocationGoodsInfo.setParentNo(goods.getParentUUID());
        allocationGoodsInfo.setType(goods.getType().getType());
        // The weighable flag is sent as 1 or 0.
        allocationGoodsInfo.setCanWeight(goods.isWeight() ? 1 : 0);
        allocationGoodsInfo.setCount(goods.getCount());
        allocationGoodsInfo.setWeight(goods.getWeight());


        // Feeding goods are priced from the combo SKU item, and all other types from the goods
        // SKU. Both fall back to the goods' current price when the config entry is missing.
        if (GoodsTypeEnum.FEEDING.getType().equals(goods.getType().getType())) {
            allocationGoodsInfo.setPrice(getFeedingPrice(goods));
        } else {
            allocationGoodsInfo.setPrice(getSkuPrice(goods));
        }


        // Every cook method is sent along with its change type. This differs from
        // GroupProductionPriceCalculator, which keeps only fixed-increase ones.
        List<GoodsAttrValue> attrValueList = new ArrayList<>();

        List<IGoodsAttrValue> attrValues = goods.getCookMethods();
        if (!CollectionUtils.isEmpty(attrValues)) {
            for (IGoodsAttrValue attr : attrValues) {
                GoodsAttrValue attrValue = new GoodsAttrValue();
                attrValue.setId(attr.getId());
                attrValue.setValue(attr.getValue());
                attrValue.setChangeType(attr.getChangeType());
                attrValue.setPrice(getAttrValuePrice(goods.getSpuId(), attr));

                attrValueList.add(attrValue);
            }
        }

        allocationGoodsInfo.setGoodsAttrValues(attrValueList);
        allocationGoods.add(allocationGoodsInfo);


        List<IGoods> subList = goods.getSideGoodsPlacedList();
        if (!CollectionUtils.isEmpty(subList)) {

            for (IGoods subGoods : subList) {
                List<AllocationGoodsInfo> subAllocationList = buildAllocationGoods(subGoods);
                if (!CollectionUtils.isEmpty(subList)) {
                    allocationGoods.addAll(subAllocationList);
                }
            }

        }
        return allocationGoods;
    }

    /**
     * Applies the same lookup rules as the matching helpers in GroupProductionPriceCalculator.
     */
    private static long getSkuPrice(IGoods goods) {
        GoodsSku goodsSku = DealDataService.getInstance().getGoodsSku(goods.getSkuId());
        return goodsSku == null ? goods.getPrice() : goodsSku.getMinQuota();
    }


    private static long getFeedingPrice(IGoods goods) {
        ComboSkuSpuItem comboSkuSpuItem = DealDataService.getInstance().getComboSkuSpuItem(goods.getSkuId());
        return comboSkuSpuItem == null ? goods.getPrice() : comboSkuSpuItem.getMinQuota();
    }


    private static long getAttrValuePrice(long spuId, IGoodsAttrValue attr) {
        long price = attr.getPrice();
        if (DealDataService.getInstance().getGoodsSpu(spuId) != null) {
            GoodsPriceChange priceChange = GoodsConfigHelper.findProductionItemById(spuId, attr.getId());
            if (priceChange != null) {
                price = priceChange.getChangeTime();
            }
        }
        return price;
    }
}

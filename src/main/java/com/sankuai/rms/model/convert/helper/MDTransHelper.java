/*
 * Builds temporary order line items (OrderGoods) for mandatory dishes from POS goods and combo
 * transfer objects. toOrderGoodses turns each mapped SKU of each SPU into a top-level line whose
 * parentNo is its own no, followed by one FEEDING child per default side. toComboGoods emits a
 * parent combo line, then for every combo SKU its default-side children followed by the sub line
 * itself, all linked through parentNo. Every line gets a fresh random UUID as its no, and the
 * lookup maps passed in decide which SKUs and sides are produced. Price apportioning is written to
 * the parent's extra by setComboGoodsApportion and read back by buildOrderingSubGoods, so each
 * parent must be built before its sub lines.
 */
package com.sankuai.rms.model.convert.helper;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsCategory;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSkuDTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;
import com.sankuai.sjst.rms.ls.goods.content.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderGoodsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.sankuai.sjst.local.server.utils.CollectionUtils;

public class MDTransHelper {

    /**
     * Value of the combo's settingSkuPrice that means manual apportioning. It gates the group
     * price map in setComboGoodsApportion and the fixed-group price override in
     * buildOrderingSubGoods, where it is compared as a string.
     */
    public static final Integer COMBO_GOODS_APPORTION_TYPE_MANUAL = 2;
    /**
     * Combo group type whose group price is recorded in comboGroupPriceMap; groups of any other
     * type are left out.
     */
    public static final Short COMBO_GROUP_TYPE_OPTIONAL = 2;
    /**
     * SPU type treated as sold by weight for combo sub lines, which then carry a weight and a
     * count of 1.
     */
    public static final Integer SPU_TYPE_WEIGHT = 3;
    /**
     * Order operator type written on every combo parent and sub line.
     */
    public static final Integer OPERATOR_TYPE_WAITER = 2;

    private MDTransHelper() {
    }

    /**
     * 获取默认加料的美食skuids
     */
    public static List<Long> getDefaultSideSkuIds(List<PosGoodsSpuV1TO> spuList) {
        // Only side SPUs flagged as default (defaultSide of 1) count, and from each one only its
        // first SKU is taken. The HashSet removes duplicates when several SPUs share a default
        // side, so the returned order does not follow the input.
        if (CollectionUtils.isEmpty(spuList)) {
            return Lists.newArrayList();
        }
        Set<Long> skuIdSet = Sets.newHashSet();
        for (PosGoodsSpuV1TO spu : spuList) {
            if (spu == null) {
                continue;
            }
            List<PosSideGroupV1TO> sideGroups = spu.getGoodsSideGroupList();
            if (CollectionUtils.isEmpty(sideGroups)) {
                continue;
            }
            for (PosSideGroupV1TO sideGroup : sideGroups) {
                List<PosSideSpuV1TO> sideSpus = sideGroup.getSideGoodsSpuList();
                if (CollectionUtils.isEmpty(sideSpus)) {
                    continue;
                }
                for (PosSideSpuV1TO sideSpu : sideSpus) {
                    if (sideSpu.getDefaultSide() != 1) {
                        continue;
                    }
                    if (CollectionUtils.isEmpty(sideSpu.getGoodsSkuList())) {
                        continue;
                    }
                    // For example, two SPUs that both default to a side whose first SKU is 501
                    // yield [501] once.
                    skuIdSet.add(sideSpu.getGoodsSkuList().get(0).getId());
                }
            }
        }
        return Lists.newArrayList(skuIdSet);
    }

    /**
     * 将美食对象转为加菜
     */
    public static List<OrderGoods> toOrderGoodses(List<PosGoodsSpuV1TO> spuList, Map<Long, MDSkuDTO> skuDtoMap, Map<Long, PosGoodsSpuV1TO> spuMap, Integer spuCount, Long timestamp) {
        // Concatenates the per-SPU results in input order, with spuCount and timestamp applied to
        // every line; timestamp is unboxed to a long, so it has to be non-null.
        if (CollectionUtils.isEmpty(spuList)) {
            return Collections.emptyList();
        }
        List<OrderGoods> result = Lists.newArrayList();
        for (PosGoodsSpuV1TO spu : spuList) {
            List<OrderGoods> orderGoods = toOrderGoods(spu, skuDtoMap, spuMap, spuCount, timestamp);
            result.addAll(orderGoods);
        }
        return result;
    }

    /**
     * 将单个美食对象转化为加菜
     */
    private static List<OrderGoods> toOrderGoods(PosGoodsSpuV1TO spu, Map<Long, MDSkuDTO> skuDtoMap, Map<Long, PosGoodsSpuV1TO> spuMap, Integer spuCount, Long timestamp) {
        // An SPU without SKUs yields nothing, including no side lines.
        List<PosGoodsSkuV1TO> skuList = spu.getGoodsSkuList();
        if (CollectionUtils.isEmpty(skuList)) {
            return Collections.emptyList();
        }
        List<OrderGoods> ordGoodsList = Lists.newArrayList();
        long time = timestamp;
        // Default sides are worked out once per SPU and then attached under every SKU line that
        // SPU produces. For example, an SPU with two mapped SKUs and one default side gives four
        // lines: SKU1, side, SKU2, side.
        List<Long> skuIdList = getDefaultSideSkuIds(Lists.newArrayList(spu));
        for (PosGoodsSkuV1TO sku : skuList) {
            // SKUs missing from skuDtoMap are skipped entirely, sides included, so this map
            // filters which SKUs are ordered.
            if (!skuDtoMap.containsKey(sku.getId())) {
                continue;
            }
            OrderGoods orderGoods = skuToOrderGoods(spu, skuDtoMap, sku, time, spuCount);
            ordGoodsList.add(orderGoods);
            //加料的商品
            if (CollectionUtils.isNotEmpty(skuIdList)) {
                for (Long aLong : skuIdList) {
                    // The side SKU ids are used as keys into spuMap, so that map has to be keyed
                    // by those same ids. Ids with no entry, or whose SPU has no SKUs, produce no
                    // side line.
                    PosGoodsSpuV1TO posGoodsSpuV1TO = spuMap.get(aLong);
                    if (posGoodsSpuV1TO != null && CollectionUtils.isNotEmpty(posGoodsSpuV1TO.getGoodsSkuList())) {
                        PosGoodsSkuV1TO posGoodsSkuV1TO = posGoodsSpuV1TO.getGoodsSkuList().get(0);
                        OrderGoods orderSideGoods = skuToOrderGoods(posGoodsSpuV1TO, skuDtoMap, posGoodsSkuV1TO, time, spuCount);
                        // Overrides what skuToOrderGoods set: the side points at the main line
                        // instead of itself, takes the main line's count and becomes a FEEDING
                        // item.
                        orderSideGoods.setParentNo(orderGoods.getNo());
                        orderSideGoods.setSpuCount(orderGoods.getCount());
                        orderSideGoods.setCount(orderGoods.getCount());
                        orderSideGoods.setType(GoodsTypeEnum.FEEDING.getType());
                        ordGoodsList.add(orderSideGoods);
                    }
                }
            }
        }
        return ordGoodsList;
    }


    /**
     * 转换器
     */
    private static OrderGoods skuToOrderGoods(PosGoodsSpuV1TO spu, Map<Long, MDSkuDTO> skuDtoMap, PosGoodsSkuV1TO sku, long time, Integer spuCount) {
        // Each line gets a fresh random no, and parentNo is later set to that same no, which marks
        // the line as top-level until a caller re-parents it.
        String no = UUIDUtil.randomUUID();
        OrderGoods orddGoods = new OrderGoods();
        MDSkuDTO mdSkuDTO = skuDtoMap.get(sku.getId());
        // Category, count and spuCount are filled only when the SKU has an entry in skuDtoMap; a
        // null spuCount becomes 0.
        if (mdSkuDTO != null) {
            orddGoods.setSpuCount(spuCount == null ? 0 : spuCount);
            orddGoods.setCateId(mdSkuDTO.getCategoryId());
            orddGoods.setCount(spuCount == null ? 0 : spuCount);
        }
        orddGoods.setType(GoodsTypeEnum.NORMAL.getType());
        orddGoods.setSkuId(sku.getId());
        orddGoods.setName(spu.getName());
        orddGoods.setNo(no);
        orddGoods.setSpuId(spu.getId());
        orddGoods.setSpuName(spu.getName());
        orddGoods.setIsCombo(false);
        orddGoods.setGroupId(0);
        orddGoods.setGroupIdLong(0L);
        orddGoods.setStatus(GoodsStatusEnum.TEMP.getType());
        orddGoods.setIsWeight(false);
        orddGoods.setIsServing(true);
        orddGoods.setUnit(spu.getUnitName());
        orddGoods.setUnitId(spu.getUnitId());
        orddGoods.setWeight(0.0);
        orddGoods.setPrice(sku.getPrice());
        orddGoods.setActualPrice(sku.getPrice());
        // Computed from the count set above, e.g. a price of 1500 with a count of 2 gives 3000.
        // originalTotalPrice copies this value, so a later count change by the caller updates
        // neither total.
        orddGoods.setTotalPrice(orddGoods.getActualPrice() * orddGoods.getCount());
        orddGoods.setComment("");
        orddGoods.setAttrs(genGoodsAttr(spu));
        orddGoods.setReason("");
        orddGoods.setIsTemp(false);
        orddGoods.setParentNo(no);
        orddGoods.setPerformanceStatus(GoodsPerformanceStatusEnum.UNKNOWN.getType());
        orddGoods.setCreatedTime(time);
        orddGoods.setSource(1);
        orddGoods.setMandatoryDish(true);
        orddGoods.setMemberPrice(sku.getMemberPrice());
        orddGoods.setOriginalTotalPrice(orddGoods.getTotalPrice());
        orddGoods.setPriceModified(spu.getPriceChangeSupport());
        orddGoods.setSpecs(sku.getSpec());
        orddGoods.setAllowManualDiscount(spu.getManualDiscount());
        // Records the SPU type, as mapped by OrderGoodsUtil, under originalType in the line's
        // extra.
        orddGoods.setExtra(ExtraUtils.setExtra(orddGoods.getExtra(), "originalType", OrderGoodsUtil.getOrderGoodsType(spu.getType())));
        return orddGoods;
    }

    private static List<OrderGoodsAttr> genGoodsAttr(PosGoodsSpuV1TO spu) {
        // Only methods flagged as default (defaultMethod of 1) become attributes. Each one becomes
        // its own COOK attribute, named after its method group and holding exactly one value, so a
        // group with two defaults gives two attributes with the same name.
        if (CollectionUtils.isEmpty(spu.getGoodsMethodGroupList())) {
            return Collections.emptyList();
        }
        List<OrderGoodsAttr> attrs = new ArrayList<>();
        for (PosMethodGroupV1TO methodGroup : spu.getGoodsMethodGroupList()) {
            if (CollectionUtils.isEmpty(methodGroup.getGoodsMethodList())) {
                continue;
            }
            for (PosMethodV1TO method : methodGroup.getGoodsMethodList()) {
                if (method.getDefaultMethod() != 1) {
                    continue;
                }
                OrderGoodsAttr attr = new OrderGoodsAttr();
                attr.setType(GoodsAttrTypeEnum.COOK.getType());
                attr.setName(methodGroup.getName());
                OrderGoodsAttrValue value = new OrderGoodsAttrValue();
                value.setId(method.getId());
                value.setValue(method.getName());
                value.setChangeType(method.getChangePriceType());
                value.setPrice(method.getChangePrice());
                attr.setValues(Lists.newArrayList(value));
                attrs.add(attr);
            }
        }
        return attrs;
    }

    /**
     * 套餐转下单模型
     */
    public static List<OrderGoods> toComboGoods(List<PosComboV1TO> combos, Map<Long, MDSkuDTO> skuDtoMap, List<PosGoodsSpuV1TO> spuList, Map<Long, PosGoodsSpuV1TO> spuMap, Map<Long, GoodsCategory> categoryMap, Integer count, Long createdTime) {
        // Returns a new mutable empty list when there are no combos, whereas toOrderGoodses
        // returns Collections.emptyList().
        if (CollectionUtils.isEmpty(combos)) {
            return new ArrayList<>();
        }
        List<OrderGoods> combogoodsList = new ArrayList<>();
        // Sub-line SPUs and SKUs are resolved from spuList through these maps, while side SPUs
        // come from the separate spuMap parameter.
        Map<Long, PosGoodsSpuV1TO> spuMaps = spuList2Map(spuList);
        Map<Long, PosGoodsSkuV1TO> skuMaps = skuLists2Map(spuList);
        // One timestamp is read here and shared by every parent in this call; sub lines copy it
        // from their parent.
        long time = DateUtils.getTime();
        for (PosComboV1TO combo : combos) {
            // The parent is built first because sub lines read its no, count, createdTime and
            // comboGoodsApportionType extra.
            OrderGoods ordDinComboGoods = buildOrderingParentComboGoods(combo, skuDtoMap, time, count);
            combogoodsList.add(ordDinComboGoods);
            List<PosComboGroupV1TO> comboGroupList = combo.getComboGroupList();
            for (PosComboGroupV1TO comboGroup : comboGroupList) {
                List<PosComboSkuV1TO> orderGoodsList = comboGroup.getComboSkuList();
                for (PosComboSkuV1TO orderGoodsInfo : orderGoodsList) {
                    // Each combo SKU's skuId and spuId must be present in spuList, since
                    // buildOrderingSubGoods dereferences both the SPU and the SKU it receives.
                    PosGoodsSkuV1TO sku = skuMaps.get(orderGoodsInfo.getSkuId());
                    OrderGoods subOrderDinGoods = buildOrderingSubGoods(spuMaps.get(orderGoodsInfo.getSpuId()), sku, ordDinComboGoods, orderGoodsInfo
                            , comboGroup, categoryMap, combo);
                    // Default sides are collected from the sub item's own SPU only.
                    List<Long> skuIdList = getDefaultSideSkuIds(Lists.newArrayList(spuMaps.get(orderGoodsInfo.getSpuId())));
                    if (CollectionUtils.isNotEmpty(skuIdList)) {
                        for (Long skuId : skuIdList) {
                            PosGoodsSpuV1TO posGoodsSpuV1TO = spuMap.get(skuId);
                            if (posGoodsSpuV1TO != null && CollectionUtils.isNotEmpty(posGoodsSpuV1TO.getGoodsSkuList())) {
                                PosGoodsSkuV1TO posGoodsSkuV1TO = posGoodsSpuV1TO.getGoodsSkuList().get(0);
                                // Sides are built as combo sub lines under the sub line, with a
                                // null combo, so the combo price-inclusion flags are not set on
                                // them.
                                OrderGoods orderComboSideGoods = buildOrderingSubGoods(posGoodsSpuV1TO, posGoodsSkuV1TO, subOrderDinGoods, orderGoodsInfo
                                        , comboGroup, categoryMap, null);
                                orderComboSideGoods.setParentNo(subOrderDinGoods.getNo());
                                orderComboSideGoods.setSpuCount(subOrderDinGoods.getSpuCount());
                                orderComboSideGoods.setCount(subOrderDinGoods.getCount());
                                orderComboSideGoods.setType(GoodsTypeEnum.FEEDING.getType());
                                combogoodsList.add(orderComboSideGoods);
                            }
                        }
                    }

                    // The sub line is added after its sides, so the output order is the parent,
                    // then for each combo SKU its sides followed by the sub line.
                    combogoodsList.add(subOrderDinGoods);
                }

            }

        }
        return combogoodsList;
    }

    /**
     * @return OrderGoods
     * @description 构建套餐条目
     */
    private static OrderGoods buildOrderingSubGoods(PosGoodsSpuV1TO spu, PosGoodsSkuV1TO sku, OrderGoods parentOrdDinGoods
            , PosComboSkuV1TO orderDinInfo, PosComboGroupV1TO comboGroup, Map<Long, GoodsCategory> categoryMap, PosComboV1TO combo) {
        OrderGoods goods = new OrderGoods();
        // Category is looked up by SPU id in categoryMap; without an entry, cateId stays unset.
        GoodsCategory spuCategory = categoryMap.get(spu.getId());
        if (spuCategory != null) {
            goods.setCateId(spuCategory.getId());
        }
        boolean isWeight = SPU_TYPE_WEIGHT.intValue() == spu.getType();
        goods.setGroupId(0);
        goods.setGroupIdLong(comboGroup.getId());
        goods.setGroupType(comboGroup.getType());
        goods.setSpuId(spu.getId());
        goods.setSkuId(sku.getId());
        goods.setNo(UUIDUtil.randomUUID());
        goods.setParentNo(parentOrdDinGoods.getNo());
        goods.setSpuName(spu.getName());
        goods.setName(spu.getName());
        goods.setSpecs(sku.getSpec());
        goods.setUnit(spu.getUnitName());
        goods.setUnitId(spu.getUnitId());
        goods.setOrderOperatorType(OPERATOR_TYPE_WAITER);
        goods.setType(GoodsTypeEnum.NORMAL.getType());
        goods.setStatus(GoodsStatusEnum.TEMP.getType());
        // spuCount follows the parent's count, while actual and total price are zero: the charge
        // sits on the parent line and any surcharge is carried in comboAddPrice.
        goods.setSpuCount(parentOrdDinGoods.getCount());
        goods.setPrice(sku.getPrice());
        goods.setActualPrice(0L);
        goods.setTotalPrice(0L);
        goods.setIsCombo(Boolean.TRUE);
        goods.setIsServing(Boolean.TRUE);
        goods.setIsTemp(Boolean.FALSE);
        goods.setMemberPrice(sku.getMemberPrice());
        goods.setComboAddPrice(orderDinInfo.getPriceChange());
        goods.setSource(OrderSourceEnum.POS.getSource());
        goods.setComment("");
        goods.setPriceModified(spu.getPriceChangeSupport());
        goods.setIsWeight(isWeight);
        // Weighed items keep initAmount as their weight and a count of 1; otherwise initAmount is
        // truncated to an int count, e.g. 2.0 gives 2 and 1.5 gives 1.
        if (goods.isIsWeight()) {
            goods.setWeight(orderDinInfo.getInitAmount());
            goods.setCount(1);
        } else {
            goods.setCount(Double.valueOf(orderDinInfo.getInitAmount()).intValue());
        }
        // Copying the parent's time keeps all lines of one combo on the same timestamp.
        goods.setCreatedTime(parentOrdDinGoods.getCreatedTime());
        if (combo != null) {
            goods.setIsComboContainMethodPrice(combo.isIncludeMehtodChangePrice());
            goods.setIsComboContainSidePrice(combo.isIncludeSideGoodsPrice());
        }
        goods.setAttrs(genGoodsAttr(spu));
        goods.setPrinterId("0");
        //固定套餐分摊为手动时，价格取套餐内价格
        if (GoodsGroupTypeEnum.FIX.getType().equals((int) comboGroup.getType())) {
            Object obj = ExtraUtils.getExtra(parentOrdDinGoods.getExtra(), "comboGoodsApportionType");
            if (obj != null && obj.toString().equals(COMBO_GOODS_APPORTION_TYPE_MANUAL.toString())) {
                goods.setPrice(orderDinInfo.getSkuComboPrice());
            }
        }
        goods.setAllowManualDiscount(spu.getManualDiscount());
        goods.setExtra(ExtraUtils.setExtra(goods.getExtra(), "originalType", OrderGoodsUtil.getOrderGoodsType(spu.getType())));
        goods.setGroupName(comboGroup.getName());
        return goods;
    }

    /**
     * @return OrderGoods
     * @description 套餐构建
     */
    private static OrderGoods buildOrderingParentComboGoods(PosComboV1TO combo, Map<Long, MDSkuDTO> skuDtoMap, long time, Integer count) {
        OrderGoods orderComboGoods = new OrderGoods();
        // The combo must have an entry in skuDtoMap under its own id, because its category is read
        // without a null check.
        MDSkuDTO comboSpuDTO = skuDtoMap.get(combo.getId());
        orderComboGoods.setCateId(comboSpuDTO.getCategoryId());
        orderComboGoods.setGroupId(0);
        orderComboGoods.setGroupIdLong(0L);
        orderComboGoods.setSpuId(combo.getSpuId());
        orderComboGoods.setSkuId(combo.getId());
        orderComboGoods.setNo(UUIDUtil.randomUUID());
        // parentNo equals no, which marks the combo as the root that its sub lines point to.
        orderComboGoods.setParentNo(orderComboGoods.getNo());
        orderComboGoods.setName(combo.getName());
        orderComboGoods.setSpuName(combo.getName());
        orderComboGoods.setOrderOperatorType(OPERATOR_TYPE_WAITER);
        orderComboGoods.setType(GoodsTypeEnum.COMBO.getType());
        orderComboGoods.setStatus(GoodsStatusEnum.TEMP.getType());
        orderComboGoods.setCount(count != null ? count : 0);
        orderComboGoods.setSpuCount(orderComboGoods.getCount());
        orderComboGoods.setPrice(combo.getPrice());
        orderComboGoods.setActualPrice(combo.getPrice());
        // For example, a combo price of 3800 with a count of 2 gives 7600; a null count becomes 0
        // and so gives a total of 0.
        orderComboGoods.setTotalPrice(orderComboGoods.getActualPrice() * orderComboGoods.getCount());
        orderComboGoods.setIsCombo(Boolean.TRUE);
        orderComboGoods.setIsTemp(Boolean.FALSE);
        orderComboGoods.setIsWeight(Boolean.FALSE);
        orderComboGoods.setMemberPrice(combo.getMemberPrice());
        orderComboGoods.setPriceModified(combo.getPriceChangeSupport());
        orderComboGoods.setCreatedTime(time);
        orderComboGoods.setSource(OrderSourceEnum.POS.getSource());
        orderComboGoods.setIsComboContainMethodPrice(combo.isIncludeMehtodChangePrice());
        orderComboGoods.setIsComboContainSidePrice(combo.isIncludeSideGoodsPrice());
        orderComboGoods.setMandatoryDish(true);
        orderComboGoods.setPrinterId("0");
        orderComboGoods.setAllowManualDiscount(combo.getManualDiscount());
        orderComboGoods.setExtra(ExtraUtils.setExtra(orderComboGoods.getExtra(), "originalType", orderComboGoods.getType()));
        orderComboGoods.setIsServing(true);
        // Runs last because it copies the already-set price into comboMainOriginalPrice.
        setComboGoodsApportion(orderComboGoods, combo);
        return orderComboGoods;
    }

    private static void setComboGoodsApportion(OrderGoods combo, PosComboV1TO sourceGoods) {
        // Apportion type and main original price are written for every combo; the group price map
        // is added only for manual apportioning with at least one group.
        combo.setExtra(ExtraUtils.setExtra(combo.getExtra(), "comboGoodsApportionType", sourceGoods.getSettingSkuPrice()));
        combo.setExtra(ExtraUtils.setExtra(combo.getExtra(), "comboMainOriginalPrice", combo.getPrice()));
        if (sourceGoods.getSettingSkuPrice() != COMBO_GOODS_APPORTION_TYPE_MANUAL.intValue() || !com.sankuai.sjst.local.server.utils.CollectionUtils.isNotEmpty(sourceGoods.getComboGroupList())) {
            return;
        }
        Map<Long, Long> comboGroupPriceMap = new HashMap<>();
        for (PosComboGroupV1TO comboGroup : sourceGoods.getComboGroupList()) {
            // Only optional groups are mapped, from id to group price. For example, groups 11
            // (optional, price 500) and 12 (another type) give {11: 500}; with no optional group,
            // nothing more is written.
            if (comboGroup.getType() != COMBO_GROUP_TYPE_OPTIONAL.shortValue()) {
                continue;
            }
            comboGroupPriceMap.put(comboGroup.getId(), comboGroup.getPrice());
        }
        if (!com.sankuai.sjst.local.server.utils.CollectionUtils.isNotEmpty(comboGroupPriceMap)) {
            return;
        }
        // The map is stored in extra as a JSON string produced by GsonUtil, not as a map object.
        combo.setExtra(ExtraUtils.setExtra(combo.getExtra(), "comboGroupPriceMap", GsonUtil.t2Json(comboGroupPriceMap)));
    }

    /**
     * list升级为Map<Long, PosGoodsSpuV1TO>
     */
    private static Map<Long, PosGoodsSpuV1TO> spuList2Map(List<PosGoodsSpuV1TO> spuList) {
        if (CollectionUtils.isEmpty(spuList)) {
            return new HashMap();
        }
        Map<Long, PosGoodsSpuV1TO> map = new HashMap<>();
        for (PosGoodsSpuV1TO sup : spuList) {
            // Keyed by SPU id; a later SPU with the same id replaces an earlier one.
            Long key = sup.getId();
            map.put(key, sup);
        }
        return map;
    }

    /**
     * skuList集合升级为map
     */
    private static Map<Long, PosGoodsSkuV1TO> skuLists2Map(List<PosGoodsSpuV1TO> spuList) {
        if (CollectionUtils.isEmpty(spuList)) {
            return new HashMap<>();
        }
        Map<Long, PosGoodsSkuV1TO> map = new HashMap<>();
        for (PosGoodsSpuV1TO spuInfo : spuList) {
            List<PosGoodsSkuV1TO> skuList = spuInfo.getGoodsSkuList();
            if (CollectionUtils.isEmpty(skuList)) {
                continue;
            }
            // Merges the SKUs of all SPUs into one map by SKU id; a duplicate SKU id keeps the
            // entry from the later SPU.
            map.putAll(skuList2Map(skuList));
        }
        return map;
    }

    /**
     * sku 集合升级为map
     */
    private static Map<Long, PosGoodsSkuV1TO> skuList2Map(List<PosGoodsSkuV1TO> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return new HashMap<>();
        }
        Map<Long, PosGoodsSkuV1TO> skuMap = new HashMap<>();
        for (PosGoodsSkuV1TO skuInfo : skuList) {
            // A later SKU with the same id replaces an earlier one in the list.
            skuMap.put(skuInfo.getId(), skuInfo);
        }
        return skuMap;
    }


}

/*
 * Converts remote menu and setting transfer objects into the local order model for mandatory
 * dishes. One path maps each MDSettingTO, with its nested SKU list, to a CalculatedSetting holding
 * channel, type, copy flag and SKU ids with categories. The other flattens POS SPU objects into
 * OrderGoods, one per SKU whose id is in the caller's setting map, taking copies and category from
 * that map and price, names and unit from the POS data, and adding each SPU's default cooking
 * methods as attributes. Null or empty input lists give an empty immutable list.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.google.common.collect.Lists;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.MDSku;
import com.sankuai.sjst.rms.ls.order.service.md.CalculatedSetting;
import com.sankuai.sjst.rms.ls.order.service.md.CalculatedSkuSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 助餐相关转换
 */
public class MDTransHelper {

    /**
     * The private constructor keeps callers to the static methods.
     */
    private MDTransHelper() {
    }

    public static List<CalculatedSetting> toCalculatedSettings(List<MDSettingTO> settings) {
        List<CalculatedSetting> result;
        // Null and empty both land here, and Collections.emptyList cannot be added to, so callers
        // must not modify the result in that case.
        if (CollectionUtils.isEmpty(settings)) {
            result = Collections.emptyList();
        } else {
            result = Lists.newArrayList();
            for (MDSettingTO setting : settings) {
                result.add(toCalculatedSetting(setting));
            }
        }
        return result;
    }

    private static CalculatedSetting toCalculatedSetting(MDSettingTO setting) {
        CalculatedSetting calculatedSetting = new CalculatedSetting();
        calculatedSetting.setChannel(setting.getChannel());
        calculatedSetting.setType(setting.getType());
        calculatedSetting.setCanModifyCopies(setting.isCanModifyCopies());
        // The nested SKU list goes through the same null-or-empty rule, so a setting with no SKUs
        // gets an empty list, not null.
        calculatedSetting.setSkuSettings(toCalculatedSkuSettings(setting.getSkues()));
        return calculatedSetting;
    }

    private static List<CalculatedSkuSetting> toCalculatedSkuSettings(List<MDSkuTO> mdSkuTOList) {
        List<CalculatedSkuSetting> result;
        if (CollectionUtils.isEmpty(mdSkuTOList)) {
            result = Collections.emptyList();
        } else {
            result = Lists.newArrayList();
            for (MDSkuTO mdSkuTO : mdSkuTOList) {
                result.add(toCalculatedSkuSetting(mdSkuTO));
            }
        }
        return result;
    }

    private static CalculatedSkuSetting toCalculatedSkuSetting(MDSkuTO mdSkuTO) {
        CalculatedSkuSetting calculatedSkuSetting = new CalculatedSkuSetting();
        // Only id and category are copied; any other MDSkuTO data is dropped.
        calculatedSkuSetting.setSkuId(mdSkuTO.getId());
        calculatedSkuSetting.setCategoryId(mdSkuTO.getCategoryId());
        return calculatedSkuSetting;
    }

    public static List<OrderGoods> toOrderGoodses(List<PosGoodsSpuV1TO> posGoodsSpuV1TOList,
            Map<Long, MDSku> skuSettingMap) {
        List<OrderGoods> result;
        if (CollectionUtils.isEmpty(posGoodsSpuV1TOList)) {
            result = Collections.emptyList();
        } else {
            result = Lists.newArrayList();
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuV1TOList) {
                // addAll flattens the per-SPU lists, so one SPU with three matching SKUs adds
                // three goods and one with none adds nothing.
                result.addAll(toOrderGoods(posGoodsSpuV1TO, skuSettingMap));
            }
        }
        return result;
    }

    private static List<OrderGoods> toOrderGoods(PosGoodsSpuV1TO posGoodsSpuV1TO, Map<Long, MDSku> skuSettingMap) {
        List<PosGoodsSkuV1TO> posGoodsSkuV1TOList = posGoodsSpuV1TO.getGoodsSkuList();
        List<OrderGoods> orderGoodsList;
        if (CollectionUtils.isEmpty(posGoodsSkuV1TOList)) {
            orderGoodsList = Collections.emptyList();
        } else {
            orderGoodsList = Lists.newArrayList();
            // One timestamp is taken for all goods built from this SPU, so they share the same
            // created time.
            long currentMills = DateUtils.getTime();

            for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSkuV1TOList) {
                // SKUs not in the setting map are skipped; a key mapped to null still produces a
                // goods line, but without copies or category set.
                if (skuSettingMap.containsKey(posGoodsSkuV1TO.getId())) {
                    String uuid = UUIDUtil.randomUUID();
                    OrderGoods orderGoods = new OrderGoods();
                    MDSku sku = skuSettingMap.get(posGoodsSkuV1TO.getId());
                    if (sku != null) {
                        // A null copies value becomes 0, and spuCount and count both take the
                        // copies value; for example, copies 2 gives count 2.
                        orderGoods.setSpuCount(sku.getCopies() == null ? 0 : sku.getCopies());
                        orderGoods.setCateId(sku.getCategoryId() == null ? 0L : sku.getCategoryId());
                        orderGoods.setCount(sku.getCopies() == null ? 0 : sku.getCopies());
                    }
                    orderGoods.setType(GoodsTypeEnum.NORMAL.getType());
                    orderGoods.setSkuId(posGoodsSkuV1TO.getId());
                    orderGoods.setName(posGoodsSpuV1TO.getName());

                    // A new random UUID per goods line serves as its number, and the same value is
                    // set as parentNo below, so each line is its own parent.
                    orderGoods.setNo(uuid);
                    orderGoods.setSpuId(posGoodsSpuV1TO.getId());
                    orderGoods.setSpuName(posGoodsSpuV1TO.getName());
                    orderGoods.setIsCombo(false);
                    orderGoods.setGroupId(0);
                    orderGoods.setStatus(GoodsStatusEnum.TEMP.getType());
                    orderGoods.setIsWeight(false);
                    orderGoods.setIsServing(true);
                    orderGoods.setUnit(posGoodsSpuV1TO.getUnitName());
                    orderGoods.setWeight(0D);
                    orderGoods.setPrice(posGoodsSkuV1TO.getPrice());
                    orderGoods.setActualPrice(posGoodsSkuV1TO.getPrice());
                    // Total is actual price times count, computed after count is set from copies;
                    // a price of 15 with copies 2 gives 30, and with copies null the count is 0,
                    // so the total is 0.
                    orderGoods.setTotalPrice(orderGoods.getActualPrice() * orderGoods.getCount());
                    orderGoods.setComment("");
                    // Each goods line of the same SPU gets attributes built from that SPU's method
                    // groups, rebuilt on each call.
                    orderGoods.setAttrs(genGoodsAttr(posGoodsSpuV1TO));
                    orderGoods.setReason("");
                    orderGoods.setIsTemp(false);
                    orderGoods.setParentNo(uuid);
                    orderGoods.setPerformanceStatus(GoodsPerformanceStatusEnum.UNKNOWN.getType());
                    orderGoods.setCreatedTime(currentMills);
                    orderGoods.setSource(OrderSourceEnum.POS.getSource());
                    orderGoods.setMandatoryDish(true);
                    orderGoods.setMemberPrice(posGoodsSkuV1TO.getMemberPrice());
                    // The original total is copied from the just-computed total, so both start
                    // equal.
                    orderGoods.setOriginalTotalPrice(orderGoods.getTotalPrice());
                    orderGoodsList.add(orderGoods);
                }
            }
        }
        return orderGoodsList;
    }

    /**
     * Builds at most one COOK attribute per method group: the group's name as attribute name and
     * its first default method as the single value, with that method's id, name, price change type
     * and price.
     */
    private static List<OrderGoodsAttr> genGoodsAttr(PosGoodsSpuV1TO posGoodsSpuV1TO) {
        List<OrderGoodsAttr> result;
        if (CollectionUtils.isEmpty(posGoodsSpuV1TO.getGoodsMethodGroupList())) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<>();
            for (PosMethodGroupV1TO posMethodGroupV1TO : posGoodsSpuV1TO.getGoodsMethodGroupList()) {
                // Groups with no methods are skipped, and a group whose methods have no default
                // contributes nothing.
                if (!CollectionUtils.isEmpty(posMethodGroupV1TO.getGoodsMethodList())) {
                    for (PosMethodV1TO posMethodV1TO : posMethodGroupV1TO.getGoodsMethodList()) {
                        if (posMethodV1TO.getDefaultMethod() == 1) {
                            OrderGoodsAttr orderGoodsAttr = new OrderGoodsAttr();
                            orderGoodsAttr.setType(GoodsAttrTypeEnum.COOK.getType());
                            orderGoodsAttr.setName(posMethodGroupV1TO.getName());
                            OrderGoodsAttrValue orderGoodsAttrValue = new OrderGoodsAttrValue();
                            orderGoodsAttrValue.setId(posMethodV1TO.getId());
                            orderGoodsAttrValue.setValue(posMethodV1TO.getName());
                            orderGoodsAttrValue.setChangeType(posMethodV1TO.getChangePriceType());
                            orderGoodsAttrValue.setPrice(posMethodV1TO.getChangePrice());
                            orderGoodsAttr.setValues(Arrays.asList(orderGoodsAttrValue));
                            result.add(orderGoodsAttr);
                            // The break stops after the first method with defaultMethod 1, so a
                            // group with two defaults yields only the first.
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }
}

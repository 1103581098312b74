/*
 * Builds virtual sale plans for combo items from the plans of their component items.
 * generateComboPlans groups the input plans by GroupSalePlanInfo and skips takeout channels and
 * SPU_ATTR groups. For each requested item ID that is a combo under the group's online sales ID,
 * it calls generateComboSalePlan with that group's item-to-plan map. generateComboSalePlan sums
 * the required quantity per required sub item and takes the whole number of combos each can cover,
 * keeping the minimum across them. createComboVirtualSalePlan then turns that count and two flags
 * into a status, an oversold rule and a quantity. Each result is appended to the caller's list.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.saleplan.core.common.enums.AllowOversoldEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ComboGroupTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.EntityTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.ItemGroup;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.SalePlanFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.GroupSalePlanInfo;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.ComboPlanService;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.GroupSalePlanUtil;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ComboPlanServiceImpl implements ComboPlanService {
    /**
     * 计算套餐商品的虚拟计划
     * <p>
     * 按计划分组，根据套餐内必选单品的剩余量计算套餐可组成的份数，生成套餐计划并加入计划列表
     *
     * @param context   上下文信息
     * @param config    门店配置
     * @param salePlans 计划
     * @param itemIds   商品列表
     */
    @Override
    public void generateComboPlans(Context context, Config config, List<SalePlanManage> salePlans, List<Long> itemIds) {
        // When config.comboSellOut() is true nothing is generated and salePlans is left untouched.
        if (config.comboSellOut()) {
            return;
        }
        // The grouping is taken once from the list as it stands on entry; each group's map, keyed
        // by item ID, is where component plans are read from.
        Map<GroupSalePlanInfo, Map<Long, SalePlanManage>> group = GroupSalePlanUtil.groupSalePlan(salePlans);
        //按分组分别生成套餐计划
        for (Map.Entry<GroupSalePlanInfo, Map<Long, SalePlanManage>> entry : group.entrySet()) {
            //跳过外卖渠道
            if (ChannelCodeEnum.isWm(entry.getKey().getChannelCode())) {
                continue;
            }
            // Groups whose entity type is SPU_ATTR get no combo plans.
            if (Objects.equals(EntityTypeEnum.SPU_ATTR.getCode(), entry.getKey().getEntityType())) {
                continue;
            }
            Map<Long, SalePlanManage> map = entry.getValue();
            Item comboItem;
            // One router per group carries its channel, online sales ID and the COMBO item type,
            // and that same instance is passed for every combo plan made in this group.
            SalePlanRouter router = new SalePlanRouter();
            router.setChannelCode(entry.getKey().getChannelCode());
            router.setOnlineSalesId(entry.getKey().getOnlineSalesId());
            router.setItemType(ItemTypeEnum.COMBO.getCode());
            // Only combo-type items under this group's online sales ID are found, so item IDs that
            // are not combos there are skipped below.
            Map<Long, Item> itemMap = config.getItemMap(Sets.newHashSet(ItemTypeEnum.COMBO.getCode()), router.getOnlineSalesId());
            // Deduplicating means an item ID listed twice still yields at most one combo plan per
            // group.
            Set<Long> uniqueItemIds = Sets.newHashSet(itemIds);
            for (Long itemId : uniqueItemIds) {
                comboItem = itemMap.get(itemId);
                if (comboItem == null) {
                    continue;
                }
                // A null result means none of the combo's counted sub items has a plan in this
                // group.
                SalePlanManage comboPlanManage = generateComboSalePlan(context, comboItem, router, map);
                if (comboPlanManage != null) {
                    salePlans.add(comboPlanManage);
                }
            }
        }
    }

    /**
     * Computes how many of comboItem can be assembled from the component plans in map and builds
     * the combo plan from that count; returns null when no counted member of the combo has a plan
     * in map.
     */
    public SalePlanManage generateComboSalePlan(Context context, Item comboItem, SalePlanRouter router, Map<Long, SalePlanManage> map) {
        // Copied so the retainAll below does not remove keys from the caller's map.
        Set<Long> comboItemIds = Sets.newHashSet(map.keySet());
        //套餐商品中,需要逻辑计算的商品配置
        Map<Long, Double> requireItemSaleNumberMap = Maps.newHashMap();
        //当前套餐内的所有商品,包含是否可组
        Set<Long> allItemIds = Sets.newHashSet();
        for (ItemGroup group : comboItem.getItemGroups()) {
            // In composite groups only required SKUs count as combo members; in other groups every
            // sub item counts. The member set only decides whether the combo is relevant to this
            // group.
            if (ComboGroupTypeEnum.isComposite(group.getGroupType())) {
                for (Item subItem : group.getSubItems()) {
                    if (subItem.isComboRequiredSku()) {
                        allItemIds.add(subItem.getId());
                    }
                }
            } else {
                for (Item subItem : group.getSubItems()) {
                    allItemIds.add(subItem.getId());
                }
            }
            //必选单品需要参与计算
            for (Item subItem : group.getSubItems()) {
                // Required amounts accumulate across groups: an item required in two groups with
                // initAmount 1 and 2 needs 3 per combo. BigDecimal addition avoids binary rounding
                // such as 0.1 + 0.2 giving 0.30000000000000004.
                if (subItem.isComboRequiredSku()) {
                    //当前计算数量
                    Double currentValue = requireItemSaleNumberMap.get(subItem.getId());
                    //商品所需数量
                    double itemNeedValue = subItem.getInitAmount();
                    if (currentValue == null) {
                        requireItemSaleNumberMap.put(subItem.getId(), itemNeedValue);
                    } else {
                        requireItemSaleNumberMap.put(subItem.getId(), BigDecimal.valueOf(currentValue).add(BigDecimal.valueOf(itemNeedValue)).doubleValue());
                    }
                }
            }
        }
        // If none of the combo's members has a plan in this group, no combo plan is made.
        comboItemIds.retainAll(allItemIds);
        if (comboItemIds.isEmpty()) {
            return null;
        }
        //能够组成套餐的份数
        Double comboCount = null;
        boolean isSaleOut = false;
        boolean noOversoldShortage = false;
        for (Map.Entry<Long, Double> entry : requireItemSaleNumberMap.entrySet()) {
            Long itemId = entry.getKey();
            Double needNumber = entry.getValue();
            SalePlanManage salePlanManage = map.get(itemId);
            // A required sub item without a plan puts no limit on the count.
            if (salePlanManage == null || salePlanManage.getSalePlan() == null) {
                continue;
            }
            SalePlan plan = salePlanManage.getSalePlan();
            boolean itemOversold = AllowOversoldEnum.isAllowOversold(plan.getPlanRule().getAllowOverSold());
            // Sale-out status is checked before the zero-need and invalid-remain skips, so a
            // sold-out component marks the combo sold out even when it cannot limit the count.
            if (SalePlanStatusEnum.isSaleOut(plan.getStatus())) {
                isSaleOut = true;
            }
            // A zero need cannot limit the count and would make the division below meaningless.
            if (Double.compare(needNumber, 0D) == 0) {
                continue;
            }
            Double remainQty = salePlanManage.getSalePlan().getRemainQuantity(context);
            // A remaining quantity that QuantityUtil does not accept is skipped and leaves the
            // count unchanged.
            if (!QuantityUtil.quantityValid(remainQty)) {
                continue;
            }
            Double currentCount;
            // The cast truncates to whole combos: remain 5 and need 2 give 2; remain 1.5 and need
            // 2 give 0.
            if (Double.compare(remainQty, needNumber) < 0) {
                currentCount = 0D;
            } else {
                currentCount = (double) (int) (remainQty / needNumber);
            }
            // A component that cannot cover one combo and does not allow overselling sets this
            // flag, which blocks the allow-oversold branch in createComboVirtualSalePlan.
            if (Double.compare(currentCount, 0D) <= 0 && !itemOversold) {
                noOversoldShortage = true;
            }
            // A running minimum, so the scarcest component bounds the combo: per-item counts 3
            // then 2 give 2.
            if (comboCount != null) {
                currentCount = Math.min(currentCount, comboCount);
            }
            comboCount = currentCount;
        }
        return createComboVirtualSalePlan(comboItem, router, comboCount, isSaleOut, noOversoldShortage);
    }

    /**
     * 创建套餐商品虚拟计划，份数为空时按无限制处理
     * 1.有单品售罄 → 售罄，不允许超卖，数量为份数与0中的较小值
     * 2.份数不大于0，且没有不可超卖的缺货单品 → 在售，允许超卖，数量为0
     * 3.否则 → 在售，不允许超卖，数量为份数与0中的较大值
     *
     * @param comboItem          商品信息
     * @param router          路由信息
     * @param comboCount         组合商品可售卖的份数
     * @param isSaleOut          是否有单品售罄状态
     * @param noOversoldShortage 是否低于库存且不可超卖
     * @return 套餐商品可售计划
     */
    private static SalePlanManage createComboVirtualSalePlan(Item comboItem,
                                                             SalePlanRouter router,
                                                             Double comboCount,
                                                             boolean isSaleOut,
                                                             boolean noOversoldShortage) {
        // No limiting component means the combo count is the unlimited quantity constant.
        if (comboCount == null) {
            comboCount = QuantityUtil.UNLIMIT_QUANTITY;
        }
        // A sold-out component wins over everything else; a count of 2 yields quantity min(0, 2) =
        // 0 with overselling off.
        if (isSaleOut) {
            return SalePlanFactory.createForComboItem(comboItem, Math.min(0.0, comboCount), SalePlanStatusEnum.SALE_OUT, AllowOversoldEnum.NO_OVERSOLD, router);
        } else {
            // Count 0 with every short component allowing oversell gives a saleable, oversellable
            // plan of 0; count 0 with a non-oversellable short component falls through to a
            // saleable, non-oversellable plan of 0.
            if (BigDecimal.valueOf(comboCount).compareTo(BigDecimal.ZERO) <= 0 && !noOversoldShortage) {
                return SalePlanFactory.createForComboItem(comboItem, 0.0, SalePlanStatusEnum.SALEABLE, AllowOversoldEnum.ALLOW_OVERSOLD, router);
            }
            return SalePlanFactory.createForComboItem(comboItem, Math.max(0.0, comboCount), SalePlanStatusEnum.SALEABLE, AllowOversoldEnum.NO_OVERSOLD, router);
        }
    }
}

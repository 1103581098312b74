/*
 * Adds virtual sale plans for store combos, derived from the plans of their component items.
 * Existing plans are grouped by GroupSalePlanInfo. For each group that is neither waimai nor
 * SPU_ATTR, every requested combo id found among the config's combo items for that store goes to
 * generateComboSalePlan. That method checks whether any planned item belongs to the combo, works
 * out how many combos the members' stock allows, and builds the plan through
 * createComboVirtualSalePlan. New plans are appended to the list held in the chain context, and
 * nothing is added when config.comboSellOut() is true.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.chain;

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
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QueryPlanParam;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.GroupSalePlanUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class StoreComboNode extends AbstractChain {

    @Override
    protected void query(QueryPlanParam param, ChainContext context) {
        generateComboPlans(param.getContext(), param.getConfig(), context.getSalePlanManages(), context.getStoreComboIds());
    }

    private void generateComboPlans(Context context, Config config, List<SalePlanManage> result, List<Long> storeCombos) {
        //套餐售罄开关开启时直接返回
        if (config.comboSellOut()) {
            return;
        }
        Map<GroupSalePlanInfo, Map<Long, SalePlanManage>> salePlanMap = GroupSalePlanUtil.groupSalePlan(result);
        for (Map.Entry<GroupSalePlanInfo, Map<Long, SalePlanManage>> salePlanGroup : salePlanMap.entrySet()) {
            if (ChannelCodeEnum.isWm(salePlanGroup.getKey().getChannelCode())) {
                continue;
            }
            //SPU_ATTR 类型的分组不走计算逻辑
            if (Objects.equals(EntityTypeEnum.SPU_ATTR.getCode(), salePlanGroup.getKey().getEntityType())) {
                continue;
            }
            Map<Long, SalePlanManage> value = salePlanGroup.getValue();
            // One router per group carries the group's channel and store with the COMBO item type,
            // and every combo plan built for that group shares it.
            SalePlanRouter router = new SalePlanRouter();
            router.setChannelCode(salePlanGroup.getKey().getChannelCode());
            router.setOnlineSalesId(salePlanGroup.getKey().getOnlineSalesId());
            router.setItemType(ItemTypeEnum.COMBO.getCode());
            Map<Long, Item> itemMap = config.getItemMap(Sets.newHashSet(ItemTypeEnum.COMBO.getCode()), router.getOnlineSalesId());
            // Removes duplicate combo ids, so each combo yields at most one plan per group; a
            // combo missing from this store's config is skipped.
            Set<Long> comboCodes = Sets.newHashSet(storeCombos);
            for (Long storeComboId : comboCodes) {
                Item item = itemMap.get(storeComboId);
                if (item == null) {
                    continue;
                }
                SalePlanManage plan = generateComboSalePlan(context, item, router, value);
                if (plan != null) {
                    result.add(plan);
                }
            }
        }
    }

    /**
     * Returns null, and so adds no plan, when none of the group's planned item ids is a member of
     * the combo. itemSalePlans is keyed by item id, and only its keys and the plans of required
     * members are read.
     */
    public SalePlanManage generateComboSalePlan(Context context, Item combo,
                                                SalePlanRouter router, Map<Long, SalePlanManage> itemSalePlans) {
        Set<Long> soldOutItemIdSet = Sets.newHashSet(itemSalePlans.keySet());
        Map<Long, Double> comboItemQuantityMap = Maps.newHashMap();
        Set<Long> comboItemIdSet = Sets.newHashSet();
        //组装组合商品中的商品id信息
        for (ItemGroup group : combo.getItemGroups()) {
            // For a composite group, only its required SKUs count as combo members; for any other
            // group, every sub-item counts.
            if (ComboGroupTypeEnum.isComposite(group.getGroupType())) {
                //换一组时，该组只需要选一个对象下的所有children,该组本身的子商品配置可以忽略
                for (Item item : group.getSubItems()) {
                    if (item.isComboRequiredSku()) {
                        comboItemIdSet.add(item.getId());
                    }
                }
            } else {
                for (Item item : group.getSubItems()) {
                    comboItemIdSet.add(item.getId());
                }
            }
            //获取组合商品中，必须的商品数量数据
            for (Item item : group.getSubItems()) {
                if (!item.isComboRequiredSku()) {
                    continue;
                }
                Double oldValue = comboItemQuantityMap.get(item.getId());
                double quantity = item.getInitAmount();
                if (oldValue == null) {
                    comboItemQuantityMap.put(item.getId(), quantity);
                } else {
                    BigDecimal a = BigDecimal.valueOf(oldValue);
                    BigDecimal b = BigDecimal.valueOf(quantity);
                    comboItemQuantityMap.put(item.getId(), a.add(b).doubleValue());
                }
            }
        }
        //售罄的商品id和组合商品中的id一样的的时候，组合商品库存才依赖该商品售罄库存,模拟扣减库存的时候，商品售罄的id才影响组合商品缺货的库存
        soldOutItemIdSet.retainAll(comboItemIdSet);
        boolean oversold = false;
        boolean soldOut = false;
        //计算组合商品的库存为null，表示不影响组合商品的库存
        Double comboQuantity = null;
        if (soldOutItemIdSet.isEmpty()) {
            return null;
        }
        // Only required items take part here. Any one of them in sold-out status marks the whole
        // combo sold out.
        for (Map.Entry<Long, Double> entry : comboItemQuantityMap.entrySet()) {
            Long itemId = entry.getKey();
            Double quantity = entry.getValue();
            SalePlanManage plan = itemSalePlans.get(itemId);
            if (plan == null || plan.getSalePlan() == null) {
                continue;
            }
            boolean allowOversold = AllowOversoldEnum.isAllowOversold(plan.getSalePlan().getPlanRule().getAllowOverSold());
            if (SalePlanStatusEnum.isSaleOut(plan.getSalePlan().getStatus())) {
                soldOut = true;
            }
            // A zero required quantity is skipped before the division, but its sold-out status has
            // already been recorded.
            if (Double.compare(quantity, 0D) == 0) {
                continue;
            }
            Double itemQuantity = plan.getSalePlan().getRemainQuantity(context);
            // A remaining quantity that QuantityUtil rejects puts no limit on the combo.
            if (!QuantityUtil.quantityValid(itemQuantity)) {
                continue;
            }
            double quantityDiv;
            //商品库存按组合商品中该商品的数量折算可售份数
            if (Double.compare(itemQuantity, quantity) < 0) {
                quantityDiv = 0;
            } else {
                quantityDiv = (int) (itemQuantity / quantity);
            }
            // The flag is set when a member that forbids overselling cannot cover even one combo.
            if (Double.compare(quantityDiv, 0D) <= 0 && !allowOversold) {
                oversold = true;
            }
            // The combo quantity is the minimum over the members, and stays null when no member
            // limits it.
            if (comboQuantity == null) {
                comboQuantity = quantityDiv;
            } else {
                comboQuantity = Math.min(quantityDiv, comboQuantity);
            }
        }
        return createComboVirtualSalePlan(combo, router, comboQuantity, soldOut, oversold);
    }

    /**
     * 创建组合商品虚拟售卖计划
     */
    private static SalePlanManage createComboVirtualSalePlan(Item combo, SalePlanRouter router, Double comboQuantity, boolean soldOut, boolean oversold) {
        // A null quantity means no member limited the combo, so the combo becomes unlimited.
        if (comboQuantity == null) {
            comboQuantity = QuantityUtil.UNLIMIT_QUANTITY;
        }
        // A sold-out combo gets a quantity no higher than 0 and never allows overselling.
        if (soldOut) {
            return SalePlanFactory
                    .createForComboItem(combo,
                            Math.min(0, comboQuantity), SalePlanStatusEnum.SALE_OUT,
                            AllowOversoldEnum.NO_OVERSOLD, router);
        } else {
            // Zero or less with no flagged member means only members that allow overselling ran
            // out, so the combo stays saleable at 0 with overselling allowed. Example: quantity 0
            // with oversold true goes to the next line instead: saleable, 0, no overselling.
            if (BigDecimal.valueOf(comboQuantity).compareTo(BigDecimal.ZERO) <= 0 && !oversold) {
                return SalePlanFactory.createForComboItem(combo, 0D, SalePlanStatusEnum.SALEABLE, AllowOversoldEnum.ALLOW_OVERSOLD, router);
            }
            return SalePlanFactory.createForComboItem(combo, Math.max(0, comboQuantity), SalePlanStatusEnum.SALEABLE, AllowOversoldEnum.NO_OVERSOLD, router);
        }
    }


}

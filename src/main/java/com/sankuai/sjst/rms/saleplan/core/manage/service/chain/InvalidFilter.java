/*
 * Narrows the chain's sale-plan list in two passes. The first pass keeps waimai-channel plans as
 * they are, and keeps any other plan only when the config holds a goods or attribute item for its
 * onlineSalesId and itemId and the plan passes its own validateCheck. The second pass keeps only
 * plans whose itemId was requested. The item maps are fetched once per call for all the stores
 * seen, and the surviving list replaces the context's list, so later nodes see only these plans.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.chain;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QueryPlanParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections.CollectionUtils;

public class InvalidFilter extends AbstractChain {

    @Override
    protected void query(QueryPlanParam param, ChainContext context) {
        List<SalePlanManage> result = filterValidPlan(param.getContext(), param.getConfig(), context.getSalePlanManages());
        context.setSalePlanManages(filterQueryPlans(param, result));
    }

    /**
     * Keeps the plans whose itemId is among the requested itemIds, in their original order. A hash
     * set gives constant-time lookups and merges duplicate request ids. An empty request id list
     * yields an empty result.
     */
    private List<SalePlanManage> filterQueryPlans(QueryPlanParam param, List<SalePlanManage> salePlans) {
        List<SalePlanManage> result = Lists.newArrayList();
        Set<Long> itemIds = Sets.newHashSet(param.getItemIds());
        for (SalePlanManage planManage : salePlans) {
            if (itemIds.contains(planManage.getItemId())) {
                result.add(planManage);
            }
        }
        return result;
    }

    public List<SalePlanManage> filterValidPlan(Context context, Config config, List<SalePlanManage> plans) {
        // A null or empty input returns a fresh empty list, before any config lookup.
        if (CollectionUtils.isEmpty(plans)) {
            return new ArrayList<>();
        }
        List<SalePlanManage> result = Lists.newArrayList();
        // Collects the distinct store ids, so each item-type lookup below runs once for all plans
        // rather than once per plan.
        Set<Long> onlineSalesId = Sets.newHashSet();
        for (SalePlanManage salePlanManage : plans) {
            onlineSalesId.add(salePlanManage.getSalePlan().getOnlineSalesId());
        }
        Map<Long, Map<Long, Item>> goodsItemMap = config.getVPoiItemMap(ItemTypeEnum.GOODS_TYPE_SET, onlineSalesId);
        Map<Long, Map<Long, Item>> attrItemMap = config.getVPoiItemMap(ItemTypeEnum.ATTR_TYPE_SET, onlineSalesId);
        for (SalePlanManage salePlanManage : plans) {
            // Waimai plans skip both the item-existence check and validateCheck.
            if (ChannelCodeEnum.isWm(salePlanManage.getSalePlan().getChannelCode())) {
                //外卖渠道贷入商品走这里
                result.add(salePlanManage);
                continue;
            }
            // A plan whose item cannot be found is dropped before validateCheck runs.
            Item item = getItem(salePlanManage, goodsItemMap, attrItemMap);
            if (item == null) {
                continue;
            }
            if (salePlanManage.validateCheck(context, config)) {
                result.add(salePlanManage);
            }
        }
        return result;
    }

    /**
     * Tries the goods maps first, then the attribute maps, keyed by the plan's onlineSalesId and
     * then its itemId. Example: a goods-type plan with store 10 and item 5 returns
     * goodsItemMap[10][5]. If the goods type matches but that store's goods map is empty, the
     * else-if still tests the attribute set. The result is null when neither branch finds the
     * item.
     */
    private Item getItem(SalePlanManage salePlanManage, Map<Long, Map<Long, Item>> goodsItemMap, Map<Long, Map<Long, Item>> attrItemMap) {
        Item item = null;
        //获取该门店的该商品信息
        if (ItemTypeEnum.GOODS_TYPE_SET.contains(salePlanManage.getItemType()) &&
                MapUtils.isNotEmpty(goodsItemMap) &&
                MapUtils.isNotEmpty(goodsItemMap.get(salePlanManage.getSalePlan().getOnlineSalesId()))) {
            item = goodsItemMap.get(salePlanManage.getSalePlan().getOnlineSalesId()).get(salePlanManage.getItemId());
        } else if (ItemTypeEnum.ATTR_TYPE_SET.contains(salePlanManage.getItemType()) &&
                MapUtils.isNotEmpty(attrItemMap) &&
                MapUtils.isNotEmpty(attrItemMap.get(salePlanManage.getSalePlan().getOnlineSalesId()))) {
            item = attrItemMap.get(salePlanManage.getSalePlan().getOnlineSalesId()).get(salePlanManage.getItemId());
        }
        return item;
    }

}

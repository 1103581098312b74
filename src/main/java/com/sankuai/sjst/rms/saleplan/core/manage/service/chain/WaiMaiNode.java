/*
 * Merges waimai stock from a remote service into the chain's sale plans, then sets the link fields
 * on waimai plans. When the request includes the MT or Eleme waimai channel, stock is queried for
 * every itemId × channelCode × onlineSalesId combination. Non-waimai plans are kept, each stock
 * record updates its matching plan, and a stock record with no plan but a configured goods item
 * gets a new plan. adaptDefaultValue then rewrites scmLink and wmLink on every waimai plan from
 * the config switches and bind info, and the result replaces the context's list.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.chain;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.ItemBindInfo;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.SalePlanFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.GroupSalePlanInfo;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QueryPlanParam;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency.SalePlanDependency;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WaimaiStock;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WmStockQuery;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.GroupSalePlanUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;

public class WaiMaiNode extends AbstractChain {

    @Override
    protected void query(QueryPlanParam param, ChainContext context) {
        List<SalePlanManage> result = generateWaiMaiPlans(param.getContext(), param, context.getSalePlanManages());
        // Runs even when the step above returned the input unchanged, so waimai plans always get
        // their link defaults.
        adaptDefaultValue(param.getConfig(), result);
        context.setSalePlanManages(result);
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, " WaiMaiNode.context=", context);
    }

    private List<SalePlanManage> generateWaiMaiPlans(Context context, QueryPlanParam param, List<SalePlanManage> salePlans) {
        // With neither waimai channel requested, the input list comes back unchanged and no remote
        // call is made.
        if (!param.getChannelCodes().contains(ChannelCodeEnum.MT_WAIMAI.getCode()) && !param.getChannelCodes().contains(ChannelCodeEnum.ELEME_WAIMAI.getCode())) {
            return salePlans;
        }
        List<WaimaiStock> waimaiStocks = SalePlanDependency.waimaiRemoteService.queryItemStock(context, buildWmQueries(param));
        List<SalePlanManage> result = Lists.newArrayList();
        //记录非外卖的计划
        for (SalePlanManage salePlanManage : salePlans) {
            // Waimai plans from the input reach result only through a matching stock record below;
            // a waimai plan with no matching record is left out.
            if (!ChannelCodeEnum.isWm(salePlanManage.getSalePlan().getChannelCode())) {
                result.add(salePlanManage);
            }
        }
        // Groups every input plan, so each stock record can find its plan by group info and skuId.
        Map<GroupSalePlanInfo, Map<Long, SalePlanManage>> salePlanMap = GroupSalePlanUtil.groupSalePlan(salePlans);

        Set<Long> onlineSalesId = Sets.newHashSet();

        for (WaimaiStock stock : waimaiStocks) {
            onlineSalesId.add(stock.getOnlineSalesId());
        }
        Map<Long, Map<Long, Item>> goodsItemMap = param.getConfig().getVPoiItemMap(ItemTypeEnum.GOODS_TYPE_SET, onlineSalesId);
        for (WaimaiStock waimaiStock : waimaiStocks) {
            // Replaces the old unlimited marker with WAI_MAI_MAX_QUANTITY before the limit is
            // stored in a plan or mode.
            if (QuantityUtil.OLD_UN_LIMIT_QUANTITY.intValue() == waimaiStock.getLimitNum()) {
                waimaiStock.setLimitNum(QuantityUtil.WAI_MAI_MAX_QUANTITY.intValue());
            }
            SalePlanManage plan = GroupSalePlanUtil.getSalePlan(salePlanMap, GroupSalePlanUtil.getGroupInfo(waimaiStock), waimaiStock.getSkuId());
            Item item = null;
            if (MapUtils.isNotEmpty(goodsItemMap) && MapUtils.isNotEmpty(goodsItemMap.get(waimaiStock.getOnlineSalesId()))) {
                item = goodsItemMap.get(waimaiStock.getOnlineSalesId()).get(waimaiStock.getSkuId());
            }
            // A stock record with no existing plan is ignored unless its store has a goods item
            // for its skuId, in which case a new plan is built from the stock.
            if (plan == null) {
                if (item == null) {
                    continue;
                }
                //外卖贷入数据新设置
                result.add(SalePlanFactory.createForWaiMaiStock(waimaiStock, item));
                continue;
            }
            //外卖库存大于0时置为可售
            if (waimaiStock.getNum() > 0) {
                plan.getSalePlan().setStatus(SalePlanStatusEnum.SALEABLE.getCode());
            }
            // A plan without a mode gets a total mode equal to the stock number, and the limit is
            // not applied. Otherwise the limit and the waimai quantity are written into the
            // existing mode.
            if (plan.getSalePlan().getPlanMode() == null) {
                TotalSalePlanMode mode = new TotalSalePlanMode();
                mode.setTotal(Double.valueOf(waimaiStock.getNum()));
                plan.getSalePlan().setPlanMode(mode);
            } else {
                plan.getSalePlan().getPlanMode().setLimitQuantity(context, waimaiStock.getLimitNum().doubleValue());
                plan.getSalePlan().getPlanMode().setWaiMaiQuantity(context, waimaiStock.getNum().doubleValue());
            }
            result.add(plan);
        }
        return result;
    }

    /**
     * Builds the full cross product of the request lists. Example: 2 items × 3 channels × 2 stores
     * gives 12 queries; any empty list gives none. Every requested channel is included, not only
     * the waimai ones.
     */
    private List<WmStockQuery> buildWmQueries(QueryPlanParam param) {
        List<WmStockQuery> queries = Lists.newArrayList();
        for (Long itemId : param.getItemIds()) {
            for (Integer channelCode : param.getChannelCodes()) {
                for (Long onlineSalesId : param.getOnlineSalesIds()) {
                    WmStockQuery query = new WmStockQuery();
                    query.setItemId(itemId);
                    query.setOnlineSalesId(onlineSalesId);
                    query.setChannelCode(channelCode);
                    queries.add(query);
                }
            }
        }
        return queries;
    }

    /**
     * Changes only waimai plans, in place. scmLink is forced to NONE on Eleme plans when
     * isScmLinkELM is off and on MT plans when isScmLinkMT is off; in every other case it keeps
     * its value.
     */
    public static void adaptDefaultValue(Config config, List<SalePlanManage> result) {
        Set<ItemBindInfo> hasBindRelWmItem = config.getHasBindRelWmItem();
        for (SalePlanManage salePlanManage : result) {
            if (!ChannelCodeEnum.isWm(salePlanManage.getSalePlan().getChannelCode())) {
                continue;
            }
            //外卖渠道与供应链关联的开关
            if (!config.getSwitches().isScmLinkELM() && ChannelCodeEnum.isEleme(salePlanManage.getSalePlan().getChannelCode())) {
                salePlanManage.getSalePlan().getPlanRule().setScmLink(ScmLinkSwitchEnum.NONE.getCode());
            }
            if (!config.getSwitches().isScmLinkMT() && ChannelCodeEnum.isMt(salePlanManage.getSalePlan().getChannelCode())) {
                salePlanManage.getSalePlan().getPlanRule().setScmLink(ScmLinkSwitchEnum.NONE.getCode());
            }
            // wmLink becomes true only when the waimai link switch for the plan's own channel is
            // on.
            boolean wmLink = false;
            //渠道对应的外卖关联开关
            if (config.getSwitches().isElmWmLink() && ChannelCodeEnum.isEleme(salePlanManage.getSalePlan().getChannelCode())) {
                wmLink = true;
            }
            if (config.getSwitches().isMtWmLink() && ChannelCodeEnum.isMt(salePlanManage.getSalePlan().getChannelCode())) {
                wmLink = true;
            }
            // The bind lookup key is built from the plan's item id, item type, channel and store.
            ItemBindInfo itemBindInfo = new ItemBindInfo();
            itemBindInfo.setItemId(salePlanManage.getItemId());
            itemBindInfo.setItemType(salePlanManage.getItemType());
            itemBindInfo.setChannelCode(salePlanManage.getSalePlan().getChannelCode());
            itemBindInfo.setOnlineSalesId(salePlanManage.getSalePlan().getOnlineSalesId());
            boolean bindWmItem = hasBindRelWmItem.contains(itemBindInfo);
            //销售计划和外卖关联关系
            Integer wmLinkSwitch = getWmLinkSwitch(config.salePlanSupportChannel(), wmLink, salePlanManage.getSalePlan().getPlanRule().getWmLink(), bindWmItem);
            salePlanManage.getSalePlan().getPlanRule().setWmLink(wmLinkSwitch);
        }
    }

    /**
     * Checks in a fixed order, and the first match wins. NONE is returned when
     * planSupportedChannel is true, when closeLink (given the channel's waimai link switch) is
     * false, or when the item has no waimai binding. After those, CLOSE is returned if the plan's
     * own switch is closed, otherwise OPEN. Example: false, true, an open switch and a bound item
     * give OPEN.
     */
    public static Integer getWmLinkSwitch(boolean planSupportedChannel,
                                          boolean closeLink,
                                          Integer linkSwitch,
                                          boolean hasBindRelWmItem) {
        if (planSupportedChannel) {
            return WmLinkSwitchEnum.NONE.getCode();
        }
        //如果销售计划与外卖关联开关为关闭,则外卖不显示
        if (!closeLink) {
            return WmLinkSwitchEnum.NONE.getCode();
        }
        if (!hasBindRelWmItem) {
            return WmLinkSwitchEnum.NONE.getCode();
        }
        //销售计划是否关闭了外卖关联
        if (WmLinkSwitchEnum.isClose(linkSwitch)) {
            return WmLinkSwitchEnum.CLOSE.getCode();
        }
        return WmLinkSwitchEnum.OPEN.getCode();
    }

}

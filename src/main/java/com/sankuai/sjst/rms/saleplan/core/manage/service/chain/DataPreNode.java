/*
 * First node of the query chain. It loads sale plan records for the requested items plus the child
 * items of any requested combos, and fills default values into each record. It then stores the
 * records and the combo IDs in ChainContext for the nodes that follow. getComboChildId both
 * returns the child IDs and fills the combo ID list passed to it; defaultValueWrapper then changes
 * the loaded records in place.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.chain;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.AllowOversoldEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.SyncSellingOffEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ValidityPeriodEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRule;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QueryPlanParam;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency.SalePlanDependency;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ExtraParam;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SalePlanQuery;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.ChannelCodeUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.ComboPlanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class DataPreNode extends AbstractChain{
    @Override
    protected void query(QueryPlanParam queryPlanParam, ChainContext context) {
        // 查询商品信息 并封装需要查询的配置SKU
        // 查询配置ID 和配置ID对应的类型

        List<Long> queryItemIds = Lists.newArrayList(queryPlanParam.getItemIds());


        // 堂食查询商品的套餐原配料ID
        List<Long> storeComboIds = Lists.newArrayList();
        // storeComboIds is filled by getComboChildId as a side effect. It stays empty when combo
        // sell-out is configured or when no requested ID is a combo.
        List<Long> comboChildIds = getComboChildId(queryPlanParam.getContext(), queryPlanParam.getConfig(), queryPlanParam.getItemIds(), storeComboIds);

        // 查询最终 sql itemIds, itemType, channelCode
        queryItemIds.addAll(comboChildIds);

        // A set keeps item types unique. When combo children were found, all goods types are added
        // so that records for the added child IDs are not filtered out by type.
        Set<Integer> queryItemTypes = Sets.newHashSet();
        queryItemTypes.addAll(queryPlanParam.getItemTypes());
        if (CollectionUtils.isNotEmpty(comboChildIds)){
            queryItemTypes.addAll(ItemTypeEnum.GOODS_TYPE_SET);
        }

        // Query item IDs are a copy of the requested IDs plus the child IDs, so the request's own
        // list is left unchanged; a child ID that was also requested appears twice.
        List<SalePlanManage> salePlanManages = SalePlanDependency.salePlanRepository.query(queryPlanParam.getContext(),
                SalePlanQuery.builder()
                .itemIds(queryItemIds)
                .itemTypes(Lists.newArrayList(queryItemTypes))
                .channelCodes(queryPlanParam.getChannelCodes())
                .onlineSalesIds(queryPlanParam.getOnlineSalesIds())
                .build(), new ExtraParam());

        // Defaults are filled before the records go into the context, so later nodes see no null
        // status, null rule switches or empty routers.
        defaultValueWrapper(queryPlanParam.getContext(), salePlanManages);

        context.setStoreComboIds(storeComboIds);
        context.setSalePlanManages(salePlanManages);

        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "context=", " DataPreNode.context=", context);
    }


    /**
     * 收集查询商品中的套餐ID，返回这些套餐的子品ID
     */
    private List<Long> getComboChildId(Context context, Config config, List<Long> itemIds, List<Long> comboItemIds){

        // With combo sell-out on, no combo IDs are collected and no children are returned, so only
        // the requested items are queried.
        if (config.comboSellOut()){
            return new ArrayList<>();
        }

        // The map holds only the combo items of the context's store, so requested IDs that are not
        // combos find nothing and are skipped.
        Map<Long, Item> itemMap = config.getItemMap(Sets.newHashSet(ItemTypeEnum.COMBO.getCode()), context.getPoiId());

        for (Long itemId : itemIds) {
            Item item = itemMap.get(itemId);
            if (null == item){
                continue;
            }
            comboItemIds.add(item.getId());
        }

        // Children are resolved from the full config item list for the collected combo IDs.
        return ComboPlanUtil.getComboChild( config.getItemList(), comboItemIds );
    }

    /**
     * Fills defaults in place on each loaded record; a null or empty list is left as is. Existing
     * values are kept, except a router online sales ID of null or 0.
     */
    public void defaultValueWrapper(Context context,   List<SalePlanManage> salePlanManages) {

        if (CollectionUtils.isEmpty(salePlanManages)){
            return ;
        }

        for (SalePlanManage salePlanManage : salePlanManages) {
            SalePlan salePlan = salePlanManage.getSalePlan();

            if (salePlan.getStatus() == null){
                salePlan.setStatus(SalePlanStatusEnum.SALEABLE.getCode());
            }

            SalePlanRule salePlanRule = salePlan.getPlanRule();
            // A missing rule is created and attached to the plan, so the default checks that
            // follow have an object to fill.
            if (salePlan.getPlanRule() == null){
                salePlanRule = new SalePlanRule();
                salePlan.setPlanRule(salePlanRule);
            }

            if (salePlanRule.getWmLink() == null){
                salePlanRule.setWmLink(WmLinkSwitchEnum.NONE.getCode());
            }

            if (salePlanRule.getScmLink() == null){
                salePlanRule.setScmLink(ScmLinkSwitchEnum.NONE.getCode());
            }

            if (salePlanRule.getAllowOverSold() == null){
                salePlanRule.setAllowOverSold(AllowOversoldEnum.NO_OVERSOLD.getCode());
            }

            if (salePlanRule.getSyncSellingOff() == null){
                salePlanRule.setSyncSellingOff(SyncSellingOffEnum.NOT_SYNC_SELLING_OFF.getCode());
            }

            if (salePlanRule.getValidityPeriod() == null){
                salePlanRule.setValidityPeriod( ValidityPeriodEnum.getDefaultValidity().getCode());
            }

            // A plan with no routers gets one STORE-channel router for each channel group code
            // that the STORE code maps to. Each router carries the record's item ID and type and
            // the context's poi ID.
            if (CollectionUtils.isEmpty(salePlan.getRouters())){
                List<SalePlanRouter> salePlanRouters = Lists.newArrayList();
                for (String channelGroupCode : ChannelCodeUtil.toChannelGroupCode(ChannelCodeEnum.STORE.getCode())) {
                    SalePlanRouter salePlanRouter = new SalePlanRouter();
                    salePlanRouter.setItemId(salePlanManage.getItemId());
                    salePlanRouter.setItemType(salePlanManage.getItemType());
                    salePlanRouter.setChannelCode(ChannelCodeEnum.STORE.getCode());
                    salePlanRouter.setOnlineSalesId(context.getPoiId());
                    salePlanRouter.setChannelGroupCode(channelGroupCode);
                    salePlanRouters.add(salePlanRouter);
                }
                salePlan.setRouters(salePlanRouters);
            }

            // Runs over both generated and loaded routers; a null or 0 online sales ID is replaced
            // by the context's poi ID.
            for (SalePlanRouter router : salePlan.getRouters()) {
                if (router.getOnlineSalesId() == null || 0L == router.getOnlineSalesId()){
                    router.setOnlineSalesId(context.getPoiId());
                }
            }
        }
    }
}

/*
 * Builds stock records to push to takeout channels for requested items, trims a sync request to
 * items whose channel link is switched on, and forwards batch operations to the remote takeout
 * service. collectSyncWmStock looks up each requested item among the configured goods. It emits
 * one record per bind info, taking the quantity and limit from the item's sale plan record when
 * one exists. A bind already emitted is skipped, so no bind appears twice in the output.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.ItemBindInfo;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.BatchOperateWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmItem;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.BatchOperateWmResult;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency.SalePlanDependency;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SyncWmStock;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanCheckService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.WaiMaiPlanService;
import com.sankuai.sjst.rms.saleplan.core.manage.support.convert.SalePlanManageConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;

@Data
public class WaiMaiPlanServiceImpl implements WaiMaiPlanService {


    private SalePlanService salePlanService = new SalePlanServiceImpl();

    private SalePlanCheckService salePlanCheckService  = new SalePlanCheckServiceImpl();


    @Override
    public List<SyncWmStock> collectSyncWmStock(Context context, SyncWmReq syncWmReq, List<SalePlanManage> salePlanManages) {

        // set 中为结构为唯一数据对象，去除重复的同步数据
        // 对象 需要重写 hashCode 和 equals 方法
        Set<ItemBindInfo> hasSync = Sets.newHashSet();


        List<SyncWmStock> syncWmStocks = Lists.newArrayList();

        // Only goods-type items configured for the context's store are in the map, so a requested
        // ID of any other type finds nothing and lands in dontSyncItems.
        Map<Long, Item> itemMap = syncWmReq.getConfig().getItemMap(ItemTypeEnum.GOODS_TYPE_SET, context.getPoiId());
        // Sale plan records that are looked up below by the requested item ID.
        Map<Long, SalePlanManage> mPoiStoreGoodsMap = SalePlanManageConverter.getMPoiStoreGoodsMap(context, salePlanManages);

        List<SyncWmItem> dontSyncItems = Lists.newArrayList();


        for (SyncWmItem syncWmItem : syncWmReq.getSyncWmItems()) {

            Item item = itemMap.get(syncWmItem.getItemId());
            // Items with no config or no takeout bind produce no record; they are only logged
            // after the loop.
            if (null == item || CollectionUtils.isEmpty(item.getItemBindInfos())){
                dontSyncItems.add(syncWmItem);
                continue;
            }

            // 绑定多个外卖ID
            for (ItemBindInfo itemBindInfo : item.getItemBindInfos()) {
                // hasSync spans all requested items, so when two store items share a bind, only
                // the first one in request order sends stock for it.
                if (hasSync.contains(itemBindInfo)){
                    continue;
                }

                SyncWmStock syncWmStock = new SyncWmStock();
                syncWmStock.setStoreSkuId(syncWmItem.getItemId());
                syncWmStock.setStoreItemType(syncWmItem.getItemType());

                syncWmStock.setBindWmSkuId(itemBindInfo.getItemId());
                syncWmStock.setBindWmSpuId(itemBindInfo.getSpuId());
                syncWmStock.setChannelCode(itemBindInfo.getChannelCode());
                syncWmStock.setOnlineSalesId(itemBindInfo.getOnlineSalesId());


                SalePlanManage manage = mPoiStoreGoodsMap.get(syncWmItem.getItemId());
                // With no sale plan record, or no remaining quantity, the bind is sent as
                // unrestricted: both num and limitNum get WAI_MAI_MAX_QUANTITY.
                if (null == manage || manage.getSalePlan().getRemainQuantity(context) == null){
                    syncWmStock.setNum(QuantityUtil.WAI_MAI_MAX_QUANTITY.intValue());
                    syncWmStock.setLimitNum(QuantityUtil.WAI_MAI_MAX_QUANTITY.intValue());
                    syncWmStocks.add(syncWmStock);
                    hasSync.add(itemBindInfo);
                    continue;
                }

                // Remaining quantity is floored at NumberUtils.INTEGER_ZERO before sending.
                syncWmStock.setNum(Math.max(manage.getSalePlan().getRemainQuantity(context, true).intValue(), NumberUtils.INTEGER_ZERO.intValue()));
                double limitQuantity = QuantityUtil.WAI_MAI_MAX_QUANTITY;
                // The limit starts at WAI_MAI_MAX_QUANTITY and is lowered only when the plan mode
                // carries a limit quantity.
                if (manage.getSalePlan().getPlanMode() != null && manage.getSalePlan().getPlanMode().getLimitQuantity(context) != null) {
                    limitQuantity = Math.min(limitQuantity, manage.getSalePlan().getPlanMode().getLimitQuantity(context).doubleValue());
                }
                syncWmStock.setLimitNum((int) Math.max(limitQuantity, NumberUtils.INTEGER_ZERO.intValue()));
                // The limit is never sent below the stock count. For example, remaining 5 with
                // plan limit 3 gives num 5 and limitNum max(3, 5) = 5; remaining -2 with limit 3
                // gives num 0 and limitNum 3.
                syncWmStock.setLimitNum(Math.max(syncWmStock.getLimitNum(), syncWmStock.getNum()));
                syncWmStocks.add(syncWmStock);
                hasSync.add(itemBindInfo);
            }
        }

        if (CollectionUtils.isNotEmpty(dontSyncItems)){
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "WaiMaiPlanServiceImpl.collectSyncWmStock", "context=", context, " dontSyncItems = ", dontSyncItems);
        }
        return syncWmStocks;
    }

    @Override
    public void filterValidSyncItems(Context context, SyncWmReq syncWmReq) {

        List<SyncWmItem> syncItems = Lists.newArrayList();

        for (SyncWmItem syncWmItem : syncWmReq.getSyncWmItems()) {

            // When salePlanSupportChannel() is true, every item is skipped, so the request ends up
            // with an empty item list.
            if (syncWmReq.getConfig().salePlanSupportChannel()){
                continue;
            }

            // An item stays only if its target channel passes isMt with the mtWmLink switch on, or
            // passes isEleme with elmWmLink on; items of other channels are dropped.
            if ((syncWmReq.getConfig().getSwitches().mtWmLink() && ChannelCodeEnum.isMt(syncWmItem.getTargetChannelCode()))
                    || (syncWmReq.getConfig().getSwitches().elmWmLink() && ChannelCodeEnum.isEleme(syncWmItem.getTargetChannelCode()))){
                syncItems.add(syncWmItem);
            }
        }

        // Replaces the request's list in place, so any later read of getSyncWmItems sees only the
        // kept items.
        syncWmReq.setSyncWmItems(syncItems);
    }

    @Override
    public List<BatchOperateWmResult> batchOperateWm(Context context, BatchOperateWmReq batchOperateWmReq) {
        // A null request, or one without operate items, returns a new empty list and makes no
        // remote call.
        if (batchOperateWmReq == null || CollectionUtils.isEmpty(batchOperateWmReq.getOperateItems())) {
            return new ArrayList<>();
        }
        return SalePlanDependency.waimaiRemoteService.batchOperateWm(context, batchOperateWmReq);
    }
}

/*
 * Keeps store-channel sale plans in step with warehouse (SCM) stock. scmLinkSetStock takes pushed
 * stock entries and loads the store's existing plans for those SKUs. collectForSave turns each
 * entry into a new or updated plan, with a total equal to the stock corrected by logged sales and
 * returns and then clamped by quantityConvert. The plans are saved in one batch and one change
 * event is posted for them. rewriteScmStock and rewriteSaveCommandScmStock work the other way
 * round: they pull live stock for linked items and write it onto plans or save commands in memory,
 * and they do nothing when the config's SCM link switch for store dishes is off.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.center.sdk.common.util.util.GsonUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.IdentityEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.QuantityChangeReasonEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.SalePlanFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ChangeAction;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanLog;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRule;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.ScmLinkSetReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.ScmLinkSetStockResult;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency.SalePlanDependency;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ExtraParam;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SalePlanQuery;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ScmGoodsStock;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanScmService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanService;
import com.sankuai.sjst.rms.saleplan.core.manage.support.convert.SalePlanManageConverter;
import com.sankuai.sjst.rms.saleplan.core.manage.support.convert.ScmStockConverter;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.CollectUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.PlanItemUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.springframework.stereotype.Component;

@Component
@Data
public class SalePlanScmServiceImpl implements SalePlanScmService {

    /**
     * Static and built with new, so every instance of this class shares one SalePlanServiceImpl
     * that Spring does not supply; here it is used only to fill default values.
     */
    private static SalePlanService salePlanService = new SalePlanServiceImpl();

    @Override
    public ScmLinkSetStockResult scmLinkSetStock(Context context, ScmLinkSetReq scmLinkSetReq){
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanScmServiceImpl.scmLinkSetStock", "context=", context,
                        "scmStock=", scmLinkSetReq.getScmGoodsStocks());
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        // 目前wm暂不支持
        if(IdentityEnum.PLATFORM_WM.getIdentityString().equals(scmLinkSetReq.getIdentify())){
            return new ScmLinkSetStockResult();
        }
        if (CollectionUtils.isEmpty(scmLinkSetReq.getScmGoodsStocks())) {
            return new ScmLinkSetStockResult();
        }
        // 查询门店渠道下的售卖计划
        List<Long> itemIds = CollectUtil.collectScmStockItemIds(scmLinkSetReq.getScmGoodsStocks());
        // The query is limited to goods item types, the STORE channel and this store's poi id, so
        // plans on other channels are never read or written by this flow.
        SalePlanQuery query = SalePlanQuery.builder().itemIds(itemIds).itemTypes(ItemTypeEnum.getGoodsTypes())
                        .channelCodes(Lists.newArrayList(ChannelCodeEnum.STORE.getCode())).onlineSalesIds(Lists.newArrayList(context.getPoiId()))
                        .build();
        List<SalePlanManage> salePlans = SalePlanDependency.salePlanRepository.query(context, query, new ExtraParam());

        // 填充默认值
        salePlanService.defaultValueWrapper(context, salePlans);
        // 收集待存数据
        List<SalePlanManage> forSavePlans = collectForSave(context, scmLinkSetReq.getConfig(), scmLinkSetReq.getScmGoodsStocks(),
                salePlans);
        // Runs again so that plans newly built by the factory in collectForSave also get defaults;
        // existing plans already have them, and the wrapper only fills nulls and zero online sales
        // ids, so it leaves them unchanged.
        salePlanService.defaultValueWrapper(context, forSavePlans);
        // 保存数据
        SalePlanDependency.salePlanRepository.batchSave(context, forSavePlans);
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanScmServiceImpl.scmLinkSetStock", "context=", GsonUtils.toJson(context),
                        "forSavePlans=", GsonUtils.toJson(forSavePlans));
        // 数据变更事件下发
        SalePlanDependency.salePlanDataChangeService.postSalePlanChangeEvent(context,
                SalePlanManageConverter.convert2DataChangeEvent(forSavePlans));
        return new ScmLinkSetStockResult();
    }

    /**
     * Builds the list to save, walking the stock entries in order and matching each to an existing
     * plan by SKU id through convertItemIdSalePlanMap. An entry is skipped when the plan's link is
     * closed or when the pushed version is older than the stored one. Example: with a stored
     * scmVersion of 5, a pushed version of 4 is skipped, while 5 or 6 updates the plan.
     */
    private List<SalePlanManage> collectForSave(Context context, Config config, List<ScmGoodsStock> scmGoodsStocks,
                    List<SalePlanManage> salePlans){
        Map<Long, SalePlanManage> salePlanManageMap = SalePlanManageConverter.convertItemIdSalePlanMap(salePlans);

        List<SalePlanManage> forSavePlans = Lists.newArrayList();

        // Item info for this store's goods, used to tell weighted goods from counted goods and
        // passed to the factory for new plans; for a SKU missing from the map, a null type is
        // passed to ItemTypeEnum.isWeight.
        Map<Long, Item> itemMap = config.getItemMap(ItemTypeEnum.GOODS_TYPE_SET, context.getPoiId());

        for(ScmGoodsStock scmGoodsStock : scmGoodsStocks){
            SalePlanManage salePlanManage = salePlanManageMap.get(scmGoodsStock.getSkuId());
            // Invalid stock never creates a plan; for an existing plan it only switches the link
            // to NONE and queues the plan for saving, leaving its quantities as they are.
            if(!scmGoodsStock.isStockValidate()){
                if(salePlanManage != null){
                    salePlanManage.getSalePlan().getPlanRule().setScmLink(ScmLinkSwitchEnum.NONE.getCode());
                    forSavePlans.add(salePlanManage);
                }
                continue;
            }
            // 关联状态是关的不处理
            if(salePlanManage != null && ScmLinkSwitchEnum.isClose(salePlanManage.getSalePlan().getPlanRule().getScmLink())){
                continue;
            }
            // 仓库版本较旧不更新
            if(salePlanManage != null && salePlanManage.getSalePlan().getPlanRule().getScmVersion() != null && scmGoodsStock.getVersion() != null
                        && scmGoodsStock.getVersion().compareTo(salePlanManage.getSalePlan().getPlanRule().getScmVersion()) < 0){
                continue;
            }
            // 总量 = max(仓库可售 - 售卖计划被修改的剩余库存减少量 + 售卖计划被修改的剩余库存增加量, 0)
            boolean needLog = false;
            // A change log is written only when the plan is new or was not already in the linked
            // state, that is, when the link is first turned on; later pushes to a linked plan
            // change the total without a log entry.
            if(salePlanManage == null || !ScmLinkSwitchEnum.isLink(salePlanManage.getSalePlan().getPlanRule().getScmLink())){
                needLog = true;
            }
            // Example: a stock of 10 with logged sales of 3 and one return of 1 since the operate
            // version gives 8; quantityConvert then clamps the value to 0..99999 and truncates
            // non-weight goods, so 7.6 would become 7.
            double total = correctStockQuantity(context, scmGoodsStock);
            total = quantityConvert(total, ItemTypeEnum.isWeight(itemMap.get(scmGoodsStock.getSkuId()) == null ? null : itemMap.get(scmGoodsStock.getSkuId()).getType()));

            if(salePlanManage == null){
                //新建售卖计划
                SalePlanManage salePlanManageTmp = SalePlanFactory.createForScmStock(context, scmGoodsStock, itemMap.get(scmGoodsStock.getSkuId()),total);
                salePlanManage = SalePlanDependency.salePlanFactory.createForSave(salePlanManageTmp);
            }else{
                // Any earlier plan mode is replaced by a total mode. The existing rule keeps its
                // other fields but takes the pushed version and link OPEN, and the plan is forced
                // to SALEABLE.
                TotalSalePlanMode totalSalePlanMode = new TotalSalePlanMode();
                totalSalePlanMode.setTotal(total);
                salePlanManage.getSalePlan().setPlanMode(totalSalePlanMode);
                SalePlanRule rule;
                if(salePlanManage.getSalePlan().getPlanRule() == null){
                    rule = new SalePlanRule();
                }else{
                    rule = salePlanManage.getSalePlan().getPlanRule();
                }
                rule.setScmVersion(scmGoodsStock.getVersion());
                rule.setScmLink(ScmLinkSwitchEnum.OPEN.getCode());
                salePlanManage.getSalePlan().setPlanRule(rule);
                salePlanManage.getSalePlan().setStatus(SalePlanStatusEnum.SALEABLE.getCode());
            }
            // 记录变更
            if(needLog){
                ChangeAction changeAction = new ChangeAction();
                // Logged as a move from 0 to the plan's remaining quantity, with that same
                // remaining quantity as the operated amount.
                changeAction.setBeforeNum(BigDecimal.valueOf(0.0));
                changeAction.setOperateNum(BigDecimal.valueOf(QuantityUtil.getQuantity(salePlanManage.getSalePlan().getRemainQuantity(context)).doubleValue()));
                changeAction.setAfterNum(BigDecimal.valueOf(QuantityUtil.getQuantity(salePlanManage.getSalePlan().getRemainQuantity(context)).doubleValue()));
                changeAction.setChangeReason(QuantityChangeReasonEnum.QUANTITY_SET);
                changeAction.setOperateType(GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN);
                salePlanManage.changeAction(context, changeAction);
            }

            forSavePlans.add(salePlanManage);
        }
        return forSavePlans;
    }



    /**
     * 重写关联商品库存总量
     */
    @Override
    public void rewriteScmStock(Context context, Config config, List<SalePlanManage> salePlans){
        // 门店模式关闭 不处理
        if(!config.getSwitches().scmLinkInShopDish()) {
            return;
        }

        // 关联仓库的商品需要取仓库库存的实时库存量
        List<Long> itemIds = Lists.newArrayList();
        // Each plan's rule must be non-null (defaultValueWrapper ensures this), since isScmLink is
        // called on it directly.
        for(SalePlanManage salePlan : salePlans){
            if(salePlan.getSalePlan().getPlanRule().isScmLink()){
                itemIds.add(salePlan.getItemId());
            }
        }

        // Stock is fetched only for linked items, yet the loop below looks up every plan; a plan
        // changes only if a matching entry with valid stock came back.
        List<ScmGoodsStock> scmGoodsStocks = SalePlanDependency.scmRemoteService.queryScmStockInfo(context, itemIds);
        // 仓库库存进行转换
        Map<String, ScmGoodsStock> scmGoodsStockMap = ScmStockConverter.convertScmStockMap(context, scmGoodsStocks);
        // 进行重写；
        for(SalePlanManage salePlan : salePlans){
            ScmGoodsStock scmGoodsStock = scmGoodsStockMap.get(PlanItemUtil.buildPlanItemUniqKey(salePlan));
            if(scmGoodsStock != null && scmGoodsStock.isStockValidate()){
                // The raw warehouse stock is applied as is, without the log correction or the
                // clamping that collectForSave uses, and the plans are changed in place.
                salePlan.updateStock(scmGoodsStock.getStock());
            }
        }
    }

    /**
     * 重写关联商品库存总量
     */
    @Override
    public void rewriteSaveCommandScmStock(Context context, Config config, List<SavePlanCommand> savePlanCommands){
        // 门店模式关闭 不处理
        if(!config.getSwitches().scmLinkInShopDish()) {
            return;
        }
        // 售卖计划为空 不处理
        if (CollectionUtils.isEmpty(savePlanCommands)) {
            // Checked after the switch, so a closed switch returns even for a null list.
            return;
        }
        // 关联仓库的商品需要取仓库库存的实时库存量
        List<Long> itemIds = Lists.newArrayList();
        // Only commands whose own link switch is open get stock fetched; their items are matched
        // back below by plan-item key.
        for(SavePlanCommand savePlanCommand : savePlanCommands){
            if(ScmLinkSwitchEnum.isOpen(savePlanCommand.getScmLinkSwitch())){
                itemIds.add(savePlanCommand.getItemId());
            }
        }

        List<ScmGoodsStock> scmGoodsStocks = SalePlanDependency.scmRemoteService.queryScmStockInfo(context, itemIds);
        // 仓库库存进行转换
        Map<String, ScmGoodsStock> scmGoodsStockMap = ScmStockConverter.convertScmStockMap(context, scmGoodsStocks);
        // 取SKU商品信息
        Map<Long, Map<Long, Item>> vPoiItemMap =config.getVPoiItemMap(ItemTypeEnum.GOODS_TYPE_SET, Sets.newHashSet(context.getPoiId()));

        for(SavePlanCommand savePlanCommand : savePlanCommands){
            ScmGoodsStock scmGoodsStock = scmGoodsStockMap.get(PlanItemUtil.buildPlanItemUniqKey(savePlanCommand));
            if(scmGoodsStock == null){
                continue;
            }
            boolean isWeightItem = false;
            // Weighted goods are detected only when the config has the item under this store's poi
            // id; otherwise the command is treated as counted goods and its total is truncated.
            if(vPoiItemMap.containsKey(context.getPoiId()) && vPoiItemMap.get(context.getPoiId()).containsKey(savePlanCommand.getItemId())){
                isWeightItem = ItemTypeEnum.isWeight(vPoiItemMap.get(context.getPoiId()).get(savePlanCommand.getItemId()).getType());
            }
            // Example: a stock of 12.7 becomes 12 for counted goods and stays 12.7 for weighted
            // goods; -2 becomes 0 either way.
            double total = quantityConvert(scmGoodsStock.getStock(), isWeightItem);
            // 默认使用最新数
            if(scmGoodsStock.isStockValidate()){
                // The command is switched to a total-stock plan only for valid stock; for invalid
                // stock its quantity and plan type stay as the caller set them.
                savePlanCommand.setTotalQuantity(BigDecimal.valueOf(total));
                savePlanCommand.setPlanType(PlanTypeEnum.TOTAL_STOCK.getCode());
            }
        }


    }

    /**
     * Passes straight through to the remote SCM stock query, with no conversion or filtering.
     */
    @Override
    public List<ScmGoodsStock> queryScmStock(Context context, List<Long> skuIds) {
        return SalePlanDependency.scmRemoteService.queryScmStockInfo(context, skuIds);
    }

    /**
     * 修正库存信息
     */
    private double correctStockQuantity(Context context, ScmGoodsStock scmGoodsStock){
        // 版本无效直接返回库存
        if(scmGoodsStock.getOperateVersion() <=0){
            // An operate version of 0 or less gives the raw stock, with no log lookup.
            return scmGoodsStock.getStock();
        }
        // 查询售卖计划记录
        List<SalePlanLog> salePlanLogs = SalePlanDependency.salePlanRepository.listByOptTypeOptVersion(context,
                        scmGoodsStock.getSkuId(),
                        Lists.newArrayList(GoodsSalePlanOperateTypeEnum.REDUCE_QUANTITY.getCode(), GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY.getCode()),
                        scmGoodsStock.getOperateVersion());

        // 进行调整库存计算
        BigDecimal result = BigDecimal.valueOf(scmGoodsStock.getStock());
        // Sale logs (REDUCE_QUANTITY) recorded under this operate version are subtracted and
        // return logs (RETURN_QUANTITY) are added, so sales and returns the warehouse figure has
        // not yet counted are applied.
        if(CollectionUtils.isNotEmpty(salePlanLogs)){
            for(SalePlanLog salePlanLog : salePlanLogs){
                if(salePlanLog.getOperateType() == GoodsSalePlanOperateTypeEnum.REDUCE_QUANTITY.getCode()){
                    // 售卖
                    result = result.subtract(BigDecimal.valueOf(salePlanLog.getOperateNum().doubleValue()));
                }else if(salePlanLog.getOperateType() == GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY.getCode()){
                    //退菜
                    result = result.add(BigDecimal.valueOf(salePlanLog.getOperateNum().doubleValue()));
                }
            }

        }
        // Rounded half-up to three decimals, so 7.66666 becomes 7.667; the result may be negative,
        // which quantityConvert later clamps to 0.
        return result.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * Clamps to the range 0..99999 first, then keeps decimals only for weighted goods and
     * truncates others toward zero. Example: 100000.5 gives 99999, -3 gives 0, and 4.9 gives 4 for
     * counted goods or 4.9 for weighted goods.
     */
    private double quantityConvert(double totalQuantity, boolean itemTypeIsWeight){
        if(Double.compare(totalQuantity, 0) < 0){
            return 0;
        }else if(Double.compare(totalQuantity, 99999) > 0){
            return 99999;
        }

    	if(itemTypeIsWeight) {
            return totalQuantity;
        }

        BigDecimal result = BigDecimal.valueOf(totalQuantity);

        result = result.setScale(0, BigDecimal.ROUND_DOWN);

        return result.doubleValue();
    }
}

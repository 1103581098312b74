/*
 * Runs the sale plan operations: save, remove, query, periodic refresh, scm and multi-channel
 * initialization, and copying store stock to Wm channels. Save and remove share one staged
 * pipeline. First the Wm and scm link switches are checked, then the domain service builds or
 * cancels plans, then stock goes to the Wm remote service, then the repository persists, and last
 * postDataChange runs. Every stage adds to one shared set of OperateFailItem. Unless the request
 * allows partial success, the method returns as soon as that set is non-empty. Between stages,
 * failed entries are dropped by matching item id, item type, channel code and online sales id.
 * defaultValueWrapper fills missing plan fields before later logic reads them.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.domain.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.center.sdk.common.util.util.GsonUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.AllowOversoldEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.EntityTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.OperateSourceEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.ls.goods.content.SyncSellingOffEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.ItemBindInfo;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.GroupSalePlanInfo;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ItemStockRule;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRule;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.BatchOperateWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.ForceSubmitConfig;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QueryPlanParam;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QuerySalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.RefreshStockReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.RemoveSalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SaveSalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.ScmLinkSetReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmItem;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.BatchOperateWmResp;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.BatchOperateWmResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.QuerySalePlanResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.RefreshStockResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.RemoveSalePlanResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.SaveSalePlanResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.SyncWmFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.SyncWmResult;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency.SalePlanDependency;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ExtraParam;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SalePlanQuery;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ScmGoodsStock;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SyncWmStock;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WaimaiStock;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanScmService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.WaiMaiPlanService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl.SalePlanScmServiceImpl;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl.WaiMaiPlanServiceImpl;
import com.sankuai.sjst.rms.saleplan.core.manage.service.chain.AbstractChain;
import com.sankuai.sjst.rms.saleplan.core.manage.service.chain.ChainContext;
import com.sankuai.sjst.rms.saleplan.core.manage.service.chain.ChainFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.service.chain.WaiMaiNode;
import com.sankuai.sjst.rms.saleplan.core.manage.service.domain.ManageDomainService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.domain.SalePlanManageService;
import com.sankuai.sjst.rms.saleplan.core.manage.support.convert.SalePlanManageConverter;
import com.sankuai.sjst.rms.saleplan.core.manage.support.convert.WaiMaiStockConverter;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.ChannelCodeUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.GroupSalePlanUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.MappingKeyUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.PlanItemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.StopWatch;

/**
 * 商品 售卖计划管理服务
 */
@Data
public class SalePlanManageServiceImpl implements SalePlanManageService {

    /**
     * Static and built eagerly with a no-arg constructor, so every instance of this class shares
     * one domain service.
     */
    private static ManageDomainService manageDomainService = new ManageDomainServiceImpl();

    /**
     * Shared static scm service, used by save to rewrite command stock and by initScmStock to push
     * scm-linked stock.
     */
    private static SalePlanScmService salePlanScmService = new SalePlanScmServiceImpl();

    /**
     * Shared static Wm service, used by syncWmLinkStock to filter items and collect stock, and by
     * batchOperateWm.
     */
    private static WaiMaiPlanService waiMaiPlanService = new WaiMaiPlanServiceImpl();

    /**
     * Creates or updates plans from commands. Each stage can add failures. In all-or-nothing mode
     * the first stage that leaves any failure ends the call and returns those failures, so later
     * stages never run. In partial mode the failed keys are filtered out before each next stage,
     * and the rest go on.
     */
    @Override
    public SaveSalePlanResult save(Context context, SaveSalePlanReq req) {
        // An empty request returns a fresh result without calling any service, so no remote or
        // repository work happens.
        if (req == null || CollectionUtils.isEmpty(req.getSavePlanCommands())) {
            return new SaveSalePlanResult();
        }
        // req.getConfig() must be non-null here because its switches are serialized for the log,
        // and later steps read the config as well.
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.save  context=", GsonUtils.toJson(context)
                , "req=", GsonUtils.toJson(req.getSavePlanCommands()), " config=", GsonUtils.toJson(req.getConfig().getSwitches()));
        // Gives the request a default ForceSubmitConfig, so manageDomainService.create, which
        // receives the whole request, sees an object rather than null.
        if (req.getForceSubmitConfig() == null) {
            req.setForceSubmitConfig(new ForceSubmitConfig());
        }
        //校验外卖开关
        Set<OperateFailItem> failItems = Sets.newHashSet();
        // Builds one router per command from the same four key fields that later identify
        // failures, so switch-check results line up with commands.
        List<SalePlanRouter> routers = Lists.newArrayList();
        for (SavePlanCommand command : req.getSavePlanCommands()) {
            SalePlanRouter salePlanRouter = new SalePlanRouter();
            salePlanRouter.setItemId(command.getItemId());
            salePlanRouter.setItemType(command.getItemType());
            salePlanRouter.setChannelCode(command.getChannelCode());
            salePlanRouter.setOnlineSalesId(command.getOnlineSalesId());
            routers.add(salePlanRouter);
        }
        // The commands are passed along so each Wm router can be matched with the link switches
        // its own command asks for.
        failItems.addAll(this.checkWmItemSwitch(context, req.getConfig(), routers, req.getSavePlanCommands()));
        // In all-or-nothing mode a single switch conflict rejects the whole batch before anything
        // is loaded or written.
        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            SaveSalePlanResult result = new SaveSalePlanResult();
            result.setFailItems(Lists.newArrayList(failItems));
            return result;
        }
        // Removes commands whose four-field key is in failItems. When there are no failures, the
        // original list comes back unchanged.
        List<SavePlanCommand> validCommands = filterFailCommand(req.getSavePlanCommands(), failItems);
        // Only the filtered commands reach the scm rewrite, so commands that failed the switch
        // check are not passed to it.
        salePlanScmService.rewriteSaveCommandScmStock(context, req.getConfig(), validCommands);

        // Loads the existing plans that match the valid commands, so the domain service can
        // compare them against what is being saved.
        List<SalePlanManage> salePlanManages = SalePlanDependency.salePlanRepository.query(context, SalePlanManageConverter.convert2Query(validCommands), new ExtraParam());
        // Defaults are applied before adaptDefaultValue and create, so both see a non-null status,
        // rule fields and routers.
        defaultValueWrapper(context, salePlanManages);
        WaiMaiNode.adaptDefaultValue(req.getConfig(), salePlanManages);

        // The shared failItems set is passed in, so failures found while building plans show up in
        // the check right after this call.
        List<SalePlanManage> saveSalePlanManages = manageDomainService.create(context, req, salePlanManages, failItems);
        // The same defaults are applied to the created plans, so the Wm conversion, persistence
        // and postDataChange below see filled rule fields and routers.
        defaultValueWrapper(context, saveSalePlanManages);
        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            SaveSalePlanResult result = new SaveSalePlanResult();
            result.setFailItems(Lists.newArrayList(failItems));
            return result;
        }
        // Drops plans whose key, taken from the plan's own item fields and its SalePlan channel
        // and online sales id, is in failItems.
        List<SalePlanManage> legalPlans = filterIllegalPlans(saveSalePlanManages, failItems);

        // Only plans on a Wm channel become WaimaiStock entries. Non-Wm plans skip the remote call
        // but are still persisted below.
        List<WaimaiStock> saveWaiMaiStocks = filterAndConvertWmStock(context, req.getConfig(), legalPlans);
        List<WaimaiStock> setWmStock = Lists.newArrayList();
        // Each stock is validated locally first. A stock whose check() returns a failure is
        // recorded and left out of the remote setStock call.
        for (WaimaiStock stock : saveWaiMaiStocks) {
            OperateFailItem item = stock.check();
            if (item != null) {
                failItems.add(item);
            } else {
                setWmStock.add(stock);
            }
        }
        //同步外卖
        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            SaveSalePlanResult result = new SaveSalePlanResult();
            result.setFailItems(Lists.newArrayList(failItems));
            return result;
        }
        // Failures returned by the remote setStock call are added to the shared set and filter the
        // plans persisted next.
        failItems.addAll(SalePlanDependency.waimaiRemoteService.setStock(context, setWmStock));
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.save ", "context=", context, " saveWaiMaiStocks=", saveWaiMaiStocks);

        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            SaveSalePlanResult result = new SaveSalePlanResult();
            result.setFailItems(Lists.newArrayList(failItems));
            return result;
        }

        // Filters again so that, in partial mode, plans whose Wm stock failed local or remote
        // checks are not persisted. Example: plans A, B and C, where B fails check() and C fails
        // setStock; only A goes to batchSave, and repository failures are added to the set.
        List<SalePlanManage> savePlans = filterIllegalPlans(legalPlans, failItems);
        //保存售卖计划
        failItems.addAll(SalePlanDependency.salePlanRepository.batchSave(context, savePlans));

        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.save ", "context=", context, " saveSalePlanManages=", saveSalePlanManages);

        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            SaveSalePlanResult result = new SaveSalePlanResult();
            result.setFailItems(Lists.newArrayList(failItems));
            return result;
        }
        // Reached only when every stage passed, or in partial mode. It receives the plans that
        // were handed to batchSave.
        manageDomainService.postDataChange(context, savePlans);
        SaveSalePlanResult result = new SaveSalePlanResult();
        // The result always carries the accumulated failures. The list is empty when everything
        // succeeded and, in partial mode, lists the entries that were skipped.
        result.setFailItems(Lists.newArrayList(failItems));
        return result;
    }

    /**
     * Both inputs being empty, or either one, returns the same list instance. Otherwise a plan is
     * dropped when failItems contains an OperateFailItem built from its four key fields and equal
     * to it under OperateFailItem's equality.
     */
    private List<SalePlanManage> filterIllegalPlans(List<SalePlanManage> saveSalePlanManages, Set<OperateFailItem> failItems) {
        if (CollectionUtils.isEmpty(saveSalePlanManages) || CollectionUtils.isEmpty(failItems)) {
            return saveSalePlanManages;
        }
        List<SalePlanManage> result = Lists.newArrayList();
        for (SalePlanManage manage : saveSalePlanManages) {
            OperateFailItem item = new OperateFailItem();
            item.setItemId(manage.getItemId());
            item.setItemType(manage.getItemType());
            // Requires every plan to have a non-null SalePlan, since its channel code and online
            // sales id form part of the key.
            item.setChannelCode(manage.getSalePlan().getChannelCode());
            item.setOnlineSalesId(manage.getSalePlan().getOnlineSalesId());
            if (failItems.contains(item)) {
                continue;
            }
            result.add(manage);
        }
        return result;
    }

    /**
     * Cancels plans named by routers, using the same staged pattern as save: switch check, domain
     * cancel, Wm stock removal, repository removal, then postDataChangeByRouter. The router list
     * is refiltered after each stage, so later stages and the final notification only see routers
     * that have not failed.
     */
    @Override
    public RemoveSalePlanResult remove(Context context, RemoveSalePlanReq req) {
        if (req == null || CollectionUtils.isEmpty(req.getItemRouterList())) {
            return new RemoveSalePlanResult();
        }
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.remove ", " context=", GsonUtils.toJson(context)
                , "req=", GsonUtils.toJson(req.getItemRouterList()), " config=", GsonUtils.toJson(req.getConfig().getSwitches()));

        Set<OperateFailItem> failItems = Sets.newHashSet();
        List<SalePlanRouter> itemRouterList = req.getItemRouterList();
        // An empty command list is passed, so no router has a matching command. In
        // checkWmLinkSwitch and checkScmLinkSwitch, any Wm router whose stored rule has an open
        // link therefore fails with the command == null branch.
        failItems.addAll(this.checkWmItemSwitch(context, req.getConfig(), req.getItemRouterList(), new ArrayList<>()));
        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            RemoveSalePlanResult result = new RemoveSalePlanResult();
            result.setOperateFailItems(Lists.newArrayList(failItems));
            return result;
        }

        // filterFailItem returns a new list when failures exist, so the reassigned variable no
        // longer includes rejected routers.
        itemRouterList = filterFailItem(itemRouterList, failItems);

        // The plans come back already defaulted and limited to the routers' exact keys; see
        // querySalePlanByRouter.
        List<SalePlanManage> salePlanManages = querySalePlanByRouter(context, itemRouterList);
        WaiMaiNode.adaptDefaultValue(req.getConfig(), salePlanManages);

        // cancel receives the shared set, so its failures are visible to the check right below and
        // to the router refilter after it.
        List<SalePlanManage> cancelSalePlanManages = manageDomainService.cancel(context, req.getConfig(), salePlanManages, failItems);
        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            RemoveSalePlanResult result = new RemoveSalePlanResult();
            result.setOperateFailItems(Lists.newArrayList(failItems));
            return result;
        }

        // Routers that failed during cancel are removed before any Wm stock is built from them.
        itemRouterList = filterFailItem(itemRouterList, failItems);

        // Wm stock is built from the remaining routers and the config item list, not from the
        // cancelled plan objects.
        List<WaimaiStock> cancelWaiMai = WaiMaiStockConverter.convertFromRouter(itemRouterList, req.getConfig().getItemList());
        for (WaimaiStock waimaiStock : cancelWaiMai) {
            // Both num and limitNum are set to WAI_MAI_MAX_QUANTITY before removal.
            // cancelSalePlans sets only num.
            waimaiStock.setNum(QuantityUtil.WAI_MAI_MAX_QUANTITY.intValue());
            waimaiStock.setLimitNum(QuantityUtil.WAI_MAI_MAX_QUANTITY.intValue());
        }
        // Remote removal failures join the set and, in all-or-nothing mode, stop the call before
        // the repository is touched.
        failItems.addAll(SalePlanDependency.waimaiRemoteService.removeStock(context, cancelWaiMai));
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.remove ", "context=", context, " cancelWaiMai=", cancelWaiMai);

        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            RemoveSalePlanResult result = new RemoveSalePlanResult();
            result.setOperateFailItems(Lists.newArrayList(failItems));
            return result;
        }

        // Both the routers and the cancelled plans are filtered, so a plan whose Wm removal failed
        // is neither removed from the repository nor notified.
        itemRouterList = filterFailItem(itemRouterList, failItems);
        cancelSalePlanManages = filterIllegalPlans(cancelSalePlanManages, failItems);

        // Repository removal failures are added after the plans were filtered, so they do not
        // affect the routers passed to postDataChangeByRouter.
        failItems.addAll(SalePlanDependency.salePlanRepository.remove(context, cancelSalePlanManages));
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.remove ", "context=", context, " cancelSalePlanManages=", cancelSalePlanManages);

        if (CollectionUtils.isNotEmpty(failItems) && !req.isAllowPartialSuccess()) {
            RemoveSalePlanResult result = new RemoveSalePlanResult();
            result.setOperateFailItems(Lists.newArrayList(failItems));
            return result;
        }

        manageDomainService.postDataChangeByRouter(context, itemRouterList);
        RemoveSalePlanResult result = new RemoveSalePlanResult();
        result.setOperateFailItems(Lists.newArrayList(failItems));
        return result;
    }

    /**
     * 校验外卖链接开关，当进行保存和取消操作时
     */
    private List<OperateFailItem> checkWmItemSwitch(Context context, Config config, List<SalePlanRouter> routers, List<SavePlanCommand> commands) {
        // Checks every Wm router against its stored stock rule and its command, if there is one.
        // Each router can yield up to two failures, one from the Wm check and one from the scm
        // check. Non-Wm routers never fail here. Rules are loaded and recalculated against the
        // config switches first, so the checks use the effective link values.
        if (CollectionUtils.isEmpty(routers)) {
            return new ArrayList<>();
        }

        // Only Wm-channel routers are kept. Rule lookups and both checks run just for them.
        List<SalePlanRouter> wmRouters = Lists.newArrayList();
        for (SalePlanRouter router : routers) {
            if (ChannelCodeEnum.isWm(router.getChannelCode())) {
                wmRouters.add(router);
            }
        }
        // The returned rules already have wmLink and scmLink adjusted by recalculateSwitch.
        List<ItemStockRule> itemStockRules = getItemStockRule(context, config, wmRouters);

        // Rules are indexed by MappingKeyUtil key, and the lookups below build probes with the
        // same four fields so the keys match. If two rules share a key, the later one overwrites
        // the earlier.
        Map<Object, ItemStockRule> itemStockRuleMap = Maps.newHashMap();
        for (ItemStockRule itemStockRule : itemStockRules) {
            itemStockRuleMap.put(MappingKeyUtil.getKey(itemStockRule), itemStockRule);
        }

        // Commands are indexed the same way. For remove the list is empty, so every lookup returns
        // null. Duplicate command keys keep the last command.
        Map<Object, SavePlanCommand> commandMap = Maps.newHashMap();
        for (SavePlanCommand command : commands) {
            commandMap.put(MappingKeyUtil.getKey(command), command);
        }

        // With a channel-supporting config, neither link check applies, so the result is always
        // empty.
        if (config.salePlanSupportChannel()) {
            return new ArrayList<>();
        }

        List<OperateFailItem> result = Lists.newArrayList();

        for (SalePlanRouter router : wmRouters) {
            // A probe object carries only the router's key fields, so MappingKeyUtil can build the
            // lookup key for this router.
            ItemStockRule itemStockRuleSearchKey = new ItemStockRule();
            itemStockRuleSearchKey.setItemId(router.getItemId());
            itemStockRuleSearchKey.setItemType(router.getItemType());
            itemStockRuleSearchKey.setChannelCode(router.getChannelCode());
            itemStockRuleSearchKey.setOnlineSalesId(router.getOnlineSalesId());
            ItemStockRule currentItemStockRule = itemStockRuleMap.get(MappingKeyUtil.getKey(itemStockRuleSearchKey));

            // Same probe idea for commands. A null result means the caller sent no command for
            // this router.
            SavePlanCommand commandSearchKey = new SavePlanCommand();
            commandSearchKey.setItemId(router.getItemId());
            commandSearchKey.setItemType(router.getItemType());
            commandSearchKey.setChannelCode(router.getChannelCode());
            commandSearchKey.setOnlineSalesId(router.getOnlineSalesId());
            SavePlanCommand command = commandMap.get(MappingKeyUtil.getKey(commandSearchKey));

            //校验外卖链接冲突
            OperateFailItem wmCheckItem = checkWmLinkSwitch(config, router, currentItemStockRule, command);
            // Both checks run independently and each can add its own entry with a different error
            // code.
            if (wmCheckItem != null) {
                result.add(wmCheckItem);
            }
            //校验scm链接冲突
            OperateFailItem scmFailItem = checkScmLinkSwitch(config, router, currentItemStockRule, command);
            if (scmFailItem != null) {
                result.add(scmFailItem);
            }
        }
        return result;
    }

    /**
     * Adjusts the loaded rules in place to match the config switches. wmLink becomes NONE for isMt
     * channels with the Mt Wm switch off, for isEleme channels with the Elm switch off, and for
     * any non-Wm channel. It is then passed through WaiMaiNode.getWmLinkSwitch. Example: an isMt
     * rule with isMtWmLink false gets NONE, hasWmSwitch stays false, and getWmLinkSwitch receives
     * (supportChannel, false, NONE, isExistRel).
     */
    private void recalculateSwitch(Config config, List<ItemStockRule> itemStockRules) {
        if (CollectionUtils.isEmpty(itemStockRules)) {
            return;
        }
        // This set must be non-null, because contains is called once for each rule.
        Set<ItemBindInfo> hasBindRelWmItem = config.getHasBindRelWmItem();
        for (ItemStockRule itemStockRule : itemStockRules) {
            if (((ChannelCodeEnum.isMt(itemStockRule.getChannelCode()) && !config.getSwitches().isMtWmLink())
                    || (ChannelCodeEnum.isEleme(itemStockRule.getChannelCode()) && !config.getSwitches().isElmWmLink())
                    || (!ChannelCodeEnum.isWm(itemStockRule.getChannelCode())))) {
                itemStockRule.setWmLink(WmLinkSwitchEnum.NONE.getCode());
            }

            // True only when the switch for the rule's own channel, isEleme or isMt, is on. Every
            // other channel leaves it false.
            boolean hasWmSwitch = false;
            if (config.getSwitches().isElmWmLink() && ChannelCodeEnum.isEleme(itemStockRule.getChannelCode())) {
                hasWmSwitch = true;
            }
            if (config.getSwitches().isMtWmLink() && ChannelCodeEnum.isMt(itemStockRule.getChannelCode())) {
                hasWmSwitch = true;
            }

            ItemBindInfo bindInfo = new ItemBindInfo();
            bindInfo.setItemId(itemStockRule.getItemId());
            bindInfo.setItemType(itemStockRule.getItemType());
            bindInfo.setChannelCode(itemStockRule.getChannelCode());
            bindInfo.setOnlineSalesId(itemStockRule.getOnlineSalesId());
            // Checks whether the config records a bind relation for this exact item, type, channel
            // and online sales id.
            boolean isExistRel = hasBindRelWmItem.contains(bindInfo);

            // The final wmLink depends on channel support, the channel switch, the current value
            // (which may already be NONE from the step above) and whether a bind relation exists.
            itemStockRule.setWmLink(WaiMaiNode.getWmLinkSwitch(config.salePlanSupportChannel(), hasWmSwitch, itemStockRule.getWmLink(), isExistRel));
            //校正scm链接
            if ((ChannelCodeEnum.isMt(itemStockRule.getChannelCode()) && !config.getSwitches().isScmLinkMT())
                    || (ChannelCodeEnum.isEleme(itemStockRule.getChannelCode()) && !config.getSwitches().isScmLinkELM())
                    || (ChannelCodeEnum.isStore(itemStockRule.getChannelCode()) && !config.getSwitches().isSupportDinnerScmLink())) {
                // scmLink becomes NONE only for isMt, isEleme or isStore channels whose scm switch
                // is off. Rules on other channels keep their stored scmLink.
                itemStockRule.setScmLink(ScmLinkSwitchEnum.NONE.getCode());
            }
        }
    }

    /**
     * 校验scm链接开关
     */
    private OperateFailItem checkScmLinkSwitch(Config config, SalePlanRouter router, ItemStockRule itemStockRule, SavePlanCommand command) {
        // Returns null, meaning no conflict, when the config supports channels, when the router's
        // channel scm switch (Mt or Elm) is off, or when the channel is not Wm. A missing rule is
        // read as NONE.
        if (config.salePlanSupportChannel()) {
            return null;
        }

        if (ChannelCodeEnum.isMt(router.getChannelCode()) && !config.getSwitches().isScmLinkMT()) {
            return null;
        }

        if (ChannelCodeEnum.isEleme(router.getChannelCode()) && !config.getSwitches().isScmLinkELM()) {
            return null;
        }

        if (!ChannelCodeEnum.isWm(router.getChannelCode())) {
            return null;
        }

        // With no stored rule, the comparison below runs against NONE.
        Integer scmLinkSwitch = ScmLinkSwitchEnum.NONE.getCode();
        if (itemStockRule != null) {
            scmLinkSwitch = itemStockRule.getScmLink();
        }
        // No command exists on the remove path, so an open stored scm link blocks removal of this
        // router.
        if (ScmLinkSwitchEnum.isOpen(scmLinkSwitch) && command == null) {
            return OperateFailItem.getInstance(router, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_SCM);
        }

        // When saving, an open stored scm link is accepted only if the command explicitly closes
        // it. Example: stored open and command open gives a failure; stored open and command close
        // passes.
        if (ScmLinkSwitchEnum.isOpen(scmLinkSwitch) && command != null && !ScmLinkSwitchEnum.isClose(command.getScmLinkSwitch())) {
            return OperateFailItem.getInstance(router, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_SCM);
        }
        return null;
    }

    /**
     * 校验外卖链接开关
     */
    private OperateFailItem checkWmLinkSwitch(Config config, SalePlanRouter router, ItemStockRule itemStockRule, SavePlanCommand command) {
        // Mirrors the scm check, but uses the Wm link switches and fails with
        // SET_SALE_PLAN_FAIL_WM_LINK. It passes when the config supports channels, when the
        // router's channel switch is off, or when the channel is not Wm.
        if (config.salePlanSupportChannel()) {
            return null;
        }

        if (ChannelCodeEnum.isMt(router.getChannelCode()) && !config.getSwitches().isMtWmLink()) {
            return null;
        }

        if (ChannelCodeEnum.isEleme(router.getChannelCode()) && !config.getSwitches().isElmWmLink()) {
            return null;
        }

        if (!ChannelCodeEnum.isWm(router.getChannelCode())) {
            return null;
        }

        Integer wmLinkSwitch = WmLinkSwitchEnum.NONE.getCode();
        if (itemStockRule != null) {
            wmLinkSwitch = itemStockRule.getWmLink();
        }
        // On the remove path there is no command, so an open stored Wm link blocks the router.
        if (WmLinkSwitchEnum.isOpen(wmLinkSwitch) && command == null) {
            return OperateFailItem.getInstance(router, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_WM_LINK);
        }

        // When saving, an open stored Wm link passes only when the command's wmLinkSwitch is
        // close.
        if (WmLinkSwitchEnum.isOpen(wmLinkSwitch) && command != null && !WmLinkSwitchEnum.isClose(command.getWmLinkSwitch())) {
            return OperateFailItem.getInstance(router, StockCoreErrorEnum.SET_SALE_PLAN_FAIL_WM_LINK);
        }
        return null;
    }

    /**
     * Returns the same list instance when either input is empty. Otherwise it returns a new list
     * without the routers whose four-field key is in failItems. Callers reassign the result.
     */
    private List<SalePlanRouter> filterFailItem(List<SalePlanRouter> itemRouterList, Set<OperateFailItem> failItems) {
        if (CollectionUtils.isEmpty(itemRouterList) || CollectionUtils.isEmpty(failItems)) {
            return itemRouterList;
        }

        List<SalePlanRouter> result = new ArrayList<>();
        for (SalePlanRouter router : itemRouterList) {
            OperateFailItem item = new OperateFailItem();
            item.setItemId(router.getItemId());
            item.setItemType(router.getItemType());
            item.setChannelCode(router.getChannelCode());
            item.setOnlineSalesId(router.getOnlineSalesId());
            if (failItems.contains(item)) {
                continue;
            }
            result.add(router);
        }
        return result;
    }

    /**
     * Same four-field filter applied to commands. With no failures, the original list is returned
     * unchanged.
     */
    private List<SavePlanCommand> filterFailCommand(List<SavePlanCommand> commands, Set<OperateFailItem> failItems) {
        if (CollectionUtils.isEmpty(commands) || CollectionUtils.isEmpty(failItems)) {
            return commands;
        }

        List<SavePlanCommand> result = new ArrayList<>();
        for (SavePlanCommand command : commands) {
            OperateFailItem item = new OperateFailItem();
            item.setItemId(command.getItemId());
            item.setItemType(command.getItemType());
            item.setChannelCode(command.getChannelCode());
            item.setOnlineSalesId(command.getOnlineSalesId());
            if (failItems.contains(item)) {
                continue;
            }
            result.add(command);
        }
        return result;
    }

    /**
     * Reads plans through the query chain. Empty item ids or channel codes return an empty list
     * without running the chain. The request itself must be non-null, since getItemIds is called
     * on it directly.
     */
    @Override
    public QuerySalePlanResult query(Context context, QuerySalePlanReq req) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        if (CollectionUtils.isEmpty(req.getItemIds()) || CollectionUtils.isEmpty(req.getChannelCodes())) {
            QuerySalePlanResult result = new QuerySalePlanResult();
            result.setSalePlanManages(Lists.newArrayList());
            return result;
        }
        QueryPlanParam queryPlanParam = new QueryPlanParam();
        queryPlanParam.setItemIds(req.getItemIds());
        queryPlanParam.setItemTypes(req.getItemTypes());
        queryPlanParam.setChannelCodes(req.getChannelCodes());
        List<Long> onlineSalesIds = Lists.newArrayList();
        // With no online sales ids given, the query is limited to the context's poi id.
        if (CollectionUtils.isEmpty(req.getOnlineSalesIds())) {
            onlineSalesIds.add(context.getPoiId());
        } else {
            onlineSalesIds.addAll(req.getOnlineSalesIds());
        }
        queryPlanParam.setOnlineSalesIds(onlineSalesIds);
        queryPlanParam.setConfig(req.getConfig());
        queryPlanParam.setContext(context);
        // The chain nodes write their results into chainContext, and the result is read from there
        // afterwards.
        AbstractChain queryChain = ChainFactory.getQueryChain();
        ChainContext chainContext = new ChainContext();
        queryChain.queryWithNextNode(queryPlanParam, chainContext);
        stopWatch.stop();
        QuerySalePlanResult result = new QuerySalePlanResult();
        result.setSalePlanManages(chainContext.getSalePlanManages());
        return result;
    }

    /**
     * Periodic refresh. It runs the optional scm and multi-channel initialization, loads plans
     * with full Wm data and defaults, and gathers plans to save from three sources. Those are
     * deduplicated and saved, removal-marked plans are cancelled, refreshed Wm stock is pushed,
     * and finally postDataChange runs on every loaded plan. Remote Wm errors are only logged. The
     * result is always an empty RefreshStockResult.
     */
    @Override
    public RefreshStockResult refreshAgg(Context context, RefreshStockReq req) {
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "RmsWmSalePlan.refreshAgg start");
        // Only a null request returns early. getRefreshOption() and getConfig() must be non-null
        // for the steps below.
        if (req == null) {
            return new RefreshStockResult();
        }
        // initScmStock and initMultiChannelStock each apply their own config guards, so a set
        // option flag does not guarantee any work is done.
        if (req.getRefreshOption().isInitScmData()) {
            this.initScmStock(context, req);
        }
        if (req.getRefreshOption().isInitMultiChannelData()) {
            this.initMultiChannelStock(context, req);
        }
        // Only null loads every plan id. An empty list is kept and loads nothing.
        if (req.getPlanIds() == null) {
            req.setPlanIds(SalePlanDependency.salePlanRepository.queryAllPlanIds(context));
        }

        ExtraParam extraParam = new ExtraParam();
        // Asks the repository to load full Wm data with each plan.
        extraParam.setGetWholeWmData(true);
        List<SalePlanManage> salePlanManages = SalePlanDependency.salePlanRepository.batchLoad(context, req.getPlanIds(), extraParam);
        defaultValueWrapper(context, salePlanManages);
        WaiMaiNode.adaptDefaultValue(req.getConfig(), salePlanManages);

        List<WaimaiStock> refreshWmStock = Lists.newArrayList();
        List<SalePlanManage> refreshManage = Lists.newArrayList();
        if (req.getRefreshOption().isRefreshPeriod()) {
            // refreshManage also fills refreshWmStock. Since only this call receives that list,
            // the setStock call below gets an empty list when refreshPeriod is off.
            refreshManage.addAll(manageDomainService.refreshManage(context, req.getConfig(), salePlanManages, refreshWmStock));
        }

        // Collects two outputs in one pass: plans to save via getNeedSetUnLimitPlans and plans to
        // remove via getNeedRemovePlanList.
        RefreshCalculateContext calculateContext = new RefreshCalculateContext();
        manageDomainService.calcRefreshPlans(context, req.getConfig(), salePlanManages, calculateContext);
        refreshManage.addAll(calculateContext.getNeedSetUnLimitPlans());

        refreshManage.addAll(manageDomainService.wmRefreshWithScm(req.getConfig(), salePlanManages));
        // The same plan can come from more than one source, so saving is deduplicated by id().
        distinctAndSavePlans(context, refreshManage);

        // Runs after saving, so plans marked for removal are cancelled in the repository and on Wm
        // even if they were also saved above.
        cancelSalePlans(context, req.getConfig(), calculateContext.getNeedRemovePlanList());

        // Failures and exceptions from the Wm push are logged and swallowed, so the refresh still
        // reaches postDataChange.
        try {
            List<OperateFailItem> failItems = SalePlanDependency.waimaiRemoteService.setStock(context, refreshWmStock);
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.refreshAgg ", "refresh waimaiRemoteService.setStock=", refreshWmStock);
            if (CollectionUtils.isNotEmpty(failItems)) {
                LogUtils.error(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.refreshAgg ", "refresh wm channel data error.failItem=", failItems);
            }
        } catch (Exception e) {
            LogUtils.error(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.refreshAgg ", "refresh wm channel data error.", e);
        }
        // Notifies for every loaded plan, not just the changed ones.
        manageDomainService.postDataChange(context, salePlanManages);

        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "RmsWmSalePlan.refreshAgg end");
        return new RefreshStockResult();
    }

    /**
     * Keeps the first plan for each id(), in list order. Example: plans with ids 7, 9, 7 save only
     * the first two. The failures returned by batchSave are ignored.
     */
    private void distinctAndSavePlans(Context context, List<SalePlanManage> refreshManage) {
        if (CollectionUtils.isEmpty(refreshManage)) {
            return;
        }
        Set<Object> exist = Sets.newHashSet();
        List<SalePlanManage> add = Lists.newArrayList();
        for (SalePlanManage salePlanManage : refreshManage) {
            if (exist.contains(salePlanManage.id())) {
                continue;
            }
            add.add(salePlanManage);
            exist.add(salePlanManage.id());
        }
        SalePlanDependency.salePlanRepository.batchSave(context, add);
    }

    private void cancelSalePlans(Context context, Config config, List<SalePlanManage> needRemovePlanList) {
        if (CollectionUtils.isEmpty(needRemovePlanList)) {
            return;
        }
        // Repository errors are logged, and the Wm removal below still runs for the same plans.
        try {
            SalePlanDependency.salePlanRepository.remove(context, needRemovePlanList);
        } catch (Exception e) {
            LogUtils.error(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.CancelSalePlans cancel fail", e);
        }
        // Only plans on a Wm channel that have routers add their routers to the Wm removal.
        List<SalePlanRouter> routers = Lists.newArrayList();
        for (SalePlanManage salePlanManage : needRemovePlanList) {
            if (ChannelCodeEnum.isWm(salePlanManage.getSalePlan().getChannelCode()) && CollectionUtils.isNotEmpty(salePlanManage.getSalePlan().getRouters())) {
                routers.addAll(salePlanManage.getSalePlan().getRouters());
            }
        }

        List<WaimaiStock> cancelWaimai = WaiMaiStockConverter.convertFromRouter(routers, config.getItemList());
        for (WaimaiStock stock : cancelWaimai) {
            // Only num is set to the maximum here; limitNum keeps whatever the converter produced.
            stock.setNum(QuantityUtil.WAI_MAI_MAX_QUANTITY.intValue());
        }
        // Remote removal errors are logged rather than thrown, so refreshAgg carries on.
        try {
            SalePlanDependency.waimaiRemoteService.removeStock(context, cancelWaimai);
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.CancelSalePlans", cancelWaimai);
        } catch (Exception e) {
            LogUtils.error(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.CancelSalePlans cancel fail", e);
        }
    }

    /**
     * Pushes scm stock for the given sku ids. It skips skus whose store-channel goods plan for
     * this poi already has scmLink linked. Example: skus 1, 2 and 3 where sku 2's plan is linked;
     * only the stocks for 1 and 3 go to scmLinkSetStock. Returns an empty result in every case.
     */
    @Override
    public RefreshStockResult initScmStock(Context context, RefreshStockReq req) {
        if (req == null || CollectionUtils.isEmpty(req.getSkuIds())) {
            return new RefreshStockResult();
        }
        // Does nothing when the config supports channels or the in-shop dish scm link switch is
        // off.
        if (req.getConfig().salePlanSupportChannel() || !req.getConfig().getSwitches().scmLinkInShopDish()) {
            return new RefreshStockResult();
        }

        List<ScmGoodsStock> scmGoodsStocks = SalePlanDependency.scmRemoteService.queryScmStockInfo(context, req.getSkuIds());

        // Loads only STORE-channel goods plans at the context poi for the requested skus, since
        // only those mark a sku as already linked.
        List<SalePlanManage> salePlanManages = SalePlanDependency.salePlanRepository.query(context, SalePlanQuery.builder().itemIds(req.getSkuIds()).itemTypes(Lists.newArrayList(ItemTypeEnum.GOODS_TYPE_SET)).channelCodes(Lists.newArrayList(ChannelCodeEnum.STORE.getCode())).onlineSalesIds(Lists.newArrayList(context.getPoiId())).build(), new ExtraParam());
        Set<Long> hasSalePlanItemIds = Sets.newHashSet();
        for (SalePlanManage salePlanManage : salePlanManages) {
            // Plans with no SalePlan or no rule cannot count as linked, so they are skipped.
            if (salePlanManage == null || salePlanManage.getSalePlan() == null || salePlanManage.getSalePlan().getPlanRule() == null) {
                continue;
            }
            if (ScmLinkSwitchEnum.isLink(salePlanManage.getSalePlan().getPlanRule().getScmLink())) {
                hasSalePlanItemIds.add(salePlanManage.getItemId());
            }
        }
        List<ScmGoodsStock> needSetScmGoodsStocks = Lists.newArrayList();
        for (ScmGoodsStock scmGoodsStock : scmGoodsStocks) {
            // The scm sku id is compared directly with the plan's item id, so the two must share
            // one id space.
            if (hasSalePlanItemIds.contains(scmGoodsStock.getSkuId())) {
                continue;
            }
            needSetScmGoodsStocks.add(scmGoodsStock);
        }

        ScmLinkSetReq setReq = new ScmLinkSetReq();
        setReq.setScmGoodsStocks(needSetScmGoodsStocks);
        setReq.setConfig(req.getConfig());
        salePlanScmService.scmLinkSetStock(context, setReq);
        return new RefreshStockResult();
    }

    /**
     * Copies the poi's STORE-channel goods plans into multi-channel plans, then saves and
     * notifies. It runs only when the config supports channels, the option flag is set and
     * needRefreshChannelData allows it. The request and its config must be non-null.
     */
    @Override
    public RefreshStockResult initMultiChannelStock(Context context, RefreshStockReq req) {
        if (!req.getConfig().salePlanSupportChannel() || !req.getRefreshOption().isInitMultiChannelData()) {
            return new RefreshStockResult();
        }

        if (!needRefreshChannelData(context, req)) {
            return new RefreshStockResult();
        }
        // An empty result here means there is nothing to copy, so the method returns before
        // calling the domain service.
        List<SalePlanManage> salePlanManages = SalePlanDependency.salePlanRepository.query(context, SalePlanQuery.builder().itemTypes(ItemTypeEnum.getGoodsTypes()).channelCodes(Lists.newArrayList(ChannelCodeEnum.STORE.getCode())).onlineSalesIds(Lists.newArrayList(context.getPoiId())).build(), new ExtraParam());
        if (CollectionUtils.isEmpty(salePlanManages)) {
            return new RefreshStockResult();
        }
        // Defaults are applied to both the source plans and the copies, so the copy step and
        // batchSave see filled rules and routers.
        defaultValueWrapper(context, salePlanManages);
        List<SalePlanManage> multiPlans = manageDomainService.copyForMultiChannel(context, req.getConfig(), salePlanManages);
        defaultValueWrapper(context, multiPlans);

        SalePlanDependency.salePlanRepository.batchSave(context, multiPlans);
        //刷新售卖计划
        manageDomainService.postDataChange(context, multiPlans);
        return new RefreshStockResult();
    }

    /**
     * Requests from a cloud operate source always refresh. Otherwise the method returns false as
     * soon as any goods plan id exists in a channel code other than STORE and every Wm code, and
     * true when none does.
     */
    private boolean needRefreshChannelData(Context context, RefreshStockReq req) {
        if (!OperateSourceEnum.isCloud(context.getOperateSource())) {
            Map<Integer, List<String>> allChannelGroupCodeMap = ChannelCodeUtil.getAllChannelGroupCodeMap();
            // The remaining map keys are the channel codes used in the existence query below.
            allChannelGroupCodeMap.remove(ChannelCodeEnum.STORE.getCode());
            for (ChannelCodeEnum value : ChannelCodeEnum.values()) {
                if (ChannelCodeEnum.isWm(value.getCode())) {
                    allChannelGroupCodeMap.remove(value.getCode());
                }
            }

            if (CollectionUtils.isNotEmpty(SalePlanDependency.salePlanRepository.queryPlanIds(context, SalePlanQuery.builder().itemTypes(ItemTypeEnum.getGoodsTypes()).channelCodes(Lists.newArrayList(allChannelGroupCodeMap.keySet())).build()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies store stock to Wm channels. Items are filtered and then widened with combos that
     * contain them. Store plans are queried and turned into sync stock, which is sent remotely.
     * Then a Wm plan is built and saved for each synced stock, unless its existing plan or
     * priority rule has the Wm link closed. Remote sync failures are returned. A Wm config error
     * instead reports every item as a network error.
     */
    @Override
    public SyncWmResult syncWmLinkStock(Context context, SyncWmReq req) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        SyncWmResult result = new SyncWmResult();
        result.setSyncWmFailItems(new ArrayList<>());
        if (CollectionUtils.isEmpty(req.getSyncWmItems())) {
            return result;
        }
        // Works on the request in place, so the item list is read and checked again after this
        // call.
        waiMaiPlanService.filterValidSyncItems(context, req);
        if (CollectionUtils.isEmpty(req.getSyncWmItems())) {
            return result;
        }
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.syncWmLinkStock", "context=", context, " needSyncItems = ", req.getSyncWmItems());

        Set<Long> skuIds = Sets.newHashSet();
        Set<Long> poiIds = Sets.newHashSet();
        Set<Integer> channelCodes = Sets.newHashSet();
        for (SyncWmItem item : req.getSyncWmItems()) {
            skuIds.add(item.getItemId());
            channelCodes.add(item.getTargetChannelCode());
            poiIds.add(item.getTargetOnlineSalesId());
        }

        // The config returns the combo items for these sub-item skus. Their ids join the sku set,
        // so their store plans are queried too.
        List<Item> negativeItems = req.getConfig().getComboItemBySubItem(skuIds);
        for (Item item : negativeItems) {
            skuIds.add(item.getId());
        }

        List<SyncWmItem> syncWmItems = buildSyncItem(negativeItems, poiIds, channelCodes);
        // The item list must be mutable, because the generated combo sync items are appended to
        // it.
        req.getSyncWmItems().addAll(syncWmItems);

        QueryPlanParam queryPlanParam = new QueryPlanParam();
        queryPlanParam.setConfig(req.getConfig());
        queryPlanParam.setChannelCodes(Lists.newArrayList(ChannelCodeEnum.STORE.getCode()));
        queryPlanParam.setOnlineSalesIds(Lists.newArrayList(context.getPoiId()));
        queryPlanParam.setItemTypes(ItemTypeEnum.getGoodsTypes());
        queryPlanParam.setItemIds(Lists.newArrayList(skuIds));
        queryPlanParam.setContext(context);

        AbstractChain queryChain = ChainFactory.getQueryChain();
        ChainContext chainContext = new ChainContext();
        // Store-channel goods plans for every collected sku are read through the same query chain
        // that query uses.
        queryChain.queryWithNextNode(queryPlanParam, chainContext);
        List<SalePlanManage> salePlanManages = chainContext.getSalePlanManages();

        List<SyncWmStock> syncWmStock = waiMaiPlanService.collectSyncWmStock(context, req, salePlanManages);
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "SalePlanManageServiceImpl.syncWmLinkStock", "context=", context, " syncWmStock = ", syncWmStock);

        // Remote sync runs before the Wm plans are loaded. Its failures are returned only on the
        // normal path.
        List<SyncWmFailItem> syncWmFailItems = SalePlanDependency.waimaiRemoteService.syncWmItem(context, syncWmStock);
        Set<Long> syncItemIds = Sets.newHashSet();
        Set<Long> syncStorePoiIds = Sets.newHashSet();
        Set<Integer> syncChannelCodes = Sets.newHashSet();
        for (SyncWmStock stock : syncWmStock) {
            syncItemIds.add(stock.getBindWmSkuId());
            syncStorePoiIds.add(stock.getOnlineSalesId());
            syncChannelCodes.add(stock.getChannelCode());
        }
        ExtraParam extraParam = new ExtraParam();
        List<SalePlanManage> query = SalePlanDependency.salePlanRepository.query(context, SalePlanQuery.builder().itemIds(Lists.newArrayList(syncItemIds)).itemTypes(Lists.newArrayList(ItemTypeEnum.GOODS_TYPE_SET)).channelCodes(Lists.newArrayList(syncChannelCodes)).onlineSalesIds(Lists.newArrayList(syncStorePoiIds)).build(), extraParam);
        // On a Wm config error, every sync item, including the appended combo items, is reported
        // with STOCK_NETWORK_ERROR, and no Wm plans are saved.
        if (extraParam.isWmConfigError()) {
            result.setSyncWmFailItems(WaiMaiStockConverter.convert2FailItems(req.getSyncWmItems(), StockCoreErrorEnum.STOCK_NETWORK_ERROR));
            return result;
        }
        // The map goes from online sales id to item id to Item, for goods item types at the synced
        // online sales ids.
        Map<Long, Map<Long, Item>> vPoiItemMap = req.getConfig().getVPoiItemMap(ItemTypeEnum.GOODS_TYPE_SET, syncStorePoiIds);
        List<SalePlanRouter> needSyncRoutes = Lists.newArrayList();
        for (SyncWmStock stock : syncWmStock) {
            SalePlanRouter router = new SalePlanRouter();
            router.setItemId(stock.getBindWmSkuId());
            router.setChannelCode(stock.getChannelCode());
            router.setOnlineSalesId(stock.getOnlineSalesId());
            router.setItemType(ItemTypeEnum.NORMAL.getCode());
            // The item type defaults to NORMAL and is replaced only when the config has this bound
            // sku at this online sales id with a non-null type.
            if (vPoiItemMap.containsKey(router.getOnlineSalesId()) && vPoiItemMap.get(router.getOnlineSalesId()).containsKey(router.getItemId()) && vPoiItemMap.get(router.getOnlineSalesId()).get(router.getItemId()).getType() != null) {
                router.setItemType(vPoiItemMap.get(router.getOnlineSalesId()).get(router.getItemId()).getType());
            }
            needSyncRoutes.add(router);
        }
        List<ItemStockRule> queryRules = SalePlanDependency.salePlanRepository.queryStockRule(context, needSyncRoutes);
        Map<String, ItemStockRule> priorityRuleMap = Maps.newHashMap();
        for (ItemStockRule itemStockRule : queryRules) {
            // The key is id-channel-onlineSalesId with no item type. For example, item 101 on
            // channel 2 at id 55 gives "101-2-55". Rules that share these three values collide,
            // and the last one wins.
            priorityRuleMap.put(itemStockRule.getItemId() + "-" + itemStockRule.getChannelCode() + "-" + itemStockRule.getOnlineSalesId(), itemStockRule);
        }

        List<SalePlanManage> needSaveWmPlans = Lists.newArrayList();
        Map<GroupSalePlanInfo, Map<Long, SalePlanManage>> groupSalePlanMap = GroupSalePlanUtil.groupSalePlan(query);
        Map<GroupSalePlanInfo, Map<Long, SalePlanManage>> storeSalePlanMap = GroupSalePlanUtil.groupSalePlan(salePlanManages);

        for (SyncWmStock stock : syncWmStock) {
            GroupSalePlanInfo planInfo = new GroupSalePlanInfo();
            planInfo.setEntityType(EntityTypeEnum.GOODS.getCode());
            planInfo.setChannelCode(stock.getChannelCode());
            planInfo.setOnlineSalesId(stock.getOnlineSalesId());
            SalePlanManage groupSalePlan = GroupSalePlanUtil.getSalePlan(groupSalePlanMap, planInfo, stock.getBindWmSkuId());
            String mapKey = stock.getBindWmSkuId() + "-" + stock.getChannelCode() + "-" + stock.getOnlineSalesId();
            // 售卖计划或优先级高的规则已关闭外卖链接时不同步
            if ((groupSalePlan != null && groupSalePlan.getSalePlan() != null && groupSalePlan.getSalePlan().getPlanRule() != null
                    && WmLinkSwitchEnum.isClose(groupSalePlan.getSalePlan().getPlanRule().getWmLink()))
                    || (priorityRuleMap.containsKey(mapKey) && WmLinkSwitchEnum.isClose(
                    priorityRuleMap.get(mapKey).getWmLink()))) {
                continue;
            }

            planInfo = new GroupSalePlanInfo();
            planInfo.setEntityType(EntityTypeEnum.GOODS.getCode());
            planInfo.setChannelCode(ChannelCodeEnum.STORE.getCode());
            planInfo.setOnlineSalesId(context.getPoiId());
            // The store plan is looked up by the store sku id at the context poi on the STORE
            // channel, while the Wm plan above uses the bound Wm sku id.
            SalePlanManage sysSalePlan = GroupSalePlanUtil.getSalePlan(storeSalePlanMap, planInfo, stock.getStoreSkuId());
            // The Item is null when the config has no entry for this bound sku at this online
            // sales id, and that null is passed on to createForWmSync.
            Item item = (vPoiItemMap.containsKey(stock.getOnlineSalesId()) && vPoiItemMap.get(stock.getOnlineSalesId()).containsKey(stock.getBindWmSkuId())) ? vPoiItemMap.get(stock.getOnlineSalesId()).get(stock.getBindWmSkuId()) : null;

            SalePlanManage salePlanManage = SalePlanDependency.salePlanFactory.createForWmSync(context, stock, groupSalePlan, sysSalePlan, item);
            needSaveWmPlans.add(salePlanManage);
        }
        LogUtils.info(LogTagModuleEnum.SALE_PLAN, "context=", context, " syncWmStock.needSaveWmPlans = ", needSaveWmPlans);
        // The failures returned by batchSave are ignored. Only remote sync failures go into the
        // result.
        SalePlanDependency.salePlanRepository.batchSave(context, needSaveWmPlans);
        result.getSyncWmFailItems().addAll(syncWmFailItems);
        return result;
    }

    /**
     * Builds the full cross product of items, poi ids and channel codes, so the output size is
     * items × pois × channels, and it is empty if any input is empty. Example: source items at
     * (poi 1, channel X) and (poi 2, channel Y) give each combo four entries, including the
     * unpaired (1, Y) and (2, X).
     */
    public List<SyncWmItem> buildSyncItem(List<Item> negativeItems, Set<Long> poiIds, Set<Integer> channelCodes) {
        List<SyncWmItem> syncItems = new ArrayList<>();
        for (Item negativeItem : negativeItems) {
            for (Long poiId : poiIds) {
                for (Integer channelCode : channelCodes) {
                    SyncWmItem item = new SyncWmItem();
                    item.setItemId(negativeItem.getId());
                    item.setItemType(negativeItem.getType());
                    item.setTargetChannelCode(channelCode);
                    item.setTargetOnlineSalesId(poiId);
                    syncItems.add(item);
                }
            }
        }
        return syncItems;
    }

    /**
     * Hands the whole request to the Wm plan service and wraps its results. No validation happens
     * here.
     */
    @Override
    public BatchOperateWmResp batchOperateWm(Context context, BatchOperateWmReq req) {
        List<BatchOperateWmResult> results = waiMaiPlanService.batchOperateWm(context, req);
        BatchOperateWmResp resp = new BatchOperateWmResp();
        resp.setOperateWmResults(results);
        return resp;
    }

    /**
     * Returns an empty list for empty input. Otherwise only plans whose SalePlan channel is Wm are
     * passed to the converter along with the config item list.
     */
    private List<WaimaiStock> filterAndConvertWmStock(Context context, Config config, List<SalePlanManage> salePlanManages) {
        if (CollectionUtils.isEmpty(salePlanManages)) {
            return new ArrayList<>();
        }
        List<SalePlanManage> wmSalePlans = Lists.newArrayList();
        for (SalePlanManage salePlanManage : salePlanManages) {
            if (ChannelCodeEnum.isWm(salePlanManage.getSalePlan().getChannelCode())) {
                wmSalePlans.add(salePlanManage);
            }
        }

        return WaiMaiStockConverter.convertFrom(context, wmSalePlans, config.getItemList());
    }

    /**
     * Fills missing values in place: status SALEABLE, a new rule when absent, NONE for wmLink and
     * scmLink, NO_OVERSOLD, and NOT_SYNC_SELLING_OFF. Every step only fills a null or empty value,
     * so calling it again on the same plans changes nothing. Each plan must have a non-null
     * SalePlan.
     */
    public void defaultValueWrapper(Context context, List<SalePlanManage> salePlanManages) {
        if (CollectionUtils.isEmpty(salePlanManages)) {
            return;
        }

        for (SalePlanManage salePlanManage : salePlanManages) {
            SalePlan salePlan = salePlanManage.getSalePlan();
            if (salePlan.getStatus() == null) {
                salePlan.setStatus(SalePlanStatusEnum.SALEABLE.getCode());
            }
            SalePlanRule rule = salePlan.getPlanRule();
            // rule was read before this check. When it was null, a new rule is created and
            // attached, so the field defaults below always have a target.
            if (salePlan.getPlanRule() == null) {
                rule = new SalePlanRule();
                salePlan.setPlanRule(rule);
            }
            if (rule.getWmLink() == null) {
                rule.setWmLink(WmLinkSwitchEnum.NONE.getCode());
            }
            if (rule.getScmLink() == null) {
                rule.setScmLink(ScmLinkSwitchEnum.NONE.getCode());
            }
            if (rule.getAllowOverSold() == null) {
                rule.setAllowOverSold(AllowOversoldEnum.NO_OVERSOLD.getCode());
            }
            if (rule.getSyncSellingOff() == null) {
                rule.setSyncSellingOff(SyncSellingOffEnum.NOT_SYNC_SELLING_OFF.getCode());
            }

            if (CollectionUtils.isEmpty(salePlan.getRouters())) {
                // A plan without routers gets one STORE router at the context poi for each channel
                // group code that STORE maps to.
                List<String> allChannelGroupCode = ChannelCodeUtil.toChannelGroupCode(ChannelCodeEnum.STORE.getCode());
                List<SalePlanRouter> routers = Lists.newArrayList();
                for (String channelGroupCode : allChannelGroupCode) {
                    SalePlanRouter router = new SalePlanRouter();
                    router.setItemId(salePlanManage.getItemId());
                    router.setItemType(salePlanManage.getItemType());
                    router.setChannelCode(ChannelCodeEnum.STORE.getCode());
                    router.setOnlineSalesId(context.getPoiId());
                    router.setChannelGroupCode(channelGroupCode);
                    routers.add(router);
                }
                salePlan.setRouters(routers);
            }
            // Routers that already existed but lack an online sales id get the context poi, the
            // same value the generated routers use.
            for (SalePlanRouter router : salePlan.getRouters()) {
                if (router.getOnlineSalesId() == null) {
                    router.setOnlineSalesId(context.getPoiId());
                }
            }
        }
    }

    /**
     * The repository query combines independent lists of item ids, types, channels and online
     * sales ids, so it can match combinations that no single router asked for. Only plans whose
     * PlanItemUtil key equals a key built from one of the routers are kept. Empty routers return
     * an empty list without a query.
     */
    public List<SalePlanManage> querySalePlanByRouter(Context context, List<SalePlanRouter> routers) {
        if (CollectionUtils.isEmpty(routers)) {
            return Lists.newArrayList();
        }

        Set<Object> itemUniq = Sets.newHashSet();
        for (SalePlanRouter router : routers) {
            itemUniq.add(PlanItemUtil.buildPlanItemUniqKey(router));
        }

        ExtraParam extraParam = new ExtraParam();
        List<SalePlanManage> all = SalePlanDependency.salePlanRepository.query(context, buildPlanQuery(routers), extraParam);

        // Defaults are applied to every loaded plan before filtering, including plans the filter
        // then drops.
        defaultValueWrapper(context, all);
        List<SalePlanManage> result = Lists.newArrayList();
        for (SalePlanManage salePlanManage : all) {
            if (!itemUniq.contains(PlanItemUtil.buildPlanItemUniqKey(salePlanManage))) {
                continue;
            }
            result.add(salePlanManage);
        }
        return result;
    }

    /**
     * A null list gives an empty query. Item ids keep duplicates and input order, while types,
     * channels and online sales ids are deduplicated through sets.
     */
    private SalePlanQuery buildPlanQuery(List<SalePlanRouter> routers) {
        if (routers == null) {
            return new SalePlanQuery();
        }

        List<Long> itemIds = Lists.newArrayList();
        Set<Integer> itemTypes = Sets.newHashSet();
        Set<Integer> channelCodes = Sets.newHashSet();
        Set<Long> onlineSalesIds = Sets.newHashSet();
        for (SalePlanRouter router : routers) {
            itemIds.add(router.getItemId());
            itemTypes.add(router.getItemType());
            channelCodes.add(router.getChannelCode());
            onlineSalesIds.add(router.getOnlineSalesId());
        }
        return SalePlanQuery.builder().itemIds(itemIds).itemTypes(Lists.newArrayList(itemTypes)).channelCodes(Lists.newArrayList(channelCodes)).onlineSalesIds(Lists.newArrayList(onlineSalesIds)).build();
    }

    /**
     * 根据router查询商品售卖计划生效的业务规则
     */
    private List<ItemStockRule> getItemStockRule(Context context, Config config, List<SalePlanRouter> wmRouters) {
        // The rules are adjusted in place by recalculateSwitch, so callers get effective link
        // values instead of the stored ones.
        List<ItemStockRule> itemStockRules = SalePlanDependency.salePlanRepository.queryStockRule(context, wmRouters);
        this.recalculateSwitch(config, itemStockRules);
        return itemStockRules;
    }
}

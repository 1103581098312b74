/*
 * Static helpers that turn sale-plan data into lookup maps, id lists, query objects and change
 * events, and build a new SalePlanManage from a save command. The query builders collapse a batch
 * of commands, sync items or bind infos into one SalePlanQuery of deduplicated ids and codes.
 * convertFromSaveCommand builds a SalePlan from three parts: a plan mode from the processor for
 * the command's plan type, a rule copied from the command's switches, and one router per channel
 * group code of the command's channel.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.support.convert;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ValidityPeriodEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.ItemBindInfo;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.PlanModeProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.SalePlanProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRule;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmItem;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SalePlanQuery;
import com.sankuai.sjst.rms.saleplan.core.manage.service.datachange.SalePlanDataChangeEvent;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.ChannelCodeUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class SalePlanManageConverter {

    /**
     * Keys each plan by item id; when two plans share an item id, the later one in the list
     * replaces the earlier. A null list gives an empty map, and elements are read without a null
     * check.
     */
    public static Map<Long, SalePlanManage> convertItemIdSalePlanMap(List<SalePlanManage> onLines) {
        Map<Long, SalePlanManage> result = Maps.newHashMap();
        if (onLines == null) {
            return result;
        }
        for (SalePlanManage onLine : onLines) {
            result.put(onLine.getItemId(), onLine);
        }
        return result;
    }

    /**
     * Keeps only plans that are goods-type items on a store channel whose online sales id equals
     * the context's POI id, keyed by item id. Null elements are skipped, and Objects.equals lets a
     * null POI id match a null online sales id.
     */
    public static Map<Long, SalePlanManage> getMPoiStoreGoodsMap(Context context, List<SalePlanManage> onLines) {
        if (CollectionUtils.isEmpty(onLines)) {
            return Maps.newHashMap();
        }
        Map<Long, SalePlanManage> map = Maps.newHashMap();
        for (SalePlanManage onLine : onLines) {
            if (onLine == null) {
                continue;
            }
            if (!ItemTypeEnum.GOODS_TYPE_SET.contains(onLine.getItemType())) {
                continue;
            }
            if (!ChannelCodeEnum.isStore(onLine.getSalePlan().getChannelCode())) {
                continue;
            }
            if (!Objects.equals(context.getPoiId(), onLine.getSalePlan().getOnlineSalesId())) {
                continue;
            }
            map.put(onLine.getItemId(), onLine);
        }
        return map;
    }

    public static SalePlanQuery convert2Query(List<SavePlanCommand> commands) {
        if (CollectionUtils.isEmpty(commands)) {
            return new SalePlanQuery();
        }
        // Sets drop repeats: for commands (item 1, channel 2, sales 10) and (item 1, channel 3,
        // sales 10) the query gets itemIds [1], channelCodes [2, 3], onlineSalesIds [10]. Each
        // field is collected on its own, so which channel went with which item in a command is not
        // kept.
        Set<Long> itemIds = Sets.newHashSet();
        Set<Integer> channelCodes = Sets.newHashSet();
        Set<Long> onlineSalesIds = Sets.newHashSet();
        Set<Integer> itemTypes = Sets.newHashSet();
        for (SavePlanCommand command : commands) {
            itemIds.add(command.getItemId());
            channelCodes.add(command.getChannelCode());
            onlineSalesIds.add(command.getOnlineSalesId());
            itemTypes.add(command.getItemType());
        }
        return SalePlanQuery.builder().itemIds(Lists.newArrayList(itemIds))
                .channelCodes(Lists.newArrayList(channelCodes))
                .onlineSalesIds(Lists.newArrayList(onlineSalesIds))
                .itemTypes(Lists.newArrayList(itemTypes))
                .build();
    }

    public static SalePlanQuery convertSyncItem2Query(List<SyncWmItem> syncWmItems) {
        if (CollectionUtils.isEmpty(syncWmItems)) {
            return new SalePlanQuery();
        }
        Set<Long> itemIds = Sets.newHashSet();
        Set<Integer> channelCodes = Sets.newHashSet();
        Set<Long> onlineSalesIds = Sets.newHashSet();
        // Uses the target channel and target online sales id, the side being synced to, and sets
        // no item types, unlike convert2Query.
        for (SyncWmItem syncWmItem : syncWmItems) {
            itemIds.add(syncWmItem.getItemId());
            channelCodes.add(syncWmItem.getTargetChannelCode());
            onlineSalesIds.add(syncWmItem.getTargetOnlineSalesId());
        }
        return SalePlanQuery.builder().itemIds(Lists.newArrayList(itemIds))
                .channelCodes(Lists.newArrayList(channelCodes))
                .onlineSalesIds(Lists.newArrayList(onlineSalesIds))
                .build();
    }

    /**
     * Same shape as convertSyncItem2Query, but reads the bind info's own channel code and online
     * sales id; item types are not set.
     */
    public static SalePlanQuery convertBindItem2Query(List<ItemBindInfo> syncWmItems) {
        if (CollectionUtils.isEmpty(syncWmItems)) {
            return new SalePlanQuery();
        }
        Set<Long> itemIds = Sets.newHashSet();
        Set<Integer> channelCodes = Sets.newHashSet();
        Set<Long> onlineSalesIds = Sets.newHashSet();
        for (ItemBindInfo syncWmItem : syncWmItems) {
            itemIds.add(syncWmItem.getItemId());
            channelCodes.add(syncWmItem.getChannelCode());
            onlineSalesIds.add(syncWmItem.getOnlineSalesId());
        }
        return SalePlanQuery.builder().itemIds(Lists.newArrayList(itemIds))
                .channelCodes(Lists.newArrayList(channelCodes))
                .onlineSalesIds(Lists.newArrayList(onlineSalesIds))
                .build();
    }

    /**
     * Returns item ids in list order, keeping duplicates; a null or empty list gives a new empty
     * list.
     */
    public static List<Long> collect(List<SalePlanManage> onLines) {
        if (CollectionUtils.isEmpty(onLines)) {
            return Lists.newArrayList();
        }
        List<Long> result = Lists.newArrayList();
        for (SalePlanManage onLine : onLines) {
            result.add(onLine.getItemId());
        }
        return result;
    }

    /**
     * Builds one event per plan in list order, taking the plan id from id() and the channel and
     * online sales id from the nested SalePlan, which must be present.
     */
    public static List<SalePlanDataChangeEvent> convert2DataChangeEvent(List<SalePlanManage> onLines) {
        if (CollectionUtils.isEmpty(onLines)) {
            return Lists.newArrayList();
        }
        List<SalePlanDataChangeEvent> events = Lists.newArrayList();
        for (SalePlanManage salePlanManage : onLines) {
            SalePlanDataChangeEvent dataChangeEvent = new SalePlanDataChangeEvent();
            dataChangeEvent.setPlanId(salePlanManage.id());
            dataChangeEvent.setItemId(salePlanManage.getItemId());
            dataChangeEvent.setItemType(salePlanManage.getItemType());
            dataChangeEvent.setChannelCode(salePlanManage.getSalePlan().getChannelCode());
            dataChangeEvent.setOnlineSalesId(salePlanManage.getSalePlan().getOnlineSalesId());
            events.add(dataChangeEvent);
        }
        return events;
    }

    public static SalePlanManage convertFromSaveCommand(Context context, Long onlineSaleId, SavePlanCommand onLineSaveCommand) {
        // A null command yields null rather than an empty plan, so callers must handle a null
        // result.
        if (onLineSaveCommand == null) {
            return null;
        }
        // The plan type code is mapped to an enum, and the matching factory processor derives the
        // plan mode from the context and the command.
        SalePlanMode salePlanMode = PlanModeProcessorFactory.getProcessor(PlanTypeEnum.getByCode(onLineSaveCommand.getPlanType()))
                .generateSalePlanMode(context, onLineSaveCommand);

        SalePlanRule salePlanRule = new SalePlanRule();
        salePlanRule.setAllowOverSold(onLineSaveCommand.getAllowOversold());
        salePlanRule.setWmLink(onLineSaveCommand.getWmLinkSwitch());
        salePlanRule.setSyncSellingOff(onLineSaveCommand.getSyncSellingOff());
        salePlanRule.setScmLink(onLineSaveCommand.getScmLinkSwitch());
        // A missing validity period falls back to the enum's default validity code.
        salePlanRule.setValidityPeriod(onLineSaveCommand.getValidityPeriod() == null ?
                ValidityPeriodEnum.getDefaultValidity().getCode() : onLineSaveCommand.getValidityPeriod());

        List<SalePlanRouter> routers = Lists.newArrayList();
        // One router is made per channel group code returned for the command's channel code; all
        // routers share the command's item, type, channel and online sales id and differ only in
        // group code.
        List<String> channelGroupCodes = ChannelCodeUtil.toChannelGroupCode(onLineSaveCommand.getChannelCode());
        for (String channelGroupCode : channelGroupCodes) {
            SalePlanRouter router = new SalePlanRouter();
            router.setItemId(onLineSaveCommand.getItemId());
            router.setItemType(onLineSaveCommand.getItemType());
            router.setChannelCode(onLineSaveCommand.getChannelCode());
            router.setChannelGroupCode(channelGroupCode);
            router.setOnlineSalesId(onLineSaveCommand.getOnlineSalesId());
            routers.add(router);
        }
        // The base SalePlan comes from a processor chosen by the onlineSaleId argument and the
        // item type, not by the command's own online sales id; mode, rule and routers are then set
        // on it.
        SalePlan salePlan = SalePlanProcessorFactory.getProcessor(onlineSaleId, onLineSaveCommand.getItemType())
                .getSalePlan(onLineSaveCommand);
        salePlan.setPlanMode(salePlanMode);
        salePlan.setPlanRule(salePlanRule);
        salePlan.setRouters(routers);
        // A missing status is written back into the command itself as SALEABLE, so the caller's
        // command object changes too.
        if (onLineSaveCommand.getStatus() == null) {
            onLineSaveCommand.setStatus(SalePlanStatusEnum.SALEABLE.getCode());
        }
        salePlan.setStatus(onLineSaveCommand.getStatus());
        // Reset time and setting time both take the single operate time from the context, so the
        // two are equal on a new plan.
        salePlan.setResetTime(context.getOperateTime());
        salePlan.setSettingTime(context.getOperateTime());
        SalePlanManage salePlanManage = new SalePlanManage(salePlan);
        salePlanManage.setItemId(onLineSaveCommand.getItemId());
        salePlanManage.setItemType(onLineSaveCommand.getItemType());
        return salePlanManage;
    }

}

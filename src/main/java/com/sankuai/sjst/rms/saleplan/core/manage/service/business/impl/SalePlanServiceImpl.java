/*
 * Holds shared sale-plan helpers for change logs, default values and lookup by router.
 * defaultValueWrapper gives each plan a status, a rule whose switches are all set, and routers
 * that each carry an online sales id, so later code can read these fields without null checks.
 * querySalePlanByRouter runs it on every plan it loads. It builds one broad query from the routers
 * through buildPlanQuery and then filters the result back to the exact router keys.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.saleplan.core.common.enums.AllowOversoldEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.QuantityChangeReasonEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.SyncSellingOffEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ChangeAction;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRule;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.dependency.SalePlanDependency;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ExtraParam;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SalePlanQuery;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.domain.ManageDomainService;
import com.sankuai.sjst.rms.saleplan.core.manage.service.domain.impl.ManageDomainServiceImpl;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.ChannelCodeUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.PlanItemUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class SalePlanServiceImpl implements SalePlanService {

    private ManageDomainService manageDomainService = new ManageDomainServiceImpl();


    /**
     * 置入操作变更日志
     */
    @Override
    public void createPlanChangeLog(Context context, List<SalePlanManage> salePlans, GoodsSalePlanOperateTypeEnum optType){
        // Declared outside the loop, so values carry from one plan to the next; since optType is
        // the same for every plan, SET_GOODS_SALE_PLAN leaves beforeNum null for all of them, and
        // any other type leaves all four null.
        BigDecimal beforeNum = null;
        BigDecimal operateNum = null;
        BigDecimal afterNum = null;
        QuantityChangeReasonEnum changeReason = null;
        for(SalePlanManage salePlan : salePlans){
            Double quantity = salePlan.getSalePlan().getRemainQuantity(context);

            // A remaining quantity that QuantityUtil judges invalid is logged as
            // QuantityUtil.UNLIMIT_QUANTITY.
            if(QuantityUtil.quantityInValid(quantity)){
                quantity = QuantityUtil.UNLIMIT_QUANTITY;
            }

            switch (optType){
                case SET_GOODS_SALE_PLAN:
                    operateNum = BigDecimal.valueOf(quantity);
                    afterNum = BigDecimal.valueOf(quantity);
                    changeReason = QuantityChangeReasonEnum.QUANTITY_SET;
                    break;
                case CANCEL_GOODS_SALE_PLAN:
                    // Cancel records the old remaining quantity as the before amount, and
                    // UNLIMIT_QUANTITY as both the operated amount and the after amount.
                    operateNum = BigDecimal.valueOf(QuantityUtil.UNLIMIT_QUANTITY);
                    beforeNum = BigDecimal.valueOf(quantity);
                    changeReason = QuantityChangeReasonEnum.QUANTITY_CANCEL;
                    afterNum = BigDecimal.valueOf(QuantityUtil.UNLIMIT_QUANTITY);
                    break;
                default:
                    break;
            }

            ChangeAction changeAction = new ChangeAction();

            changeAction.setBeforeNum(beforeNum);
            changeAction.setOperateNum(operateNum);
            changeAction.setAfterNum(afterNum);
            changeAction.setOperateType(optType);
            changeAction.setChangeReason(changeReason);
            // 记录日志
            salePlan.changeAction(context, changeAction);

        }
    }

    /**
     * 数据默认值填充
     */
    @Override
    public void defaultValueWrapper(Context context, List<SalePlanManage> salePlans) {
        // A null or empty list returns without any change.
        if (CollectionUtils.isEmpty(salePlans)) {
            return;
        }
        // 对默认值进行填充
        for(SalePlanManage salePlan : salePlans){
            SalePlan planInfo = salePlan.getSalePlan();
            // 状态默认
            if(planInfo.getStatus() == null){
                planInfo.setStatus(SalePlanStatusEnum.SALEABLE.getCode());
            }
            // 规则为空时生成默认规则
            if(planInfo.getPlanRule() == null){
                planInfo.setPlanRule(new SalePlanRule());
            }
            // 开关默认值不能为空
            SalePlanRule rule = planInfo.getPlanRule();
            // Each switch left null falls back to its none or off code: wm and scm link NONE, no
            // overselling, and no sync selling-off.
            if(rule.getWmLink() == null){
                rule.setWmLink(WmLinkSwitchEnum.NONE.getCode());
            }
            if(rule.getScmLink() == null){
                rule.setScmLink(ScmLinkSwitchEnum.NONE.getCode());
            }
            if(rule.getAllowOverSold() == null){
                rule.setAllowOverSold(AllowOversoldEnum.NO_OVERSOLD.getCode());
            }
            if(rule.getSyncSellingOff() == null){
                rule.setSyncSellingOff(SyncSellingOffEnum.NOT_SYNC_SELLING_OFF.getCode());
            }
            //判断路由是否为空 - 若为空默认生成门店路由
            if(CollectionUtils.isEmpty(salePlan.getSalePlan().getRouters())){
                //门店路由
                List<SalePlanRouter> routers = Lists.newArrayList();
                // Only when the plan has no routers: one router per channel group code that STORE
                // maps to, each with the STORE channel and the current store as online sales id.
                for(String code : ChannelCodeUtil.toChannelGroupCode(ChannelCodeEnum.STORE.getCode())){
                    SalePlanRouter router = new SalePlanRouter();
                    router.setItemId(salePlan.getItemId());
                    router.setItemType(salePlan.getItemType());
                    router.setChannelCode(ChannelCodeEnum.STORE.getCode());
                    router.setOnlineSalesId(context.getPoiId());
                    router.setChannelGroupCode(code);
                    routers.add(router);
                }
                salePlan.getSalePlan().setRouters(routers);
            }

            // Also covers routers the plan already had; a null or 0 online sales id is replaced
            // with the current store's poi id.
            for(SalePlanRouter router : salePlan.getSalePlan().getRouters()){
                if(router.getOnlineSalesId() == null || 0L == router.getOnlineSalesId()){
                    router.setOnlineSalesId(context.getPoiId());
                }
            }
        }
    }

    /**
     * 取售卖计划通过路由
     */
    @Override
    public List<SalePlanManage> querySalePlanByRouter(Context context, List<SalePlanRouter> routers){
        // A null or empty router list gives a new empty list without querying.
        if (CollectionUtils.isEmpty(routers)) {
            return Lists.newArrayList();
        }

        Set<String> routerItemKey = Sets.newHashSet();
        for(SalePlanRouter routerDTO : routers){
            routerItemKey.add(PlanItemUtil.buildPlanItemUniqKey(routerDTO));
        }

        // The query filters on separate lists of item ids, types, channels and online sales ids,
        // so it can return plans for combinations that match no single router. For example,
        // routers (item 1, STORE) and (item 2, another channel) can also match item 1 on the other
        // channel, and the key check below drops such plans.
        List<SalePlanManage> planDTOS = SalePlanDependency.salePlanRepository.query(context, buildPlanQuery(routers), new ExtraParam());

        // 进行默认值处理
        defaultValueWrapper(context, planDTOS);

        List<SalePlanManage> salePlanDTOS = Lists.newArrayList();
        for(SalePlanManage planDTO : planDTOS){
            if(!routerItemKey.contains(PlanItemUtil.buildPlanItemUniqKey(planDTO))){
                continue;
            }
            salePlanDTOS.add(planDTO);
        }
        return salePlanDTOS;
    }

    /**
     * A null router list gives a query with no filters set; item ids stay a list and may repeat,
     * while types, channels and online sales ids are de-duplicated through sets.
     */
    private SalePlanQuery buildPlanQuery(List<SalePlanRouter> routers){
        if(routers == null){
            return new SalePlanQuery();
        }

        List<Long> itemIds = Lists.newArrayList();
        Set<Integer> itemTypes = Sets.newHashSet();
        Set<Integer> channelCodes = Sets.newHashSet();
        Set<Long> onlineSalesIds = Sets.newHashSet();
        for(SalePlanRouter router : routers){
            itemIds.add(router.getItemId());
            itemTypes.add(router.getItemType());
            channelCodes.add(router.getChannelCode());
            onlineSalesIds.add(router.getOnlineSalesId());
        }

        return SalePlanQuery.builder().itemIds(itemIds).itemTypes(Lists.newArrayList(itemTypes))
                        .channelCodes(Lists.newArrayList(channelCodes)).onlineSalesIds(Lists.newArrayList(onlineSalesIds)).build();
    }


}

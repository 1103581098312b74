/*
 * Campaign engine for ordinary orders: it gathers the candidate campaigns for an order and hands
 * them to the shared discount calculator. queryCampaigns is the central path. It fills missing
 * query defaults and collects store campaigns that pass the applicability check and the
 * region/time filter. It may also add campaigns derived from the order itself, then returns one
 * list sorted by campaign id. queryCampaignsForSku regroups that list by SKU, combo and category.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignForCategoryInfo;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignParseFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams.CampaignRuleDependsRuleEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams.CampaignRuleSourceEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 普通订单对应的活动计算引擎
 */
public class NormalCampaignExecution extends AbstractCampaignExecution {

    /**
     * Packs the candidate campaigns, the order, the check time and the member's recorded limit
     * usage into one calculator parameter; matching and shared-relation resolution happen inside
     * DiscountCalculator.
     */
    @Override
    protected MatchCampaignResult matchCampaignRules(OrderTO orderTO, List<AbstractCampaign> abstractCampaignList, Date checkTime) {
        MatchCampaignParam matchCampaignParam = new MatchCampaignParam();
        matchCampaignParam.setCampaignList(abstractCampaignList);
        matchCampaignParam.setOrder(orderTO.getOrder());
        matchCampaignParam.setCheckTime(checkTime);
        // Limit usage is looked up by the VIP card id, read through public fields, so
        // orderTO.order and its base must be non-null.
        matchCampaignParam.setDiscountLimitUsedList(CampaignProvider.getInstance().getMemberLimitUsed(orderTO.order.base.vipCardId));
        return DiscountCalculator.getInstance().matchCampaignWithSharedRelation(matchCampaignParam);
    }

    @Override
    protected CampaignTimeState getCampaignTimeState() {
        // Fixed at NORMAL; CampaignDiscountFilter keeps only campaign discounts whose time state
        // equals this value.
        return CampaignTimeState.NORMAL;
    }

    /**
     * 根据订单信息和当前时间查询符合条件的跟餐品相关的活动信息
     *
     * @param order：订单信息，考位区域，考位id与时间的关系 作为第一层筛选的依据；各种Count/Price等信息作为第二层
     *                   筛选的依据
     * @param date：用于判定品的时间条件(使用聚合Campaign时间)
     * @return 以助餐码(品)为key的CampaignForSku的集合
     */
    @Override
    public CampaignsForSkuCollection getCampaignsForSku(Order order, Date date) {
        // The order-dependent rule with all sources means campaigns derived from the order are
        // merged in with the store campaigns.
        CampaignRuleQueryParams params = new CampaignRuleQueryParams.Builder()
                .order(order)
                .date(date)
                .campaignRuleDependsRule(CampaignRuleDependsRuleEnum.DEPENDS_ON_ORDER.getDependsRule())
                .campaignRuleSource(CampaignRuleSourceEnum.ALL.getSource())
                .build();
        return queryCampaignsForSku(params);
    }

    @Override
    public CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams params) {
        List<AbstractCampaign> abstractCampaigns = queryCampaigns(params);
        // Returns null, not an empty collection, when nothing matches, so callers must null-check.
        if (CollectionUtils.isEmpty(abstractCampaigns)) {
            return null;
        }
        CampaignsForSkuCollection toReturn = new CampaignsForSkuCollection();
        // Each campaign is appended under every SKU and combo id it lists, and stored as SKU and
        // combo id lists keyed by its campaign id. Campaigns that support category display are
        // also collected.
        for (AbstractCampaign abstractCampaign : abstractCampaigns) {
            mapCampaignsBySku(abstractCampaign, CampaignParseFactory.getSkuIdList(abstractCampaign), toReturn.getSkuIdToCampaignMap());
            mapCampaignsBySku(abstractCampaign, CampaignParseFactory.getComboSkuIdList(abstractCampaign), toReturn.getComboIdToCampaignMap());
            // These maps are keyed by campaign id, so a repeated id makes the later campaign's
            // list replace the earlier one.
            putSkuCampaignIds(abstractCampaign, CampaignParseFactory.getSkuIdList(abstractCampaign), toReturn.getCampaignRelatedSkuIds());
            putSkuCampaignIds(abstractCampaign, CampaignParseFactory.getComboSkuIdList(abstractCampaign), toReturn.getCampaignRelatedComboIds());
            addCategoryInfo(abstractCampaign, toReturn.getCampaignForCategoryInfos());
        }
        if (!CollectionUtils.isEmpty(toReturn.getCampaignForCategoryInfos())) {
            Collections.sort(toReturn.getCampaignForCategoryInfos(), CampaignCategoryComparator.getInstance());
        }
        return toReturn;
    }

    /**
     * 将AbstractCampaign 装饰成类目Campaign，并添加到类目列表中
     * @param abstractCampaign ：AbstractCampaign
     * @param categoryInfoList ：类目列表
     */
    private void addCategoryInfo(AbstractCampaign abstractCampaign, List<CampaignForCategoryInfo> categoryInfoList) {
        if (abstractCampaign == null || categoryInfoList == null) {
            return;
        }
        if (CampaignParseFactory.isSupportDisplayInCategory(abstractCampaign)) {
            CampaignForCategoryInfo categoryInfo = new CampaignForCategoryInfo.Builder()
                    .abstractCampaign(abstractCampaign).build();
            categoryInfoList.add(categoryInfo);
        }
    }

    /**
     * 讲skuIds添加到某个Campaign对应的sku列表中
     * @param abstractCampaign ：AbstractCampaign
     * @param skuIds ：sku列表
     * @param skuCampaignIds ：sku 列表
     */
    private void putSkuCampaignIds(AbstractCampaign abstractCampaign, List<Long> skuIds, Map<Long, List<Long>> skuCampaignIds) {
        if (abstractCampaign == null || CollectionUtils.isEmpty(skuIds) || skuCampaignIds == null) {
            return;
        }
        // Stores a new ArrayList built from skuIds, so later edits to the map entry leave the
        // passed-in list alone.
        List<Long> skuIdList = new ArrayList<>(skuIds);
        skuCampaignIds.put(abstractCampaign.getCampaignId(), skuIdList);
    }

    /**
     * 将skuIds 挂载到Campaign对应的映射表中
     * @param abstractCampaign ：AbstractCampaign
     * @param skuIds ：sku列表
     * @param skuIdToCampaignMap ：sku1 --> campagin1 列表，sku2 -->campaign2列表
     */
    private void mapCampaignsBySku(AbstractCampaign abstractCampaign, List<Long> skuIds, Map<Long, List<AbstractCampaign>> skuIdToCampaignMap) {
        // An empty SKU list leaves the map untouched, so campaigns with no SKUs create no empty
        // entries.
        if (abstractCampaign == null || CollectionUtils.isEmpty(skuIds) || skuIdToCampaignMap == null) {
            return;
        }
        for (Long skuId : skuIds) {
            addCampaignToSku(abstractCampaign, skuId, skuIdToCampaignMap);
        }
    }

    private void addCampaignToSku(AbstractCampaign abstractCampaign, Long skuId, Map<Long, List<AbstractCampaign>> skuIdToCampaignMap) {
        // Creates the per-SKU list on first use. For skuIds [5, 9] and campaign c, the map gets 5
        // -> [c] and 9 -> [c].
        List<AbstractCampaign> abstractCampaignList = skuIdToCampaignMap.get(skuId);
        if (abstractCampaignList == null) {
            abstractCampaignList = new ArrayList<>();
            skuIdToCampaignMap.put(skuId, abstractCampaignList);
        }
        if (abstractCampaignList != null) {
            abstractCampaignList.add(abstractCampaign);
        }
    }

    @Override
    public List<AbstractCampaign> getExpiredCampaigns(Order order, Date date) {
        // Same query as getCampaignsForSku, returned as the flat id-sorted list instead of grouped
        // by SKU.
        CampaignRuleQueryParams campaignRuleQueryParams = new CampaignRuleQueryParams.Builder()
                .order(order)
                .date(date)
                .campaignRuleDependsRule(CampaignRuleDependsRuleEnum.DEPENDS_ON_ORDER.getDependsRule())
                .campaignRuleSource(CampaignRuleSourceEnum.ALL.getSource())
                .build();
        return queryCampaigns(campaignRuleQueryParams);
    }

    @Override
    public List<AbstractCampaign> queryCampaigns(CampaignRuleQueryParams params) {
        // An empty params object is logged and answered with an empty list, skipping every lookup.
        if(EmptyUtils.isEmptyObject(params)){
            LogHelper.error("AbstractCampaignExecution", "[method getCampaignRuleByParams]params is not valid");
            return new ArrayList<>();
        }
        // Defaults are filled before the depends-rule check below, since an unset rule becomes
        // DEPENDS_ON_ORDER there.
        params = fillDefaultParams(params);
        List<AbstractCampaign> matchedCampaigns = queryMatchingCampaigns(params);
        // Order-dependent campaigns are added only for DEPENDS_ON_ORDER; any other rule merges
        // with an empty list.
        List<AbstractCampaign> expiredCampaign = params.getCampaignRuleDependsRule()
                == CampaignRuleDependsRuleEnum.DEPENDS_ON_ORDER.getDependsRule() ? queryOrderDependentCampaigns(params) :
                new ArrayList<AbstractCampaign>();
        List<AbstractCampaign> campaigns = CampaignHelper.mergeCampaignLists(matchedCampaigns, expiredCampaign);
        // Sorted ascending by campaign id, so ids 30, 7, 12 come back as 7, 12, 30 whatever order
        // the sources gave.
        Collections.sort(campaigns, CampaignIdComparator.getInstance());
        return campaigns;
    }

    private CampaignRuleQueryParams fillDefaultParams(CampaignRuleQueryParams params) {
        // Valid params are returned as they are; otherwise the defaults go into the object from
        // copy(), not into the caller's params.
        if (params.isParamsValid()) {
            return params;
        }
        LogHelper.error("AbstractCampaignExecution", "[method checkAndModifyParams] is invalid");
        CampaignRuleQueryParams toReturn = params.copy();
        // A missing order or date falls back to OrderDataCenter's current order and TimeManager2's
        // current time. A zero depends rule or source counts as unset and becomes DEPENDS_ON_ORDER
        // or ALL.
        if(toReturn.getOrder() == null){
            toReturn.setOrder(OrderDataCenter.getInstance().getOrder());
        }
        if(toReturn.getDate() == null){
            toReturn.setDate(new Date(TimeManager2.getInstance().now()));
        }
        if(toReturn.getCampaignRuleDependsRule() == 0 ){
            toReturn.setCampaignRuleDependsRule(CampaignRuleDependsRuleEnum.DEPENDS_ON_ORDER.getDependsRule());
        }
        if(toReturn.getCampaignRuleSource() ==  0){
            toReturn.setCampaignRuleSource(CampaignRuleSourceEnum.ALL.getSource());
        }
        return toReturn;
    }

    private List<AbstractCampaign> queryMatchingCampaigns(CampaignRuleQueryParams params) {
        List<AbstractCampaign> emptyList = new ArrayList<>();
        // Member and normal store campaigns are fetched only when the params include that kind.
        List<AbstractCampaign> memberCampaigns = params.includeMemberCampaign() ? CampaignProvider.getInstance().getMemberCampaign() : emptyList;
        List<AbstractCampaign> normalCampaigns = params.includeNormalCampaign() ? CampaignProvider.getInstance().getAllCampaign(false) : new ArrayList<AbstractCampaign>();
        List<AbstractCampaign> campaigns = CampaignHelper.mergeCampaignLists(normalCampaigns, memberCampaigns);
        Order order = params.getOrder();
        // Campaigns pass the applicability check, are adjusted for the order, then go through the
        // region and time filter using the table areas, the creation time as open time, and the
        // query date. The order must be non-null here.
        return DiscountUtils.filterRegionAndTimeMatchCampaigns(Stream.ofNullable(campaigns)
                .filter(OrderCampaignMatchPredicate.create(this, order))
                .map(CampaignOrderMapper.create(this, order))
                .toList(), order.getTableAreas(), new Date(order.getBase().getCreatedTime()), params.getDate());
    }

    private List<AbstractCampaign> queryOrderDependentCampaigns(CampaignRuleQueryParams params) {
        if (params.getOrder() == null) {
            return new ArrayList<>();
        }
        Order order = params.getOrder();
        Date date = params.getDate();
        List<Long> tableAreaId = order.getTableAreas();
        Date openDate = new Date(order.getBase().getCreatedTime());
        // Live campaigns come from getValidCampaigns, and member campaigns from the order's own
        // VIP discounts, each only when its kind is included.
        List<AbstractCampaign> orderLiveCampaigns = params.includeNormalCampaign() ? getValidCampaigns(order, date) : new ArrayList<AbstractCampaign>();
        List<AbstractCampaign> orderHistoryCampaigns = params.includeMemberCampaign() ? getMemberCampaigns(order) : new ArrayList<AbstractCampaign>();
        List<AbstractCampaign> campaigns = CampaignHelper.mergeCampaignLists(orderLiveCampaigns, orderHistoryCampaigns);
        // Unlike queryMatchingCampaigns, this filter checks region and time only for ORDER_TIME
        // campaigns and passes every other execution type.
        return Stream.ofNullable(campaigns)
                .filter(CampaignRegionTimePredicate.create(tableAreaId, openDate, date))
                .toList();
    }

    /**
     * Keeps the order's VIP-mode discounts whose detail is an AbstractCampaignDetail and maps each
     * through two mappers to a campaign; a null discount list yields an empty list.
     */
    List<AbstractCampaign> getMemberCampaigns(Order order) {
        return Stream.ofNullable(order.getDiscounts())
                .filter(VipDiscountDetectPredicate.getInstance())
                .map(OrderDiscountMapper.getInstance())
                .map(CampaignDetailMapper.getInstance())
                .toList();
    }
}

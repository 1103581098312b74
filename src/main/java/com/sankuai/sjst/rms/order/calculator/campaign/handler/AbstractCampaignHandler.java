/*
 * Base behaviour for campaign handlers, which rebuild and apply campaign discounts on an order
 * through the shared DiscountCalculator. replaceCampaign lets the subclass prepare a copy of the
 * order and re-matches the stored campaign rule against it. It passes the first match to doReplace
 * and returns the built result only when the conflict check reports nothing. apply snapshots the
 * order, runs the subclass's preApply and buildDiscountDetail in that order, reuses the number
 * preApply returns, and applies the discount. The protected helpers delete earlier discounts of
 * the same campaign, count portions, trim condition goods lists and filter order goods.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckConflictParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.ReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * campaign handler，经营活动类型handler需实现的接口
 */
public abstract class AbstractCampaignHandler {

    /**
     * 针对OrderDiscount进行参数转换
     * @param order 订单
     * @param campaignDetail 当前优惠详情
     */
    protected abstract void preHandle(Order order, AbstractCampaignDetail campaignDetail);

    /**
     * 针对AbstractDiscountDetail进行参数转换
     * @param order 订单
     * @param matchResult 活动匹配结果
     * @param campaignDetail 当前优惠详情
     * @return 替换优惠参数结果
     */
    protected abstract DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult matchResult, AbstractCampaignDetail campaignDetail);

    /**
     * 根据原活动内容，生成替换活动内容
     * @param replaceCampaignParam  替换所需参数
     * @return 替换活动内容
     */
    public DiscountBuildResult replaceCampaign(ReplaceCampaignParam replaceCampaignParam) {
        //活动详情
        AbstractCampaignDetail campaignDetail;
        //订单
        Order order = replaceCampaignParam.getOrder();
        campaignDetail = replaceCampaignParam.getCampaignDetail();
        //根据不同活动类型，对OrderDiscount进行不同的预处理
        Order 	orderCopy = new Order(order);
        // preHandle is given the copy, so whatever it changes for matching is seen only by the
        // matcher. doReplace and the conflict check below receive the original order.
        this.preHandle(orderCopy, campaignDetail);

        // The apply time defaults to now. A non-zero stored apply time replaces it, unless the
        // rule's execution type is ORDER_TIME, which puts it back to now. For example, a stored
        // time with ORDER_TIME gives now, and a stored time of 0 also gives now.
        Date applyTime = new Date(ServerTimeUtil.getCurrentTime());
        if (campaignDetail.getApplyTime() != 0L) {
            applyTime = new Date(campaignDetail.getApplyTime());
            if (campaignDetail.getCampaignRule() != null && campaignDetail.getCampaignRule().getExecutionType() == ExecutionType.ORDER_TIME.getValue()) {
                applyTime = new Date(ServerTimeUtil.getCurrentTime());
            }
        }

        // The discount goods list stays empty except for buy-single-free and nth-discount
        // campaigns. For those two types, the detail's own discount goods numbers are handed to
        // the matcher.
        List<String> discountGoodsNoList = Lists.newArrayList();

        if (campaignDetail.getCampaignType() == CampaignType.GOODS_BUY_SINGLE_FREE.getValue() ||
                campaignDetail.getCampaignType() == CampaignType.GOODS_NTH_DISCOUNT.getValue()) {
            discountGoodsNoList = campaignDetail.getDiscountGoodsNoList();
        }

        MatchCampaignResult matchResult;
        // needCheckTime selects the matcher. The time-checked path also passes the caller's
        // discount limit usage list. The other path passes null for that list and uses the matcher
        // that accepts expired campaigns.
        if (campaignDetail.isNeedCheckTime()) {
            MatchCampaignParam matchCampaignParam = new MatchCampaignParam(orderCopy,
                    Lists.<AbstractCampaign>newArrayList(campaignDetail.getCampaignRule()),
                    applyTime, DiscountTransformUtils.getPosVersionInExtra(orderCopy),replaceCampaignParam.getDiscountLimitUsedList());
            matchCampaignParam.setDiscountGoodsNoList(discountGoodsNoList);
            matchResult = DiscountCalculator.getInstance().matchCampaignWithSharedRelation(matchCampaignParam);
        } else {
            MatchCampaignParam matchCampaignParam = new MatchCampaignParam(orderCopy,
                    Lists.<AbstractCampaign>newArrayList(campaignDetail.getCampaignRule()),
                    applyTime, DiscountTransformUtils.getPosVersionInExtra(orderCopy), null);
            matchCampaignParam.setDiscountGoodsNoList(discountGoodsNoList);

            //不校验时间的匹配
            matchResult = DiscountCalculator.getInstance().matchTimeExpiredCampaignWithSharedRelation(matchCampaignParam);
        }

        // Only one rule is sent to the matcher, so only the first match result is used below. A
        // null result or an empty match list ends the replacement with null.
        if (Objects.isNull(matchResult) ||
                CollectionUtils.isEmpty(matchResult.getCampaignMatchResultList())){
            return null;
        }

        DiscountBuildResult discountBuildResult = doReplace(order,
                matchResult.getCampaignMatchResultList().get(0), campaignDetail);
        if (Objects.isNull(discountBuildResult)) {
            return null;
        }

        // The conflict check runs on the original order and passes null as its third argument. Any
        // non-empty result counts as a conflict and makes the method return null.
        AbstractDiscountDetail discountDetail = discountBuildResult.getDetail();
        CheckConflictParam checkConflictParam = new CheckConflictParam(order, discountDetail,
                null, DiscountTransformUtils.getPosVersionInExtra(order));
        List<?> gateCheckResult = DiscountCalculator.getInstance().checkConflict(checkConflictParam);

        //无冲突时返回替换结果，有冲突返回null
        if (CollectionUtils.isEmpty(gateCheckResult)) {
            return discountBuildResult;
        }

        return null;
    }

    /**
     * 删除订单中同一活动的已有优惠，返回按应用时间取得的第一个优惠的id
     * @param campaignApplyParam 活动优惠应用参数
     * @return 活动优惠的id
     */
    protected String doRemoveSameDetailBeforeApply(CampaignApplyParam campaignApplyParam) {
        // Every discount of this campaign that the non-expired flag selects is removed from the
        // order, found by its discount number. The number of the earliest one by apply time is
        // returned, so apply can give the rebuilt discount that number. Returns null when the
        // order holds none.
        long campaignId = campaignApplyParam.getMatchResult().getCampaignId();
        Order order = campaignApplyParam.getOrder();

        List<AbstractCampaignDetail> oldAbstractCampaignDetails = DiscountTransformUtils.queryCampaignList(order, campaignId, campaignApplyParam.isNonExpiredCampaign());
        if (CollectionUtils.isEmpty(oldAbstractCampaignDetails)) {
            return null;
        }
        //先删除已有的优惠
        DiscountTransformUtils.removeDiscountByNo(order, DiscountTransformUtils.getDiscountNos(oldAbstractCampaignDetails));

        return DiscountTransformUtils.getFirstCampaignByApplyTime(oldAbstractCampaignDetails).getDiscountNo();
    }

    /**
     * 删除订单中同一活动的已有优惠，返回按应用时间取得的第一个优惠的id
     * @param order 订单
     * @param campaignId 活动id
     * @param isNonExpiredCampaign 是否未过期活动
     * @return 优惠的id
     */
    protected String doRemoveSameDetail(Order order, long campaignId, boolean isNonExpiredCampaign) {
        // Does the same work as doRemoveSameDetailBeforeApply, but takes the order, campaign id
        // and non-expired flag directly instead of reading them from a CampaignApplyParam.
        List<AbstractCampaignDetail> oldAbstractCampaignDetails = DiscountTransformUtils.queryCampaignList(order, campaignId, isNonExpiredCampaign);
        if (CollectionUtils.isEmpty(oldAbstractCampaignDetails)) {
            return null;
        }
        //先删除已有的优惠
        DiscountTransformUtils.removeDiscountByNo(order, DiscountTransformUtils.getDiscountNos(oldAbstractCampaignDetails));
        return DiscountTransformUtils.getFirstCampaignByApplyTime(oldAbstractCampaignDetails).getDiscountNo();
    }

    /**
     * 处理置活动之前已有的请求的同一个活动的优惠和和关联商品
     * 1. 获取已有相关的活动优惠
     * 2. 删除已有优惠
     * 3. 删除临时商品
     *
     * @param campaignApplyParam 活动优惠应用参数
     * @return 优惠id
     */
    protected String doRemoveSameDetailAndGoodsBeforeApply(CampaignApplyParam campaignApplyParam) {
        long campaignId = campaignApplyParam.getMatchResult().getCampaignId();
        Order order = campaignApplyParam.getOrder();

        List<AbstractCampaignDetail> oldAbstractCampaignDetails = DiscountTransformUtils.queryCampaignList(order, campaignId, campaignApplyParam.isNonExpiredCampaign());
        if (CollectionUtils.isEmpty(oldAbstractCampaignDetails)) {
            return null;
        }
        //先删除已有的优惠
        DiscountTransformUtils.removeDiscountByNo(order, DiscountTransformUtils.getDiscountNos(oldAbstractCampaignDetails));
        //根据应用时间获取第一个活动详情
        AbstractCampaignDetail firstAbstractCampaignDetail = DiscountTransformUtils.getFirstCampaignByApplyTime(oldAbstractCampaignDetails);
        // Only the earliest detail's discount goods are checked for temporary goods. A number that
        // is missing from the order is skipped before getStatus is read. The list found is widened
        // to its root-related goods, and their member price details are removed before the goods
        // themselves.
        if (!CollectionUtils.isEmpty(firstAbstractCampaignDetail.getDiscountGoodsNoList())) {
            Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
            List<String> oldTempGoodsNoList = Lists.newArrayList();
            for (String discountGoodsNo : firstAbstractCampaignDetail.getDiscountGoodsNoList()) {
                if (goodsMap.containsKey(discountGoodsNo) &&
                        GoodsStatusEnum.TEMP.getType().intValue() == goodsMap.get(discountGoodsNo).getStatus()) {
                    oldTempGoodsNoList.add(discountGoodsNo);
                }
            }

            //没有临时商品则直接返回
            if (CollectionUtils.isEmpty(oldTempGoodsNoList)) {
                return firstAbstractCampaignDetail.getDiscountNo();
            }

            //查询与临时商品相关联的商品no列表
            oldTempGoodsNoList = OrderGoodsUtils.listRootRelatedGoodsNoList(order, oldTempGoodsNoList);
            //删除已有关联商品的会员价优惠详情
            OrderGoodsUtils.removeMemberPriceDetailByGoodsNo(order, oldTempGoodsNoList);
            //最后删除商品
            OrderGoodsUtils.removeGoodsByNo(order, oldTempGoodsNoList);
        }

        return firstAbstractCampaignDetail.getDiscountNo();
    }


    /**
     * 将订单中尚不存在的商品补充到订单商品中
     *
     * @param order 订单
     * @param addGoodsList 待添加的商品
     */
    protected void addDiscountGoodsToOrder(Order order, List<OrderGoods> addGoodsList) {
        // Does nothing when there is nothing to add. An empty goods list on the order is replaced
        // with a new list before anything is added to it.
        if (CollectionUtils.isEmpty(addGoodsList)) {
            return;
        }
        if (CollectionUtils.isEmpty(order.getGoods())) {
            order.setGoods(Lists.newArrayList());
        }
        // The number map is built once before the loop. A goods already on the order is skipped,
        // but two entries with the same number inside addGoodsList are both added.
        Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        for (OrderGoods orderGoods : addGoodsList) {
            if (!goodsMap.keySet().contains(orderGoods.getNo())) {
                order.getGoods().add(orderGoods);
            }
        }
    }

    /**
     * 活动的优惠计算
     * @param campaignApplyParam 活动优惠应用参数
     * @return 优惠计算信息
     */
    public DiscountApplyResult apply(CampaignApplyParam campaignApplyParam) {
        //保留原始订单
        Order originOrder = new Order(campaignApplyParam.getOrder());
        //应用前处理，返回已有优惠的id
        String oldDetailId = preApply(campaignApplyParam);

        // buildDiscountDetail runs after preApply, as its contract requires, and sees the order as
        // preApply left it. It may return null, and the discount passed on is then null too.
        DiscountBuildResult discountBuildResult = buildDiscountDetail(campaignApplyParam);
        GoodsSplitResult goodsSplitResult = null;

        AbstractDiscountDetail discountDetail = null;
        if (discountBuildResult != null) {
            discountDetail = discountBuildResult.getDetail();
        }
        // A non-empty id from preApply makes the new detail keep the earlier discount number. Its
        // apply time is read from originOrder, because the snapshot was taken before preApply
        // could remove that discount from the live order.
        if (Objects.nonNull(discountDetail) && Objects.nonNull(oldDetailId) && !"".equals(oldDetailId)) {
            //替换为旧有的id，否则是新的id
            discountDetail.setDiscountNo(oldDetailId);
            discountDetail.setApplyTime(DiscountTransformUtils.getOldDiscountApplyTime(originOrder, oldDetailId));
        }

        // The live order that preApply changed is passed on, together with the force, non-expired,
        // POS version and shared group settings from the campaign parameter.
        DiscountApplyParam discountApplyParam = new DiscountApplyParam();
        discountApplyParam.setDiscount(discountDetail);
        discountApplyParam.setOrder(campaignApplyParam.getOrder());
        discountApplyParam.setForce(campaignApplyParam.isForce());
        discountApplyParam.setNonExpiredCampaign(campaignApplyParam.isNonExpiredCampaign());
        discountApplyParam.setPosVersion(campaignApplyParam.getPosVersion());;
        discountApplyParam.setAllSharedGroupParam(campaignApplyParam.getAllSharedGroupParam());
        DiscountApplyResult discountApplyResult = DiscountCalculator.getInstance().applyDiscount(discountApplyParam);

        // When applying fails, the result carries the snapshot taken before preApply. Callers then
        // get the order without any removals preApply made.
        if (!discountApplyResult.isSuccess()) {
            discountApplyResult.setOrder(originOrder);
        }

        // The split result comes from the build result when there is one, and otherwise stays
        // null.
        discountApplyResult.setSplitResult(Objects.nonNull(discountBuildResult) ? discountBuildResult.getSplitResult() : goodsSplitResult);
        return discountApplyResult;
    }

    /**
     * 成功应用优惠之前的应用前期操作
     * @param CampaignApplyParam 应用活动优惠参数
     * @return id
     */
    protected abstract String preApply(CampaignApplyParam CampaignApplyParam);

    /**
     * 根据CampaignApplyParam构建折扣详情和商品拆分结果，请先调用preApply处理
     * @param CampaignApplyParam 应用活动优惠参数
     * @return 折扣详情和商品拆分结果
     */
    public abstract DiscountBuildResult buildDiscountDetail(CampaignApplyParam CampaignApplyParam);

    /**
     * 折扣详情应用后需要对关联商品进行处理
     * @param orderGoodsList 需要处理的订单商品
     * @param discountDetail 折扣详情
     * @param goodsNoMap 拆分信息
     * @return 新的折扣详情
     */
    public abstract AbstractCampaignDetail handleAfterSplit(List<OrderGoods> orderGoodsList,
                                                        AbstractCampaignDetail discountDetail,
                                                        Map<String, List<OrderGoods>> goodsNoMap);

    /**
     * 拷贝规则
     * @param newDiscountDetail  待赋值的新detail
     * @param needCopyCampaignDetail  被拷贝的detail
     */
    public abstract void copyCampaignRule(AbstractCampaignDetail newDiscountDetail, AbstractCampaignDetail needCopyCampaignDetail);

    /**
     * 判断是否需要聚合折扣详情，并执行聚合，若不需要聚合则返回空
     * @param detail1    被聚合的折扣详情
     * @param detail2    聚合的折扣详情
     * @return 无需聚合或聚合后的折扣详情
     */
    public abstract AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail detail1, AbstractCampaignDetail detail2);

    /**
     * 可以用来计算有多少份，只是把计算公式抽离出来
     * @param dealCount 商品总数量
     * @param singleSkuCount 每份商品数量
     * @return 份数，不足一份按一份计算
     */
    protected int calcDiscountCount(int dealCount, int singleSkuCount) {
        // Ceiling division gives the number of portions, counting a partial portion as a whole
        // one. For example, 7 and 3 give 7/3+1 = 3, while 6 and 3 give 2. A singleSkuCount of 0
        // throws ArithmeticException.
        return dealCount % singleSkuCount == 0 ? dealCount/singleSkuCount : dealCount/singleSkuCount + 1;
    }

    /**
     * 根据折扣份数，获取每份对应的condition商品
     * @param order   订单
     * @param discountCount   折扣份数
     * @param conditionGoodsDetailParamList  被平摊的商品参数
     * @return  返回新的condition商品
     */
    protected List<GoodsDetailBean> getNewConditionGoodsBeanList(Order order, int discountCount, List<GoodsDetailBean> conditionGoodsDetailParamList) {
        // Condition beans whose goods are missing from the order are skipped. Beans are taken in
        // list order until the running total reaches discountCount. Each kept bean carries its
        // full count, so the last one may go past the target. For example, a target of 3 with
        // counts 2 and 2 keeps both, for a total of 4.
        Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        List<GoodsDetailBean> oldConditionGoodsDetailParamList = Lists.newArrayList();
        BigDecimal dealCount = new BigDecimal(discountCount);
        BigDecimal tempCount = new BigDecimal(0);
        for (GoodsDetailBean goodsDetailBean : conditionGoodsDetailParamList) {
            if (!goodsMap.containsKey(goodsDetailBean.getGoodsNo())) {
                continue;
            }
            //如果应用该活动的商品数量已满足，则不再生成新的参数列表
            if (tempCount.compareTo(dealCount) >= 0) {
                break;
            }
            GoodsDetailBean conditionGoodsDetailParam = new GoodsDetailBean(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
            // A null isWeight counts as not weighed. Weighed goods add their weight to the running
            // total, and other goods add their piece count.
            if (Objects.nonNull(goodsDetailBean.getIsWeight()) && goodsDetailBean.getIsWeight()){
                conditionGoodsDetailParam.setIsWeight(goodsDetailBean.getIsWeight());
                conditionGoodsDetailParam.setDiscountWeightCount(goodsDetailBean.getDiscountWeightCount());
                tempCount = tempCount.add(goodsDetailBean.getDiscountWeightCount());
            }else {
                tempCount = tempCount.add(new BigDecimal(goodsDetailBean.getDiscountCount()));
            }
            oldConditionGoodsDetailParamList.add(conditionGoodsDetailParam);
        }
        return oldConditionGoodsDetailParamList;
    }

    /**
     * 主菜关联订单商品的优惠详情
     * @param orderGoodsList   商品明细
     * @return   主菜关联订单商品的优惠详情列表
     */
    protected List<OrderGoods> buildMainDiscountGoodsList(List<OrderGoods> orderGoodsList) {
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return Lists.newArrayList();
        }
        List<OrderGoods> mainSaleDiscountGoodsList = Lists.newArrayList();
        for (OrderGoods orderGoods : orderGoodsList) {
            if (OrderGoodsUtils.isBoxOnGoods(orderGoods) || OrderGoodsUtils.isFeedingOnGoods(orderGoods)) {
                continue;
            }
            mainSaleDiscountGoodsList.add(orderGoods);
        }
        return mainSaleDiscountGoodsList;
    }

    /**
     * 根据订单商品调整相关商品活动目标商品份数
     * @param goodsDetailBeanList   活动目标商品列表
     * @param orderGoodsList   订单商品
     * @return  调整后的活动目标商品列表
     */
    protected List<GoodsDetailBean>  adjustRelatedGoodsCountByOrderGoods(List<GoodsDetailBean> goodsDetailBeanList, List<OrderGoods> orderGoodsList) {
        // Returns an immutable empty list when either input is empty. Beans whose goods are not in
        // orderGoodsList are dropped. The new beans hold only the number and the count, so weight
        // fields are not carried over.
        if (CollectionUtils.isEmpty(goodsDetailBeanList) || CollectionUtils.isEmpty(orderGoodsList)) {
            return Collections.emptyList();
        }
        Map<String, OrderGoods> orderGoodsMap =  OrderGoodsUtils.mapGoodsByNo(orderGoodsList);
        List<GoodsDetailBean> goodsDetailBeanAfterAdjust = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            String goodsNo = goodsDetailBean.getGoodsNo();
            OrderGoods orderGoods = orderGoodsMap.get(goodsNo);
            if (Objects.isNull(orderGoods)) {
                continue;
            }
            //如果之前设定的活动目标商品数量大于订单商品数量的话，数量改成订单商品的数量
            int discountCount = orderGoods.getCount() < goodsDetailBean.getDiscountCount() ? orderGoods.getCount() : goodsDetailBean.getDiscountCount();
            goodsDetailBeanAfterAdjust.add(new GoodsDetailBean(goodsNo, discountCount));
        }
        return goodsDetailBeanAfterAdjust;
    }
    /**
     * 聚合两个商品参数列表，任一为空时返回另一个
     * @param leftGoodsList  被聚合的对象
     * @param rightGoodsList   需要聚合的对象
     * @return  聚合的结果集合
     */
    protected List<GoodsDetailBean> aggregateGoodsDetailBean(List<GoodsDetailBean> leftGoodsList, List<GoodsDetailBean> rightGoodsList) {
        // When one side is empty, the other list is returned as it is. Otherwise the right items
        // are appended to leftGoodsList itself, which the caller therefore sees changed. Entries
        // with the same goods number are not merged.
        if (CollectionUtils.isEmpty(leftGoodsList)) {
            return rightGoodsList;
        }
        if (CollectionUtils.isEmpty(rightGoodsList)) {
            return leftGoodsList;
        }

        //直接聚合对应的商品
        leftGoodsList.addAll(rightGoodsList);
        return leftGoodsList;
    }

    /**
     * 计算聚合后的优惠份数
     * @param goodsDetailBeanMap       另外一个活动的商品参数
     * @param goodsDetailBeanUnitMap   另外一个活动的每份商品数量参数
     * @param discountCount            活动的正常份数
     * @param singleSkuCount           活动的每份商品数量
     * @return 优惠份数
     */
    protected int calcDiscountCountV2(Map<Long, Integer> goodsDetailBeanMap, Map<Long, Integer> goodsDetailBeanUnitMap,
                                      int discountCount, int singleSkuCount) {
        // 取各商品对应份数与正常份数中的最大值，未配置每份数量时按1计算
        int maxDiscountCount = 0;
        // Each goods count in the map is divided by its unit count, or by 1 when no unit count is
        // set, with rounding up. The largest result is then compared with the campaign's own
        // portion count. For example, count 5 with unit 2 gives 3, and 4 with 3 gives 2, so the
        // method returns 3.
        for (Long tagGoodsNo : goodsDetailBeanMap.keySet()) {
            maxDiscountCount = Math.max(maxDiscountCount, calcDiscountCount(goodsDetailBeanMap.get(tagGoodsNo),
                    goodsDetailBeanUnitMap.containsKey(tagGoodsNo) ? goodsDetailBeanUnitMap.get(tagGoodsNo) : 1));
        }
        return Math.max(maxDiscountCount, calcDiscountCount(discountCount,singleSkuCount));
    }

    /**
     * 精确计算条件商品的优惠
     * @param order                        订单
     * @param discountCount                所需条件商品数量
     * @param conditionGoodsDetailBeanList 条件商品列表
     * @return 条件商品列表
     */
    protected List<GoodsDetailBean> getPreciseConditionGoodsBeanList(Order order, int discountCount, List<GoodsDetailBean> conditionGoodsDetailBeanList) {
        //根据原始条件, 组合新的条件商品
        Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        // Walks the beans like getNewConditionGoodsBeanList, but cuts the bean that reaches the
        // target down to the remaining amount, so the total equals discountCount exactly. For
        // example, a target of 3 with counts 2 and 2 gives 2 and then 3-2 = 1.
        List<GoodsDetailBean> newConditionGoodsDetailParamList = Lists.newArrayList();
        BigDecimal deal = new BigDecimal(discountCount);
        BigDecimal tmpCount = new BigDecimal(0);
        for (GoodsDetailBean goodsDetailBean : conditionGoodsDetailBeanList) {
            if (!goodsMap.containsKey(goodsDetailBean.getGoodsNo())) {
                continue;
            }
            //如果应用该活动的商品数量已满足，则不再生成新的参数列表
            if (tmpCount.compareTo(deal) >= 0) {
                break;
            }
            GoodsDetailBean conditionGoodsDetailParam = new GoodsDetailBean(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
            //称重商品：累计重量达到所需数量时只取剩余数量，否则取原有重量
            if (Objects.nonNull(goodsDetailBean.getIsWeight()) && goodsDetailBean.getIsWeight()) {
                conditionGoodsDetailParam.setIsWeight(goodsDetailBean.getIsWeight());
                conditionGoodsDetailParam.setDiscountWeightCount(goodsDetailBean.getDiscountWeightCount());
                // Weighed goods are trimmed the same way by weight. For example, a target of 3
                // with weights 1.5 and 2.0 gives 1.5 and then 1.5. The running total still adds
                // the full weight, which stops the loop at the next bean.
                if (tmpCount.add(goodsDetailBean.getDiscountWeightCount()).compareTo(deal) >= 0) {
                    conditionGoodsDetailParam.setDiscountWeightCount(deal.subtract(tmpCount));
                }
                tmpCount = tmpCount.add(goodsDetailBean.getDiscountWeightCount());
            } else {
                if (tmpCount.add(new BigDecimal(goodsDetailBean.getDiscountCount())).compareTo(deal) >= 0) {
                    //累计数量达到所需数量时只取剩余数量
                    conditionGoodsDetailParam.setDiscountCount(deal.subtract(tmpCount).intValue());
                }
                tmpCount = tmpCount.add(new BigDecimal(goodsDetailBean.getDiscountCount()));
            }
            newConditionGoodsDetailParamList.add(conditionGoodsDetailParam);
        }
        return newConditionGoodsDetailParamList;
    }


    /**
     * 获取订单中的同一种类型的同一个活动下面的商品
     *
     * @param order    订单
     * @param campaignType 活动类型
     * @param campaignId 活动id
     * @return 订单商品
     */
    protected static List<OrderGoods> getSameCampaignDiscountGoodsList(Order order, CampaignType campaignType, long campaignId) {
        // Returns a new empty list when the order has no discounts or the campaign type is null.
        if (CollectionUtils.isEmpty(order.getDiscounts()) || campaignType == null) {
            return Lists.newArrayList();
        }
        //收集同类型、同活动的优惠中的商品明细
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (OrderDiscount orderDiscount : order.getDiscounts()) {
            // Discounts are selected by their calculated type and then by campaign id after
            // transform. The goods details of every matching discount are collected before the
            // order goods are filtered by them. The cast expects transform to return a campaign
            // detail for discounts of a campaign type.
            if (CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount) != campaignType.getValue()) {
                continue;
            }
            AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) DiscountTransformUtils.transform(orderDiscount);
            if (Objects.nonNull(abstractCampaignDetail) && campaignId == abstractCampaignDetail.getCampaignId()) {
                goodsDetailBeanList.addAll(abstractCampaignDetail.getDiscountGoodsDetailList());
            }
        }
        return OrderGoodsUtils.filterOrderGoodsByGoodsDetailBeans(goodsDetailBeanList, order.getGoods());
    }

}

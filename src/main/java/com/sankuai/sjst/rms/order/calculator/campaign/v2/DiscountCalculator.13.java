package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.request.LimitMatchRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.result.LimitMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.FilterShareGroupRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUsePayResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.LocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.LocalOptimalResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchLimitParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MemberCouponAvailableAmountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MemberCouponAvailableAmountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.BalanceResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetCancelParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchRule;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.AddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.api.LocalOptimalSolutionApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.DiscountHandleResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountCalculator {

    /**
     * Coupon id for the simulated apply in computeMemberCouponAvailableNum; the discount is looked
     * up again by this id.
     */
    private static final Long DEFAULT_COUPON_ID = 0L;

    private PromotionCalculator promotionCalculator = PromotionCalculator.getInstance();

    public LimitMatchResult matchLimit(MatchLimitParam param) {
        // The check time is used both to build the order info and in the request itself.
        OrderInfo orderInfo = DiscountTransformUtils.transform(param.getOrder(), param.getCheckTime());
        return promotionCalculator.matchLimit(
                LimitMatchRequest.builder()
                        .orderInfo(orderInfo)
                        .checkTime(param.getCheckTime())
                        .limitList(param.getLimitList())
                        .build());
    }

    /**
     * 会员资产(积分、储值)匹配
     */
    public MemberAssetMatchResult matchMemberAsset(Order order, MemberAssetMatchRule rule) {
        // Captured before matching and passed to logRequest together with the result.
        final String invokeTime = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_MEMBER_ASSET, order, rule);
        MemberAssetMatchResult memberAssetMatchResult = new MemberAssetMatchResult();
        memberAssetMatchResult.setPointResult(matchPointWithSharedRelation(order, rule.getPointRule(), rule.getPointNum()));
        memberAssetMatchResult.setBalanceResult(this.matchBalanceWithSharedRelation(order, rule.getVipCardTypeId()));
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MATCH_MEMBER_ASSET, memberAssetMatchResult, invokeTime);
        return memberAssetMatchResult;
    }

    // 积分匹配及共享关系校验
    private PointResultWithSharedRelation matchPointWithSharedRelation(Order order, PointRule pointRule, long pointNum) {
        PointResultWithSharedRelation pointResultWithSharedRelation=new PointResultWithSharedRelation();
        pointResultWithSharedRelation.setShare(true);
        CheckSharedRelationUsePayResult checkResult
                = DiscountSharedCheckUtils.checkSharedRelationUseCRMPay(order, PayMethodTypeEnum.CRM_POINT_PAY.getCode());
        if(!checkResult.isSuccess()){
            pointResultWithSharedRelation.setShare(false);
            pointResultWithSharedRelation.setConflictName(getConflictDiscountAndPayName(order,checkResult));
            pointResultWithSharedRelation.setConflictNos(DiscountSharedCheckUtils.buildConflictRelationNos(checkResult));
        }
        // The point match is computed even when the share check fails. The result carries both the
        // match and the conflict details, and share=false marks the conflict.
        pointResultWithSharedRelation.setPointResult(CalculateUtil.matchPoint(order, pointRule, pointNum));
        return pointResultWithSharedRelation;
    }

    // 储值共享关系校验
    private BalanceResultWithSharedRelation matchBalanceWithSharedRelation(Order order, String vipCardTypeId) {
        BalanceResultWithSharedRelation balanceResultWithSharedRelation=new BalanceResultWithSharedRelation();
        balanceResultWithSharedRelation.setShare(true);
        // Without a bound card there is nothing to check, so the default share=true is returned.
        if (StringUtil.isEmpty(vipCardTypeId)) {
            //未绑定会员卡
            return balanceResultWithSharedRelation;
        }
        CheckSharedRelationUsePayResult checkResult
                = DiscountSharedCheckUtils.checkSharedRelationUseCRMPay(order, PayMethodTypeEnum.CRM_STORE_PAY.getCode());
        if(!checkResult.isSuccess()){
            balanceResultWithSharedRelation.setShare(false);
            balanceResultWithSharedRelation.setConflictNames(getConflictDiscountAndPayName(order,checkResult));
            balanceResultWithSharedRelation.setConflictNos(DiscountSharedCheckUtils.buildConflictRelationNos(checkResult));
        }

        return balanceResultWithSharedRelation;
    }

    /**
     * 获取该订单的所有冲突的名称
     */
    private List<String> getConflictDiscountAndPayName(Order order, CheckSharedRelationUsePayResult checkResult){
        List<String> allNameList=Lists.newArrayList();
        //优惠冲突
        if(CollectionUtils.isNotEmpty(checkResult.getDiscountConflictRelationMap())){
            List<String> discountConflictNos=Lists.newArrayList();
            for(List<String> disNoList:checkResult.getDiscountConflictRelationMap().values()){
                discountConflictNos.addAll(disNoList);
            }
            Map<String,OrderDiscount> orderDiscountMap=OrderGoodsHelper.buildDiscountMap(order.getDiscounts());
            List<OrderDiscount> orderDiscounts=Lists.newArrayList();
            for(String discountNo:discountConflictNos){
                // A conflict number with no matching discount puts whatever the map returns for it
                // into the list.
                orderDiscounts.add(orderDiscountMap.get(discountNo));
            }
            List<String> disNameList=this.getDiscountNames(orderDiscounts);
            allNameList.addAll(disNameList);
        }

        //支付冲突
        if (CollectionUtils.isNotEmpty(checkResult.getPayConflictRelationMap())){
            List<String> payConflictNos=Lists.newArrayList();
            for(List<String> disNoList:checkResult.getPayConflictRelationMap().values()){
                payConflictNos.addAll(disNoList);
            }
            Map<String,OrderPay> orderPayMap=OrderPayUtil.mapOrderPayByNo(order.getPays());
            List<OrderPay> orderPays=Lists.newArrayList();
            for(String payNo:payConflictNos){
                orderPays.add(orderPayMap.get(payNo));
            }
            List<String> payNameList=getPayNames(orderPays);
            allNameList.addAll(payNameList);
        }
        return allNameList;
    }

    /**
     * 获取每一个优惠的名称(同一优惠ID只取一次)
     */
    private List<String> getDiscountNames(List<OrderDiscount> discountList){
        List<String> alreadyIds = Lists.newArrayList();
        List<String> nameList=Lists.newArrayList();
        for(OrderDiscount orderDiscount:discountList){
            AbstractDiscountDetail abstractDiscountDetail=DiscountTransformUtils.transform(orderDiscount);

            // Discounts that cannot be transformed are skipped, not named.
            if(abstractDiscountDetail==null){
                continue;
            }

            String id = abstractDiscountDetail.getDiscountId();

            // Several order discounts can share one discount id; only the first one's name is
            // kept.
            if (alreadyIds.contains(id)) {
                continue;
            }

            alreadyIds.add(id);

            nameList.add(abstractDiscountDetail.getDiscountName());
        }

        return nameList;
    }


    /**
     * 获取支付的具体的支付冲突方式
     */
    private List<String> getPayNames(List<OrderPay> orderPayList){
        orderPayList = deleteSamePayById(orderPayList);
        List<String> conflictPayList=Lists.newArrayList();
        for (OrderPay orderPay : orderPayList) {
            // Pays with a blank extra are skipped entirely, whatever their type.
            if (StringUtils.isNotBlank(orderPay.getExtra())) {
                // Voucher, point and stored-value pays show their pay type name. Any other pay
                // shows the dealTitle from extra, and is left out when extra has none.
                if (!OrderPayUtils.isVoucherPay(orderPay)
                        && !OrderPayUtil.isCrmPointPay(orderPay) && !OrderPayUtil.isCrmBalancePay(orderPay)) {
                    // 其他支付展示extra中的dealTitle
                    if (GsonUtil.json2Map(orderPay.getExtra()).get("dealTitle") != null) {
                        conflictPayList.add((String) GsonUtil.json2Map(orderPay.getExtra()).get("dealTitle"));
                    }
                    continue;
                }
                conflictPayList.add(orderPay.getPayTypeName());
            }
        }
        return conflictPayList;
    }


    /**
     * 使用支付资产(积分、储值)
     */
    public MemberAssetApplyResult applyMemberAsset(MemberAssetApplyParam param) {
        MemberAssetApplyResult memberAssetApplyResult = new MemberAssetApplyResult();

        // 根据用户选择的支付方式，构建出用于构建共享关系的payList
        // payList当中只有一个数据
        Order order = new Order(param.getOrder());

        OrderPay orderPay;
        // 积分支付
        if (param.getPayType() == PayMethodTypeEnum.CRM_POINT_PAY.getCode()) {
            // Point payment needs both the order and a point rule; stored-value payment has no
            // such check.
            if (param.getOrder() == null || param.getPointRule() == null) {
                memberAssetApplyResult.setSuccess(false);
                return memberAssetApplyResult;
            }
            orderPay = OrderPayUtil.bulidPointOrderPay();
        // 储值支付
        } else if (param.getPayType() == PayMethodTypeEnum.CRM_STORE_PAY.getCode()) {
            orderPay = OrderPayUtil.buildBalanceOrderPay();
        } else {
            memberAssetApplyResult.setSuccess(false);
            return memberAssetApplyResult;
        }
        // 单独用当前的支付方式构建出分享组
        AddShareRelationRequest addShareRelationRequest = DiscountSharedCheckUtils.buildAddShareRelationRequest(order, Lists.newArrayList(orderPay), param.getAllSharedGroupParam());
        // The param's card type id fills in only when the built request has none; a value already
        // on the request is kept.
        if (addShareRelationRequest.getVipCardTypeId() == null && param.getVipCardTypeId() != null) {
            addShareRelationRequest.setVipCardTypeId(param.getVipCardTypeId());
        }

        // 用这个分享组和订单当中的所有信息得到分享关系组
        SharedRelationOrderResponse shareRelationParamRequestByOrder = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));

        // 更新参数
        List<OrderPay> payList = order.getPays();

        // A null or empty pay list is replaced by a fresh list so the new pay can be appended.
        if (CollectionUtils.isEmpty(payList)) {
            payList = Lists.newArrayList();
        }
        payList.add(orderPay);
        order.setPays(payList);
        // The relation, group and version are all taken from one response, so the order's share
        // state stays consistent with the pay list just updated.
        order.getBase().setSharedRelation(shareRelationParamRequestByOrder.getSharedRelationParamList());
        order.getBase().setShareGroup(shareRelationParamRequestByOrder.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(shareRelationParamRequestByOrder.getUsedShareRelationVersion());
        memberAssetApplyResult.setOrder(order);
        memberAssetApplyResult.setSuccess(true);
        return memberAssetApplyResult;
    }
    /**
     * 取消使用支付资产(积分、储值)
     */
    public boolean cancelMemberAssetByPayNo(MemberAssetCancelParam param) {
        if (param == null) {
            return false;
        }
        Order order = param.getOrder();
        Set<String> payNoList = param.getPayNoList();
        // A null order or an empty pay-number set returns false and changes nothing.
        if (order == null || CollectionUtils.isEmpty(payNoList)) {
            return false;
        }
        // 在删除之前先获得原始的Pay信息，用来删除共享关系
        List<OrderPay> removeOrderPayList = OrderPayUtil.getPayByNo(order, payNoList);

        // 将pay从原始订单当中删除
        OrderPayUtil.removePayByNo(order, payNoList);

        // 根据删除的信息重构共享关系
        SharedRelationOrderResponse shareRelationParamRequestByOrder = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.deleteShareGroup(
                        DiscountSharedCheckUtils.buildDeleteShareRelationRequest(order, removeOrderPayList)));
        // 更新参数
        order.getBase().setShareGroup(shareRelationParamRequestByOrder.getShareGroupParam());
        // Share relation, group and version are replaced together from the rebuilt response after
        // the pays are removed.
        order.getBase().setSharedRelation(shareRelationParamRequestByOrder.getSharedRelationParamList());
        order.getBase().setUsedShareRelationVersion(shareRelationParamRequestByOrder.getUsedShareRelationVersion());

        return true;
    }
    /**
     * 二次过滤和更新shareGroup信息
     */
    public UpdateShareGroupParam filterAndBuildShareGroup(FilterShareGroupRequest request) {
        return promotionCalculator.filterAndBuildShareGroup(request);
    }

    /**
     * @param param 参数
     * @return 可抵扣数量的金额
     */
    public MemberCouponAvailableAmountResult computeMemberCouponAvailableNum(MemberCouponAvailableAmountParam param) {
        MemberCouponAvailableAmountResult result = new MemberCouponAvailableAmountResult();
        // 准备阶段
        if (!checkMemberCouponAvailableAmountParam(param)) {
            return result;
        }
        // 计算能抵扣的次数
        Integer maxUsableCount = param.getUsableCouponInfo().getMaxUsableCount();
        // A null, zero or negative usable count means nothing is deductible, so the empty result
        // is returned.
        if (maxUsableCount == null || maxUsableCount <= 0) {
            return result;
        }
        long value = getCashCouponValue(param.getUsableCouponInfo().getCoupon());
        // getCashCouponValue returns 0 when the coupon, its cash rule or the rule's value is
        // missing, so these cases also yield the empty result.
        if (value == 0) {
            return result;
        }

        // Upper bound is face value times usable count, e.g. a 1000 coupon usable 3 times gives
        // 3000. Both factors are already checked to be positive here.
        long expectMaxValue = value * maxUsableCount;

        // Under the all-deduction setting the full face-value bound is returned without simulating
        // the coupon on the order.
        if (CouponFullReceiveEnum.isAllDeductionSetting(CalculateUtil.getCouponFullReceive(param.getOrder().getBase().getExtra()))) {
            result.setMaxDeductibleAmount(expectMaxValue);
            return result;
        }

        // 构建数据
        CouponBatchApplyParam couponBatchApplyParam;
        try {
            couponBatchApplyParam = buildCouponBatchApplyParam(param);
        } catch (CloneNotSupportedException e) {
            return result;
        }

        // 尝试批量计算 使用系统默认的优惠券id计算
        DiscountApplyResult discountApplyResult = this.batchApplyCoupon(couponBatchApplyParam);
        if (!discountApplyResult.isSuccess()) {
            return result;
        }
        // The order is recalculated with the batch result before the DEFAULT_COUPON_ID discount
        // amount is read from it.
        CalculateUtil.calculateOrderWithResult(discountApplyResult.getOrder(), param.getPosVersion());
        // Result is the smaller of what the simulated coupon took off the order and the face-value
        // bound. With a 3000 bound and an order that absorbs only 2500, the answer is 2500; if the
        // order absorbs 5000, it stays 3000.
        long minValue = Math.min(
                DiscountTransformUtils.getDiscountAmountByCouponId(discountApplyResult.getOrder().getDiscounts(), DEFAULT_COUPON_ID),
                expectMaxValue);
        // 计算结果数据
        result.setMaxDeductibleAmount(minValue);
        return result;
    }

    private boolean checkMemberCouponAvailableAmountParam(MemberCouponAvailableAmountParam param) {
        if (param == null || param.getUsableCouponInfo() == null) {
            return false;
        }
        // Only cash coupons are supported; any other coupon type gets the empty result.
        return CouponType.CASH.getValue() == param.getCouponType();
    }

    private CouponBatchApplyParam buildCouponBatchApplyParam(MemberCouponAvailableAmountParam memberCouponAvailableAmountParam)
            throws CloneNotSupportedException {
        CouponBatchApplyParam couponBatchApplyParam = new CouponBatchApplyParam();
        couponBatchApplyParam.setOrder(memberCouponAvailableAmountParam.getOrder());
        couponBatchApplyParam.setForce(memberCouponAvailableAmountParam.isForce());
        couponBatchApplyParam.setPosVersion(memberCouponAvailableAmountParam.getPosVersion());
        MatchCouponResult.UsableCouponInfo usableCouponInfo = memberCouponAvailableAmountParam.getUsableCouponInfo().clone();
        // The clone's face value is raised to Long.MAX_VALUE so its own value does not limit the
        // simulated discount. The applied amount then shows how much the order can take, and the
        // caller caps it with the real bound.
        setCashCouponValue(usableCouponInfo.getCoupon(), Long.MAX_VALUE);
        couponBatchApplyParam.setUsableCouponInfo(usableCouponInfo);
        // Applied once under DEFAULT_COUPON_ID, so the resulting discount can be found again by
        // that id in computeMemberCouponAvailableNum.
        couponBatchApplyParam.setCouponIdList(Lists.newArrayList(DEFAULT_COUPON_ID));
        couponBatchApplyParam.setUseCount(1);
        couponBatchApplyParam.setApplyTime(memberCouponAvailableAmountParam.getApplyTime());
        couponBatchApplyParam.setCouponType(memberCouponAvailableAmountParam.getCouponType());
        return couponBatchApplyParam;
    }

    private Long getCashCouponValue(CouponInfo coupon) {
        if (coupon == null || coupon.getCashCouponRule() == null || coupon.getCashCouponRule().getValue() == null) {
            return 0L;
        }
        return coupon.getCashCouponRule().getValue();
    }

    private void setCashCouponValue(CouponInfo coupon, long value) {
        if (coupon == null || coupon.getCashCouponRule() == null) {
            return;
        }
        coupon.getCashCouponRule().setValue(value);
    }

    /**
     * 会员券，提前用券计算能否使用
     *
     * @param param 入参
     * @return 匹配结果
     */
    public MatchCouponResult matchCouponPreUse(MatchCouponParam param) {
        Order order = new Order(param.getOrder());
        // A null or empty goods list is replaced by a fresh one before the temporary goods are
        // added.
        if (CollectionUtils.isEmpty(order.getGoods())) {
            order.setGoods(Lists.newArrayList());
        }
        // Temporary goods are appended to the order's goods so the coupons are matched as if those
        // goods were already ordered.
        if (CollectionUtils.isNotEmpty(param.getTempOrderGodsList())) {
            order.getGoods().addAll(param.getTempOrderGodsList());
        }
        MatchCouponParam newParam = new MatchCouponParam();
        newParam.setOrder(order);
        newParam.setCouponList(param.getCouponList());
        newParam.setCheckTime(param.getCheckTime());
        newParam.setDiscountGoodsNoList(param.getDiscountGoodsNoList());
        newParam.setPosVersion(param.getPosVersion());
        return matchCouponWithSharedRelation(newParam);
    }

    /**
     * 使用局部最优解自动应用优惠
     */
    public LocalOptimalResult autoApplyDiscountUseLocalOptimalSolution(LocalOptimalParam param) {
        CalculateLocalOptimalParam param2 = new CalculateLocalOptimalParam();
        param2.setCalculateOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
        param2.setThresholdParam(param.getThresholdParam());
        param2.setPosVersion(param.getPosVersion());
        param2.setUpdateShareGroupParam(param.getUpdateShareGroupParam());
        param2.setOnlyCrmMemberUsableCampaignList(param.getOnlyCrmMemberUsableCampaignList());
        param2.setAllCrowdUsableCampaignList(param.getAllCrowdUsableCampaignList());
        param2.setDiscountUsedLimit(param.getDiscountUsedLimit());
        param2.setMemberCouponInfos(param.getMemberCouponInfos());
        param2.setUsableMemberPrice(param.isUsableMemberPrice());
        param2.setOldMemberDiscountRate(param.getOldMemberDiscountRate());
        param2.setAutoOddmentPayType(param.getAutoOddmentType());
        param2.setAutoOddmentType(param.getAutoOddmentType());
        param2.setReduceAmount(param.getReduceAmount());
        param2.setAutoAddGiftSkuCountMap(param.getAutoAddGiftSkuCountMap());
        param2.setCouponItemInfoMap(param.getCouponItemInfoMap());
        param2.setVipCardTypeId(param.getVipCardTypeId());
        param2.setCatParam(param.getCatParam());
        param2.setRemoteGoodsParam(param.getRemoteGoodsParam());
        CalculateLocalOptimalResult calculateLocalOptimalResultResult = LocalOptimalSolutionApi.getInstance().autoApplyDiscountUseLocalOptimalSolution(param2);

        LocalOptimalResult result = new LocalOptimalResult();

        // The trade order is rebuilt from the incoming order plus the calculated entity, so fields
        // the calculation does not carry come from the incoming order.
        result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(), calculateLocalOptimalResultResult.getOrderEntity()));

        // 未自动应用的活动ID
        result.setDiscountCountNotAutoApplyCampaignIds(calculateLocalOptimalResultResult.getDiscountCountNotAutoApplyCampaignIds());

        // 自动添加的赠品数量
        result.setAutoAddGiftSkuCountMap(calculateLocalOptimalResultResult.getAutoAddGiftSkuCountMap());

        // 赠品菜品编号
        result.setGiftDishNos(calculateLocalOptimalResultResult.getGiftDishNos());

        // The split result is mapped against the incoming order's goods.
        result.setGoodsSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(), calculateLocalOptimalResultResult.getGoodsSplitResult()));

        result.setMemberCouponUnavailableMultiMap(calculateLocalOptimalResultResult.getMemberCouponUnavailableMultiMap());

        return result;
    }
}

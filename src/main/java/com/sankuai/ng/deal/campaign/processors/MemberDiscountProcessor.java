/*
 * Handles VIP member discounts for an order. applyDiscount2 accepts only MemberDiscountReq and
 * routes pick and cancel actions. Picking supports only the member-price sub type and applies it
 * through CampaignCalculateHelper. Cancelling either reverses member price with DiscountCalculator
 * or, for other sub types, collects matching discount numbers via MemberDiscountPredicate and
 * DiscountNoMapper and passes them to a NORMAL time-state operator. Orders come from resolveOrder,
 * which prefers the request's order over OrderDataCenter's.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.campaign.bean.MemberDiscountReq;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountActionInfo;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import java.util.List;

/**
 * 会员折扣（MemberPrice）的促销业务
 *
 */
public class MemberDiscountProcessor extends BaseDiscountProcessor {
    private final static String TAG = "MemberDiscountProcessor";

    /**
     * Returns null, not an exception, when info is not a MemberDiscountReq or its action is
     * neither pick nor cancel, so callers must handle a null result.
     */
    @Override
    public DiscountApplyResult applyDiscount2(DiscountActionInfo info) throws ApiException, CloneNotSupportedException {
       
        if (info instanceof MemberDiscountReq) {
            MemberDiscountReq vipInfo = (MemberDiscountReq) info;

            switch (vipInfo.getAction()) {
                case ACTION_PICK:
                    return pickMemberDiscount(vipInfo);
                case ACTION_CANCEL:
                    return cancelMemberDiscount(vipInfo);
                default:
                    break;
            }
        }
        return null;
    }

    private DiscountApplyResult cancelMemberDiscount(MemberDiscountReq maDiscountInfo) {
        DiscountChangeParam changeParam;
        if (maDiscountInfo.getSubDiscountType() == MemberDiscountType.MEMBER_PRICE.getValue()) {

            // resolveOrder is called again below. When the request carries no order, each call
            // reads OrderDataCenter's current order, and the one read here is what goes to
            // buildDiscountChangeParam.
            Order order = resolveOrder(maDiscountInfo);
            // 会员价取消的逻辑
            OrderTO orderTO = ConverterFactory.getOrderConverter().to(resolveOrder(maDiscountInfo));
            DiscountCalculator discountCalculator = DiscountCalculator.getInstance();
            com.sankuai.sjst.rms.ls.order.bo.Order newOrder = discountCalculator.cancelMemberPriceV2(orderTO.getOrder());
            com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult applyResult = new com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult();
            applyResult.setSuccess(true);
            // If cancelMemberPriceV2 returns null, the unchanged order is used, so change
            // parameters are still built with success set to true.
            if (newOrder != null) {
                applyResult.setOrder(newOrder);
            } else {
                applyResult.setOrder(orderTO.getOrder());
            }
            changeParam = CampaignHelper.buildDiscountChangeParam(order, applyResult);
        } else {
            CampaignOperator campaignOperator = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
            Stream<OrderDiscount> orderDiscountStream = Stream.of(resolveOrder(maDiscountInfo).getDiscounts());
            List<String> discountNoList = orderDiscountStream.filter(MemberDiscountPredicate.of(this, maDiscountInfo))
                    .map(DiscountNoMapper.getInstance()).toList();
            changeParam = campaignOperator.buildChangeParamByIds(resolveOrder(maDiscountInfo), discountNoList);
        }
        // Both branches tag the change with the request's sub type and discount mode, replacing
        // whatever values the builders put there.
        changeParam.setSubType(maDiscountInfo.getSubDiscountType());
        changeParam.setDiscountMode(maDiscountInfo.getDiscountMode());
        return new DiscountApplyResult.Builder()
                .setDiscountChangeData(changeParam)
                .build();
    }

    /**
     * 获取订单对象
     */
    protected Order resolveOrder(MemberDiscountReq discountInfo) {
        // 请求未携带订单时取当前订单
        return discountInfo != null && discountInfo.getOrder() != null ? discountInfo.getOrder() : OrderDataCenter.getInstance().getOrder();
    }

    /**
     * 判断是否匹配指定的优惠
     */
    final boolean isMatchingDiscount(OrderDiscount discount, MemberDiscountReq maDiscountInfo) {
        // A discount matches only if its mode is VIP and its sub type equals the request's. All
        // other discounts are rejected at once.
        if (discount.getDiscountMode() != DiscountMode.VIP || discount.getSubModeValue() != maDiscountInfo.getSubDiscountType()) {
            return false;
        }
        // Sub types up to DISCOUNT match on mode and sub type alone. Higher sub types also need an
        // AbstractCampaignDetail whose campaign id equals the request's: detail id 7 against
        // request id 7 matches, but 7 against 8 does not.
        if (discount.getSubModeValue() <= MemberDiscountType.DISCOUNT.getValue()) {
            return true;
        } else if (discount.getDetail() instanceof AbstractCampaignDetail) {

            return ((AbstractCampaignDetail) discount.getDetail()).getCampaignId() == maDiscountInfo.getCampaignId();
        }
        // A higher sub type whose detail is null or not a campaign detail never matches.
        return false;
    }

    private DiscountApplyResult pickMemberDiscount(MemberDiscountReq maDiscountInfo) throws ApiException {
        // Any sub type other than member price is logged under TAG and rejected with an
        // ApiException before the order is read.
        if (maDiscountInfo.getSubDiscountType() != MemberDiscountType.MEMBER_PRICE.getValue()) {
            LogHelper.error(TAG, "pickMemberDiscount not support type: " + maDiscountInfo.getSubDiscountType());
            throw new ApiException().errorMsg("暂不支持的类型");
        }

        // 仅支持会员价：应用会员价优惠
        DiscountChangeParam discountChangeParam = CampaignCalculateHelper.applyMemberPriceDiscount(resolveOrder(maDiscountInfo));

        // The result is flagged as applied along with the change parameters. The cancel path sets
        // no such flag.
        return new DiscountApplyResult.Builder()
                .setDiscountChangeData(discountChangeParam)
                .setDiscountApplyResult(true)
                .build();
    }
}

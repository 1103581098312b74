package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPriceModifiedEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsChangeResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.AddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.DeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountCalculator {

    /**
     * Removes the member-price tag from the order extra and drops every VIP-mode discount whose
     * calculate type is member price. The share relation is recomputed even when no such discount
     * was found; updateOrderFullDiscount runs only when at least one was removed.
     */
    private void cancelMemberPriceHandle(Order cancelResult) {

        if (!OrderGoodsUtils.isMemberPriceUsed(cancelResult)) {
            return;
        }

        // The tag is cleared before the empty-discounts check, so an order tagged as using member
        // price but holding no discounts still loses the tag.
        Map<String, Object> extraMap = GsonUtil.json2Map(cancelResult.getBase().getExtra(), Object.class);
        extraMap.remove("memberDiscountType");
        cancelResult.getBase().setExtra(GsonUtil.t2Json(extraMap));

        if (CollectionUtils.isEmpty(cancelResult.getDiscounts())) {
            return;
        }

        boolean cancelSuccess = false;
        // 未应用权益的优惠列表。目前只有会员价
        List<OrderDiscount> noApplySharedRelationDiscountList = new ArrayList<>();
        // Removing through the iterator keeps the order's own discount list in place while
        // collecting the removed entries for the share-group request.
        Iterator<OrderDiscount> it = cancelResult.getDiscounts().iterator();
        while (it.hasNext()) {
            OrderDiscount discount = it.next();
            if (DiscountMode.VIP.getValue() == discount.getMode()
                    && MemberDiscountType.MEMBER_PRICE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)) {
                cancelSuccess = true;
                noApplySharedRelationDiscountList.add(discount);
                it.remove();
            }
        }

        DeleteShareRelationRequest request = new DeleteShareRelationRequest();
        request.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(cancelResult.getBase().getSharedRelation(),
            cancelResult.getBase().getShareGroup(), cancelResult.getBase().getUsedShareRelationVersion()));
        request.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(cancelResult.getPays()));
        request.setNoApplySharedRelationDiscountEntityList(noApplySharedRelationDiscountList);
        // The order's discount list has already had the member-price entries removed, so it now
        // holds only the discounts that keep their share relation.
        request.setApplySharedRelationDiscountEntityList(cancelResult.getDiscounts());
        request.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(cancelResult.getBase().getExtra()));

        SharedRelationOrderResponse response = DiscountSharedCheckUtils
            .getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.deleteShareGroup(request));
        cancelResult.getBase().setShareGroup(response.getShareGroupParam());
        cancelResult.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        cancelResult.getBase().setSharedRelation(response.getSharedRelationParamList());

        // With nothing removed, the share relation has still been rewritten above; only the
        // full-order recalculation is skipped.
        if (!cancelSuccess) {
            return;
        }
        updateOrderFullDiscount(cancelResult);
    }
    /**
     * 取消会员权益
     */
    public void cancelMemberRight(Order productCalculateData) {
        String param = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CANCEL_MEMBER_RIGHT, productCalculateData);
        cancelMemberRightHandle(productCalculateData);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CANCEL_MEMBER_RIGHT, null, param);
    }

    /**
     * Unlike cancelMemberPriceHandle, this drops every VIP-mode discount, not only member price.
     * It leaves the share relation untouched, and the extra tag is cleared only when something was
     * removed.
     */
    private void cancelMemberRightHandle(Order productCalculateData) {
        if (CollectionUtils.isEmpty(productCalculateData.getDiscounts())) {
            return;
        }

        boolean cancelSuccess = false;
        Iterator<OrderDiscount> it = productCalculateData.getDiscounts().iterator();
        while (it.hasNext()) {
            OrderDiscount discount = it.next();
            if (DiscountMode.VIP.getValue() == discount.getMode()) {
                cancelSuccess = true;
                it.remove();
            }
        }

        if (!cancelSuccess) {
            return;
        }

        //移除 memberDiscountType
        Map<String, Object> extraMap = GsonUtil.json2Map(productCalculateData.getBase().getExtra(), Object.class);
        extraMap.remove("memberDiscountType");
        productCalculateData.getBase().setExtra(GsonUtil.t2Json(extraMap));

        updateOrderFullDiscount(productCalculateData);
    }

    /**
     * Does nothing when the order already counts as using member price, so calling it again leaves
     * extra unchanged.
     */
    public void tagOrderMemberPrice(Order productCalculateData) {
        //tag memberDiscountType
        if (OrderGoodsUtils.isMemberPriceUsed(productCalculateData)) {
            return;
        }

        // A null or empty extra gets a new JSON object holding only the tag; otherwise the
        // existing keys are kept and the tag is added or overwritten. The value is stored as the
        // string form of the enum value.
        if (productCalculateData.getBase().getExtra() == null || "".equals(productCalculateData.getBase().getExtra())) {
            Map<String, String> map = Maps.newHashMap();
            map.put("memberDiscountType", MemberDiscountType.MEMBER_PRICE.getValue() + "");
            productCalculateData.getBase().setExtra(GsonUtil.t2Json(map));
        } else {
            Map<String, Object> extraMap = GsonUtil.json2Map(productCalculateData.getBase().getExtra(), Object.class);
            extraMap.put("memberDiscountType", MemberDiscountType.MEMBER_PRICE.getValue() + "");
            productCalculateData.getBase().setExtra(GsonUtil.t2Json(extraMap));
        }
    }

    /**
     * Compares the order before calculation (compareBasicData) with the calculated one
     * (chainResult). It fills deleted goods, reset goods and unavailable discounts into
     * discountHandleResult, and rewrites chainResult's share relation to drop the unavailable
     * discounts.
     */
    public DiscountHandleResult diffOrderDiscountAndGoods(Order compareBasicData, Order chainResult, DiscountHandleResult discountHandleResult) {
        DiscountHandleResult result;
        String param = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.DIFF_ORDER_DISCOUNT_AND_GOODS, compareBasicData, chainResult, discountHandleResult);
        Map<String, OrderDiscount> compareDataDiscountMap = Maps.newHashMap();
        Map<String, OrderGoods> chainResultGoodsMap = OrderGoodsUtils.mapGoodsByNo(chainResult.getGoods());

        if (CollectionUtils.isNotEmpty(chainResult.getDiscounts())) {
            for (OrderDiscount discount : chainResult.getDiscounts()) {
                compareDataDiscountMap.put(discount.getDiscountNo(), discount);
            }
        }

        //菜品优惠拆分
        Set<String> diffDiscountGoodsNo = getDiffDiscountGoodsNo(compareBasicData, chainResult);

        List<String> unavailableDiscountList = Lists.newArrayList();
        List<OrderDiscount> unavailableDiscountEntityList = Lists.newArrayList();
        List<OrderGoods> deletedGoodsList = Lists.newArrayList();
        List<OrderGoods> resetGoodsList = Lists.newArrayList();

        if (CollectionUtils.isNotEmpty(compareBasicData.getGoods())) {
            for (OrderGoods goods : compareBasicData.getGoods()) {
                //商品删除
                if (!chainResultGoodsMap.keySet().contains(goods.getNo())) {
                    deletedGoodsList.add(goods);
                    continue;
                }
                //商品变单品改价
                if (goods.getPrice() != goods.getActualPrice()
                        && chainResultGoodsMap.get(goods.getNo()).getPrice() == chainResultGoodsMap.get(goods.getNo())
                        .getActualPrice() && chainResultGoodsMap.get(goods.getNo()).getCount() == goods.getCount()) {
                    resetGoodsList.add(goods);
                    continue;
                }
                //优惠拆分挂台商品
                if (diffDiscountGoodsNo.contains(goods.getNo())) {
                    resetGoodsList.add(goods);
                }
            }
        }

        if (CollectionUtils.isNotEmpty(compareBasicData.getDiscounts())) {
            for (OrderDiscount discount : compareBasicData.getDiscounts()) {
                //优惠全单更新时变化
                if (!compareDataDiscountMap.keySet().contains(discount.getDiscountNo())) {
                    unavailableDiscountList.add(discount.getDiscountNo());
                    unavailableDiscountEntityList.add(discount);
                    continue;
                }
                int newStatus = DiscountStatusEnum.PLACE_INVALID.getStatus();
                // A discount that is still present is unavailable only when its status has just
                // turned to PLACE_INVALID; one already invalid before is not reported again.
                if (newStatus != discount.getStatus() && newStatus == compareDataDiscountMap.get(discount.getDiscountNo()).getStatus()) {
                    unavailableDiscountList.add(discount.getDiscountNo());
                    unavailableDiscountEntityList.add(discount);
                }
            }
        }
        discountHandleResult.setDeletedGoodsList(deletedGoodsList);
        discountHandleResult.setUnavailableDiscountList(unavailableDiscountList);

        //移除失效优惠的共享关系
        DeleteShareRelationRequest request = new DeleteShareRelationRequest();
        request.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(chainResult.getBase().getSharedRelation(),
            chainResult.getBase().getShareGroup(), chainResult.getBase().getUsedShareRelationVersion()));
        // Pays come from the order before calculation, while discounts and share state come from
        // chainResult.
        request.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(compareBasicData.getPays()));
        request.setNoApplySharedRelationDiscountEntityList(unavailableDiscountEntityList);
        request.setApplySharedRelationDiscountEntityList(chainResult.getDiscounts());
        request.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(chainResult.getBase().getExtra()));

        SharedRelationOrderResponse response = DiscountSharedCheckUtils
            .getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.deleteShareGroup(request));
        chainResult.getBase().setShareGroup(response.getShareGroupParam());
        chainResult.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        chainResult.getBase().setSharedRelation(response.getSharedRelationParamList());

        // The deleted and reset lists must be stored on discountHandleResult before
        // fillUnavailableDiscountMap, which reads them back from it.
        discountHandleResult.setResetGoodsList(resetGoodsList);
        fillUnavailableDiscountMap(compareBasicData, discountHandleResult);
        result = discountHandleResult;
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.DIFF_ORDER_DISCOUNT_AND_GOODS, result, param);
        return result;
    }

    /**
     * The part-unavailable list is not set in this class; whatever the caller put there is mapped
     * the same way as the unavailable list.
     */
    private void fillUnavailableDiscountMap(Order compareBasicData, DiscountHandleResult discountHandleResult) {
        if (discountHandleResult == null) {
            return;
        }
        Map<String, OrderDiscount> compareDataDiscountMap = OrderGoodsHelper.buildDiscountMap(compareBasicData.getDiscounts());
        Map<String, OrderGoods> deletedGoodsMap = OrderGoodsHelper.buildOrderGoodsMap(discountHandleResult.getDeletedGoodsList());
        Map<String, OrderGoods> resetGoodsMap = OrderGoodsHelper.buildOrderGoodsMap(discountHandleResult.getResetGoodsList());
        discountHandleResult.setUnavailableDiscountMap(buildGoodsChangeMap(discountHandleResult.getUnavailableDiscountList(),
            compareDataDiscountMap, deletedGoodsMap, resetGoodsMap));
        discountHandleResult.setPartUnavailableDiscountMap(buildGoodsChangeMap(discountHandleResult
            .getPartUnavailableDiscountList(), compareDataDiscountMap, deletedGoodsMap, resetGoodsMap));
    }

    /**
     * Every discount no gets an entry, even when the discount is unknown or lists no goods, so
     * callers always find a result with two lists. For example, discount D over goods A and B,
     * with A deleted and B reset, maps to deleted [A] and reset [B].
     */
    private Map<String, GoodsChangeResult> buildGoodsChangeMap(List<String> discountNoList,
                                                               Map<String, OrderDiscount> compareDataDiscountMap, Map<String, OrderGoods> deletedGoodsMap,
                                                               Map<String, OrderGoods> resetGoodsMap) {
        if (CollectionUtils.isEmpty(discountNoList)) {
            return Maps.newHashMap();
        }
        Map<String, GoodsChangeResult> goodsChangeMap = Maps.newHashMap();
        for (String discountNo : discountNoList) {
            GoodsChangeResult goodsChange = new GoodsChangeResult();
            goodsChange.setDeletedGoodsList(Lists.newArrayList());
            goodsChange.setResetGoodsList(Lists.newArrayList());
            goodsChangeMap.put(discountNo, goodsChange);
            if (!compareDataDiscountMap.containsKey(discountNo)) {
                continue;
            }
            List<String> discountGoodsNoList = DiscountTransformUtils
                .transform(compareDataDiscountMap.get(discountNo)).getDiscountGoodsNoList();
            if (CollectionUtils.isEmpty(discountGoodsNoList)) {
                continue;
            }
            for (String goodsNo : discountGoodsNoList) {
                // A goods cannot be in both maps, because a deleted goods skips the reset checks
                // in diffOrderDiscountAndGoods.
                if (deletedGoodsMap.keySet().contains(goodsNo)) {
                    goodsChangeMap.get(discountNo).getDeletedGoodsList().add(deletedGoodsMap.get(goodsNo));
                }
                if (resetGoodsMap.keySet().contains(goodsNo)) {
                    goodsChangeMap.get(discountNo).getResetGoodsList().add(resetGoodsMap.get(goodsNo));
                }
            }
        }
        return goodsChangeMap;
    }

    private void doApplyMemberPrice(Order productCalculateData, List<OrderGoods> memberPriceGoods, UpdateShareGroupParam param) {
        // The copy is taken before the member-price discounts are added, so the share-group
        // request sees the existing discounts as applied and only the new ones as not yet applied.
        List<OrderDiscount> applySharedRelationDiscountList = productCalculateData.getDiscounts() == null
                ? new ArrayList<>() : Lists.newArrayList(productCalculateData.getDiscounts());
        List<OrderDiscount> noApplySharedRelationDiscountList;
        if (CollectionUtils.isEmpty(productCalculateData.getDiscounts())) {
            noApplySharedRelationDiscountList = buildMemberPriceOrderDiscount(memberPriceGoods);
            productCalculateData.setDiscounts(noApplySharedRelationDiscountList);
        } else {
            noApplySharedRelationDiscountList = buildMemberPriceOrderDiscount(memberPriceGoods);
            productCalculateData.getDiscounts().addAll(noApplySharedRelationDiscountList);
        }

        //会员价优惠加入共享关系
        AddShareRelationRequest request = new AddShareRelationRequest();
        request.setAllShareGroupParam(param);
        request.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(productCalculateData.getBase().getSharedRelation(),
            productCalculateData.getBase().getShareGroup(), productCalculateData.getBase().getUsedShareRelationVersion()));
        request.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(productCalculateData.getPays()));
        request.setNoApplySharedRelationDiscountEntityList(noApplySharedRelationDiscountList);
        request.setApplySharedRelationDiscountEntityList(applySharedRelationDiscountList);
        request.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(productCalculateData.getBase().getExtra()));

        SharedRelationOrderResponse response = DiscountSharedCheckUtils
            .getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.addShareGroup(request));
        productCalculateData.getBase().setShareGroup(response.getShareGroupParam());
        productCalculateData.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        productCalculateData.getBase().setSharedRelation(response.getSharedRelationParamList());

        //打上会员价优惠使用标记
        tagOrderMemberPrice(productCalculateData);
    }

    /**
     * Builds one member-price discount per goods.
     */
    private List<OrderDiscount> buildMemberPriceOrderDiscount(List<OrderGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Lists.newArrayList();
        }
        List<OrderDiscount> orderDiscountList = Lists.newArrayList();

        for (OrderGoods goods : goodsList) {
            MemberPriceDiscountDetail discountDetail = buildMemberPriceDetail(goods);
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(discountDetail, "");
            // An ordered goods gets PLACE status; any other goods status gets STORAGE.
            int status = GoodsStatusEnum.ORDER.getType().intValue() == goods.getStatus() ? DiscountStatusEnum.PLACE
                    .getStatus() : DiscountStatusEnum.STORAGE.getStatus();
            orderDiscount.setStatus(status);
            orderDiscountList.add(orderDiscount);
        }
        return orderDiscountList;
    }

    private MemberPriceDiscountDetail buildMemberPriceDetail(OrderGoods goods) {
        if (goods == null) {
            return null;
        }

        MemberPriceDiscountDetail detail = new MemberPriceDiscountDetail();
        detail.setMemberDetailType(MemberDiscountType.MEMBER_PRICE.getValue());
        // The discount covers the whole goods count, and no time window is checked for it.
        detail.setNeedCheckTime(false);
        detail.setDiscountName(MemberDiscountType.MEMBER_PRICE.getTitle());
        detail.setDiscountMode(DiscountMode.VIP.getValue());
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        goodsDetailBean.setGoodsNo(goods.getNo());
        goodsDetailBean.setDiscountCount(goods.getCount());
        detail.setGoods(goodsDetailBean);

        return detail;
    }

    /**
     * Returns the goods eligible for member price, keyed by goods no. Goods paid with a dish
     * voucher are skipped before any other check.
     */
    private Map<String, OrderGoods> buildMemberPriceGoods(Order basicData) {
        if (CollectionUtils.isEmpty(basicData.getGoods())) {
            return Maps.newHashMap();
        }

        Map<String, OrderGoods> goodsMap = Maps.newHashMap();

        Map<String, List<AbstractDiscountDetail>> goodsDiscountMap = DiscountTransformUtils.getGoodsDiscountList(Lists
                .newArrayList(OrderGoodsHelper.buildOrderGoodsMap(basicData.getGoods()).keySet()),
            basicData.getDiscounts());
        Map<String, List<AbstractOrderPayDetail>> dishVoucherMap = OrderPayUtil.getDishVoucherPayGoodsMap(basicData);
        for (OrderGoods goods : basicData.getGoods()) {
            if (dishVoucherMap.containsKey(goods.getNo())){
                //菜品抵扣券使用商品
                continue;
            }
            if (canUseMemberPrice(basicData.getBase().isTimeDishSupportCrm(), goods, goodsDiscountMap.get(goods.getNo()))) {
                goodsMap.put(goods.getNo(), goods);
            }
        }
        return goodsMap;
    }

    /**
     * Every check is an exclusion; a goods qualifies only when it passes all of them, ending with
     * the check against its existing discounts.
     */
    private boolean canUseMemberPrice(boolean timeDishSupportCrm,OrderGoods goods, List<AbstractDiscountDetail> discountDetailList) {
        if (goods == null) {
            return false;
        }

        if (goods.getMemberPrice() < 0) {
            return false;
        }

        // A member price equal to the price gives no reduction, so the goods is skipped.
        if (goods.getPrice() == goods.getMemberPrice()) {
            return false;
        }

        if (GoodsStatusEnum.CANCEL.getType().intValue() == goods.getStatus()
            || GoodsStatusEnum.ORDERCANCEL.getType().intValue() == goods.getStatus()) {
            return false;
        }


        if (goods.isIsTemp()) {
            return false;
        }

        // A price-modified goods is excluded unless timeDishSupportCrm is set.
        if (!timeDishSupportCrm && GoodsPriceModifiedEnum.YES.getType().intValue() == goods.getPriceModified()) {
            return false;
        }

        // With timeDishSupportCrm set, a price-modified goods qualifies only when its price is
        // above the member price. For example, price 30 with member price 25 qualifies; price 20
        // with member price 25 does not.
        if(timeDishSupportCrm && GoodsPriceModifiedEnum.YES.getType().intValue() == goods.getPriceModified() && goods.getPrice() <= goods.getMemberPrice()){
            return false;
        }

        if (GoodsTypeEnum.FEEDING.getType().intValue() == goods.getType()) {
            return false;
        }

        // For a combo, only the row whose no equals its parent no qualifies; the rows under it do
        // not.
        if (goods.isIsCombo() && !goods.getNo().equals(goods.getParentNo())) {
            return false;
        }

        if (!this.canUserMemberPriceWithDiscount(discountDetailList)) {
            return false;
        }
        return true;
    }

    /**
     * A null or empty list allows member price. Any listed goods-level discount blocks it,
     * including an existing member price, so the same goods never gets a second member-price
     * discount.
     */
    private boolean canUserMemberPriceWithDiscount(List<AbstractDiscountDetail> discountDetailList) {
        if (CollectionUtils.isNotEmpty(discountDetailList)) {
            for (AbstractDiscountDetail detail : discountDetailList) {
                if (DiscountMode.CAMPAIGN.getValue() == detail.getDiscountMode()
                    && CampaignType.GOODS_SPECIAL_PRICE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }

                if (DiscountMode.VIP.getValue() == detail.getDiscountMode()
                    && CampaignType.GOODS_SPECIAL_PRICE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }

                if (DiscountMode.CUSTOM.getValue() == detail.getDiscountMode()
                    && CustomType.GOODS_PRESENT.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }

                if (DiscountMode.CUSTOM.getValue() == detail.getDiscountMode()
                    && CustomType.GOODS_CUSTOM.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }

                if (DiscountMode.CUSTOM.getValue() == detail.getDiscountMode()
                    && CustomType.GOODS_REDUCE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.VIP.getValue() == detail.getDiscountMode()
                    && MemberDiscountType.MEMBER_PRICE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.COUPON.getValue() == detail.getDiscountMode()
                    && CouponType.GOODS.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.COUPON.getValue() == detail.getDiscountMode()
                    && CouponType.GOODS_SIDE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.CAMPAIGN.getValue() == detail.getDiscountMode()
                    && CampaignType.GOODS_FULL_SPECIAL.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.CAMPAIGN.getValue() == detail.getDiscountMode()
                    && CampaignType.ORDER_FULL_GOODS_REDUCE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.VIP.getValue() == detail.getDiscountMode()
                    && CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
            }
        }
        return true;
    }

}

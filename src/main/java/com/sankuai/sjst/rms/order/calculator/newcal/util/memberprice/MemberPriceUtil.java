/*
 * Turns each goods entry into a member-price discount, adds these to the order's discount list,
 * records them in the order's share-group relations and marks the order as using member price.
 * doApplyMemberPrice is the entry point. It takes a copy of the discounts already on the order
 * before anything is added, so the share-relation request can tell the existing (applied)
 * discounts apart from the new (not yet applied) ones. buildMemberPriceCalculateDiscount builds
 * one detail per goods entry through buildMemberPriceDetail and turns each into an entity with
 * buildCalculateDiscount. tagOrderMemberPrice runs last.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.memberprice;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.request.CalculateAddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class MemberPriceUtil {
    /**
     * Entry name used when tagOrderMemberPrice writes the member discount type into the order's
     * extra data.
     */
    private static final String MEMBERDISCOUNTTYPE = "memberDiscountType";

    /**
     * 1. 先放入orderDiscountList
     * 2. 再处理关系
     *
     * @param calculateOrderEntity
     * @param goodsEntityList
     * @param shareGroupParam
     */
    public static void doApplyMemberPrice(CalculateOrderEntity calculateOrderEntity, List<CalculateGoodsEntity> goodsEntityList, UpdateShareGroupParam shareGroupParam) {
        //1. 放入
        List<CalculateDiscountEntity> currentNoApplyRelationCalculateDiscountList = null;
        // Copy taken before the member-price entries are added, so it holds only the discounts
        // that were already on the order; a null list becomes an empty copy.
        List<CalculateDiscountEntity> applyRelationCalculateDiscountList =
                calculateOrderEntity.getCalculateDiscountEntityList() == null
                        ? Lists.<CalculateDiscountEntity>newArrayList()
                        : Lists.newArrayList(calculateOrderEntity.getCalculateDiscountEntityList());

        // A null or empty discount list is replaced by the new list, because a null list cannot be
        // appended to; otherwise the new entries are appended in place, after the existing ones.
        if (CollectionUtils.isEmpty(calculateOrderEntity.getCalculateDiscountEntityList())) {
            //这也是货品级别的
            List<CalculateDiscountEntity> calculateMemberPriceDiscountEntities = buildMemberPriceCalculateDiscount(goodsEntityList);
            currentNoApplyRelationCalculateDiscountList = calculateMemberPriceDiscountEntities;
            calculateOrderEntity.setCalculateDiscountEntityList(calculateMemberPriceDiscountEntities);
        } else {
            List<CalculateDiscountEntity> calculateMemberPriceDiscountEntities = buildMemberPriceCalculateDiscount(goodsEntityList);
            currentNoApplyRelationCalculateDiscountList = calculateMemberPriceDiscountEntities;
            calculateOrderEntity.getCalculateDiscountEntityList().addAll(calculateMemberPriceDiscountEntities);
        }


        //2. 处理共享级别(默认是已应用的)
        CalculateAddShareRelationRequest calculateAddShareRelationRequest = new CalculateAddShareRelationRequest();
        calculateAddShareRelationRequest.setAllShareGroupParam(shareGroupParam);
        // The order-level share group from the order base is passed beside the caller's overall
        // share group; the result of addShareGroup replaces this order-level value.
        calculateAddShareRelationRequest.setOrderShareGroupParam(calculateOrderEntity.getBase().getUpdateShareGroupParam());
        // Only the pays kept by filterInvalidOrderPay count as applied for the share-relation
        // check.
        calculateAddShareRelationRequest.setApplySharedRelationPayEntityList(CalculatePayUtil.filterInvalidOrderPay(calculateOrderEntity.getCalculatePayEntityList()));
        // The new member-price discounts are the not-applied side and the snapshot from above is
        // the applied side, so each new discount is related to every existing one.
        calculateAddShareRelationRequest.setNoApplySharedRelationDiscountEntityList(currentNoApplyRelationCalculateDiscountList);
        calculateAddShareRelationRequest.setApplySharedRelationDiscountEntityList(applyRelationCalculateDiscountList);

        UpdateShareGroupParam result = DiscountSharedCheckUtils.addShareGroup(calculateAddShareRelationRequest);

        //单笔订单进行更新
        calculateOrderEntity.getBase().setUpdateShareGroupParam(result);
        // Runs after the share groups are updated; tagging is skipped if the order already reports
        // member price in use.
        tagOrderMemberPrice(calculateOrderEntity);

    }


    /**
     * Builds one discount per goods entry, in list order; null or empty input gives an empty list.
     * Each discount's status follows its goods: goods with the ORDER status give a PLACE discount,
     * and all other goods give STORAGE, which replaces the STORAGE default set by
     * buildCalculateDiscount.
     */
    private static List<CalculateDiscountEntity> buildMemberPriceCalculateDiscount(List<CalculateGoodsEntity> goodsEntityList) {
        if (CollectionUtils.isEmpty(goodsEntityList)) {
            return Lists.newArrayList();
        }

        List<CalculateDiscountEntity> calculateDiscountEntityList = Lists.newArrayList();

        for (CalculateGoodsEntity calculateGoodsEntity : goodsEntityList) {
            MemberPriceDiscountDetail memberPriceDiscountDetail = buildMemberPriceDetail(calculateGoodsEntity);
            CalculateDiscountEntity calculateDiscountEntity = buildCalculateDiscount(memberPriceDiscountDetail, "");

            //根据状态...
            boolean isOrdered = GoodsStatusEnum.ORDER.getType().intValue() == calculateGoodsEntity.getStatus();
            calculateDiscountEntity.setStatus((isOrdered ? DiscountStatusEnum.PLACE : DiscountStatusEnum.STORAGE).getStatus());
            calculateDiscountEntityList.add(calculateDiscountEntity);
        }
        return calculateDiscountEntityList;
    }

    /**
     * Copies number, name, amount, mode, business type and detail from the discount detail into a
     * new entity, and works out the entity type through CalculateDiscountTypeUtil. Status always
     * starts as STORAGE. The detail's needCheckTime flag is kept in the extra data as
     * nonExpiredCampaign; member-price details set it to false. A null detail gives null.
     */
    public static CalculateDiscountEntity buildCalculateDiscount(AbstractDiscountDetail discountDetail, String reason) {
        if (discountDetail == null) {
            return null;
        }
        CalculateDiscountEntity calculateDiscountEntity = new CalculateDiscountEntity();
        calculateDiscountEntity.setNo(discountDetail.getDiscountNo());
        calculateDiscountEntity.setDiscountDetail(discountDetail);
        calculateDiscountEntity.setDiscountInfo(discountDetail.getDiscountName());
        calculateDiscountEntity.setDiscountAmount(discountDetail.getDiscountAmount());
        calculateDiscountEntity.setMode(discountDetail.getDiscountMode());
        calculateDiscountEntity.setType(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discountDetail));
        calculateDiscountEntity.setBusinessType(discountDetail.getBusinessType());
        calculateDiscountEntity.setReason(reason);
        calculateDiscountEntity.setStatus(DiscountStatusEnum.STORAGE.getStatus());
        // An apply time of zero or below counts as unset, so the current server time is used:
        // applyTime 0 gives now, while a positive applyTime is kept as is.
        if (discountDetail.getApplyTime() <= 0) {
            calculateDiscountEntity.setCreatedTime(ServerTimeUtil.getCurrentTime());
        } else {
            calculateDiscountEntity.setCreatedTime(discountDetail.getApplyTime());
        }
        //需要检查活动是否已经失效就多写一个
        calculateDiscountEntity.getExtra().setNonExpiredCampaign(new CalculateDiscountExtraEntity.Entry<>(
                "nonExpiredCampaign",
                discountDetail.isNeedCheckTime()));
        return calculateDiscountEntity;
    }

    /**
     * Fills in only the member-price type and title, VIP mode, needCheckTime false, and a goods
     * bean with the goods number and count. Discount number, amount and apply time stay unset, so
     * buildCalculateDiscount falls back to server time for the created time.
     */
    private static MemberPriceDiscountDetail buildMemberPriceDetail(CalculateGoodsEntity goodsCalcuEntity) {
        if (goodsCalcuEntity == null) {
            return null;
        }

        MemberPriceDiscountDetail memberPriceDiscountDetail = new MemberPriceDiscountDetail();
        memberPriceDiscountDetail.setMemberDetailType(MemberDiscountType.MEMBER_PRICE.getValue());
        memberPriceDiscountDetail.setNeedCheckTime(false);
        memberPriceDiscountDetail.setDiscountName(MemberDiscountType.MEMBER_PRICE.getTitle());
        memberPriceDiscountDetail.setDiscountMode(DiscountMode.VIP.getValue());
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        goodsDetailBean.setGoodsNo(goodsCalcuEntity.getNo());
        goodsDetailBean.setDiscountCount(goodsCalcuEntity.getCount());
        memberPriceDiscountDetail.setGoods(goodsDetailBean);
        return memberPriceDiscountDetail;
    }

    /**
     * Does nothing if the order already reports member price as used; otherwise it stores the
     * member-price type value, as a string, in the order's extra data.
     */
    public static void tagOrderMemberPrice(CalculateOrderEntity calculateOrderEntity) {
        if (calculateOrderEntity.isMemberPriceUsed()) {
            return;
        }
        calculateOrderEntity.getCalculateExtraEntity().setMemberDiscountType(
                new CalculateExtraEntity.Entry<>(MEMBERDISCOUNTTYPE, String.valueOf(MemberDiscountType.MEMBER_PRICE.getValue()))
        );

    }
}

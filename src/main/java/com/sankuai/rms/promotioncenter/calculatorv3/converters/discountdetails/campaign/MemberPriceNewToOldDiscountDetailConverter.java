/*
 * Rebuilds an old member price detail from a new common discount detail, reading only the first
 * used plan. When the old detail stored under the same discount number is a member price detail
 * with exactly the same goods numbers as the plan, its goods beans are reused and given the plan's
 * discount counts. In every other case the plan's discount goods list is set as it is. Unlike the
 * campaign converters, an empty plan list gives null rather than the stored old detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 新结构 会员价 折扣明细到 老结构的 折扣明细转换器
 */
public class MemberPriceNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {

    public static final MemberPriceNewToOldDiscountDetailConverter INSTANCE = new MemberPriceNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> oldDiscountDetailsMap) {
        MemberPriceDiscountDetail memberPriceDiscountDetail = new MemberPriceDiscountDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDetail,memberPriceDiscountDetail);
        // 会员明细类型置为会员价
        memberPriceDiscountDetail.setMemberDetailType(MemberDiscountType.MEMBER_PRICE.getValue());

        List<DiscountPlan> newDiscountPlan = newDetail.getActualUsedDiscountPlanList();
        if(CollectionUtils.isEmpty(newDiscountPlan)) {
            // The common properties copied above are discarded here. Callers get null, not the old
            // detail.
            return null;
        }
        // 取第一个实际使用的计划
        DiscountPlan discountPlan = newDiscountPlan.get(0);

        AbstractDiscountDetail originMember = oldDiscountDetailsMap.get(newDetail.getDiscountNo());

        // instanceof is false for null, so a missing old detail and one of another type both fall
        // back to the plan's goods.
        if(!(originMember instanceof MemberPriceDiscountDetail)) {
            memberPriceDiscountDetail.setDiscountGoodsDetailList(discountPlan.getDiscountGoodsList());
            return memberPriceDiscountDetail;
        }

        // 传统会员和新结构的单品分组数量不一致时，直接使用新结构的单品
        Map<String, List<GoodsDetailBean>> originalGoodsGroup = GoodsDetailBeanUtils.mapGoodsDetailBeanByGoodsNo(originMember.getDiscountGoodsDetailList());
        // Grouping by goods number pairs old and new beans regardless of their order in either
        // list.
        Map<String, List<GoodsDetailBean>> planGoodsGroup = GoodsDetailBeanUtils.mapGoodsDetailBeanByGoodsNo(discountPlan.getDiscountGoodsList());
        // Compares distinct goods numbers. Old goods are reused only when both sides have the same
        // goods numbers.
        if(!originalGoodsGroup.keySet().equals(planGoodsGroup.keySet())) {
            memberPriceDiscountDetail.setDiscountGoodsDetailList(discountPlan.getDiscountGoodsList());
            return memberPriceDiscountDetail;
        }
        // 原本传统结构中是否存在
        for(String goodsNo : planGoodsGroup.keySet()) {
            List<GoodsDetailBean> sourceGoodsList = originalGoodsGroup.get(goodsNo);
            // A goods number with no stored goods is skipped. Both sides hold the same goods
            // numbers here.
            if(CollectionUtils.isEmpty(sourceGoodsList)) {
                continue;
            }
            List<GoodsDetailBean> discountGoodsList = planGoodsGroup.get(goodsNo);
            if(CollectionUtils.isEmpty(discountGoodsList)) {
                continue;
            }
            // 使用传统结构中的单品
            GoodsDetailBean goodsDetailBean = sourceGoodsList.get(0);
            // 优惠数量取新结构中的优惠数量
            goodsDetailBean.setDiscountCount(discountGoodsList.get(0).getDiscountCount());
            // The old bean carries the plan's discount count. For example, if goods A has count 2
            // in the old detail and 3 in the plan, the goods set here has count 3.
            memberPriceDiscountDetail.setGoods(goodsDetailBean);
        }
        return memberPriceDiscountDetail;
    }

}

/*
 * Converts old member price details into new common discount details. One promotion is built from
 * the order for the whole batch, and each member price detail becomes one discount plan tied to
 * the promotion's first level. convert wraps a single detail into a batch of one.
 * supportConvertToCommonDiscountDetail returns false, keeping this converter out of the shared
 * conversion matching.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.AbstractOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.memberprice.MemberPriceToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * 会员价 旧结构 到新结构的 折扣明细转换器
 *
 */
public class MemberPriceOldToNewDiscountDetailConverter extends AbstractOldToNewDiscountDetailConverter {

    /**
     * The only instance, because the constructor is private.
     */
    public static final MemberPriceOldToNewDiscountDetailConverter INSTANCE = new MemberPriceOldToNewDiscountDetailConverter();

    private MemberPriceOldToNewDiscountDetailConverter(){};

    /**
     * This hook returns null. The conversion here runs through the overridden batchConvert, which
     * builds the promotion itself.
     */
    @Override
    protected Promotion convertToPromotion(AbstractDiscountDetail discountDetail, OrderInfo orderInfo,Date bizDate,DiscountMode discountMode) {
        return null;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // Returns null. batchConvert builds its plans through the private convertToDiscountPlan
        // instead of this hook.
        return null;
    }

    @Override
    public CommonDiscountDetail convert(AbstractDiscountDetail discountDetail, OrderInfo orderInfo,Date bizDate) {
        List<CommonDiscountDetail> commonDiscountDetailList = batchConvert(Lists.newArrayList(discountDetail),orderInfo,bizDate);
        // An empty batch, for example when the input is not a member price detail, gives null.
        return CollectionUtils.isEmpty(commonDiscountDetailList) ? null : commonDiscountDetailList.get(0);
    }

    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetailList, OrderInfo orderInfo, Date bizDate) {
        if(CollectionUtils.isEmpty(discountDetailList)) {
            return Lists.newArrayList();
        }
        List<CommonDiscountDetail> commonDiscountDetailList = Lists.newArrayList();
        // 转换成一个新的规则
        Promotion promotion = MemberPriceToPromotionConverter.INSTANCE.convertToPromotion(orderInfo);
        for(AbstractDiscountDetail discountDetail : discountDetailList) {
            // Null entries and details of other types are skipped.
            if(!(discountDetail instanceof MemberPriceDiscountDetail)) {
                continue;
            }
            CommonDiscountDetail commonDiscountDetail = new CommonDiscountDetail();
            MemberPriceDiscountDetail memberPriceDiscountDetail = (MemberPriceDiscountDetail) discountDetail;
            DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail,commonDiscountDetail);

            // 会员价明细只有一个单品
            GoodsDetailBean discountGoodsDetail = memberPriceDiscountDetail.getGoods();
            // The order goods with the same goods number supply the sku id, which is written back
            // onto the old detail's goods bean.
            GoodsInfo sourceSkuGoodsInfo = orderInfo.getGoodsInfoByGoodsNo(discountGoodsDetail.getGoodsNo());
            if(sourceSkuGoodsInfo != null) {
                discountGoodsDetail.setSkuId(sourceSkuGoodsInfo.getSkuId());
            }
            // 默认取第一个档位
            DiscountPlan level = convertToDiscountPlan(memberPriceDiscountDetail,sourceSkuGoodsInfo,discountGoodsDetail,promotion.getPreferential().getLevelList().get(0));

            if(level == null) {
                continue;
            }
            commonDiscountDetail.setPromotion(promotion);
            commonDiscountDetail.setActualUsedDiscountPlanList(Lists.newArrayList(level));
            commonDiscountDetailList.add(commonDiscountDetail);
        }
        return commonDiscountDetailList;
    }

    /**
     * Builds a fresh goods bean from the old goods number and discount count. When the order goods
     * exists, the bean also gets its sku id, weight flag and actual count, plus the weight count
     * for weighed goods. For example, order goods with actual count 2 gives a plan whose
     * discountGoodsCount is 2, with the given level attached.
     */
    private DiscountPlan convertToDiscountPlan(MemberPriceDiscountDetail memberPriceDiscountDetail, GoodsInfo goodsInfo, GoodsDetailBean discountGoodsDetail, PromotionActionLevel level) {

        if (memberPriceDiscountDetail == null) {
            return null;
        }

        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        goodsDetailBean.setGoodsNo(discountGoodsDetail.getGoodsNo());
        // 原版中的购买数量, discountCount
        goodsDetailBean.setDiscountCount(discountGoodsDetail.getDiscountCount());

        if (goodsInfo != null) {
            goodsDetailBean.setSkuId(goodsInfo.getSkuId());
            goodsDetailBean.setIsWeight(goodsInfo.isWeight());
            goodsDetailBean.setActualDiscountCount(goodsInfo.getActualCount());
            if (goodsInfo.isWeight()) {
                goodsDetailBean.setDiscountWeightCount(goodsInfo.getWeightCount());
            }
        }

        // 优惠中使用到的单品
        DiscountPlan usedDiscountPlan = new DiscountPlan();
        usedDiscountPlan.setConditionGoodsList(Lists.newArrayList(goodsDetailBean));
        // Condition and discount goods are the same list object, so a change through one shows in
        // the other.
        usedDiscountPlan.setDiscountGoodsList(usedDiscountPlan.getConditionGoodsList());
        usedDiscountPlan.setDiscountGoodsCount(goodsDetailBean.getActualDiscountCount());
        usedDiscountPlan.setLevel(level);
        return usedDiscountPlan;
    }

    @Override
    public boolean supportConvertToCommonDiscountDetail(AbstractDiscountDetail oldDiscountDetail) {
        // 不参与公共的转换匹配
        return false;
    }
}

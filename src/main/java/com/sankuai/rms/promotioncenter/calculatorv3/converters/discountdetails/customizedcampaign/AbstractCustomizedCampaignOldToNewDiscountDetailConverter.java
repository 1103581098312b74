/*
 * Base for converting a legacy custom-campaign detail into V3 form. Each subclass names one
 * ICustomCampaignToPromotionConverter. That converter both decides support and builds the
 * Promotion, so the two always agree. The class also offers helpers that turn order goods or bare
 * goods numbers into GoodsDetailBean lists for the discount plans that subclasses build.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.AbstractOldToNewDiscountDetailConverter;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * 自定义活动旧版本明细转为V3计算结果
 *
 */
public abstract class AbstractCustomizedCampaignOldToNewDiscountDetailConverter extends AbstractOldToNewDiscountDetailConverter {

    @Override
    protected Promotion convertToPromotion(AbstractDiscountDetail discountDetail, OrderInfo orderInfo, Date calcTime, DiscountMode discountMode) {
        // Support is checked again here, so an unsupported detail yields a null promotion instead
        // of reaching the converter.
        if (!supportConvertToCommonDiscountDetail(discountDetail)) {
            return null;
        }

        return getCustomizedCampaignToPromotionConverter().convertToPromotion(discountDetail, orderInfo);
    }

    @Override
    public boolean supportConvertToCommonDiscountDetail(AbstractDiscountDetail discountDetail) {
        ICustomCampaignToPromotionConverter transportToPromotionConverter = getCustomizedCampaignToPromotionConverter();
        // A subclass that returns no converter marks every detail as unsupported.
        if (transportToPromotionConverter == null) {
            return false;
        }

        return transportToPromotionConverter.supportConvertToPromotion(discountDetail);
    }

    /**
     * Order goods info is used first, because it carries the order's data. Otherwise a bare bean
     * is built from the goods number. For example, null info with goods number "X" gives one bean
     * for "X", and a blank number gives an empty list.
     */
    protected List<GoodsDetailBean> convertToConditionGoodsList(GoodsInfo goodsInfo, String goodsNo) {
        if (goodsInfo != null) {
            return Lists.newArrayList(GoodsUtilV2.transferToGoodsDetailBean(goodsInfo));
        }

        if (StringUtilV2.isNotBlank(goodsNo)) {
            return convertToGoodsDetailBean(Lists.newArrayList(goodsNo));
        }

        return Lists.newArrayList();
    }

    protected List<GoodsDetailBean> convertToGoodsDetailBean(List<String> goodsNoList) {
        // A null or empty list gives an empty list. Duplicate numbers become separate beans.
        if (CollectionUtils.isEmpty(goodsNoList)) {
            return Lists.newArrayList();
        }

        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (String goodsNo : goodsNoList) {
            //默认数量是1
            goodsDetailBeanList.add(new GoodsDetailBean(goodsNo, 1));
        }

        return goodsDetailBeanList;
    }

    /**
     * Each subclass chooses which promotion converter drives both support and promotion building.
     */
    protected abstract ICustomCampaignToPromotionConverter getCustomizedCampaignToPromotionConverter();
}

/*
 * Parses coupon details for goods labelling and merging. Only CouponDetail instances whose
 * display-name flag is set produce goods numbers, a label or a label requirement. Every other
 * detail gets an empty list, an empty string or false. The label text depends on the coupon type
 * carried in the coupon's CouponInfo.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsPackageSingleDiscountRule;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;

import java.util.Collections;
import java.util.List;

public class CouponDetailParser implements IDiscountDetailParser {

    private static final String TAG = "CouponDetailParser";

    @Override
    public boolean isSupportSide() {
        return false;
    }

    /**
     * Goods covered by a displayed coupon are reported as not mergeable; hidden coupons and
     * non-coupon details report none.
     */
    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail promotionDetail) {
        if (promotionDetail instanceof CouponDetail) {
            final CouponDetail cd = (CouponDetail) promotionDetail;
            CouponType.valueOf(cd.getSubDiscountTypeOfMode());
            if (cd.isDisplayName()) {
                return cd.getDiscountGoodsNoList();
            }
            return Collections.emptyList();
        }
        return Collections.emptyList();
    }

    /**
     * Picks the label from the coupon info. Goods coupons get "优惠菜品券". A discount coupon gets "会员"
     * plus the rate display string from CampaignUtils plus "折券", but only when its rule type is
     * not DISCOUNT_ALL_GOODS and it carries a single-discount rule. Every other case, including
     * missing coupon info, gives an empty string.
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail promotionDetail, String discountUUid, long skuId, long cateId) {
        if (promotionDetail instanceof CouponDetail) {
            final CouponDetail cd = (CouponDetail) promotionDetail;
            if (cd.isDisplayName()) {
                CouponInfo couponInfo = cd.getCouponInfo();
                if (couponInfo == null) {
                    return "";
                }
                if(couponInfo.getType() == CouponType.GOODS.getValue()) {
                    return "优惠菜品券";
                } else if (couponInfo.getType() == CouponType.DISCOUNT.getValue()) {
                    // The discount coupon rule is read without a null check, so a discount-type
                    // coupon is expected to carry one.
                    if (couponInfo.getDiscountCouponRule().getDiscountCouponRuleType() != DiscountCouponRuleType.DISCOUNT_ALL_GOODS.getValue()) {
                        GoodsPackageSingleDiscountRule goodsPackageSingleDiscountRule = couponInfo.getDiscountCouponRule().getGoodsPackageSingleDiscountRule();
                        if (goodsPackageSingleDiscountRule != null) {
                            return "会员" + CampaignUtils.getDiscountRateDisplayString(goodsPackageSingleDiscountRule.getDiscountRate()) + "折券";
                        }
                    }

                }
                return "";
            }
        }
        return "";
    }

    /**
     * Null goods are logged and labelled "折". Otherwise the first union UUID, sku and category are
     * forwarded, so the union UUID list must not be empty.
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail promotionDetail, IGoods goods) {
        if (goods == null) {
            LogHelper.error(TAG, "{method = getGoodsJoinLevelName} goods为null");
            return "折";
        }
        return getGoodsJoinLevelName(promotionDetail, goods.getUnionsUUidList().get(0), goods.getSkuId(), goods.getCateId());
    }

    /**
     * Uses the same display-name flag that gates the goods list and the label above.
     */
    @Override
    public boolean isDiscountGoodsNeedLabel(AbstractDiscountDetail promotionDetail) {
        if (promotionDetail instanceof CouponDetail) {
            CouponDetail couponDetail = (CouponDetail) promotionDetail;
            return couponDetail.isDisplayName();
        }
        return false;
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail abstractDiscountDetail) {
        return Collections.emptyList();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail abstractDiscountDetail) {
        return Collections.emptyList();
    }
}

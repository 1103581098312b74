/*
 * Static helpers that map rule and coupon transfer objects from the verification SDK and the
 * coupon service into the promotion calculator's business objects. The rule mappers nest:
 * toBuyFreeRule and toSingleDiscountRule call toGoodsLimit, which calls toBatchGoods, and each
 * returns null for null input. toCouponInfo chooses between the CouponConverter library path and
 * LegacyCouponInfoConverter using a flag in MemberBenefitCacheCenter. toCouponItemInfos flattens a
 * coupon's items into calculator item records.
 */
package com.sankuai.ng.business.mobile.member.pay.converter;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.member.verification.sdk.to.BuyFreeGoodsCouponRuleTO;
import com.sankuai.ng.member.verification.sdk.to.GoodBaseTO;
import com.sankuai.ng.member.verification.sdk.to.GoodsScopeRuleTO;
import com.sankuai.ng.member.verification.sdk.to.NSkuDiscountCouponRuleTO;
import com.sankuai.ng.member.vo.CouponSummaryVO;
import com.sankuai.rms.model.convert.promotions.coupons.CouponConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsPackageSingleDiscountRule;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TransferUtil;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponItemInfo;

import java.util.ArrayList;
import java.util.List;

public final class CouponRuleUtils {

    private CouponRuleUtils() {

    }

    public static GoodsBuyFreeRule toBuyFreeRule(BuyFreeGoodsCouponRuleTO t) {
        if (t == null) {
            return null;
        }
        GoodsBuyFreeRule r = new GoodsBuyFreeRule();
        // The calculation rule passes through TransferUtil first, and 0 is supplied as the default
        // for its result.
        r.setCalRule(NumberUtils.orDefaultInt(
                TransferUtil.transferHighestLowestDiscountRule(t.getCalRule()), 0));
        r.setGoodsBuyFreeType(t.getGoodsBuyFreeType());
        r.setCountThreshold(t.getCountThreshold());
        r.setPresentCount(t.getPresentCount());
        // Condition and present limits are mapped separately, so either may be null while the
        // other is set.
        r.setConditionGoodsLimit(toGoodsLimit(t.getConditionGoodsLimit()));
        r.setPresentGoodsLimit(toGoodsLimit(t.getPresentGoodsLimit()));
        return r;
    }

    public static CampaignGoodsLimit toGoodsLimit(GoodsScopeRuleTO t) {
        if (t == null) {
            return null;
        }
        CampaignGoodsLimit l = new CampaignGoodsLimit();
        l.setScope(t.getScope());
        l.setGoodsList(toBatchGoods(t.getGoodsList()));
        return l;
    }

    public static List<CampaignBatchGoods> toBatchGoods(List<GoodBaseTO> batchGoods) {
        // An empty or null list maps to null rather than an empty list, so the goods limit then
        // carries null goods.
        if (CollectionUtils.isEmpty(batchGoods)) {
            return null;
        }
        List<CampaignBatchGoods> list = new ArrayList<>();
        // Each entry keeps only its goods id list and goods type.
        for (GoodBaseTO goods : batchGoods) {
            CampaignBatchGoods b = new CampaignBatchGoods();
            b.setGoodsIdList(goods.getGoodsIdList());
            b.setGoodsType(goods.getGoodsType());
            list.add(b);
        }
        return list;
    }

    public static GoodsPackageSingleDiscountRule toSingleDiscountRule(NSkuDiscountCouponRuleTO t) {
        if (t == null) {
            return null;
        }
        GoodsPackageSingleDiscountRule r = new GoodsPackageSingleDiscountRule();
        r.setCalRule(NumberUtils.orDefaultInt(
                TransferUtil.transferHighestLowestDiscountRule(t.calRule), 0));
        // The discount rate is narrowed to an int, with 0 when it is absent.
        r.setDiscountRate(t.discountRate != null ? t.discountRate.intValue() : 0);
        r.setThresholdCount(t.thresholdCount);
        r.setConditionGoodsLimit(toGoodsLimit(t.conditionGoodsLimit));

        return r;
    }

    public static CouponInfo toCouponInfo(CouponSummaryTO sourceCoupons, long couponId) {
        // New path: the library converter builds the info, and the couponId argument is set
        // afterwards, so it takes precedence.
        if (MemberBenefitCacheCenter.ins().isEnableNewCouponConvert()) {
            CouponInfo couponInfo = new CouponConverter().convert(sourceCoupons);
            couponInfo.setCouponId(couponId);
            return couponInfo;
        }
        // Legacy path: the TO becomes a CouponSummaryVO through a Gson JSON round trip, which
        // matches fields by their serialized names; it is then converted with the id given to the
        // legacy converter.
        CouponSummaryVO couponSummaryVO = GsonUtils.fromJson(GsonUtils.toJson(sourceCoupons), CouponSummaryVO.class);
        LegacyCouponInfoConverter converter = new LegacyCouponInfoConverter(couponId);
        return converter.convert(couponSummaryVO);
    }

    /**
     * The list starts with the optional extra couponItem, followed by every item of the coupon in
     * order, each tagged with the coupon's platform; with neither present the list is empty.
     * sourceCoupons must be non-null because its platform is read first.
     */
    public static List<CouponItemInfo> toCouponItemInfos(@NonNull CouponSummaryTO sourceCoupons, CouponSummaryTO.CouponItem couponItem) {
        List<CouponItemInfo> list = new ArrayList<>();
        int platform = sourceCoupons.platform;
        if (couponItem != null) {
            list.add(toCouponItemInfo(couponItem, platform));
        }
        List<CouponSummaryTO.CouponItem> couponItems = sourceCoupons.couponItems;
        if (!CollectionUtils.isEmpty(couponItems)) {
            for (CouponSummaryTO.CouponItem item : couponItems) {
                CouponItemInfo itemInfo = toCouponItemInfo(item, platform);
                list.add(itemInfo);
            }
        }
        return list;
    }

    private static CouponItemInfo toCouponItemInfo(CouponSummaryTO.CouponItem item, int platform) {
        // Copies only the id and income rule, adding the platform passed by the caller.
        CouponItemInfo itemInfo = new CouponItemInfo();
        itemInfo.setCouponId(item.couponId);
        itemInfo.setCouponIncomeRule(item.couponIncomeRule);
        itemInfo.setPlatform(platform);
        return itemInfo;
    }
}
